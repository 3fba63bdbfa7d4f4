/*
 * Holds one fixed boolean setting next to the Application it was built with. The static instance
 * stays null until a caller assigns it.
 */
package app.core.foundation.config;

import android.app.Application;

public class BooleanSettingStore {

    public static BooleanSettingStore instance;

    public final Application application;
    public final boolean value;

    public BooleanSettingStore(Application application, boolean value) {
        this.application = application;
        this.value = value;
    }
}
