/*
 * Success listener whose no-argument constructor sets kind to 1. Every success result goes to
 * callback, which is cast to SendFramesAction whatever the kind.
 */
package unnamed;

import com.obrodex.android.blackmagiccam.ui.wear.SendFramesAction;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallback implements OnSuccessListener {
   public final int kind;
   public UnaryFunction callback;

   public SuccessCallback() {
      this.kind = 1;
   }

   @Override
   public final void onSuccess(Object result) {
      switch (this.kind) {
         default:
            ((SendFramesAction) this.callback).invoke(result);
      }
   }
}
