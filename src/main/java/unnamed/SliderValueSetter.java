/*
 * Pushes the current float value of the slider's animatable onto the target passed to invoke, and
 * returns Unit. Every index runs the same steps. slider must be assigned before invoke.
 */
package unnamed;

import kotlin.Unit;

public final class SliderValueSetter implements UnaryFunction {
    public AnimatableState slider;
    public final int index;

    public SliderValueSetter(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                TypedCallable typedCallable = (TypedCallable) obj;
                typedCallable.getClass();
                // The value is read at call time and narrowed to float through Number, so any
                // numeric type is accepted. An argument that is not a ScalarTarget throws
                // ClassCastException.
                AnimatableValue animatableValue = this.slider.animatable;
                ((ScalarTarget) typedCallable).applyValue(((Number) animatableValue.getValue()).floatValue());
                break;
            case 1:
                TypedCallable typedCallable2 = (TypedCallable) obj;
                typedCallable2.getClass();
                AnimatableValue animatableValue2 = this.slider.animatable;
                ((ScalarTarget) typedCallable2).applyValue(((Number) animatableValue2.getValue()).floatValue());
                break;
            default:
                TypedCallable typedCallable3 = (TypedCallable) obj;
                typedCallable3.getClass();
                AnimatableValue animatableValue3 = this.slider.animatable;
                ((ScalarTarget) typedCallable3).applyValue(((Number) animatableValue3.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
