/*
 * A solid-color drawable whose color is resolved from a color resource id once, at construction,
 * and then kept.
 */
package app.core.foundation.util;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;

public class ImagePlaceholder extends ColorDrawable {

    public static ImagePlaceholder instance;

    public ImagePlaceholder(Application application, int colorRes) {
        super(application.getColor(colorRes));
    }
}
