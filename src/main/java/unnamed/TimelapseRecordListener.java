/*
 * Callback that reports a timelapse recording status code together with its video result.
 */
package unnamed;

import com.melsatra.onecamera.cameraresponse.VideoResult;

public interface TimelapseRecordListener {
    void ononTimelapseRecordNotify(int status, VideoResult result);
}
