/*
 * Mutable holder of a coroutine context, value and entry arrays, and a size.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ValueBuffer {
   public CoroutineContext type;
   public Object[] values;
   public ChainNode2[] entries;
   public int size;
}
