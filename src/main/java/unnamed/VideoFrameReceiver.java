/*
 * Receives parsed frames through FrameReceiver's callbacks: each received frame goes to
 * handleFrame with the flag false, and released frames are ignored.
 */
package unnamed;

import android.os.Handler;

import com.melsatra.onecamera.util.H2645Parser;

public final class VideoFrameReceiver extends FrameReceiver {
    @Override
    public final void onFrameReleased(H2645Parser.H2645Frame h2645Frame, long j2) {
    }

    @Override
    public final void onFrameReceived(H2645Parser.H2645Frame h2645Frame, long j2) {
        handleFrame(h2645Frame, j2, false);
    }

    /**
     * Reads the frame bytes, calls getCsdData on the parser when one is set, and reads the format
     * width; either value of z requires trackWriter to be non-null, since getClass on null throws.
     */
    public final void handleFrame(H2645Parser.H2645Frame h2645Frame, long j2, boolean z) {
        byte[] data = h2645Frame.data;
        H2645Parser parser = this.parser;
        if (parser != null) {
            parser.getCsdData();
        }
        if (h2645Frame.type != H2645Parser.FrameType.IDR) {
            H2645Parser.FrameType frameType = H2645Parser.FrameType.IFrame;
        }
        int width = videoFormat.width;
        AudioTrackWriter audioTrackWriter = this.trackWriter;
        if (z) {
            audioTrackWriter.getClass();
        } else {
            audioTrackWriter.getClass();
        }
    }

    public VideoFrameReceiver(AudioTrackWriter audioTrackWriter, Handler handler) {
        super(audioTrackWriter, handler);
    }
}
