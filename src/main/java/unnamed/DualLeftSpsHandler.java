/*
 * Keeps the shared VideoParam in step with parsed stream parameters for the left half of a dual
 * video feed, and sends one resolution update to the owner's command sender after both the size
 * and fps checks if either changed.
 */
package unnamed;

import com.melsatra.onecamera.camerarequest.VideoParam;
import com.melsatra.onecamera.util.H2645Parser;

public final class DualLeftSpsHandler implements H2645Parser.SPSCallback {

    public VideoParamHolder owner;

    public VideoParam videoParam;

    @Override // com.melsatra.onecamera.util.H2645Parser.SPSCallback
    public final void onSpsUpdate(int width, int height, int fps, float f) {
        VideoParam videoParam = this.videoParam;
        // With no videoParam attached, updates are ignored.
        if (videoParam != null) {
            boolean updated = false;
            // The left stream carries half of the dual frame's width
            if (!(videoParam.width / 2 == width && videoParam.height == height)) {
                String message = "dual left video resolution update from (" + videoParam.width + "x" + videoParam.height
                        + ") to (" + width * 2 + "x" + height * 2 + ")";
                videoParam.width = width * 2;
                videoParam.height = height;
                updated = true;
            }
            // Example: stored 30 with 31 reported is tolerated; 25 replaces it; a reported 0 or
            // negative is never applied.
            if (fps > 0 && Math.abs(videoParam.fps - fps) > 1) {
                String message = "dual left video fps (" + videoParam.fps + ") mismatch (" + fps + ")";
                videoParam.fps = fps;
                updated = true;
            }
            // The notification carries the final width, height and fps after both checks, and is
            // skipped when the owner has no command sender.
            if (updated) {
                CommandSender commandSender = this.owner.commandSender;
                if (commandSender != null) {
                    commandSender.onResolutionUpdate(videoParam.width, videoParam.height, videoParam.fps);
                }
            }
        }
    }
}
