/*
 * Counts the activities that sit between onActivityStarted and onActivityStopped, so a single
 * shared counter follows how many are currently visible. Every other lifecycle callback does
 * nothing.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    public int startedCount; // the app is in the foreground while above 0

    public ActivityLifecycleObserver(AppComponent appComponent) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Each activity starts and stops in pairs. For example, A starts, B starts, then A stops:
        // the count goes 1, 2, 1.
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
