/*
 * Draw callback for the focus slider guide. When showGuide is set, it builds a rounded-rectangle
 * path above the slider and may clip the guide drawing to that path. All inputs are public fields
 * that must be assigned before invoke runs.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusSliderGuideDrawer implements Function1 {
    public boolean showGuide;
    public Direction direction;
    public float offset;
    public Path path;
    public float sliderLength;
    public boolean alwaysClip;
    public ValueProvider2 heightState;
    public long color;

    @Override
    public final Object invoke(Object o) {
        boolean showGuide = this.showGuide;
        Direction direction = this.direction;
        float offset = this.offset;
        Path path = this.path;
        float sliderLength = this.sliderLength;
        boolean alwaysClip = this.alwaysClip;
        ValueProvider2 heightState = this.heightState;
        long color = this.color;
        DrawScope scope = (DrawScope) o;
        if (showGuide) {
            // 10 x 10 corner radius packed into one long
            long cornerRadius = (long) Float.floatToRawIntBits(10.0F) << 32 | Float.floatToRawIntBits(10.0F) & 0xffffffffL;
            // Sizes derive from 50 dp in pixels; at toPx(50) = 100, inset = 47, width = 125 and
            // height = 55. TOP_TO_BOTTOM adds 4 to width and height, giving 129 and 59.
            float baseSize = scope.toPx(50.0F);
            float inset = 0.47F * baseSize;
            float extra;
            if (direction == Direction.TOP_TO_BOTTOM) {
                extra = 4.0F;
            } else {
                extra = 0.0F;
            }
            float width = 1.25F * baseSize + extra;
            float height = 0.55F * baseSize + extra;
            // The high 32 bits of the packed size hold the canvas width, so available is the
            // horizontal space left beside the rectangle.
            float available = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - width;
            float left = (scope.toPx(offset) + available) / 2.0F;
            // With base 100 and height 55, top = -(55 - (100 - 67)) = -22, which places the
            // rectangle partly above the canvas origin.
            float top = -(height - (baseSize - (inset + 20.0F)));
            // Resetting first keeps the shared path holding only this frame's rectangle.
            path.reset();
            Path.addRoundRect(path, RoundRects.of(left, top, left + width, top + height, cornerRadius));
            // The guide is drawn unclipped only while the height is under 95% of sliderLength and
            // alwaysClip is false.
            if (Dp.compare(((androidx.compose.ui.unit.Dp) heightState.getValue()).value, sliderLength * 0.95F) < 0 && !alwaysClip) {
                GuideDrawing.drawGuide(scope, direction, color);
            } else {
                DrawContext drawContext = scope.getDrawContext();
                long savedSize = drawContext.getSize();
                // The canvas state is saved before clipping and restored in finally, so the clip
                // never leaks into later drawing, even on an exception.
                drawContext.getCanvas().save();
                try {
                    ((DrawTransform) drawContext.transform).clipPath(path, 0);
                    GuideDrawing.drawGuide(scope, direction, color);
                } finally {
                    TextUtils2.restoreDrawContext(drawContext, savedSize);
                }
            }
        } else {
            GuideDrawing.drawGuide(scope, direction, color);
        }
        return Unit.INSTANCE;
    }
}
