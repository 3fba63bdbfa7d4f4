/*
 * Holds one fixed int setting; the static instance is null until assigned.
 */
package app.core.foundation.settings;

public class IntSettingStore {

    public static IntSettingStore instance;

    public final int value;

    public IntSettingStore(int value) {
        this.value = value;
    }
}
