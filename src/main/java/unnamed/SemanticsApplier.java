/*
 * Applies a value to a given semantics property key.
 */
package unnamed;

public interface SemanticsApplier {
    public void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyKey self, Object value);
}
