/*
 * Eagerly created singleton with no state; getInstance always returns the same object.
 */
package app.core.foundation.social;

public class FacebookInitializer {

    private static final FacebookInitializer INSTANCE = new FacebookInitializer();

    public static FacebookInitializer getInstance() {
        return INSTANCE;
    }
}
