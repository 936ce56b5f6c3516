/*
 * Runnable that passes its stored controller and argument to one of two static
 * BaseCameraController methods chosen by kind: 0 calls G0, and any other kind calls O.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;

public final class CameraTask implements Runnable {
  public BaseCameraController controller;
  public Object argument;
  public final int kind;

  public CameraTask(int kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        BaseCameraController.G0(controller, argument);
        return;
      default:
        BaseCameraController.O(controller, argument);
        return;
    }
  }
}
