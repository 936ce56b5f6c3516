/*
 * A text span that draws a shadow under the characters it covers. updateDrawState applies the
 * stored radius, offsets and color to the paint each time the text is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowTextStyle extends CharacterStyle {
    public final int shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    /**
     * The arguments are in the order dx, dy, radius, color, which differs from setShadowLayer's
     * order of radius, dx, dy, color.
     */
    public ShadowTextStyle(float dx, float dy, float radius, int color) {
        this.shadowColor = color;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowRadius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A radius of 0 makes setShadowLayer remove the shadow instead of drawing one.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
    }
}
