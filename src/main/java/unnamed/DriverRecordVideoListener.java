/*
 * Callback receiving a recording state code together with its VideoResult.
 */
package unnamed;

import com.melsatra.onecamera.cameraresponse.VideoResult;

public interface DriverRecordVideoListener {
    void onDriverRecordVideoStateNotify(int state, VideoResult videoResult);
}
