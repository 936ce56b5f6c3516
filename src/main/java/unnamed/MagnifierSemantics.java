package unnamed;

/**
 * Holds one static androidx.compose.ui.semantics.g instance, created with the name
 * "MagnifierPositionInRoot".
 */
public abstract class MagnifierSemantics {
    public static final androidx.compose.ui.semantics.g MAGNIFIER_POSITION_IN_ROOT = new androidx.compose.ui.semantics.g("MagnifierPositionInRoot");
}
