/*
 * Adapts two actions to one two-argument callback, chosen by classId: drawing the project settings
 * content for the controller, or selecting an HDMI output on it.
 */
package unnamed;

import com.obrodex.android.utils.entity.HdmiOut;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class HdmiOutCallback implements BinaryFunction {
    /**
     * Must be assigned before invoke; both cases use it.
     */
    public HdmiOutController controller;
    // Selects which action this instance performs
    public final int classId;

    public HdmiOutCallback(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 treats the first argument as the Composer; every other classId treats it as the
        // HdmiOut to select. The second argument is ignored, and the result is always Unit.
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        HdmiOutController hdmiOutController = this.controller;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                AppHelpers.ProjectSettingsContent(hdmiOutController, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            default:
                HdmiOut hdmiOut = (HdmiOut) obj;
                hdmiOutController.hdmiOutHandler.selectHdmiOut(hdmiOut);
                return unit;
        }
    }
}
