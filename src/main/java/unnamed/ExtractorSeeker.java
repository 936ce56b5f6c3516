/*
 * Seeks by looking up a position in a seek table's array for a target time, and reports the chosen
 * position once through read.
 */
package unnamed;

public final class ExtractorSeeker implements StreamSeeker {
    public FlacStreamInfo dataSource;
    public TypedHolder seekTable;
    public long timeUs;
    public long position;

    @Override
    public final SeekPointMap createSeekMap() {
        // timeUs must already be known; the value -1 fails the state check.
        StateChecks.checkState(this.timeUs != -1);
        return new SeekMapAdapter(this.dataSource, this.timeUs, 1);
    }

    @Override
    public final void startSeek(long j) {
        long[] jArr = (long[]) this.seekTable.first;
        this.position = jArr[ArraySearch.binarySearchFloor(jArr, j, true)];
    }

    // Returns a pending seek position once, encoded as -(position + 2); -1 when none is pending.
    @Override
    public final long read(ExtractorInputReader extractorInputReader) {
        long j = this.position;
        if (j >= 0) {
            // Resetting to -1 makes the next read report nothing pending, so a seek position is
            // delivered just once; for example, position 40 returns -42.
            this.position = -1L;
            return -(j + 2);
        }
        return -1L;
    }
}
