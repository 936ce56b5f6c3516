/*
 * Immutable holder that carries a single Throwable.
 */
package unnamed;

public final class ExceptionHolder {
   public final Throwable exception;

   public ExceptionHolder(Throwable exception) {
      this.exception = exception;
   }

   public final Throwable getException() {
      return this.exception;
   }
}
