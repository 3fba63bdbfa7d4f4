/*
 * Forwards a log call to a RouterLogger, and does nothing when the logger is null.
 */
package app.core.foundation.util.runtime;

import app.core.router.log.RouterLogger;

public class LogUtils {

    public static void log(RouterLogger logger, String tag, String message, int level, Throwable error) {
        if (logger != null) {
            logger.log(tag, message, level, error);
        }
    }
}
