/*
 * Presents a backing com.google.common.collect.s object as a Set in one of two forms chosen by
 * viewKind: 0 views its elements, and any other value views CountedEntry objects, each pairing an
 * element with its count. Each method switches on viewKind and forwards to the backing object, so
 * changes made through the view reach that object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MultisetView extends AbstractSetView {
   /**
    * 0 selects the element view; every other value selects the entry view.
    */
   public final int viewKind;
   public final com.google.common.collect.s backingMultiset;

   public MultisetView(com.google.common.collect.s multiset, int viewKind) {
      super(0);
      this.viewKind = viewKind;
      this.backingMultiset = multiset;
   }

   @Override
   public final void clear() {
      int viewKind = this.viewKind;
      com.google.common.collect.s multiset = this.backingMultiset;
      switch(viewKind) {
      case 0:
         multiset.clear();
         return;
      // Both views clear the whole backing object.
      default:
         multiset.clear();
      }
   }

   @Override
   public final boolean contains(Object o) {
      int viewKind = this.viewKind;
      com.google.common.collect.s multiset = this.backingMultiset;
      switch(viewKind) {
      case 0:
         return multiset.contains(o);
      default:
         // An entry matches only when its count is positive and equal to the backing count: (a,3)
         // matches when a's count is 3 but not when it is 2, and (a,0) never matches.
         if (o instanceof CountedEntry) {
            CountedEntry entry = (CountedEntry) o;
            int count = entry.getCount();
            if (count > 0 && multiset.count(entry.getElement()) == entry.getCount()) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public boolean containsAll(Collection collection) {
      switch(this.viewKind) {
      case 0:
         return this.backingMultiset.containsAll(collection);
      default:
         // The entry view falls back to the superclass, which can reach the entry-based contains
         // above.
         return super.containsAll(collection);
      }
   }

   @Override
   public boolean isEmpty() {
      switch(this.viewKind) {
      case 0:
         return this.backingMultiset.isEmpty();
      default:
         return super.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      int viewKind = this.viewKind;
      com.google.common.collect.s multiset = this.backingMultiset;
      switch(viewKind) {
      case 0:
         return multiset.elementIterator();
      default:
         return multiset.entryIterator();
      }
   }

   @Override
   public final boolean remove(Object o) {
      int viewKind = this.viewKind;
      com.google.common.collect.s multiset = this.backingMultiset;
      boolean removed = false;
      switch(viewKind) {
      case 0:
         // Integer.MAX_VALUE is passed as the count; a positive return value is reported as a
         // removal.
         if (multiset.remove(o, Integer.MAX_VALUE) > 0) {
            return true;
         }

         return false;
      default:
         if (o instanceof CountedEntry) {
            CountedEntry entry = (CountedEntry) o;
            Object element = entry.getElement();
            int count = entry.getCount();
            // An entry with count 0 is not forwarded and yields false; otherwise the result of
            // setCount(element, count, 0) is returned.
            if (count != 0) {
               removed = multiset.setCount(element, count, 0);
            }
         }

         return removed;
      }
   }

   @Override
   public final int size() {
      int viewKind = this.viewKind;
      com.google.common.collect.s multiset = this.backingMultiset;
      switch(viewKind) {
      case 0:
         // The element view's size is the size of the backing entrySet; the entry view uses
         // distinctElements.
         return multiset.entrySet().size();
      default:
         return multiset.distinctElements();
      }
   }
}
