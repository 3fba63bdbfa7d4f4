/*
 * The two theme choices, current and old, returned by NyConfig.getThemeType.
 */
package app.core.foundation.config;

public enum ThemeType {
    CURRENT,
    OLD
}
