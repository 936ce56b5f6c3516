package unnamed;

/**
 * Declares a single query reporting whether the implementing object is initialized.
 */
public interface Initializable {
    boolean isInitialized();
}
