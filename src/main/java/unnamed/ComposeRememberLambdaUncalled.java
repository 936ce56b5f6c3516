package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * Branches of ComposeRememberLambda.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComposeRememberLambdaUncalled {
    /* ComposeRememberLambda invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0:
                TextInputState bounds = this.bounds;
                int cursor;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextValueHolder(bounds.inputText, CameraComposeUtils.packTextRange(cursor = bounds.cursorPosition, cursor), 4), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /* ComposeRememberLambda invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2:
                TextInputState bounds3 = this.bounds;
                int cursor3;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextValueHolder(bounds3.inputText, CameraComposeUtils.packTextRange(cursor3 = bounds3.cursorPosition, cursor3), 4), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /* ComposeRememberLambda invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3:
                TextInputState bounds4 = this.bounds;
                int cursor4;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextValueHolder(bounds4.inputText, CameraComposeUtils.packTextRange(cursor4 = bounds4.cursorPosition, cursor4), 4), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /* ComposeRememberLambda invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default:
                TextInputState bounds5 = this.bounds;
                int cursor5;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextValueHolder(bounds5.inputText, CameraComposeUtils.packTextRange(cursor5 = bounds5.cursorPosition, cursor5), 4), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
