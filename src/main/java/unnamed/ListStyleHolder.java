package unnamed;

public final class ListStyleHolder {
    public Modifier2 shape;
    public androidx.compose.runtime.internal.a leadingContent;
    public TextStyling startPadding;
    public TextStyling endPadding;
    public androidx.compose.runtime.internal.a trailingContent;
    public androidx.compose.runtime.internal.a overlayContent;
    public float elevation;
    public ColorSet colors;
    public TextAppearanceSpec textStyle;
}
