/*
 * Reads an object array from reader slot 0 and hands each element, in array order, to the
 * callback's addItem; the other arguments go unused.
 */
package unnamed;

public final class ArrayElementWriter extends BaseEntry {
   public static final ArrayElementWriter DEFAULT = new ArrayElementWriter(0, 1, 1);

   @Override
   public final void execute(BitReader reader, ItemCallback2 callback, StepScope scope, StepTimer timer, ListingSource source) {
      Object[] values = (Object[]) reader.getObjectAt(0);

      for (Object datum : values) {
         callback.addItem(datum);
      }
   }

   public ArrayElementWriter(int first, int second, int third) {
      super(first, second, third);
   }
}
