/*
 * Forwards item edits and index mapping to the wrapped applier. While depth is 0 it adds
 * rootStateDefer to indices. addItem raises depth and onEnd lowers it, so calls must come in
 * pairs; once depth is above 0, indices pass through unchanged. The applier field is cast to
 * ItemCallback2, TextFieldScrollState or Function0, depending on the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements ItemCallback2, TextFieldScrollState {
   public Object applier;
   /**
    * Offset added to indices only at depth 0.
    */
   public int rootStateDefer;
   /**
    * Count of addItem calls not yet matched by onEnd.
    */
   public int depth;

   public OffsetApplier() {
      this.applier = new OffsetApplier[256];
      this.rootStateDefer = 0;
      this.depth = 0;
   }

   /**
    * Stores the label as applier; stamp and extra are not kept.
    */
   public OffsetApplier(int depth, long stamp, String label, int rootStateDefer, int extra) {
      this.applier = label;
      this.depth = depth;
      this.rootStateDefer = rootStateDefer;
   }

   public OffsetApplier(TextFieldScrollState applier, int rootStateDefer, int depth) {
      this.applier = applier;
      this.rootStateDefer = rootStateDefer;
      this.depth = depth;
   }

   /**
    * Example: depth 0, rootStateDefer 5, insertItems(2, 7, 1) forwards (7, 12, 1); at depth 1 it
    * forwards (2, 7, 1).
    */
   @Override
   public void insertItems(int from, int to, int count) {
      int offset;
      if (this.depth == 0) {
         offset = this.rootStateDefer;
      } else {
         offset = 0;
      }

      ((ItemCallback2) this.applier).insertItems(from + offset, to + offset, count);
   }

   @Override
   public void removeItems(int index, int count) {
      ((ItemCallback2) this.applier).removeItems(index + (this.depth == 0 ? this.rootStateDefer : 0), count);
   }

   @Override
   public void moveItem(int index, Object item) {
      ((ItemCallback2) this.applier).moveItem(index + (this.depth == 0 ? this.rootStateDefer : 0), item);
   }

   @Override
   public Object getItem() {
      return ((ItemCallback2) this.applier).getItem();
   }

   @Override
   public void withItem(Object item, Function2 block) {
      ((ItemCallback2) this.applier).withItem(item, block);
   }

   @Override
   public void changeItem(int index, Object item) {
      ((ItemCallback2) this.applier).changeItem(index + (this.depth == 0 ? this.rootStateDefer : 0), item);
   }

   /**
    * Depth is raised before delegating, so the nested calls that follow are no longer shifted.
    */
   @Override
   public void addItem(Object item) {
      ++this.depth;
      ((ItemCallback2) this.applier).addItem(item);
   }

   @Override
   public void clear() {
      ((ItemCallback2) this.applier).clear();
   }

   /**
    * The delegate's result is returned unchanged; the bounds check runs only for indices from 0 to
    * depth.
    */
   @Override
   public int mapIndexDown(int index) {
      int mapped = ((TextFieldScrollState) this.applier).mapIndexDown(index);
      if (index >= 0 && index <= this.depth) {
         IndexBounds.checkDown(mapped, this.rootStateDefer, index);
      }

      return mapped;
   }

   @Override
   public void onEnd() {
      // An onEnd without a matching addItem is reported before depth is lowered.
      if (this.depth <= 0) {
         RuntimeErrors.fail("OffsetApplier up called with no corresponding down");
      }

      --this.depth;
      ((ItemCallback2) this.applier).onEnd();
   }

   /**
    * Here the check range is 0 to rootStateDefer, and depth is passed to the check.
    */
   @Override
   public int mapIndexUp(int index) {
      int mapped = ((TextFieldScrollState) this.applier).mapIndexUp(index);
      if (index >= 0 && index <= this.rootStateDefer) {
         IndexBounds.checkUp(mapped, this.depth, index);
      }

      return mapped;
   }

   public int getDepth() {
      return this.depth;
   }

   public Function0 getRootNode() {
      return (Function0) this.applier;
   }

   public int getBaseOffset() {
      return this.rootStateDefer;
   }

   public OffsetApplier(int size) {
   }
}
