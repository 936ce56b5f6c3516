package unnamed;
import com.obrodex.android.camera.ui.component.ReticleComposables;
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Branches of ComposeRecomposeAction.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComposeRecomposeActionUncalled {
    /* ComposeRecomposeAction invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1:
                Modifier modifier2 = this.state;
                Function0 function02 = this.content;
                int iInvalidationMask2 = ComposeHelpers.interleaveBits(this.offset | 1);
                ((Integer) obj2).getClass();
                RemoteConnectionDialogsKt.ActionButton(iInvalidationMask2, (Composer) obj, function02, modifier2);
                return unit;
        }
    }

    /* ComposeRecomposeAction invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default:
                Modifier modifier3 = this.state;
                int offset = this.offset;
                Function0 function03 = this.content;
                int iInvalidationMask3 = ComposeHelpers.interleaveBits(7);
                ((Integer) obj2).getClass();
                ReticleComposables.PainterIcon(modifier3, offset, function03, (Composer) obj, iInvalidationMask3);
                return unit;
        }
    }
}
