/*
 * Storage component implementation that adds no members of its own.
 */
package app.core.storage;

import app.core.foundation.component.StorageComponent;

public class DefaultStorageComponent implements StorageComponent {
}
