package unnamed;

import com.obrodex.android.camera.ui.component.CameraComposablesKt;

public final class RecordButtonRestartLambda implements BinaryFunction {
    public RadioButtonState state;

    public NoArgFunction onAction;

    public NoArgFunction onValue;

    public NoArgFunction onSelect;

    public NoArgFunction onToggle;

    public NoArgFunction onDrag;

    public NoArgFunction onRelease;

    public NoArgFunction onLongPress;

    public NoArgFunction onFocus;

    public NoArgFunction onDismiss;

    public NoArgFunction onConfirm;

    public int changedFlags;

    public int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Calls RecordButton again with the captured arguments. changedFlags has its lowest bit
        // set before both flag words go through interleaveBits.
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
        // The changed argument is ignored; the result is always the unit instance.
        return UnitResult.INSTANCE;
    }
}
