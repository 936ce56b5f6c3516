/*
 * Callback that hands each OooO00o result, an int and a list, to CameraMediaUtils together with
 * this object's mediaList and latch fields.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.ICameraController;
import com.melsatra.insta360.basecamera.util.CameraMediaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class MediaListCallback implements ICameraController.o0000O0O {
    public ArrayList mediaList;
    public CountDownLatch latch;

    @Override
    public final void OooO00o(int i, List list) {
        CameraMediaUtils.OooO00o(this.mediaList, this.latch, i, list);
    }
}
