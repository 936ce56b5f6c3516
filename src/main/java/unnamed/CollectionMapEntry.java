/*
 * Presents a map entry whose value is a Collection as a multiset entry: the key is the element and
 * the collection's size is its count.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class CollectionMapEntry extends AbstractMultisetEntry {
   public Map.Entry entry;

   @Override
   public final int getCount() {
      return ((Collection<?>) this.entry.getValue()).size();
   }

   @Override
   public final Object getElement() {
      return this.entry.getKey();
   }

   public CollectionMapEntry() {
      super(0);
   }
}
