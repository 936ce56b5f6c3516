package unnamed

import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.remote.control.model.PreviewAudioFormat

/** Maps a controller's start-preview request to the stream format the subordinate sends. */
object PreviewConfigMapper {
    /**
     * Codec, frame rate and the number of channels to stream come from the request; the audio
     * is S16LE with 2 channels at 48000 Hz (the format's defaults).
     */
    @JvmStatic
    fun toPreviewConfig(request: MainMessages.StartPreviewRequest): VideoStreamFormat {
        val frameRate = request.frameRate
        return VideoStreamFormat(
            request.videoCodec,
            frameRate.num,
            if (frameRate.den == 0) 1 else frameRate.den,
            PreviewAudioFormat.S16LE,
            request.audioNumChannelsToStream,
            2,
            48000,
        )
    }
}
