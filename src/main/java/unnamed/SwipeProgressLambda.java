/*
 * A graphics-layer block that scales content vertically when a swipe is dragged past its minimum
 * anchor. It reads the current offset and the minimum anchor position from the swipe state,
 * measures how far the offset has gone below that position, and sets scaleY on the layer. Variant
 * 0 scales by (height + overshoot) / height, and any other variant applies the inverse. Both pin
 * the transform origin at the top centre.
 */
package unnamed;

import kotlin.Unit;

public final class SwipeProgressLambda implements UnaryFunction {
    public androidx.compose.material3.k swipeState;
    public final int variant;

    public SwipeProgressLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // This scale is used when there is no overshoot, leaving the layer at its natural height.
        float progressX = 1.0f;
        androidx.compose.material3.k kVar = this.swipeState;
        TypedCallable scope = (TypedCallable) p0;
        switch (variant) {
            case 0:
                {
                    androidx.compose.material3.internal.d dVar = kVar.d;
                    float currentOffset = dVar.j.h();
                    float minPosition = ((SwipeAnchors) dVar.d()).minPosition();
                    float progress;
                    // The overshoot is positive only when the offset has gone below the minimum
                    // anchor; otherwise it is 0 and the scale stays 1.
                    if (currentOffset < minPosition) {
                        progress = minPosition - currentOffset;
                    } else {
                        progress = 0.0f;
                    }
                    // The height is the low 32 bits of the packed size. For example, height 200
                    // and overshoot 50 give (200 + 50) / 200 = 1.25.
                    float scale = progress > 0.0f
                            ? (Float.intBitsToFloat((int) (((ScalarTarget) scope).size & 0xffffffffL)) + progress)
                            / Float.intBitsToFloat((int) (((ScalarTarget) scope).size & 0xffffffffL)) : progressX;
                    ScalarTarget graphicsLayer = (ScalarTarget) scope;
                    graphicsLayer.setScaleY(scale);
                    // Origin fractions (0.5, 0) are the horizontal centre and the top edge, so the
                    // top stays in place while the layer scales.
                    graphicsLayer.setTransformOrigin(ComposeUiUtils.packFloats(0.5f, 0.0f));
                    return unit;
                }
            default:
                {
                    androidx.compose.material3.internal.d dVar2 = kVar.d;
                    float currentOffset2 = dVar2.j.h();
                    float minPosition2 = ((SwipeAnchors) dVar2.d()).minPosition();
                    float progress2;
                    if (currentOffset2 < minPosition2) {
                        progress2 = minPosition2 - currentOffset2;
                    } else {
                        progress2 = 0.0f;
                    }
                    // The inverse of the stretch: height 200 and overshoot 50 give 1 / 1.25 = 0.8.
                    float scale2 = progress2 > 0.0f
                            ? 1.0f / ((Float.intBitsToFloat((int) (((ScalarTarget) scope).size & 0xffffffffL)) + progress2)
                            / Float.intBitsToFloat((int) (0xffffffffL & ((ScalarTarget) scope).size))) : progressX;
                    ScalarTarget graphicsLayer2 = (ScalarTarget) scope;
                    graphicsLayer2.setScaleY(scale2);
                    // The origin is the same as in variant 0, so the top edge stays fixed here
                    // too.
                    graphicsLayer2.setTransformOrigin(ComposeUiUtils.packFloats(0.5f, 0.0f));
                    return unit;
                }
        }
    }
}
