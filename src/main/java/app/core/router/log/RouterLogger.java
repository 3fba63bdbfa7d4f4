/*
 * Writes router messages to the Android log, with a priority derived from the given level.
 */
package app.core.router.log;

import android.util.Log;

public class RouterLogger {

    /** Writes to the Android log. Level 0 to 3 is debug, info, warn, error; a null tag is "NyRouter". */
    public void log(String tag, String message, int level, Throwable error) {
        // The priority is Log.DEBUG (3) plus the level, so level 2 gives 5, which is WARN. An
        // error's stack trace follows the message after a newline.
        Log.println(Log.DEBUG + level, tag == null ? "NyRouter" : tag,
                error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }
}
