/*
 * Text span that, in updateDrawState, sets the paint to fill or to stroke according to a draw
 * style.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeOrFillSpan extends CharacterStyle implements UpdateAppearance {

    public final DrawStyle drawStyle;

    public StrokeOrFillSpan(DrawStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            EmptyDrawOptions emptyDrawOptions = EmptyDrawOptions.INSTANCE;
            DrawStyle drawStyle = this.drawStyle;
            // EmptyDrawOptions means plain fill. Any style other than that or StrokeStyle goes to
            // noWhenBranchMatched without touching the paint, and a null paint is ignored.
            if (Intrinsics.areEqual(drawStyle, emptyDrawOptions)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (!(drawStyle instanceof StrokeStyle)) {
                ThrowHelpers.noWhenBranchMatched();
                return;
            }
            textPaint.setStyle(Paint.Style.STROKE);
            StrokeStyle strokeStyle = (StrokeStyle) drawStyle;
            textPaint.setStrokeWidth(strokeStyle.width);
            textPaint.setStrokeMiter(strokeStyle.miter);
            int i = strokeStyle.join;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code maps to
            // MITER. Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE with BUTT as the fallback,
            // so cap 7 gives BUTT. The path effect is always cleared.
            textPaint.setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 1 ? Paint.Join.ROUND : i == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            int i2 = strokeStyle.cap;
            textPaint.setStrokeCap(i2 == 0 ? Paint.Cap.BUTT : i2 == 1 ? Paint.Cap.ROUND : i2 == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            textPaint.setPathEffect(null);
        }
    }
}
