/*
 * Keeps one process-wide Context in a static field for code that has none.
 */
package app.core.foundation;

import android.content.Context;

public class AppContextHolder {

    public static Context context;
}
