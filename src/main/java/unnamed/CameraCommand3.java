/*
 * Callback that, when invoked with an int, passes its stored controller, six strings and that int
 * to the static BaseCameraController.g; every field must be set before the callback fires.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;

public final class CameraCommand3 implements ICameraController.o000OOo0 {
    public BaseCameraController controller;
    public String argument1;
    public String argument2;
    public String argument3;
    public String argument4;
    public String argument5;
    public String argument6;
    @Override
    public final void OooO(int callbackType) {
        BaseCameraController.g(controller, argument1, argument2, argument3, argument4, argument5, argument6, callbackType);
    }
}
