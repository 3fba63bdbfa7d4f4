/*
 * Empty executor type that RouteDispatcher pairs with a matcher.
 */
package app.core.router.executor;

public class RouteExecutor {
}
