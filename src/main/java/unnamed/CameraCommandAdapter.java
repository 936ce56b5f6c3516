/*
 * Routes one int callback to one of twelve static BaseCameraController methods, chosen by the
 * fixed commandId given at construction. Each call passes the stored controller, arg1 and arg2
 * first, then the callback's own argument. Set those three public fields before the callback can
 * fire, because the switch reads them at call time.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;

public final class CameraCommandAdapter implements ICameraController.o00 {
	public final        int              commandId;  // switch-case ID 映射
	public              BaseCameraController controller;
	public              int              arg1;
	public              int              arg2;
	
	public CameraCommandAdapter(int commandId) {
		this.commandId = commandId;
	}
	
	@Override
	public void OooOo(int p1) {
		switch (commandId) {
			case 0 -> BaseCameraController.x(controller, arg1, arg2, p1);
			case 1 -> BaseCameraController.M(controller, arg1, arg2, p1);
			case 2 -> BaseCameraController.P(controller, arg1, arg2, p1);
			case 3 -> BaseCameraController.A0(controller, arg1, arg2, p1);
			case 4 -> BaseCameraController.Y(controller, arg1, arg2, p1);
			case 5 -> BaseCameraController.k(controller, arg1, arg2, p1);
			case 6 -> BaseCameraController.l0(controller, arg1, arg2, p1);
			case 7 -> BaseCameraController.z0(controller, arg1, arg2, p1);
			case 8 -> BaseCameraController.q(controller, arg1, arg2, p1);
			case 9 -> BaseCameraController.E0(controller, arg1, arg2, p1);
			case 10 -> BaseCameraController.Q0(controller, arg1, arg2, p1);
			// Any commandId outside 0 to 10, negatives included, lands here and calls M0.
			default -> BaseCameraController.M0(controller, arg1, arg2, p1);
		}
	}
}
