/*
 * Feature component whose init only stores the given Context in a public field.
 */
package g.a.a.e;

import android.content.Context;

import app.core.foundation.component.feature.FeatureComponent;

public class a implements FeatureComponent {

    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
