package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Adds attachment state and the current layout direction to density conversions.
 */
public interface LayoutDirectionProvider extends DensityConversions {
    boolean isAttached();
    LayoutDirection getLayoutDirection();
}
