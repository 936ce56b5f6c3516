package unnamed;

import java.util.List;

/**
 * One slot of the capture's ring of 32 reusable buffers (ModelState's buffer ring): the processed
 * 16-bit samples, the interleaved PCM bytes or the left and right channel bytes (with the list of
 * both), and the monitor bytes. The arrays only grow; an AudioPacket refers to them, not to copies.
 */
public final class AudioBuffer {
    public short[] sampleBuffer;
    public byte[] interleavedBuffer;
    public byte[] leftBuffer;
    public byte[] rightBuffer;
    public List pictureImageData;
    public byte[] bgColor;
}
