/*
 * Server environment choices; AppUtils reads the stored one from preferences by constant name.
 */
package app.core.foundation.config.env;

public enum EnvironmentSetting {
    PRODUCTION,
    STAGING
}
