/*
 * Keeps a label, a flag, a callback and a modifier in public fields and hands them, with the
 * composer argument, to one UI call. invoke's default branch calls slateToggleRow and returns
 * Unit, and case0 calls LabeledIconButton. Both read the four fields at the moment of the call, so
 * the fields have to be set before then.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default branch of ComposeActionLambda2.invoke (slateToggleRow's restart block; only kind 0 is built),
 * moved here as it was. Out of the build.
 */
final class ComposeActionLambda2Uncalled {
    public boolean flag;
    public Function0 callback;
    public String label;
    public Modifier state;
    public final Object invoke(int kind, Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default:
                String str2 = this.label;
                boolean z2 = this.flag;
                Function0 function02 = this.callback;
                Modifier modifier22 = this.state;
                // The first argument must be a Composer and the second an Integer. A null Integer
                // throws NullPointerException on getClass before anything is drawn.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The callee takes the result of interleaveBits(1), then the composer, callback,
                // modifier, label and flag, in that order. case0 uses the same order with a
                // different callee.
                ControlOverlays.slateToggleRow(ComposeHelpers.interleaveBits(1), composer2, function02, modifier22, str2, z2);
                break;
        }
        return unit;
    }

    /* ComposeActionLambda2 invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0:
                Modifier modifier2 = this.state;
                String str = this.label;
                boolean z = this.flag;
                Function0 function0 = this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaUploadPanelKt.LabeledIconButton(ComposeHelpers.interleaveBits(1), composer, function0, modifier2, str, z);
                break;
        }
    }
}
