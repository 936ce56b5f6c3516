package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Every kind builds the same value: a TextValueHolder of bounds.inputText with a range starting
 * and ending at cursorPosition, passed to androidx.compose.runtime.h.f.
 */
public final class ComposeRememberLambda implements Function0 {
    public final int kind;
    /**
     * Must be set before invoke. Its inputText and cursorPosition are read fresh on each call.
     */
    public TextInputState bounds;

    public ComposeRememberLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TextInputState bounds = this.bounds;
                int cursor;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextValueHolder(bounds.inputText, CameraComposeUtils.packTextRange(cursor = bounds.cursorPosition, cursor), 4), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                TextInputState bounds2 = this.bounds;
                int cursor2;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextValueHolder(bounds2.inputText, CameraComposeUtils.packTextRange(cursor2 = bounds2.cursorPosition, cursor2), 4), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                TextInputState bounds3 = this.bounds;
                int cursor3;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextValueHolder(bounds3.inputText, CameraComposeUtils.packTextRange(cursor3 = bounds3.cursorPosition, cursor3), 4), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                TextInputState bounds4 = this.bounds;
                int cursor4;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextValueHolder(bounds4.inputText, CameraComposeUtils.packTextRange(cursor4 = bounds4.cursorPosition, cursor4), 4), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                TextInputState bounds5 = this.bounds;
                int cursor5;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextValueHolder(bounds5.inputText, CameraComposeUtils.packTextRange(cursor5 = bounds5.cursorPosition, cursor5), 4), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
