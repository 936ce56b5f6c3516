package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

/**
 * Growable array of shorts that produces {@link ShortArraySnapshot} copies of its contents.
 */
public final class ShortArrayBuilder extends ArrayBuilder {
   public short[] samples;
   public int size;

   /**
    * Creates a new ShortArraySnapshot containing a copy of the current list state.
    *
    * @return A ShortArraySnapshot containing all elements from this list
    */
   @Override
   public final Object snapshot() {
      ShortArraySnapshot snapshot = new ShortArraySnapshot();
      // The copy is trimmed to size, so spare capacity is never exposed, and later writes to
      // samples do not reach the snapshot.
      snapshot.samples = Arrays.copyOf(samples, size);
      // Makes the snapshot's array visible before the reference can be seen by another thread.
      VarHandle.storeStoreFence();
      return snapshot;
   }

   /**
    * Ensures this list has capacity for at least the specified number of elements.
    *
    * If the current capacity is insufficient, the backing array is resized.
    *
    * @param capacity The minimum required capacity
    */
   @Override
   public final void ensureCapacity(int capacity) {
      var currentSamples = this.samples;
      if (currentSamples.length < capacity) {
         // Calculate new capacity - either requested capacity or double current size
         int newCapacity = currentSamples.length * 2;
         if (capacity >= newCapacity) {
            newCapacity = capacity;
         }
         this.samples = Arrays.copyOf(currentSamples, newCapacity);
      }
   }

   /**
    * Returns the number of elements in this list.
    *
    * @return The current number of elements
    */
   @Override
   public final int size() {
      return size;
   }
}
