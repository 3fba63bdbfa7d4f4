/*
 * Marker type for the storage component returned by CoreComponentProvider.
 */
package app.core.foundation.component;

public interface StorageComponent {
}
