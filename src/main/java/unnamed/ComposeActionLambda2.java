package unnamed;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelKt;

/**
 * Restart lambda for two composables sharing the same captured fields: kind 0 draws the upload
 * panel's LabeledIconButton, any other kind draws slateToggleRow.
 */
public final class ComposeActionLambda2 implements BinaryFunction {
    public boolean flag;
    public NoArgFunction callback;
    public String label;
    public Modifier2 state;
    public final int kind;

    public ComposeActionLambda2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                Modifier2 modifier2 = this.state;
                String str = this.label;
                boolean z = this.flag;
                NoArgFunction function0 = this.callback;
                ComposerApi composer = (ComposerApi) obj;
                ((Integer) obj2).getClass();
                MediaUploadPanelKt.LabeledIconButton(ComposeHelpers.interleaveBits(1), composer, function0, modifier2, str, z);
                break;
            default:
                String str2 = this.label;
                boolean z2 = this.flag;
                NoArgFunction function02 = this.callback;
                Modifier2 modifier22 = this.state;
                ComposerApi composer2 = (ComposerApi) obj;
                ((Integer) obj2).getClass();
                ControlOverlays.slateToggleRow(ComposeHelpers.interleaveBits(1), composer2, function02, modifier22, str2, z2);
                break;
        }
        return unit;
    }
}
