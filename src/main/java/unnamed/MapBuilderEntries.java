/*
 * Live entry set over a Kotlin MapBuilder. Size, lookups, iteration and removals are read from or
 * applied to the builder, so they always reflect its current contents. Adding is rejected because
 * an entry set has no way to add a mapping. Bulk removal and retention first check that the
 * builder is still mutable.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderEntries extends SetBase {

   public final MapBuilder builder;

   public MapBuilderEntries(MapBuilder builder) {
      super(0);
      this.builder = builder;
   }

   @Override
   public final boolean add(Object element) {
      ((Map.Entry) element).getClass();
      // The cast before this line means a null element throws NullPointerException and a non-entry
      // throws ClassCastException, both before this exception.
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      elements.getClass();
      // A null collection fails on the getClass call before the unsupported-operation error is
      // thrown.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      builder.clear();
   }

   @Override
   public final boolean contains(Object element) {
      // Anything that is not a Map.Entry cannot be in this set, so the method returns false
      // instead of throwing.
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry) element;
         // The builder matches both the key and the value of the entry, not just the key.
         return builder.containsEntry$kotlin_stdlib(entry);
      }
   }

   @Override
   public final boolean containsAll(Collection elements) {
      elements.getClass();
      return builder.containsAllEntries$kotlin_stdlib(elements);
   }

   @Override
   public final int getSize() {
      return builder.size();
   }

   @Override
   public final boolean isEmpty() {
      return builder.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      // The iterator comes from the builder itself, which lets removals made through it change the
      // map.
      return builder.entriesIterator$kotlin_stdlib();
   }

   @Override
   public final boolean remove(Object element) {
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry) element;
         return builder.removeEntry$kotlin_stdlib(entry);
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      // The check runs before any element is examined, so a builder that is no longer mutable
      // fails at once, even when nothing would match.
      builder.checkIsMutable$kotlin_stdlib();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      elements.getClass();
      builder.checkIsMutable$kotlin_stdlib();
      return super.retainAll(elements);
   }
}
