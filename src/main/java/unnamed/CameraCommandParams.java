package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;

/**
 * Callback adapter that keeps a controller and seven arguments, then passes all of them, plus the
 * int it receives, to BaseCameraController.a0 in one call.
 */
public final class CameraCommandParams implements ICameraController.o000OO0O {
    public BaseCameraController controller;
    public Integer optionKey;
    public int type;
    public int[] ids;
    public int index;
    public boolean[] states;
    public boolean[] results;
    public ICameraController.o000O000 callback;

    @Override
    public final void OooOOO0(int i) {
        // The fields are read when the callback fires, not when the object is built. The incoming
        // int is passed last.
        BaseCameraController.a0(this.controller, this.optionKey, this.type, this.ids, this.index, this.states, this.results, this.callback, i);
    }
}
