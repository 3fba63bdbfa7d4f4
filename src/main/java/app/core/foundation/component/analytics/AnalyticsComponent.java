/*
 * Analytics contract with a Context setup step and a separate start step.
 */
package app.core.foundation.component.analytics;

import android.content.Context;

public interface AnalyticsComponent {

    void init(Context context);

    void start();
}
