/*
 * Receives MediaCodec events: each output buffer with its BufferInfo, output format changes, a
 * Surface becoming ready, and codec errors together with the codec that raised them.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecEventListener {
    void onOutputBuffer(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);

    void onOutputFormatChanged(MediaFormat mediaFormat);

    void onSurfaceReady(Surface surface);

    void onCodecError(MediaCodec mediaCodec, MediaCodec.CodecException codecException);
}
