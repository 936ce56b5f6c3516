/*
 * Forwards each FrameDecoder call unchanged to delegate, which must be assigned before first use;
 * none of the four methods adds logic of its own.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.media3.common.Format;

public final class ForwardingEncoder implements FrameDecoder {
    public BaseDecoder delegate;
    /**
     * Log tag shared from LogTags.DEFAULT_TAG.
     */
    public static final String TAG = LogTags.DEFAULT_TAG;

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void configure(Mp4Metadata mp4Metadata) {
        this.delegate.configure(mp4Metadata);
    }

    @Override
    public final int dequeueIndex(Format trackFormat) {
        return this.delegate.dequeueIndex(trackFormat);
    }

    @Override
    public final void decodeInto(int i, ByteBuffer byteBuffer, FrameInfo frameInfo) {
        this.delegate.decodeInto(i, byteBuffer, frameInfo);
    }
}
