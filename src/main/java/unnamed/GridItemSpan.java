/*
 * Value wrapper for one packed long, equal when packedValue matches; Long.hashCode XORs the two
 * halves, so 0x100000002 hashes to 1 ^ 2 = 3.
 */
package unnamed;

public final class GridItemSpan {
   public long packedValue;

   @Override
   public final boolean equals(Object other) {
      long thisPacked = this.packedValue;
      if (other instanceof GridItemSpan) {
         return thisPacked == ((GridItemSpan)other).packedValue;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return "GridItemSpan(packedValue=" + this.packedValue + ')';
   }
}
