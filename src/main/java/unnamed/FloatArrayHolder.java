/*
 * Publishes a shared zero-length float array; the static block first sizes and fills a metadata
 * long array from HashTableSizing for zero entries.
 */
package unnamed;

import java.util.Arrays;

public abstract class FloatArrayHolder {
  public static final float[] EMPTY_FLOATS;

  static {
    long[] metadata = HashTableSizing.emptyMetadata;
    int capacity = HashTableSizing.capacityFor(0);
    int max;
    if (capacity > 0) {
      max = Math.max(7, HashTableSizing.normalizeCapacity(capacity));
    } else {
      max = 0;
    }
    if (max != 0) {
      // Counts 8-byte words for max + 8 bytes rounded up; max 7 gives (22 & ~7) >> 3 = 2 words.
      int size = (max + 15 & ~7) >> 3;
      metadata = new long[size];
      Arrays.fill(metadata, 0, size, -9187201950435737472L);
    }
    // Marks the byte right after the last slot.
    int index = max >> 3;
    int shift = (max & 7) << 3;
    long word = metadata[index];
    long mask = 255L << shift;
    metadata[index] = word & ~mask | mask;
    float[] values = new float[max];
    EMPTY_FLOATS = new float[0];
  }
}
