/*
 * Tracking component whose init only stores the given Context in a public field.
 */
package g.a.a.g;

import android.content.Context;

import app.core.foundation.component.tracking.TrackingComponent;

public class a implements TrackingComponent {

    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
