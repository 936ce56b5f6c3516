/*
 * Two-argument function holding the values for a NoCamerasContent call; invoke passes them
 * together with the given Composer and returns Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteConnectionStateLambda implements TwoArgFunction {
   /**
    * Bit mask passed on at each invoke; invoke does not change it, so repeated calls pass the same
    * value.
    */
   public int changed;
   public boolean isBusy;
   public boolean isConnected;
   public boolean isEnabled;
   public boolean isError;
   public boolean isExpanded;
   public boolean isLoading;
   public boolean isReadOnly;
   public boolean isSelected;
   public boolean isVisible;
   public Function0 onCancel;
   public Function0 onConfirm;
   public Function0 onDismiss;
   public Function0 onRetry;
   public Function0 onSelect;

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The stored mask with its lowest bit set (e.g. 4 becomes 5) goes through
      // ChangedFlags.update to form the final argument.
      RemoteConnectionDialogsKt.NoCamerasContent(this.isConnected, this.isEnabled, this.onRetry, this.isLoading, this.isVisible, this.onDismiss, this.isError, this.isBusy, this.onConfirm, this.isSelected, this.isExpanded, this.onSelect, this.isReadOnly, this.onCancel, (Composer)composer, ChangedFlags.update(this.changed | 1));
      return Unit.INSTANCE;
   }
}
