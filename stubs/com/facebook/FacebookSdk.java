// Stand-in for Facebook's sign-in and ads SDK: keeps the context.
package com.facebook;

import android.content.Context;

/**
 * Only stores the context; the real SDK also starts initialization.
 */
public class FacebookSdk {

    public static Context context;

    public static void sdkInitialize(Context context) {
        FacebookSdk.context = context;
    }
}
