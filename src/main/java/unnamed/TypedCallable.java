package unnamed;

/**
 * Adds nothing to Compose's Density (DensityConversions was a copy of it).
 */
public interface TypedCallable extends androidx.compose.ui.unit.Density {
}
