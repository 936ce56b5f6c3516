/*
 * Holds a full set of text style arguments. When invoked as a two-argument function, it passes
 * them with the Composer to Mp3Tables.renderText and returns Unit.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final AnnotatedString text;
    public final long color;
    public final Modifier modifier;
    public final FontWeight fontWeight;
    public final long fontSize;
    public final int fontStyle;
    public final int textAlign;
    public final int overflow;
    public final int maxLines;
    public final long letterSpacing;
    public final Map inlineContent;

    public ContentRenderer(AnnotatedString text, long color, Modifier modifier, FontWeight fontWeight, long fontSize, int fontStyle, int textAlign, int overflow, int maxLines, long letterSpacing, Map inlineContent, int kind) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.letterSpacing = letterSpacing;
        this.inlineContent = inlineContent;
    }

    @Override
    public final Object invoke(Object composerObj, Object bitsObj) {
        // The cast fails with ClassCastException if the first argument is not a Composer, while
        // the second argument is only null-checked through its Integer cast.
        Composer c = (Composer) composerObj;
        ((Integer) bitsObj).getClass();
        // The change flags handed to renderText come from a fixed constant, so they are the same
        // on every call whatever bits the caller passed.
        int bits = ComposeHelpers.updateChangedFlags(805331377);

        Mp3Tables.renderText(
                text, this.color, this.modifier, this.fontWeight,
                this.fontSize, this.fontStyle, this.textAlign,
                this.overflow, this.maxLines, this.letterSpacing,
                this.inlineContent, c, bits
        );

        // The rendering call is the whole effect; invoke always returns Unit.
        return Unit.INSTANCE;
    }
}
