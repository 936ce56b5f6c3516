package unnamed;

import com.obrodex.android.remote.model.CaptureVideoProperties;

import java.nio.ByteBuffer;

/**
 * Where CaptureStreamHandler sends the encoded camera stream: the remote-control link to a
 * controller (RemoteControlManager) or a live-stream target. Each send answers whether the
 * buffer was taken.
 */
public interface StreamConnection {
    boolean isActive();

    boolean sendAudio(ByteBuffer buffer, long pts, long durationUs, VideoStreamFormat formatOrNull);

    boolean sendVideo(ByteBuffer packet, long pts, long wallTime, CaptureVideoProperties props, byte[] codecData, boolean formatChanged, String label);
}
