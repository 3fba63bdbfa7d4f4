/*
 * Static router state shared across the process: the logger, a lock object, the context, the
 * dispatcher and an initialized flag.
 */
package app.core.router;

import android.content.Context;

import app.core.router.log.RouterLogger;

public class RouterCore {

    public static RouterLogger logger = new RouterLogger();
    public static final Object lock = new Object();
    public static Context context;
    public static RouteDispatcher dispatcher;
    public static boolean initialized;
}
