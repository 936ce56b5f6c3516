/*
 * Layer block that positions a scaled layer relative to a packed offset and sets its alpha from a
 * state read on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    public long offset;
    public ValueProvider2 alpha;

    @Override
    public final Object invoke(Object obj) {
        long offset = this.offset;
        ValueProvider2 alpha = this.alpha;
        Scalable scalable = (Scalable) obj;
        scalable.getClass();
        // Offset and size are packed as two floats: x in the high bits, y in the low bits
        float offsetX = Float.intBitsToFloat((int) (offset >> 32));
        // The argument must be a ScaleAnimator; any other Scalable throws ClassCastException.
        ScaleAnimator layer = (ScaleAnimator) scalable;
        // With offset (100, 50) and layer size (20, 10), translation x is 100 - 20/2 = 90, anchorY
        // is 10 - 20/2 = 0 and translation y is 50 - 0 = 50; both subtractions use half the width.
        layer.setTranslationX(offsetX - Float.intBitsToFloat((int) (layer.size >> 32)) / 2.0F);
        float anchorY = Float.intBitsToFloat((int) (layer.size & 0xffffffffL)) - Float.intBitsToFloat((int) (layer.size >> 32)) / 2.0F;
        layer.setTranslationY(Float.intBitsToFloat((int) (offset & 0xffffffffL)) - anchorY);
        layer.setAlpha(((Number) alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
