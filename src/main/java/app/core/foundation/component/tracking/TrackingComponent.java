/*
 * Tracking component contract whose only step receives a Context.
 */
package app.core.foundation.component.tracking;

import android.content.Context;

public interface TrackingComponent {

    void init(Context context);
}
