/*
 * Re-exports the default background color resource id as a constant.
 */
package app.core;

import com.torlanix.shop.s040314.R;

public class ColorResources {

    public static final int bg_default = R.color.bg_default;
}
