/*
 * Builds a two-column table from a packet table and converts between its columns by linear
 * interpolation. create fills timesUs from startUs by adding referenceBytes plus each byte
 * deviation, and fills bytePositions from zero by adding referenceTime plus each time deviation.
 * getSeekPoints looks up a clamped, converted time in bytePositions and reads the matching timesUs
 * value, and scaleToUs does the reverse.
 */
package unnamed;

import android.util.Pair;

import java.lang.invoke.VarHandle;

public final class SeekTable implements TimeSource {

  public long[] timesUs;
  public long[] bytePositions;
  public long durationUs;

  public static SeekTable create(long startUs,
                                 PacketTable packetTable,
                                 long durationUs) {
    int[] packetSizes;
    int packetCount = (packetSizes = packetTable.byteDeviations).length;
    // The arrays have packetCount + 1 entries, so index 0 holds the starting values and index i
    // holds the totals after packet i; with no packets, only the start remains.
    long[] timesUs = new long[packetCount + 1];
    long[] bytePositions = new long[packetCount + 1];
    timesUs[0] = startUs;
    long currentPosition = 0L;
    bytePositions[0] = currentPosition;

    for (int i = 1; i <= packetCount; ++i) {
      int header = packetTable.referenceBytes;
      int dataSize = packetSizes[i - 1];
      startUs += header + dataSize;
      currentPosition += packetTable.referenceTime + packetTable.timeDeviations[i - 1];
      timesUs[i] = startUs;
      bytePositions[i] = currentPosition;
    }

    SeekTable seekTable = new SeekTable();
    seekTable.timesUs = timesUs;
    seekTable.bytePositions = bytePositions;
    // When durationUs equals -9223372036854775807, the duration is derived from the last
    // bytePositions entry through toUs.
    seekTable.durationUs = durationUs == -9223372036854775807L ? AppConstants.toUs(bytePositions[packetCount]) : durationUs;
    // The fence keeps the field stores above from being reordered after the stores that publish
    // the returned table.
    VarHandle.storeStoreFence();
    return seekTable;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public ObjectPair getSeekPoints(long timeUs) {
    timeUs = AppConstants.toTableTime(AppConstants.clamp(timeUs, 0L, this.durationUs));
    Pair seekPoints = interpolate(timeUs, this.bytePositions, this.timesUs);
    long scaledTimeUs = AppConstants.toUs((Long)seekPoints.first);
    long filePosition = (Long)seekPoints.second;
    SeekPoint previousSeekPoint = new SeekPoint(scaledTimeUs, filePosition);
    // The same point is returned as both members of the pair.
    return new ObjectPair(previousSeekPoint, previousSeekPoint);
  }

  @Override
  public long getDurationUs() {
    return this.durationUs;
  }

  @Override
  public long scaleToUs(long position) {
    Pair t = interpolate(position, this.timesUs, this.bytePositions);
    return AppConstants.toUs((Long)t.second);
  }

  @Override
  public int bitrate() {
    return -2147483647;
  }

  /** Linearly interpolates {@code position} from the {@code a} table into the {@code b} table. */
  public static Pair interpolate(long position, long[] a, long[] b) {
    int clamped = AppConstants.floorIndex(a, position, true);
    long scaledA1 = a[clamped];
    long scaledB1 = b[clamped];
    ++clamped;
    // If floorIndex gives the last entry, that entry's pair is returned unchanged. Otherwise the
    // input position is returned with a value placed linearly between neighbours; for example, a =
    // {0, 100}, b = {0, 1000} and position 25 give p = 0.25 and 250.
    if (clamped == a.length) {
      return Pair.create(Long.valueOf(scaledA1), Long.valueOf(scaledB1));
    } else {
      long scaledA2 = a[clamped];
      long scaledB2 = b[clamped];
      // Equal neighbouring a values give p = 0, so the lower b entry is returned and there is no
      // division by zero.
      double p = scaledA2 == scaledA1 ? 0.0 : ((double) position - scaledA1) / (scaledA2 - scaledA1);
      long outputDelta = (long)(p * (double)(scaledB2 - scaledB1)) + scaledB1;
      return Pair.create(Long.valueOf(position), Long.valueOf(outputDelta));
    }
  }

  @Override
  public long durationUs() {
    return -1L;
  }
}
