/*
 * Adapts a camera controller callback. Each OooOoo0 call forwards the stored cameraController,
 * shootingMode and timelapseOptions, together with the int it receives, to BaseCameraController.w.
 * The fields are read at call time.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;
import com.melsatra.onecamera.camerarequest.TimelapseOptionsInfo;

public final class TimelapseStartCallback implements ICameraController.o0O0ooO {
    public BaseCameraController cameraController;
    public int shootingMode;
    public TimelapseOptionsInfo timelapseOptions;

    @Override
    public final void OooOoo0(final int millisRemain) {
        BaseCameraController.w(this.cameraController, this.shootingMode, this.timelapseOptions, millisRemain);
    }
}
