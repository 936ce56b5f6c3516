/*
 * Contract for creating a FrameDecoder per sample MIME type and listing tracks.
 */
package unnamed;

import androidx.media3.muxer.MuxerException;

import com.google.common.collect.ImmutableList;

public interface MuxerTrackSource {
    FrameDecoder createOutput(String sampleMimeType) throws MuxerException;

    ImmutableList getTracks(int trackCount);
}
