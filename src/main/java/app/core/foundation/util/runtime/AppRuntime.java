/*
 * Static slot holding the Application. The instance stays null until a caller constructs and
 * assigns one.
 */
package app.core.foundation.util.runtime;

import android.app.Application;

public class AppRuntime {

    public static AppRuntime instance;

    public final Application application;

    public AppRuntime(Application application) {
        this.application = application;
    }
}
