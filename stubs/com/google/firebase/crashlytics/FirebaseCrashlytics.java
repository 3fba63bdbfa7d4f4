// Stand-in for Firebase Crashlytics, the crash-report service: keeps a report's user id and keys.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Only keeps the user id and keys in public fields, while Crashlytics attaches them to crash
 * reports.
 */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public String userId;
    public final Map<String, Object> customKeys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCustomKey(String key, int value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
