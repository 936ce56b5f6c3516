package unnamed;

import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda for two composables sharing the same captured fields: kind 0 draws the upload
 * panel's LabeledIconButton, any other kind draws slateToggleRow.
 */
public final class ComposeActionLambda2 implements kotlin.jvm.functions.Function2 {
    public boolean flag;
    public Function0 callback;
    public String label;
    public Modifier state;
    public final int kind;

    public ComposeActionLambda2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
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
        return unit;
    }
}
