/*
 * Applies a graphics translation to the target it is given, and the variant chooses the formula: 0
 * moves by the negated offset, while 1 and any other value center by a dp offset against the
 * packed size. reverse picks the axis for variant 0 and the sign for the others, and offsetState
 * supplies the offset on each call.
 */
package unnamed;

import kotlin.Unit;

public final class DragOffsetLambda implements UnaryFunction {

    public boolean reverse;

    public ValueProvider2 offsetState;

    public final int variant;

    public DragOffsetLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                TypedCallable target = (TypedCallable) obj;
                boolean z = this.reverse;
                ValueProvider2 offset = this.offsetState;
                if (z) {
                    // reverse moves along Y instead of X; for example, an offset of 12 gives a
                    // translation of -12 on either axis.
                    float fFloatValue = -((Number) offset.getValue()).floatValue();
                    ((ScalarTarget) target).setTranslationY(fFloatValue);
                } else {
                    float fFloatValue2 = -((Number) offset.getValue()).floatValue();
                    ((ScalarTarget) target).setTranslationX(fFloatValue2);
                }
                return unit;
            }
            case 1: {
                TypedCallable target2 = (TypedCallable) obj;
                boolean z2 = this.reverse;
                ValueProvider2 offset2 = this.offsetState;
                ScalarTarget scalarTarget = (ScalarTarget) target2;
                // lower 32 bits of the packed value
                float height = Float.intBitsToFloat((int) (scalarTarget.packedPosition & 4294967295L));
                float dp = ((DpValue) offset2.getValue()).value;
                // Half the space left after the dp offset in pixels; for example, height 1000,
                // density 2.5 and dp 100 give (1000 - 250) / 2 = 375, so translationY is -375, or
                // 375 when reversed.
                float shift = (height - scalarTarget.density.getDensity() * dp) / 2.0f;
                scalarTarget.setTranslationY(!z2 ? -shift : shift);
                return unit;
            }
            // Every variant other than 0 and 1 takes this X-axis branch.
            default: {
                TypedCallable target3 = (TypedCallable) obj;
                boolean z3 = this.reverse;
                ValueProvider2 offset3 = this.offsetState;
                ScalarTarget scalarTarget2 = (ScalarTarget) target3;
                // upper 32 bits of the packed value
                float width = Float.intBitsToFloat((int) (scalarTarget2.packedPosition >> 32));
                float dp2 = ((DpValue) offset3.getValue()).value;
                float shift2 = (width - scalarTarget2.density.getDensity() * dp2) / 2.0f;
                scalarTarget2.setTranslationX(!z3 ? -shift2 : shift2);
                return unit;
            }
        }
    }
}
