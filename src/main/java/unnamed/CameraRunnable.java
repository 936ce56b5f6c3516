/*
 * Runnable that passes its camera to one of two static BaseCamera methods: kind 0 calls a and any
 * other kind calls c. camera must be assigned before run.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCamera;

public final class CameraRunnable implements Runnable {
    public final int kind;
    public BaseCamera camera;

    public CameraRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseCamera.a(this.camera);
                break;
            default:
                BaseCamera.c(this.camera);
                break;
        }
    }
}
