/*
 * Router component contract whose only step receives a Context.
 */
package app.core.foundation.component.router;

import android.content.Context;

public interface RouterComponent {

    void init(Context context);
}
