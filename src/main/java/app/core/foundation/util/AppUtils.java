/*
 * Keeps a static Context for preference reads and exposes the environment choice stored under
 * "environment".
 */
package app.core.foundation.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.preference.PreferenceManager;

import app.core.foundation.config.env.EnvironmentSetting;

public class AppUtils {

    public static Context context;

    /**
     * Must run before getEnvironmentSetting, which reads preferences through this context.
     */
    public static void init(Context context) {
        AppUtils.context = context;
    }

    public static Context wrapContext(Context context) {
        return new ContextWrapper(context);
    }

    public static EnvironmentSetting getEnvironmentSetting() {
        // Defaults to PRODUCTION when nothing is stored. A stored string must exactly match a
        // constant name, as "STAGING" does; otherwise valueOf throws IllegalArgumentException.
        return EnvironmentSetting.valueOf(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("environment", EnvironmentSetting.PRODUCTION.name()));
    }

    public static EnvironmentSetting[] getEnvironmentOptions() {
        return EnvironmentSetting.values();
    }
}
