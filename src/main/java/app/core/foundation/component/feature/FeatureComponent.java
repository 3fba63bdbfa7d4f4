/*
 * Feature component contract whose only step receives a Context.
 */
package app.core.foundation.component.feature;

import android.content.Context;

public interface FeatureComponent {

    void init(Context context);
}
