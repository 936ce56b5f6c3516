/*
 * Carries a controller, index and value so that a later error-code callback reaches
 * BaseCameraController.D with all four arguments.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;

public final class CameraParamListener implements ICameraController.o00 {
    public BaseCameraController controller;
    public int index;
    public double value;

    @Override
    public final void OooOo(int errCode) {
        BaseCameraController.D(this.controller, this.index, this.value, errCode);
    }
}
