/*
 * Holds the raw resource ids of the current theme JSON and the old theme JSON.
 */
package app.core;

import com.torlanix.shop.s040314.R;

public class RawResources {

    public static final int theme_json = R.raw.theme_json;
    public static final int theme_json_old = R.raw.theme_json_old;
}
