/*
 * Growable short array whose toArray copies out only the first size entries of values.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends ArrayBuilder {
   public short[] values;
   public int size;

   @Override
   public final Object toArray() {
      short[] value = values;
      return Arrays.copyOf(value, size);
   }

   @Override
   public final void ensureCapacity(int newCapacity) {
      int minCapacity = values.length;
      // Grows to double the current length, or to newCapacity if doubling falls short: length 4
      // asked for 6 gives 8, asked for 10 gives 10, and length 0 always takes newCapacity.
      if (minCapacity < newCapacity) {
         minCapacity *= 2;
         short[] newValues = Arrays.copyOf(values,
                 minCapacity < newCapacity ? newCapacity : minCapacity
         );
         values = newValues;
      }

   }

   @Override
   public final int size() {
      return size;
   }

}
