/*
 * Holds timing and rate values that are also passed to ConstantRateMap, and exposes start as
 * durationUs and width as bitrate. withStart builds a copy with a new start, keeping end, width,
 * height and enabled but always passing false as the last flag.
 */
package unnamed;

public final class LongRangeSpec extends ConstantRateMap implements TimeSource {
    public final long end;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final long start;

    public LongRangeSpec(int i, int i2, long j, long j2) {
        // Shorthand that sets enabled to false and the last flag to true.
        this(j, j2, i, i2, false, true);
    }

    public LongRangeSpec(long j, long j2, int i, int i2, boolean z, boolean z2) {
        super(j, j2, i, i2, z, z2);
        this.end = j2;
        this.width = i;
        this.height = i2;
        this.enabled = z;
        this.start = j == -1 ? -1L : j;
    }

    public LongRangeSpec(long j, long j2, Mp3FrameHeader mp3Header, boolean z) {
        // Uses the MP3 header's bitrate as width and its frameLength as height.
        this(j, j2, mp3Header.bitrate, mp3Header.frameLength, z, true);
    }

    @Override
    public final long durationUs() {
        return this.start;
    }

    @Override
    public final int bitrate() {
        return this.width;
    }

    public final LongRangeSpec withStart(long j) {
        boolean z = this.enabled;
        return new LongRangeSpec(j, this.end, this.width, this.height, z, false);
    }
}
