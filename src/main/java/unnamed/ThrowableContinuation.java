/*
 * A cancellation handler that passes the cancellation cause to onCancelling and reports
 * isCancelling as false.
 */
package unnamed;

public final class ThrowableContinuation extends CancellationHandlerNode {
   public final UnaryFunction onCancelling;

   public ThrowableContinuation(UnaryFunction onCancelling) {
      super();
      this.onCancelling = onCancelling;
   }

   @Override
   public final boolean isCancelling() {
      return false;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      onCancelling.invoke(cause);
   }
}
