package unnamed;

/**
 * Provides the shared default values instance.
 */
public interface DefaultsHolder {
    // Shared default instance
    DefaultValues INSTANCE = DefaultValues.INSTANCE;
}
