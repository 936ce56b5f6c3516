/*
 * Measures and caches the single-line width of a text under a paint: measureWidth tries
 * BoringLayout metrics first and, for text that is not boring, falls back to
 * Layout.getDesiredWidth on the copy from getStrippedText. The metrics lookup, the stripped text
 * and the width are each computed once and kept in fields.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextWidthMeasurer {
    public CharSequence text;
    public TextPaint paint;
    public int layoutFlags;
    public float cachedWidth;
    public float fallbackWidth;
    public BoringLayout.Metrics metrics;
    public boolean metricsComputed;
    public CharSequence strippedText = null;

    // Text without the spans that do not affect metrics
    public final CharSequence getStrippedText() {
        if (this.strippedText == null) {
            CharSequence ds = this.text;
            // Only spanned text carrying CharacterStyle spans can be copied; any other text is
            // cached as is.
            if (ds instanceof Spanned){
                Spanned spanned = (Spanned) ds;
                if (Checks.hasSpan(spanned, CharacterStyle.class)) {
                    int end = ds.length();

                    CharacterStyle[] spans =
                            spanned.getSpans(0, end, CharacterStyle.class);

                    if (spans != null && spans.length != 0) {
                        SpannableString spannableString = null;
                        for (CharacterStyle cs : spans) {
                            // MetricAffectingSpan instances stay because they change measured
                            // width; the copy is made only when the first span to remove is found.
                            if (!(cs instanceof MetricAffectingSpan)) {
                                if (spannableString == null) {
                                    spannableString = new SpannableString(ds);
                                }
                                spannableString.removeSpan(cs);
                            }
                        }
                        if (spannableString != null) {
                            ds = spannableString;
                        }
                    }
                }
            }
            this.strippedText = ds;
        }
        return this.strippedText;
    }

    public final float measureWidth() {
        CharSequence text = this.text;
        TextPaint paint = this.paint;
        float cached = cachedWidth;

        // NaN marks an unmeasured width, so cachedWidth must start as NaN; any other value,
        // including the field default 0, is returned without measuring.
        if (!Float.isNaN(cached)) {
            return cached;
        }

        float width;

        // The flag also caches a null result, which isBoring returns for text it cannot treat as
        // boring, so that check is not repeated.
        if (!metricsComputed) {
            metrics = BoringLayout.isBoring(text, paint, TextDirections.forDirection(layoutFlags), true, null);
            metricsComputed = true;
        }

        BoringLayout.Metrics m = metrics;
        width = (m != null) ? m.width : -1;

        if (width < 0) {
            int len = getStrippedText().length();
            // Rounded up to a whole unit, e.g. a desired width of 10.2 becomes 11.
            width = (float) Math.ceil(
                    Layout.getDesiredWidth(getStrippedText(), 0, len, paint)
            );
        }

        // Letter spacing from either span type or from the paint adds half a unit, e.g. 11 becomes
        // 11.5; a zero width stays 0.
        if (width != 0 &&
                ((text instanceof Spanned &&
                        (Checks.hasSpan((Spanned) text, LetterSpacingSpan.class) ||
                                Checks.hasSpan((Spanned) text, ScaledLetterSpacingSpan.class)))
                        || paint.getLetterSpacing() != 0)) {
            width += 0.5f;
        }

        cachedWidth = width;
        return width;
    }
}
