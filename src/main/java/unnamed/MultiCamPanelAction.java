/*
 * A Function2 that renders one of two composables with arguments held in fields, which the creator
 * sets before invoke, and returns Unit. Kind 0 calls CameraPreviewView with target as a UUID and
 * extra as a Function2. Any other kind calls MediaSlotItem with target as a MediaSlot and extra as
 * a CameraState. The first invoke argument must be the Composer.
 */
package unnamed;

import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCameraViewKt;

import java.util.UUID;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiCamPanelAction implements Function2 {
    public Modifier state;
    public float threshold;
    public boolean enabled;
    /**
     * Bit 0 is always set before the value goes through interleaveBits.
     */
    public int flags;
    public Object target;
    public Object extra;
    public final int kind;

    public MultiCamPanelAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                RemoteMultiCameraViewKt.CameraPreviewView(
                        this.state,
                        (UUID) this.target,
                        this.threshold,
                        this.enabled,
                        (Function2) this.extra,
                        (Composer) composerValue,
                        ComposeHelpers.interleaveBits(this.flags | 1));
                break;
            default:
                // Argument order differs from the other branch: extra comes before enabled here.
                ComposeUtils4.MediaSlotItem(
                        this.state,
                        (MediaSlot) this.target,
                        this.threshold,
                        (CameraState) this.extra,
                        this.enabled,
                        (Composer) composerValue,
                        ComposeHelpers.interleaveBits(this.flags | 1));
                break;
        }
        return unit;
    }
}
