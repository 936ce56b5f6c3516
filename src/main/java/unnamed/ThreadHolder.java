/*
 * Supplies whatever Thread is stored in its public field, or null until one is set.
 */
package unnamed;

public final class ThreadHolder extends ThreadProvider {
   public Thread thread;

   @Override
   public final Thread getThread() {
      return this.thread;
   }
}
