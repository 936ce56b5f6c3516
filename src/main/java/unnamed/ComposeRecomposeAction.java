/*
 * Packs the arguments of one of three composable calls so the call can be replayed as a Function2
 * taking a Composer and an Integer. kind picks the target: 0 draws a failed-upload row, 1 draws an
 * action button, and any other value draws a painter icon. Each target gets the stored modifier
 * and content callback, plus a flags value produced by ComposeHelpers.interleaveBits.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ReticleComposables;
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeAction implements Function2 {
    public Function0 content;
    /**
     * For kinds 0 and 1 this value is ORed with 1 and converted into the flags. For other kinds it
     * is passed to PainterIcon as a plain argument.
     */
    public int offset;
    public final int kind;
    public Modifier state;

    /**
     * Leaves state, content and offset unset, so the caller must assign these public fields before
     * invoke; otherwise null and zero are passed on.
     */
    public ComposeRecomposeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Modifier modifier = this.state;
                Function0 function0 = this.content;
                // The low bit of offset is set before conversion, so an offset of 6 is converted
                // as 7. The Integer argument is only checked for null and is otherwise ignored.
                int iInvalidationMask = ComposeHelpers.interleaveBits(this.offset | 1);
                ((Integer) obj2).getClass();
                FailedUploadComposables.FailedUploadRow(iInvalidationMask, (Composer) obj, function0, modifier);
                return unit;
            case 1:
                Modifier modifier2 = this.state;
                Function0 function02 = this.content;
                int iInvalidationMask2 = ComposeHelpers.interleaveBits(this.offset | 1);
                ((Integer) obj2).getClass();
                RemoteConnectionDialogsKt.ActionButton(iInvalidationMask2, (Composer) obj, function02, modifier2);
                return unit;
            default:
                Modifier modifier3 = this.state;
                int offset = this.offset;
                Function0 function03 = this.content;
                // The icon path converts a fixed 7 rather than offset, since offset goes to
                // PainterIcon as its own argument.
                int iInvalidationMask3 = ComposeHelpers.interleaveBits(7);
                ((Integer) obj2).getClass();
                ReticleComposables.PainterIcon(modifier3, offset, function03, (Composer) obj, iInvalidationMask3);
                return unit;
        }
    }

    /**
     * Fixes kind to 2, so invoke always takes the default PainterIcon branch.
     */
    public ComposeRecomposeAction(Modifier modifier, int offset, Function0 function0, int flags) {
        this.kind = 2;
        this.state = modifier;
        this.offset = offset;
        this.content = function0;
    }
}
