/*
 * Declares an empty public class in this package, with no fields, constructors or methods, so it
 * holds no state or behavior.
 */
package app.core.plugin;

public class PluginService {
}
