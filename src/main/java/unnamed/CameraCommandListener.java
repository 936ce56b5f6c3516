/*
 * Forwards one callback carrying an error code to one of thirteen static methods of
 * BaseCameraController, chosen by the commandId fixed at construction. The controller and argument
 * fields are set by whoever creates the listener. They are passed through unchanged beside the
 * error code, so they must be assigned before OooO is called.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;

public final class CameraCommandListener implements ICameraController.o000OOo0 {
    /**
     * Stays 0 if never assigned; it reaches the target method as its second argument.
     */
    public int argument;
    public BaseCameraController controller;
    /**
     * Final, so one listener instance always routes to the same method.
     */
    public final int commandId;

    public CameraCommandListener(int commandId) {
        this.commandId = commandId;
    }

    @Override
    public final void OooO(int errorCode) {
        // Ids 0 to 11 each map to their own method; any other value, negatives included, falls to
        // the default branch.
        switch (this.commandId) {
            case 0:
                BaseCameraController.o0(this.controller, this.argument, errorCode);
                break;
            case 1:
                BaseCameraController.T(this.controller, this.argument, errorCode);
                break;
            case 2:
                BaseCameraController.d0(this.controller, this.argument, errorCode);
                break;
            case 3:
                BaseCameraController.I(this.controller, this.argument, errorCode);
                break;
            case 4:
                BaseCameraController.f0(this.controller, this.argument, errorCode);
                break;
            case 5:
                BaseCameraController.H0(this.controller, this.argument, errorCode);
                break;
            case 6:
                BaseCameraController.Z(this.controller, this.argument, errorCode);
                break;
            case 7:
                BaseCameraController.s0(this.controller, this.argument, errorCode);
                break;
            case 8:
                BaseCameraController.C0(this.controller, this.argument, errorCode);
                break;
            case 9:
                BaseCameraController.y(this.controller, this.argument, errorCode);
                break;
            case 10:
                BaseCameraController.C(this.controller, this.argument, errorCode);
                break;
            case 11:
                BaseCameraController.c(this.controller, this.argument, errorCode);
                break;
            default:
                BaseCameraController.j(this.controller, this.argument, errorCode);
                break;
        }
    }
}
