/*
 * Gives access to a Context's default SharedPreferences. The static instance must be assigned
 * before code such as MemberInfo reads it.
 */
package app.core.foundation.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppStore {

    public static AppStore instance;

    public final SharedPreferences preferences;

    public AppStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
