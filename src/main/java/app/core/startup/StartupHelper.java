/*
 * Detects the first launch through a "launched" flag in the default preferences.
 */
package app.core.startup;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class StartupHelper {

    public boolean firstLaunch;

    public static StartupHelper create(Application application) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        StartupHelper startupState = new StartupHelper();
        // An absent flag means a first launch; the flag is then written, so the next create
        // returns false. apply updates the in-memory value at once and writes to disk in the
        // background.
        startupState.firstLaunch = !preferences.getBoolean("launched", false);
        preferences.edit().putBoolean("launched", true).apply();
        return startupState;
    }
}
