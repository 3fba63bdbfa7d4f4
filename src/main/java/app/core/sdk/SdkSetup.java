/*
 * Keeps the Application in a static field once init is called.
 */
package app.core.sdk;

import android.app.Application;

public class SdkSetup {

    public static Application application;

    public static void init(Application application) {
        SdkSetup.application = application;
    }
}
