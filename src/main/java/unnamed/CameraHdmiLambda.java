/*
 * Compose lambda that calls HdmiScreens.StatusSection with its captured modifier, alpha, flag and
 * three view models. It passes along the composer it receives and a changed-bits value derived
 * from the captured one, then returns Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.hdmi.HdmiScreens;
import com.obrodex.android.camera.ui.viewmodel.HdmiEftsViewModel;
import com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraHdmiLambda implements Function2 {

    public boolean flag;
    public Modifier modifier;

    public float alpha;
    public HdmiOutViewModel hdmiOutViewModel;
    public HdmiEftsViewModel hdmiEftsViewModel;

    public LutViewModel lutViewModel;
    public int changedBits;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier mod = this.modifier;
        float al = this.alpha;
        boolean fl = this.flag;

        HdmiOutViewModel hdmi = this.hdmiOutViewModel;
        HdmiEftsViewModel efts = this.hdmiEftsViewModel;

        LutViewModel lut = this.lutViewModel;
        int cb = this.changedBits;

        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        // Bit 0 is forced on before interleaving, so the callee sees it set whatever value was
        // captured.
        int updatedChangedBits = ComposeHelpers.interleaveBits(cb | 1);
        HdmiScreens.StatusSection(mod, al, fl, hdmi, efts, lut, composer, updatedChangedBits);

        return Unit.INSTANCE;
    }
}
