/*
 * SeekMap with two behaviours selected by kind. Kind 0 reports the fixed value as duration and
 * seeks by asking every block of a BlockSet and keeping the earliest-positioned result. Any other
 * kind takes duration and a seek table from FlacStreamInfo, converting times to samples and adding
 * value to each table offset. Both kinds report that they are seekable.
 */
package unnamed;

public final class SeekMapAdapter implements SeekMap {
    public final long value;
    public final Object source;
    public final int kind;

    public SeekMapAdapter(Object value, long delta, int kind) {
        this.kind = kind;
        this.source = value;
        this.value = delta;
    }

    @Override
    public final long getDurationUs() {
        switch (this.kind) {
            case 0:
                return value;
            default:
                return ((FlacStreamInfo) this.source).getDurationUs();
        }
    }

    @Override
    public final boolean isSeekable() {
        return switch (this.kind) {
            case 0 -> true;
            default -> true;
        };
    }

    @Override
    public final ObjectPair getSeekPoints(long timeUs) {

        switch (kind) {
            case 0: {
                // blocks must hold at least one entry, since blocks[0] is read unconditionally.
                BlockSet blockSet = (BlockSet) source;
                ObjectPair best = blockSet.blocks[0].seekPoints(timeUs);
                int i = 1;
                while (i < blockSet.blocks.length) {
                    ObjectPair candidate = blockSet.blocks[i].seekPoints(timeUs);
                    // Only the first seek point's position is compared; on a tie the earlier block
                    // is kept.
                    if (candidate.first.position < best.first.position) {
                        best = candidate;
                    }
                    i++;
                }
                return best;
            }
            default: {
                FlacStreamInfo info = (FlacStreamInfo) this.source;
                // Throws NullPointerException right away if the stream has no seek table.
                info.seekTable.getClass();
                TypedHolder table = info.seekTable;
                long[] sampleNumbers = (long[]) table.first;
                long[] fileOffsets = (long[]) table.second;
                // Example: at 44100 Hz, timeUs 500000 gives targetSample 22050, which is then
                // clamped to the range 0 to totalSamples - 1.
                long targetSample = (info.sampleRateHz * timeUs) / 1000000L;
                int index = AppConstants.binarySearch(sampleNumbers, AppConstants.clamp(targetSample, 0L, info.totalSamples - 1L), false);
                // An index of -1 falls back to sample 0 at offset 0.
                long sample = index == -1 ? 0 : sampleNumbers[index];
                long offset = index == -1 ? 0 : fileOffsets[index];
                long time = (sample * 1000000L) / info.sampleRateHz;
                SeekPoint first = new SeekPoint(time, value + offset);
                ObjectPair result;
                // A single point is returned when the time matches exactly or the entry is the
                // table's last; otherwise it is paired with the following entry, e.g. sample 44100
                // at 44100 Hz becomes 1000000 µs.
                if (time == timeUs || index == sampleNumbers.length - 1) {
                    result = new ObjectPair(first, first);
                } else {
                    long nextSample = sampleNumbers[index + 1];
                    long nextOffset = fileOffsets[index + 1];
                    long nextTime = (nextSample * 1000000L) / info.sampleRateHz;
                    SeekPoint second = new SeekPoint(nextTime, value + nextOffset);
                    result = new ObjectPair(first, second);
                }
                return result;
            }
        }
    }
}
