/*
 * Supplies the storage component to code that needs only this core piece.
 */
package app.core.foundation.component;

public interface CoreComponentProvider {

    StorageComponent getStorageComponent();
}
