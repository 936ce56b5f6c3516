/*
 * Live view over two sets, chosen by mode: 0 gives their intersection, and any other value gives
 * the elements of first that are not in second. Only references are stored, so later changes to
 * either set show up in every query.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class SetCombinationView extends AbstractSetView {
   public final int mode;
   public final Set first;
   public final Set second;

   public SetCombinationView(Set first, Set second, int mode) {
      super(1);
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean contains(Object o) {
      switch (this.mode) {
         case 0:
            return this.first.contains(o) && this.second.contains(o);
         default:
            return this.first.contains(o) && !this.second.contains(o);
      }
   }

   @Override
   public boolean containsAll(Collection collection) {
      switch (this.mode) {
         case 0:
            return this.first.containsAll(collection) && this.second.containsAll(collection);
         default:
            // A difference has no shortcut through the two sets, so the base implementation
            // handles it.
            return super.containsAll(collection);
      }
   }

   @Override
   public final boolean isEmpty() {
      switch (this.mode) {
         case 0:
            // An empty intersection means no shared element; an empty difference means second
            // holds everything in first.
            return Collections.disjoint(this.second, this.first);
         default:
            return this.second.containsAll(this.first);
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.mode) {
         case 0:
            return new com.google.common.collect.o0(this);
         default:
            return new com.google.common.collect.o0(this, (byte)0);
      }
   }

   @Override
   public final int size() {
      switch (this.mode) {
         case 0: {
            // Size is recounted on every call by walking first and probing second, which costs a
            // full pass. Example: first {a,b,c} and second {b} give 1 for mode 0 and 2 otherwise.
            int count = 0;

            for (Object obj : this.first) {
               if (this.second.contains(obj)) {
                  count++;
               }
            }

            return count;
         }
         default: {
            int count = 0;

            for (Object obj : this.first) {
               if (!this.second.contains(obj)) {
                  count++;
               }
            }

            return count;
         }
      }
   }
}
