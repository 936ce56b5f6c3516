/*
 * Switches the held streaming parameters between live and non-live use and keeps their audio
 * settings in step. Nothing happens when no parameters are held or the flag already has the
 * requested value; otherwise the video holder is refreshed with the current dual-stream flag and
 * video parameters.
 */
package unnamed;

import com.melsatra.onecamera.StartStreamingParam;
import com.melsatra.onecamera.camerarequest.AudioParam;

public final class StreamingConfigLibrary extends CommandSender {

    public HeartbeatHandler streamListener;

    public final void setForLive(boolean z) {
        StartStreamingParam startStreamingParam = this.streamingParam;
        if (startStreamingParam == null || startStreamingParam.isForLive() == z) {
            return;
        }
        startStreamingParam.setIsForLive(z);
        AudioParam audioParam = this.streamingParam.getAudioParam();
        if (audioParam == null) {
            audioParam = new AudioParam();
            this.streamingParam.setAudioParam(audioParam);
        }
        audioParam.enable = z;
        if (z) {
            // Live use fills only unset audio values, e.g. a zero sample rate becomes 48000 and a
            // zero bitrate 128000; leaving live zeroes both.
            if (audioParam.sampleRate == 0) audioParam.sampleRate = 48000;
            if (audioParam.bitrate == 0) audioParam.bitrate = 128000;
        } else {
            audioParam.sampleRate = 0;
            audioParam.bitrate = 0;
        }
        VideoParamHolder videoParamHolder = this.videoParamHolder;
        if (videoParamHolder != null) {
            videoParamHolder.update(this.streamingParam.isDualStream(), this.videoParamHolder.videoParam);
        }
    }
}
