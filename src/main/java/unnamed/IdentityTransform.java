/*
 * Offers a default font-weight transform that returns its argument unchanged.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public interface IdentityTransform {

    default FontWeight apply(FontWeight filter) {
        return filter;
    }
}
