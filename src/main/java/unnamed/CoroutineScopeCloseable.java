/*
 * Adapts a coroutine context into a CoroutineScope that can be closed, for example in
 * try-with-resources; close cancels the context's job, and with it the scope's coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeCloseable implements AutoCloseable, CoroutineScope {
   public CoroutineContext coroutineContext;

   @Override
   public final void close() {
      kotlinx.coroutines.JobKt.cancel(this.coroutineContext, null);
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }
}
