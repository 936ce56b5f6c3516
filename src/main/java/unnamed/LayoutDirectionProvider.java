/*
 * A Compose Density that also reports whether it is attached and which layout direction it uses.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionProvider extends androidx.compose.ui.unit.Density {
    boolean isAttached();
    LayoutDirection getLayoutDirection();
}
