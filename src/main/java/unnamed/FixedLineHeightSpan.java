/*
 * Line height span that rescales a line's font metrics so that descent minus ascent equals the
 * ceiling of the fixed height, keeping the descent's share of the line.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(final float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void chooseHeight(
            final CharSequence text,
            final int start,
            final int end,
            final int spanstartv,
            final int lineHeight,
            final Paint.FontMetricsInt fm
    ) {
        final int originalDiff = fm.descent - fm.ascent;

        // A zero or inverted metric span gives no usable ratio, so the metrics are left as they
        // were.
        if (originalDiff <= 0) {
            return;
        }

        final int newDiff = (int) Math.ceil(this.lineHeight);
        // Example: ascent -16, descent 4 and lineHeight 39.5 give newDiff 40 and ratio 2, so
        // descent becomes 8 and ascent -32.
        fm.descent = (int) Math.ceil((double) fm.descent * (((float) newDiff) * 1.0f / (float) originalDiff));
        fm.ascent = fm.descent - newDiff;
    }
}
