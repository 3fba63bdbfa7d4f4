/*
 * Remembers the activity that is currently resumed: it is set on resume and cleared on pause, so
 * readers see the foreground activity or null.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public Activity resumedActivity;

    public ActivityTracker(AppComponent appComponent) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // If another activity resumed after this one, the field already points at that newer
        // activity and is left alone, so a late pause cannot wipe it.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
