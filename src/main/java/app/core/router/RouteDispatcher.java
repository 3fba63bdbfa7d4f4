/*
 * Pairs a route matcher with a route executor; both are fixed at construction and exposed as
 * public final fields.
 */
package app.core.router;

import app.core.router.executor.RouteExecutor;
import app.core.router.matcher.RouteMatcher;

public class RouteDispatcher {

    public final RouteMatcher matcher;
    public final RouteExecutor executor;

    public RouteDispatcher(RouteMatcher matcher, RouteExecutor executor) {
        this.matcher = matcher;
        this.executor = executor;
    }
}
