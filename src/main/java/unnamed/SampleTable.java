package unnamed;

/**
 * Plain holder with no checks. Nothing here keeps count and the array lengths in step.
 */
public final class SampleTable {

  /**
   * The number of samples in the table.
   */
  public int count;

  /**
   * The byte offsets of the samples in the table.
   */
  public long[] offsets;

  /**
   * The sizes of each sample in the table.
   */
  public int[] sizes;

  /**
   * The base timestamp in microseconds.
   */
  public long baseTimeUs;

  /**
   * The duration in microseconds.
   */
  public long durationUs;

  /**
   * The timestamps in microseconds for each sample in the table.
   */
  public long[] timesUs;

  /**
   * The flags for each sample in the table.
   */
  public int[] flags;
}
