/*
 * Logging component whose init only stores the given Context in a public field.
 */
package g.a.a.f;

import android.content.Context;

import app.core.foundation.component.logging.LoggingComponent;

public class a implements LoggingComponent {

    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
