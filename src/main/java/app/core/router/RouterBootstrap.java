/*
 * Static flag and the shared route registry used during router start-up.
 */
package app.core.router;

public class RouterBootstrap {

    public static boolean initialized;
    public static final RouteRegistry routeRegistry = new RouteRegistry();
}
