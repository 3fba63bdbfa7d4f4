/*
 * Carries one environment setting that is fixed at construction and never changes.
 */
package app.core.foundation.util.env;

import app.core.foundation.config.env.EnvironmentSetting;

public class EnvironmentProvider {

    public final EnvironmentSetting setting;

    public EnvironmentProvider(EnvironmentSetting setting) {
        this.setting = setting;
    }
}
