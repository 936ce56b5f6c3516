/*
 * Lazily drives one of three sequence operations over a source iterator, reading source elements
 * only when hasNext or next needs one. The advance methods look ahead, store what they find in
 * pending and record the outcome in state. hasNext starts a look-ahead when nothing is stored;
 * next hands back the stored item and resets state, so the following call looks ahead again.
 * source and operation must be set before use. Kinds 0 and 2 also need state set to -1 first,
 * because a fresh int field starts at 0, which they read as exhausted.
 */
package unnamed;

import java.util.Iterator;

/*
 * kind 0 filters, kind 1 flattens and any other kind takes while a predicate holds.
 * For kinds 0 and 2, state -1 means not yet computed, 1 an element is pending and 0 done.
 * For kind 1, state 0 means not yet computed, 1 ready and 2 done.
 */
public final class SequenceIterator implements Iterator, EntryMarker {
   public Iterator source;
   public int state;
   /**
    * Holds the next element for kinds 0 and 2, but the current inner iterator for kind 1.
    */
   public Object pending;
   /**
    * Must be the type matching kind (FilteringSequence, FlatteningSequence or TakeWhileSequence),
    * or the casts in the advance methods throw ClassCastException.
    */
   public IterableSource operation;
   public final int kind;

   public SequenceIterator(int kind) {
      this.kind = kind;
   }

   public void advanceFiltered() {
      FilteringSequence filtering = (FilteringSequence) this.operation;
      Iterator source = this.source;
      while (source.hasNext()) {
         Object element = source.next();
         // An element is kept when the predicate's answer equals keepMatching, so false yields the
         // rejected elements; with isEven and true, source [1, 2, 3] stops with 2 pending.
         if (((Boolean) filtering.predicate.invoke(element)).booleanValue() == filtering.keepMatching) {
            pending = element;
            state = 1;
            return;
         }
      }
      state = 0;
   }

   public void advancePredicate() {
      Iterator source = this.source;
      if (source.hasNext()) {
         Object element = source.next();
         // The first element that fails the predicate is consumed and dropped. State then stays 0,
         // so the source is never read again.
         if ((Boolean) ((OneArgFunction) ((TakeWhileSequence) operation).predicate).invoke(element)) {
            state = 1;
            pending = element;
            return;
         }
      }
      state = 0;
   }

   public boolean advanceFlattened() {
      Iterator source = this.source;
      Iterator current = (Iterator) this.pending;
      // The current inner iterator is drained before another source element is taken.
      if (current != null && current.hasNext()) {
         state = 1;
         return true;
      }
      while (source.hasNext()) {
         Object element = source.next();
         FlatteningSequence flattening = (FlatteningSequence) this.operation;
         Iterator iterator = (Iterator) flattening.iteratorOf.invoke(flattening.transformer.invoke(element));
         // Empty inner iterators are skipped: source [[], [a, b]] passes over the first and stores
         // the iterator of the second.
         if (iterator.hasNext()) {
            this.pending = iterator;
            state = 1;
            return true;
         }
      }
      // Clearing pending releases the last inner iterator once everything is drained.
      state = 2;
      this.pending = null;
      return false;
   }

   @Override
   public final boolean hasNext() {
      switch (kind) {
         case 0:
            if (this.state == -1) {
               advanceFiltered();
            }
            return this.state == 1;
         case 1:
            {
               int state = this.state;
               // State 1 answers true without touching the source, state 2 answers false, and
               // state 0 looks ahead.
               return state != 1 ? state == 2 ? false : advanceFlattened() : true;
            }
         default:
            if (this.state == -1) {
               advancePredicate();
            }
            return this.state == 1;
      }
   }

   @Override
   public final Object next() {
      int kind = this.kind;
      Object result = null;
      switch (kind) {
         case 0:
            if (this.state == -1) {
               advanceFiltered();
            }
            if (this.state != 0) {
               result = this.pending;
               this.pending = null;
               this.state = -1;
            } else {
               // Reached only when the look-ahead found no element.
               Errors.noSuchElement();
            }
            return result;
         case 1:
            {
               int state = this.state;
               if (state != 2) {
                  if (state == 0 && !advanceFlattened()) {
                     Errors.noSuchElement();
                  } else {
                     // Dropping back to 0 makes the next call recheck whether the current inner
                     // iterator still has elements.
                     this.state = 0;
                     Iterator current = (Iterator) this.pending;
                     current.getClass();
                     result = current.next();
                  }
               } else {
                  Errors.noSuchElement();
               }
               return result;
            }
         default:
            if (this.state == -1) {
               advancePredicate();
            }
            if (this.state != 0) {
               result = this.pending;
               this.pending = null;
               this.state = -1;
            } else {
               Errors.noSuchElement();
            }
            return result;
      }
   }

   @Override
   public final void remove() {
      switch (kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
