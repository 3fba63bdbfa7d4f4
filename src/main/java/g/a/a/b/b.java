/*
 * Network component that stores the Context on init and sets a public started flag on start.
 * Neither call checks whether the other has run.
 */
package g.a.a.b;

import android.content.Context;

import app.core.foundation.component.network.NetworkComponent;

public class b implements NetworkComponent {

    public Context context;
    public boolean started;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        this.started = true;
    }
}
