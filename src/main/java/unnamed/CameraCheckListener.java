/*
 * Callbacks for a camera check: one when an ICameraCheck starts, and one when checking completes.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.check.ICameraCheck;

public interface CameraCheckListener {
   void startCheck(ICameraCheck check);

   void onCheckComplete();
}
