/*
 * Converts each element of the wrapped iterator according to mode. Every element must be a
 * Map.Entry, or the cast throws ClassCastException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.Map;

public final class EntryMappingIterator extends TransformingIterator {
   // 0 yields each entry's value, any other mode wraps the entry itself
   public final int mode;

   public EntryMappingIterator(Iterator iterator, int mode) {
      super(iterator);
      this.mode = mode;
   }

   @Override
   public final Object transform(Object value) {
      switch (mode) {
         case 0:
            return ((Map.Entry)value).getValue();
         default: {
            Map.Entry entry = (Map.Entry)value;
            CollectionMapEntry result = new CollectionMapEntry();
            result.entry = entry;
            // Orders the write of result.entry before any later store of the returned reference.
            VarHandle.storeStoreFence();
            return result;
         }
      }
   }
}
