/*
 * Supplies the initial snapshot state for a text field. Kind 1 wraps the current text of bounds,
 * with an empty selection at its cursor, in a mutableStateOf that uses structural equality; bounds
 * must be set first, and every other kind throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeRememberLambda implements Function0 {
    public final int kind;
    public TextInputState bounds;

    public ComposeRememberLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                TextInputState bounds2 = this.bounds;
                int cursor2;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextValueHolder(bounds2.inputText, CameraComposeUtils.packTextRange(cursor2 = bounds2.cursorPosition, cursor2), 4), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("ComposeRememberLambda: no such case");
        }
    }
}
