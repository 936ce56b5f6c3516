package unnamed;

/** Marks a model that follows the storage device's events (mount, removal, space). */
public interface StorageEventListener {
}
