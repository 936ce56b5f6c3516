/*
 * Adapts a DeferredTask to Callable by running it and always returning null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
   public DeferredTask task;

   @Override
   public final Object call() {
      this.task.run();
      return null;
   }
}
