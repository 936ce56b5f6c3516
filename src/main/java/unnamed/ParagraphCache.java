/*
 * Keeps the inputs for laying out annotated text and lazily holds its paragraph intrinsics.
 * maxLines, minLines and overflow are fixed at construction. updateParagraph must run with a
 * direction before paragraph is read, since paragraph stays null until then.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class ParagraphCache {
    public final FontResolver fontFamilyResolver;
    public TextIntrinsics paragraph;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final AnnotatedText text;
    public final TextStyleSpec textStyle;
    public final DensityScope density;
    public LayoutDirection layoutDirection;
    public final List placeholders;
    public final boolean softWrap;

    public ParagraphCache(AnnotatedText text, TextStyleSpec textStyle, boolean softWrap, DensityScope density, FontResolver fontFamilyResolver, List placeholders) {
        this.text = text;
        this.textStyle = textStyle;
        maxLines = Integer.MAX_VALUE;
        minLines = 1;
        this.softWrap = softWrap;
        overflow = 1;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = placeholders;
    }

    public final void updateParagraph(LayoutDirection layoutDirection) {
        TextIntrinsics paragraphIntrinsics = paragraph;
        // Rebuilds when no intrinsics exist, when the direction changed since the last build, or
        // when the existing ones report stale; otherwise the current object is kept.
        if (paragraphIntrinsics == null || layoutDirection != this.layoutDirection || paragraphIntrinsics.isStale()) {
            this.layoutDirection = layoutDirection;
            // The text style is resolved against the new direction before the intrinsics are
            // built.
            paragraphIntrinsics = new TextIntrinsics(text, ComposeUiUtils.resolveTextStyleDirection(textStyle, layoutDirection), placeholders, density, fontFamilyResolver);
        }
        paragraph = paragraphIntrinsics;
    }
}
