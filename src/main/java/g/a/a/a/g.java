/*
 * Router component whose init only stores the given Context in a public field.
 */
package g.a.a.a;

import android.content.Context;

import app.core.foundation.component.router.RouterComponent;

public class g implements RouterComponent {

    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
