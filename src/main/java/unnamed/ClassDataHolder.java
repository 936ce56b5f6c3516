/*
 * Plain mutable holder with public fields and no behaviour; callers set and read each field
 * directly.
 */
package unnamed;

public final class ClassDataHolder {
    public TrackDescriptor descriptor;
    public TrackSignature signature;
    public TrueHdChunkBuffer chunkBuffer;
    public SampleFormat format;
    public int flags;
    public SampleOutput output;
}
