/*
 * Holds the arguments of one RecordButton call so the composable can be called again with the same
 * state and callbacks; invoke takes the composer and passes every stored value through unchanged.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordButtonRestartLambda implements BinaryFunction {
    public RadioButtonState state;

    public Function0 onAction;

    public Function0 onValue;

    public Function0 onSelect;

    public Function0 onToggle;

    public Function0 onDrag;

    public Function0 onRelease;

    public Function0 onLongPress;

    public Function0 onFocus;

    public Function0 onDismiss;

    public Function0 onConfirm;

    public int changedFlags;

    public int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored; the low bit of the stored changed flags is forced
        // on before both flag words go through interleaveBits.
        CameraComposablesKt.RecordButton(state,
                onAction,
                onValue,
                onSelect,
                onToggle,
                onDrag,
                onRelease,
                onLongPress,
                onFocus,
                onDismiss,
                onConfirm,
                (ComposeContext) composer,
                ComposeHelpers.interleaveBits(changedFlags | 1),
                ComposeHelpers.interleaveBits(defaultFlags));
        return Unit.INSTANCE;
    }
}
