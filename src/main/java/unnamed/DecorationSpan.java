/*
 * Character style that sets a TextPaint's underline and strikethrough flags from two booleans
 * fixed at construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class DecorationSpan extends CharacterStyle {
    public final boolean strikeThrough;
    public final boolean underlineText;

    public DecorationSpan(final boolean underlineText, final boolean strikeThrough) {
        this.underlineText = underlineText;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        // Both flags are written on every call, so a false value also clears a flag left on the
        // paint by an earlier style.
        textPaint.setUnderlineText(this.underlineText);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
