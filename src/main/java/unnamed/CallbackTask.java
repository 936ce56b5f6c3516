/*
 * Runnable that picks its work by kind; only kind 4 has a case, and any other kind does nothing.
 * For kind 4, target is a MediaCodecSession and arg indexes its streams. When that stream is of
 * type ORIGINAL, the session's file metadata is taken from the finalizer's cached value, which is
 * built first if still null. Then, if the stream is a VideoFileStream, a muxer is set up with the
 * session's current metadata and the stream's base timestamp is reset.
 */
package unnamed;



import com.obrodex.android.camera.domain.VideoSession;
import com.obrodex.android.recorder.MediaCodecSession;
import com.obrodex.android.utils.entity.StreamType;


public final class CallbackTask implements Runnable {
    public final int kind;
    public Object target;
    public int arg;

    public CallbackTask(int kind) {
        this.kind = kind;
    }

    public void run() {
        switch (kind) {
            case 4: 
                MediaCodecSession mediaCodecSession = (MediaCodecSession) target;
                int index = arg;
                VideoStream audioEncoder = mediaCodecSession.streams[index];
                // getClass() throws NullPointerException here if the indexed stream slot is empty,
                // before anything else runs.
                audioEncoder.getClass();
                if ((StreamType) audioEncoder.streamType == StreamType.ORIGINAL) {
                    VideoSession videoSession = mediaCodecSession.getVideoSession();
                    RecordingConfig recordingConfig = mediaCodecSession.getConfig();
                    recordingConfig.getClass();
                    MediaFileFinalizer mediaFileFinalizer = videoSession.fileHandler;
                    boolean keepScreenOn = videoSession.keepScreenOn;
                    mediaFileFinalizer.getClass();
                    // Built once per clip and cached on the finalizer (RecorderCommandTask clears
                    // it when a clip starts).
                    if (mediaFileFinalizer.outputLocation == null) {
                        mediaFileFinalizer.outputLocation = CameraDisplayFormatter.buildMetadata(mediaFileFinalizer.settings, mediaFileFinalizer.cameraModel, mediaFileFinalizer.location, recordingConfig, keepScreenOn);
                    }
                    mediaCodecSession.fileMetadata = mediaFileFinalizer.outputLocation;
                }
                // A stream that is not ORIGINAL skips the block above, so its muxer gets whatever
                // fileMetadata the session already held.
                if (audioEncoder instanceof VideoFileStream) {
                    VideoFileStream videoStream = (VideoFileStream) audioEncoder;
                    mediaCodecSession.setupMuxer(videoStream, mediaCodecSession.fileMetadata);
                    // Set after setupMuxer, so the base timestamp reads -1 whenever a muxer has
                    // just been set up for this stream.
                    videoStream.baseTimestamp = -1L;
                }
                break;
        }
    }
}
