/*
 * Abstract base for audio processing stages configured from a MediaFormat and fed codec buffers
 * with their BufferInfo; subclasses supply flushing, resetting, release and speed and pitch
 * control, while the base keeps a buffer index, a position and the enabled flag.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public abstract class AudioProcessor {
    public int bufferIndex;
    public boolean enabled;
    public long positionUs;

    public abstract int configure(MediaFormat mediaFormat);

    public abstract void flush();

    public final boolean isEnabled() {
        return this.enabled;
    }

    public abstract long queueInputBuffer(int index, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);

    public abstract void release();

    public abstract void reset();

    public abstract void setSpeedAndPitch(float speed, float pitch);
}
