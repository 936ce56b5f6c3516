/*
 * Wraps a long whose 64 bits are read as unsigned for ordering, equality, hashing and decimal
 * text.
 */
package unnamed;

public final class UnsignedLong implements Comparable {

   public long value;

    @Override
   public final int compareTo(Object use) {
      long j = (((UnsignedLong) use)).value;
      // Flipping the sign bit turns signed comparison into unsigned order
      return CommonUtils.compareLongs(this.value ^ Long.MIN_VALUE, j ^ Long.MIN_VALUE);
   }

    @Override
   public final boolean equals(Object obj) {
      long j = value;
      return (obj instanceof UnsignedLong) && j == (((UnsignedLong) obj)).value;
   }

    @Override
   public final int hashCode() {
      return Long.hashCode(value);
   }

    @Override
   public final String toString() {
      return MiscUtils.toUnsignedString(10, value);
   }
}
