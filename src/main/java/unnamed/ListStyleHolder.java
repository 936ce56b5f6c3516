/*
 * Mutable holder bundling the shape, slot content, text styling, elevation and colours used to
 * style a list item.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ListStyleHolder {
    public Modifier shape;
    public androidx.compose.runtime.internal.ComposableLambda leadingContent;
    public TextStyling startPadding;
    public TextStyling endPadding;
    public androidx.compose.runtime.internal.ComposableLambda trailingContent;
    public androidx.compose.runtime.internal.ComposableLambda overlayContent;
    /**
     * Elevation is a raw float with no range check.
     */
    public float elevation;
    public ColorSet colors;
    public TextAppearanceSpec textStyle;
}
