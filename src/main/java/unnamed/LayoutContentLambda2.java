/*
 * Function object that replays one StopButtonOverlay call: its fields hold the captured arguments,
 * and invoke copies them into locals and forwards them with the composer it is given.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.layout.DelegateStateReader;
import androidx.compose.ui.Modifier;

public final class LayoutContentLambda2 implements ta2 {
    public CameraScreenViewModel layoutState;
    public Modifier sensorState;

    public boolean showFlag;
    public boolean enabledFlag;

    public float offsetX;
    public float offsetY;
    public int flags;

    @Override
    public final Object invoke(Object composer, Object idx) {
        ((Integer) idx).intValue();
        CameraScreenViewModel layoutState = this.layoutState;
        Modifier sensorState = this.sensorState;
        boolean showFlag = this.showFlag;
        boolean enabledFlag = this.enabledFlag;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        int flags = this.flags;
        // The second argument is only cast and unboxed, so a non-Integer throws; flags | 1 sets
        // the lowest bit before ComposeHelpers.interleaveBits produces the last argument.
        DelegateStateReader.StopButtonOverlay(layoutState, sensorState, showFlag, enabledFlag, offsetX, offsetY,
                (mw0) composer, ComposeHelpers.interleaveBits(flags | 1));
        return mz6.a;
    }
}
