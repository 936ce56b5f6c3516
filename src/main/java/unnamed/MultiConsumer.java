/*
 * Single-argument consumer whose action is fixed by kind at construction; target must hold the
 * object that kind expects before accept is called. Kind 0 releases a shader output frame and
 * kinds 1 and 2 forward processing errors. Kind 3 encodes a time range into a buffered segment,
 * kind 4 passes a time range to a sink, and any other kind hands an ExportException to an error
 * listener.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.GlTextureFrameRenderer;
import androidx.media3.transformer.ExportException;

import java.lang.invoke.VarHandle;

public final class MultiConsumer implements ValueConsumer {

    public Object target;

    public final int kind;

    @Override
    public final void accept(Object obj) {

        int i = this.kind;

        Object obj2 = this.target;

        switch (i) {

            case 0:

                ((GlShaderProgram) obj2).releaseOutputFrame((TextureInfo) obj);

                return;

            case 1:

                ExperimentalBitmapProcessor.h((ExperimentalBitmapProcessor) obj2, (VideoFrameProcessingException) obj);

                return;

            case 2:

                GlTextureFrameRenderer.a((ValueConsumer) obj2, (VideoFrameProcessingException) obj);

                return;

            case 3:

                SegmentBuffer buffer = (SegmentBuffer) obj2;

                TimeRange timeRange = (TimeRange) obj;

                // getClass() only forces a NullPointerException when the buffer is null.
                buffer.getClass();

                long j = timeRange.startTimeUs;

                byte[] result = SegmentEncoder.encode(timeRange.segments, timeRange.durationUs);

                EncodedSegment segment = new EncodedSegment();

                segment.timeUs = j;

                segment.data = result;

                // The fence makes the segment's time and data visible before the segment is
                // published to pendingSegments.
                VarHandle.storeStoreFence();

                buffer.pendingSegments.add(segment);

                long j2 = timeRange.endTimeUs;

                long j3 = buffer.thresholdUs;

                // The value -9223372036854775807 means no threshold, and then every segment is
                // emitted. Otherwise emission waits until endTimeUs reaches thresholdUs: with
                // threshold 5000 and end 4000 the method returns early, and the segment stays only
                // in pendingSegments.
                if (j3 != -9223372036854775807L) {

                    if (j2 < j3) {

                        return;
                    }
                }

                buffer.emit(segment);

                return;

            case 4:

                ((TimeRangeSink) obj2).onTimeRange((TimeRange) obj);

                return;

            default:

                ExportException exception = (ExportException) obj;

                ((ExportErrorListener) obj2).onError(exception);

        }
    }

    public MultiConsumer(int i) {

        this.kind = i;
    }
}
