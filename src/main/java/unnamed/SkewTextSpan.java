/*
 * A text span that adds a fixed horizontal skew to whatever skew the paint already has, both for
 * drawing and for measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SkewTextSpan extends MetricAffectingSpan {

    public final float skew;

    public SkewTextSpan(float skew) {
        this.skew = skew;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // Adding instead of setting lets nested spans stack: a paint at -0.25 under a span of 0.25
        // ends at 0. updateMeasureState applies the same change, so measuring sees the same paint
        // state as drawing.
        tp.setTextSkewX(tp.getTextSkewX() + skew);
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        p.setTextSkewX(p.getTextSkewX() + skew);
    }
}
