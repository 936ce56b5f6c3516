/*
 * Function object that stores the arguments for a directionalContent call. When invoked with a
 * ComposeContext and an Integer, it calls CameraComposablesKt.directionalContent with those stored
 * arguments and that context.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import com.obrodex.android.camera.ui.component.Direction;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DirectionalComposableLambda implements BinaryFunction {
    public Modifier modifier;
    public Direction direction;
    public ValueHolder firstState;
    public ValueHolder secondState;
    public ValueHolder thirdState;
    public ValueHolder fourthState;
    public ValueHolder fifthState;
    /**
     * Bit mask that invoke passes on after OR-ing in bit 0 and transforming it with
     * ComposeHelpers.interleaveBits.
     */
    public int changedBits;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Modifier modifierObj = modifier;
        Direction dirWithAxis = direction;
        ValueHolder animatableOne = firstState;
        ValueHolder animatableTwo = secondState;
        ValueHolder animatableThree = thirdState;
        ValueHolder animatableFour = fourthState;
        ValueHolder animatableFive = fifthState;
        int mask = changedBits;
        // p0 must be a ComposeContext. The Integer second argument is only null-checked; its value
        // is never used.
        ComposeContext composerInstance = (ComposeContext) p0;
        ((Integer) p1).getClass();
        // The five ValueHolder fields are passed in field order, so that order must match the
        // directionalContent parameter list.
        CameraComposablesKt.directionalContent(modifierObj, dirWithAxis, animatableOne, animatableTwo, animatableThree, animatableFour, animatableFive, composerInstance, ComposeHelpers.interleaveBits(mask | 1));
        return Unit.INSTANCE;
    }
}
