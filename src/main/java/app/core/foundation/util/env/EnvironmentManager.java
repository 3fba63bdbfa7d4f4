/*
 * Stores the environment provider and the selectable options in static fields. Each setup call
 * replaces both, and both are null before the first call.
 */
package app.core.foundation.util.env;

import app.core.foundation.config.env.EnvironmentSetting;

public class EnvironmentManager {

    public static EnvironmentProvider provider;
    public static EnvironmentSetting[] options;

    public static void setup(EnvironmentProvider provider, EnvironmentSetting[] options) {
        EnvironmentManager.provider = provider;
        EnvironmentManager.options = options;
    }
}
