/*
 * Disposal hook whose action on target depends on kind. Kind 10 dismisses a dialog and then
 * disposes its layout's composition. Kind 11 disables a view model's scope. Kind 6 calls p() on
 * target. Any other kind invokes target as a one-argument function with false.
 */
package unnamed;


import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionViewModel;

public final class DisposableAdapter implements androidx.compose.runtime.DisposableEffectResult {
   public final int kind;
   public Object target;

   public DisposableAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 6:
            ((androidx.compose.foundation.text.selection.f) this.target).p();
            return;
         case 10:
            ((ComposeSheetDialog) this.target).dismiss();
            ((ComposeSheetDialog) this.target).dialogLayout.disposeComposition();
            return;
         case 11:
            ((RemoteConnectionViewModel) this.target).scope.setEnabled(false);
            return;
         default:
            ((kotlin.jvm.functions.Function1) this.target).invoke(Boolean.FALSE);
      }
   }
}
