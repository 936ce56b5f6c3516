/*
 * Receives SPS updates from H2645Parser and brings the stored VideoParam's width, height and fps
 * in line with them. When something changed, it reports the new values through the owner's sender.
 * While videoParam is null, every update is ignored.
 */
package unnamed;

import com.melsatra.onecamera.camerarequest.VideoParam;
import com.melsatra.onecamera.util.H2645Parser;

public final class VideoParamUpdater implements H2645Parser.SPSCallback {
    public VideoParamHolder owner;
    public VideoParam videoParam;

    @Override // com.melsatra.onecamera.util.H2645Parser.SPSCallback
    public final void onSpsUpdate(int width, int height, int fps, float ratio) {
        boolean change;
        VideoParamHolder owner = this.owner;
        VideoParam videoParam = this.videoParam;
        if (videoParam == null) {
            return;
        }
        // Stays true only when the fps is replaced below; otherwise it takes the result of the
        // resolution check.
        boolean change2 = true;
        if (videoParam.width == width && videoParam.height == height) {
            change = false;
        } else {
            StringBuilder sb = new StringBuilder("single video resolution update from (");
            sb.append(videoParam.width);
            sb.append("x");
            LogWriter.appendDimension(videoParam.height, width, ") to (", "x", sb);
            sb.append(height);
            sb.append(")");
            sb.toString();
            // Width and height are replaced together whenever either one differs.
            videoParam.width = width;
            videoParam.height = height;
            change = true;
        }
        // Non-positive fps values are ignored, and differences of 1 or less are tolerated. For
        // example, stored 30 with a reported 31 keeps 30, while a reported 25 replaces it and
        // forces a report.
        if (fps > 0 && Math.abs(videoParam.fps - fps) > 1) {
            String msg = "update single video fps (" + videoParam.fps + ") mismatch (" + fps + ")";
            videoParam.fps = fps;
        } else {
            change2 = change;
        }
        if (change2) {
            CommandSender sender = owner.sender;
            // With no sender, the new values are still stored but not reported. A later change
            // would report the full current set.
            if (sender != null) {
                sender.onResolutionUpdate(videoParam.width, videoParam.height, videoParam.fps);
            }
        }
    }
}
