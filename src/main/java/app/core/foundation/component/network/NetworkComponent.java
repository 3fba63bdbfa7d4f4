/*
 * Network contract with a Context setup step and a separate start step.
 */
package app.core.foundation.component.network;

import android.content.Context;

public interface NetworkComponent {

    void init(Context context);

    void start();
}
