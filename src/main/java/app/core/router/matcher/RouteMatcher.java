/*
 * Empty matcher type that RouteDispatcher pairs with an executor.
 */
package app.core.router.matcher;

public class RouteMatcher {
}
