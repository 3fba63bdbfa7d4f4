/*
 * Logging component contract whose only step receives a Context.
 */
package app.core.foundation.component.logging;

import android.content.Context;

public interface LoggingComponent {

    void init(Context context);
}
