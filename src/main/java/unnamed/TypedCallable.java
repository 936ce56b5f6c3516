package unnamed;

/**
 * Adds nothing to DensityConversions.
 */
public interface TypedCallable extends DensityConversions {
}
