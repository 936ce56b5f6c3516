package unnamed;

import com.obrodex.android.blackmagiccam.ui.wear.SendFramesAction;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Kind 0 forwards to the NodeSyncHandler passed in. The no-argument form uses kind 1 and needs
 * callback set to a SendFramesAction before onSuccess.
 */
public final class SuccessCallback implements OnSuccessListener {
   public final int kind;
   public UnaryFunction callback;

   public SuccessCallback() {
      this.kind = 1;
   }

   public SuccessCallback(NodeSyncHandler callback) {
      this.kind = 0;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      switch (this.kind) {
         case 0:
            ((NodeSyncHandler) this.callback).invoke(result);
            break;
         default:
            ((SendFramesAction) this.callback).invoke(result);
      }
   }
}
