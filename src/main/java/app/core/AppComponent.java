/*
 * Holds the application-wide objects. The constructor publishes the Application into static
 * fields, and the public instance fields carry storage, host configuration, startup state,
 * activity callbacks and the CMS module for whoever fills and reads them.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import app.core.cms.CmsModule;
import app.core.foundation.component.StorageComponent;
import app.core.startup.StartupHelper;

import com.torlanix.data.HostConfig;

public class AppComponent {

    public static Application application;
    public static Context context;

    public StorageComponent storageComponent;
    public HostConfig hostConfig;
    public StartupHelper startupState;
    public ActivityTracker activityTracker;
    public Application.ActivityLifecycleCallbacks activityStackCallbacks;
    public CmsModule cmsModule;
    public boolean initialized;

    public AppComponent(Application application) {
        AppComponent.application = application;
        AppComponent.context = application;
    }

    public void initialize() {
        // Only sets the flag; none of the fields are created here.
        this.initialized = true;
    }
}
