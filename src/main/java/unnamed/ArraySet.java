/*
 * Keeps a set of objects in two parallel arrays: hashes holds each element's hash at the same
 * index as the element in values, and count tells how many slots are in use. A null element is
 * stored with hash 0. Lookups go through MediaCodecUtils.findHashIndex, and add reads a negative
 * result as the complement of the slot the element belongs in, so the arrays keep the order those
 * lookups rely on. Each mutator takes a snapshot of count and calls
 * ThrowHelpers.concurrentModification if count changed during its work. hashCode sums the stored
 * hashes, which matches the Set contract of summing element hashes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArraySet implements Collection, Set, MappedMarker, MutableSetMarker {
   /**
    * Hash of each element, parallel to values; only the first count entries are meaningful.
    */
   public int[] hashes;
   public int count;
   public Object[] values;

   /**
    * Starts with the shared empty arrays, so the first add allocates storage for 4 elements.
    */
   public ArraySet(int initialCapacity) {
      this.hashes = SharedUtils.EMPTY_INTS;
      this.values = SharedUtils.EMPTY_OBJECT_ARRAY;
   }

   @Override
   public boolean add(Object element) {
      int oldCount = this.count;
      int hash;
      int index;
      if (element == null) {
         index = MediaCodecUtils.findHashIndex(this, null, 0);
         hash = 0;
      } else {
         hash = element.hashCode();
         index = MediaCodecUtils.findHashIndex(this, element, hash);
      }

      if (index >= 0) {
         return false;
      } else {
         // A negative index encodes the insertion point: for an index of -3, ~index gives slot 2.
         int insertAt = ~index;
         int[] oldHashes = this.hashes;
         Object[] oldValues;
         // Grows only when full. Fewer than 4 elements give 4 slots and 4 to 7 give 8. From 8 on,
         // the new size is count plus half of count, so 8 becomes 12 and 12 becomes 18.
         if (oldCount >= oldHashes.length) {
            int newSize;
            if (oldCount >= 8) {
               newSize = (oldCount >> 1) + oldCount;
            } else if (oldCount >= 4) {
               newSize = 8;
            } else {
               newSize = 4;
            }

            oldValues = this.values;
            int[] newHashes = new int[newSize];
            this.hashes = newHashes;
            this.values = new Object[newSize];
            // The new arrays are already assigned at this check, so if count moved during
            // allocation the method stops through concurrentModification.
            if (oldCount != this.count) {
               ThrowHelpers.concurrentModification();
               return false;
            }

            if (newHashes.length != 0) {
               ArrayCopy.copyIntRange(0, oldHashes.length, 6, oldHashes, newHashes);
               ArrayCopy.copyObjectRange(oldValues, 0, this.values, oldValues.length, 6);
            }
         }

         // Shifts the elements from insertAt onward up one slot to open a gap for the new element.
         if (insertAt < oldCount) {
            int[] currentHashes = this.hashes;
            int next = insertAt + 1;
            ArrayCopy.copyInts(next, insertAt, oldCount, currentHashes, currentHashes);
            Object[] currentValues = this.values;
            ArrayCopy.copyObjects(currentValues, next, currentValues, insertAt, oldCount);
         }

         int currentCount = this.count;
         // Stores the element only if count still equals the snapshot and the slot fits; otherwise
         // it reports a concurrent modification.
         if (oldCount == currentCount) {
            int[] currentHashes = this.hashes;
            if (insertAt < currentHashes.length) {
               currentHashes[insertAt] = hash;
               this.values[insertAt] = element;
               this.count = currentCount + 1;
               return true;
            }
         }

         ThrowHelpers.concurrentModification();
         return false;
      }
   }

   @Override
   public boolean addAll(Collection elements) {
      int oldCount = this.count;
      // required assumes every incoming element is new, so duplicates leave spare capacity.
      int required = elements.size() + oldCount;
      int expectedCount = this.count;
      int[] oldHashes = this.hashes;
      int capacity = oldHashes.length;
      boolean changed = false;
      // Sizes the storage once to exactly required, so the following adds never have to grow; the
      // first expectedCount entries are carried over.
      if (capacity < required) {
         Object[] oldValues = this.values;
         int[] newHashes = this.hashes = new int[required];
         this.values = new Object[required];
         if (expectedCount > 0) {
            ArrayCopy.copyIntRange(0, expectedCount, 6, oldHashes, newHashes);
            ArrayCopy.copyObjectRange(oldValues, 0, this.values, this.count, 6);
         }
      }

      if (this.count == expectedCount) {
         for (Object element : elements) {
            changed |= this.add(element);
         }

         return changed;
      } else {
         ThrowHelpers.concurrentModification();
         return false;
      }
   }

   @Override
   public void clear() {
      if (this.count != 0) {
         this.hashes = SharedUtils.EMPTY_INTS;
         this.values = SharedUtils.EMPTY_OBJECT_ARRAY;
         this.count = 0;
      }

      // Reports a concurrent modification if count is not zero after the reset.
      if (this.count != 0) {
         ThrowHelpers.concurrentModification();
      }
   }

   @Override
   public boolean contains(Object element) {
      int index;
      if (element == null) {
         index = MediaCodecUtils.findHashIndex(this, null, 0);
      } else {
         index = MediaCodecUtils.findHashIndex(this, element, element.hashCode());
      }

      return index >= 0;
   }

   @Override
   public boolean containsAll(Collection elements) {
      for (Object element : elements) {
         if (!this.contains(element)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Equal to any Set of the same size that contains every stored value. A NullPointerException or
    * ClassCastException thrown by the other set's contains counts as not equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof Set) {
         if (this.count != ((Set) other).size()) {
            return false;
         }

         try {
            int size = this.count;
            for (int index = 0; index < size; ++index) {
               Object value = this.values[index];
               if (!((Set) other).contains(value)) {
                  return false;
               }
            }

            return true;
         } catch (NullPointerException | ClassCastException e) {
            return false;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Uses the stored hashes rather than calling hashCode on each element again.
      int[] currentHashes = this.hashes;
      int size = this.count;
      int sum = 0;

      for (int index = 0; index < size; ++index) {
         sum += currentHashes[index];
      }

      return sum;
   }

   @Override
   public boolean isEmpty() {
      return this.count <= 0;
   }

   @Override
   public Iterator iterator() {
      return new BackedList(this);
   }

   @Override
   public boolean remove(Object element) {
      int index;
      if (element == null) {
         index = MediaCodecUtils.findHashIndex(this, null, 0);
      } else {
         index = MediaCodecUtils.findHashIndex(this, element, element.hashCode());
      }

      if (index >= 0) {
         this.removeAt(index);
         return true;
      }

      return false;
   }

   @Override
   public boolean removeAll(Collection elements) {
      boolean changed = false;
      for (Object element : elements) {
         changed |= this.remove(element);
      }

      return changed;
   }

   /**
    * Removes the element at index and returns it. A set with one element or none is cleared
    * outright, which drops its arrays.
    */
   public Object removeAt(int index) {
      int oldCount = this.count;
      Object[] oldValues = this.values;
      Object removed = oldValues[index];
      if (oldCount <= 1) {
         this.clear();
         return removed;
      } else {
         int newCount = oldCount - 1;
         int[] oldHashes = this.hashes;
         int capacity = oldHashes.length;
         int newSize = 8;
         // Shrinks the storage when less than a third of it is in use.
         if (capacity > 8 && oldCount < oldHashes.length / 3) {
            // The new size is 8, or the old count plus half of it when the count is above 8: a
            // capacity of 30 holding 9 elements gives 13 slots.
            if (oldCount > 8) {
               newSize = oldCount + (oldCount >> 1);
            }

            int[] newHashes = this.hashes = new int[newSize];
            this.values = new Object[newSize];
            // Copies the elements before index, then the elements after index shifted down by one,
            // so the removed slot is left out.
            if (index > 0) {
               ArrayCopy.copyIntRange(0, index, 6, oldHashes, newHashes);
               ArrayCopy.copyObjectRange(oldValues, 0, this.values, index, 6);
            }

            if (index < newCount) {
               int[] currentHashes = this.hashes;
               int next = index + 1;
               ArrayCopy.copyInts(index, next, oldCount, oldHashes, currentHashes);
               ArrayCopy.copyObjects(oldValues, index, this.values, next, oldCount);
            }
         } else {
            // In place, shifts the tail down by one, then nulls the freed last value slot so the
            // removed reference is not kept. The stale hash beyond count is ignored.
            if (index < newCount) {
               int next = index + 1;
               ArrayCopy.copyInts(index, next, oldCount, oldHashes, oldHashes);
               Object[] currentValues = this.values;
               ArrayCopy.copyObjects(currentValues, index, currentValues, next, oldCount);
            }

            this.values[newCount] = null;
         }

         // Commits the smaller count only if no other change happened meanwhile.
         if (oldCount == this.count) {
            this.count = newCount;
            return removed;
         }

         ThrowHelpers.concurrentModification();
         return null;
      }
   }

   @Override
   public boolean retainAll(Collection elements) {
      boolean changed = false;

      // Walks from the end so that removeAt's downward shift never moves an unchecked element into
      // an index already visited.
      for (int index = this.count - 1; -1 < index; --index) {
         Iterable iterable = (Iterable) elements;
         if (!CollectionUtils.containsElement(this.values[index], iterable)) {
            this.removeAt(index);
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public int size() {
      return this.count;
   }

   @Override
   public Object[] toArray() {
      return ArraysKt.copyOfRange(this.values, 0, this.count);
   }

   @Override
   public Object[] toArray(Object[] array) {
      // The array from resizeArray for the current count receives the first count values.
      Object[] result = ComposeUtils5.resizeArray(this.count, array);
      ArrayCopy.copyObjects(this.values, 0, result, 0, this.count);
      return result;
   }

   @Override
   public String toString() {
      if (this.isEmpty()) {
         return "{}";
      } else {
         // Pre-sizes the builder to about 14 characters per element.
         StringBuilder builder = new StringBuilder(this.count * 14);
         builder.append('{');
         int size = this.count;

         for (int index = 0; index < size; ++index) {
            if (index > 0) {
               builder.append(", ");
            }

            Object value = this.values[index];
            // A set that contains itself prints "(this Set)" in that place, which avoids endless
            // recursion.
            if (value != this) {
               builder.append(value);
            } else {
               builder.append("(this Set)");
            }
         }

         return builder.append('}').toString();
      }
   }
}
