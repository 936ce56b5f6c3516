/*
 * Reserves no leading margin, but on an ellipsized last line it shifts the canvas sideways by the
 * summed ellipsis start and end offsets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMargin implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Nothing happens for a null layout or paint, a line that is not last, a line without
        // ellipsis, or a zero offset.
        if (layout != null && paint != null) {
            int lineForOffset = layout.getLineForOffset(start);
            if (lineForOffset == layout.getLineCount() - 1) {
                ThreadLocal cache = LayoutLocals.cache;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float startOffset = RotationUtils.ellipsisStartOffset(layout, lineForOffset, paint);
                    float offset = RotationUtils.ellipsisEndOffset(layout, lineForOffset, paint) + startOffset;

                    if (offset == 0.0F) {
                        return;
                    }

                    canvas.translate(offset, 0.0F);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
