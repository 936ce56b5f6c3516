/*
 * Entry-set view over one of two backing maps, chosen by kind. Every method casts the stored map
 * to MapNode when kind is 0 and to CompactSortedMap otherwise, so a map of the wrong type fails
 * with ClassCastException on first use. add and remove call contains first, so their boolean
 * results report whether the map was changed. iterator hands the same map to an EntryIterator
 * tagged with a matching code.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySetView extends AbstractSet {

   /**
    * 0 selects MapNode; every other value selects CompactSortedMap.
    */
   public final int kind;
   public final AbstractMap map;

   public EntrySetView(AbstractMap map, int kind) {
      super();
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final boolean add(java.lang.Object o) {
      switch (this.kind) {
         case 0: {
            Map.Entry entry = (Map.Entry) o;
            // Membership compares the value as well as the key. An entry whose key is present with
            // a different value is therefore still passed to putSorted with the new value. The key
            // must be Comparable, or the cast throws.
            if (!contains(entry)) {
               ((MapNode) this.map).putSorted((Comparable) entry.getKey(), entry.getValue());
               return true;
            }
            return false;
         }
         default: {
            Map.Entry entry = (Map.Entry) o;
            if (!contains(entry)) {
               ((CompactSortedMap) this.map).putSorted((Comparable) entry.getKey(), entry.getValue());
               return true;
            }
            return false;
         }
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            ((MapNode) this.map).clear();
            return;
         default:
            ((CompactSortedMap) this.map).clear();
            return;
      }
   }

   @Override
   public final boolean contains(java.lang.Object o) {
      switch (this.kind) {
         case 0: {
            Map.Entry entry = (Map.Entry) o;
            java.lang.Object stored = ((MapNode) this.map).get(entry.getKey());
            java.lang.Object value = entry.getValue();
            // Identical references match, which includes both sides being null. Otherwise the
            // stored value's equals decides.
            return stored == value || (stored != null && stored.equals(value));
         }
         default: {
            Map.Entry entry = (Map.Entry) o;
            java.lang.Object stored = ((CompactSortedMap) this.map).get(entry.getKey());
            java.lang.Object value = entry.getValue();
            return stored == value || (stored != null && stored.equals(value));
         }
      }
   }

   @Override
   public Iterator iterator() {
      switch (this.kind) {
         case 0: {
            MapNode source = (MapNode) this.map;
            // The iterator starts at position -1, before the first entry. The fence keeps these
            // field writes ordered ahead of the iterator being handed out.
            EntryIterator iterator = new EntryIterator(0);
            iterator.map = source;
            iterator.position = -1;
            VarHandle.storeStoreFence();
            return iterator;
         }
         default: {
            CompactSortedMap source = (CompactSortedMap) this.map;
            EntryIterator iterator = new EntryIterator(1);
            iterator.map = source;
            iterator.position = -1;
            VarHandle.storeStoreFence();
            return iterator;
         }
      }
   }

   @Override
   public final boolean remove(java.lang.Object o) {
      switch (this.kind) {
         case 0: {
            Map.Entry entry = (Map.Entry) o;
            // Removes only when both key and value match. An entry with the right key but a
            // different value leaves the map unchanged and returns false.
            if (contains(entry)) {
               ((MapNode) this.map).remove(entry.getKey());
               return true;
            }
            return false;
         }
         default: {
            Map.Entry entry = (Map.Entry) o;
            if (contains(entry)) {
               ((CompactSortedMap) this.map).remove(entry.getKey());
               return true;
            }
            return false;
         }
      }
   }

   @Override
   public final int size() {
      switch (this.kind) {
         case 0:
            return ((MapNode) this.map).size();
         default:
            return ((CompactSortedMap) this.map).size();
      }
   }
}
