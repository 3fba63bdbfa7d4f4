/*
 * Singleton that gates crash reporting with a public flag, true by default. It hands out the
 * shared Crashlytics instance on every call.
 */
package app.core.foundation.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    public boolean enabled = true;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public FirebaseCrashlytics getCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }
}
