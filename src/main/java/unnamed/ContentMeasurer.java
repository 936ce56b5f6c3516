/*
 * Declares three layout queries: constraint data, a rectangle measured from coordinates, and a
 * packed long range.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface ContentMeasurer {
    TextContextMenuData getConstraints();

    Rect2 measure(LayoutCoordinates startCoordinates);

    long getPackedRange(LayoutCoordinates start);
}
