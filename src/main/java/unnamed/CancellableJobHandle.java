/*
 * A job node that always reports itself as cancelling, passes a child's cancellation cause to its
 * job's cancelFromChild, and on cancellation hands that job to jobHandle.
 */
package unnamed;

public final class CancellableJobHandle extends JobNode implements ChildCancellable {

   public kotlinx.coroutines.d jobHandle;

   @Override
   public final boolean childCancelled(Throwable cause) {
      return this.getJob().cancelFromChild(cause);
   }

   @Override
   public final boolean isCancelling() {
      return true;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      this.jobHandle.m(this.getJob());
   }

}
