/*
 * Handles drawing, layout and scale callbacks that all share one public `MutableState`, with the
 * branch chosen by the `kind` fixed at construction. `state` must be set before `invoke`, and each
 * branch casts both the argument and the state value to the types it expects. Text-layout branches
 * shrink the stored size step by step while the layout reports overflow, so repeated layouts
 * converge on a size that fits. Other branches draw with state-dependent colors or set a layer's
 * scale from the state.
 */
package unnamed;

import com.obrodex.android.camera.ui.entity.LiveStreamState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

public final class SwitchAction implements UnaryFunction {
    public MutableState state;
    public final int kind;

    public SwitchAction(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        float f = 1.0f;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Canvas2 canvas2 = (Canvas2) obj;
                canvas2.getClass();
                // A true state draws the accent color at near-zero alpha (0.100000024), and false
                // draws it fully opaque.
                Canvas2.drawPathWithDefaults(canvas2, Colors.withAlpha(ColorPalette.ACCENT, ((Boolean) this.state.getValue()).booleanValue() ? 0.100000024f : 1.0f), 0L, 0L, 0.0f, null, null, 126);
                return unit;
            case 1:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                textLayoutResult.getClass();
                if (textLayoutResult.isOverflowing()) {
                    // Each overflowing layout multiplies the value by 0.9 and keeps the part of
                    // the packed value selected by the mask. Example: 20 becomes 18, then 16.2 on
                    // the next overflow.
                    MutableState mutableState = this.state;
                    long opticalCenterOffset = ((Dimension) mutableState.getValue()).packedValue;
                    Preconditions.checkValid(opticalCenterOffset);
                    mutableState.setValue(Dimension.create(Preconditions.value(opticalCenterOffset & 0xff00000000L, Dimension.getValue(opticalCenterOffset) * 0.9f)));
                }
                return unit;
            case 2:
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) obj;
                textLayoutResult2.getClass();
                if (textLayoutResult2.isOverflowing()) {
                    MutableState mutableState2 = this.state;
                    long opticalCenterOffset2 = ((Dimension) mutableState2.getValue()).packedValue;
                    Preconditions.checkValid(opticalCenterOffset2);
                    // The step is 0.99, computed in double and narrowed back to float, so each
                    // overflow shrinks the size by only 1%.
                    mutableState2.setValue(Dimension.create(Preconditions.value(opticalCenterOffset2 & 0xff00000000L, (float) (Dimension.getValue(opticalCenterOffset2) * 0.99d))));
                }
                return unit;
            case 3:
                Canvas2 canvas22 = (Canvas2) obj;
                canvas22.getClass();
                // `getSize` packs the width in the high 32 bits and the height in the low 32 bits;
                // y is the height plus 5 converted to px, so both marks sit just below the canvas.
                float px = canvas22.toPx(5.0f);
                float intBitsToFloat = Float.intBitsToFloat((int) (canvas22.getSize() & 4294967295L)) + px;
                long j;
                long j2;
                if ((Boolean) this.state.getValue()) {
                    j2 = ColorPalette.PRIMARY;
                    j = ColorPalette.SECONDARY;
                } else {
                    j = ColorPalette.PRIMARY;
                    j2 = ColorPalette.SECONDARY;
                }
                // offsets pack x into the high 32 bits and y into the low 32 bits
                long leftCenter = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas22.getSize() >> 32)) / 2.0f - px) << 32
                        | Float.floatToRawIntBits(intBitsToFloat) & 4294967295L;
                // Example: width 100 and px 10 put the two marks at x 40 and x 60, each drawn with
                // size argument 5.
                float radius = px / 2.0f;
                Canvas2.drawRectSizeWithDefaults(canvas22, j, radius, leftCenter, null, 120);
                Canvas2.drawRectSizeWithDefaults(canvas22, j2, radius,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas22.getSize() >> 32)) / 2.0f + px) << 32
                        | Float.floatToRawIntBits(intBitsToFloat) & 4294967295L, null, 120);
                return unit;
            case 4:
                ((ScalableLayer) obj).setScale(((Boolean) this.state.getValue()).booleanValue() ? 0.0f : 1.0f);
                return unit;
            case 5:
                ((ScalableLayer) obj).setScale(((Boolean) this.state.getValue()).booleanValue() ? 0.0f : 1.0f);
                return unit;
            case 6:
                // Stores the incoming `Offset` converted into a size holder, replacing the
                // previous value.
                this.state.setValue(SizeHolder.of(SizeConversions.toSize(((Offset) obj).offset)));
                return unit;
            case 7:
                ((ScalableLayer) obj).setScale(((Boolean) this.state.getValue()).booleanValue() ? 0.0f : 1.0f);
                return unit;
            case 8:
                ((ScalableLayer) obj).setScale(((Boolean) this.state.getValue()).booleanValue() ? 0.0f : 1.0f);
                return unit;
            case 9:
                TextLayoutResult textLayoutResult3 = (TextLayoutResult) obj;
                textLayoutResult3.getClass();
                if (textLayoutResult3.isOverflowing()) {
                    // Kinds 9 to 11 match: the float state shrinks by 10% per overflowing layout,
                    // with no lower bound.
                    this.state.setValue(Float.valueOf(((Number) this.state.getValue()).floatValue() * 0.9f));
                }
                return unit;
            case 10:
                TextLayoutResult textLayoutResult4 = (TextLayoutResult) obj;
                textLayoutResult4.getClass();
                if (textLayoutResult4.isOverflowing()) {
                    this.state.setValue(Float.valueOf(((Number) this.state.getValue()).floatValue() * 0.9f));
                }
                return unit;
            case 11:
                TextLayoutResult textLayoutResult5 = (TextLayoutResult) obj;
                textLayoutResult5.getClass();
                if (textLayoutResult5.isOverflowing()) {
                    this.state.setValue(Float.valueOf(((Number) this.state.getValue()).floatValue() * 0.9f));
                }
                return unit;
            case 12:
                ScalableLayer scalableLayer = (ScalableLayer) obj;
                // `f` starts at 1, so only the `Unavailable` state sets the layer to scale 0.4.
                if (((LiveStreamState) this.state.getValue()) == LiveStreamState.Unavailable) {
                    f = 0.4f;
                }
                scalableLayer.setScale(f);
                return unit;
            default:
                TextLayoutResult textLayoutResult6 = (TextLayoutResult) obj;
                textLayoutResult6.getClass();
                if (textLayoutResult6.isOverflowing()) {
                    long opticalCenterOffset3 = ((Dimension) this.state.getValue()).packedValue;
                    long minSize = Preconditions.packLength(8);
                    Preconditions.checkCompatible(opticalCenterOffset3, minSize);
                    // Shrinks only while the current value is at least 8 in the same packing.
                    // Example: 9 becomes 8.1, then 7.29, and after that overflow no longer changes
                    // it.
                    if (Float.compare(Dimension.getValue(opticalCenterOffset3), Dimension.getValue(minSize)) >= 0) {
                        MutableState mutableState3 = this.state;
                        long opticalCenterOffset4 = ((Dimension) mutableState3.getValue()).packedValue;
                        Preconditions.checkValid(opticalCenterOffset4);
                        mutableState3.setValue(Dimension.create(Preconditions.value(opticalCenterOffset4 & 0xff00000000L, Dimension.getValue(opticalCenterOffset4) * 0.9f)));
                    }
                }
                return unit;
        }
    }
}
