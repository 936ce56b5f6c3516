package unnamed;

/**
 * SuccessCallback's kind 0 (forwarding to NodeSyncHandler, which leaves the build), as it was.
 * Out of the build.
 */
public final class SuccessCallbackUncalled {
   public int kind;
   public UnaryFunction callback;

   public SuccessCallbackUncalled(NodeSyncHandler callback) {
      this.kind = 0;
      this.callback = callback;
   }

   public final void onSuccess(Object result) {
      switch (this.kind) {
         case 0:
            ((NodeSyncHandler) this.callback).invoke(result);
            break;
      }
   }
}
