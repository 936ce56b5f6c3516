package unnamed;

import android.view.ActionMode;
import android.widget.FrameLayout;

import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionViewModel;
import com.obrodex.android.chat.ui.ChatScreenViewModel;
import com.obrodex.android.settings.ui.RemoteViewModel;
import com.obrodex.android.settings.ui.category.luts.LutsViewModel;
import com.obrodex.android.settings.ui.category.presets.PresetsViewModel2;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One Disposer for many owners. The kind decides what target is cast to and how it is released,
 * and a target of the wrong type throws ClassCastException.
 */
public final class DisposableAdapter implements Disposer {
   public final int kind;
   public Object target;

   public DisposableAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         // The dialog is dismissed before its layout's composition is disposed.
         case 0:
            ((ComposeDialog) this.target).dismiss();
            ((ComposeDialog) this.target).dialogLayout.disposeComposition();
            return;
         case 1: {
            androidx.compose.ui.window.h popup = (androidx.compose.ui.window.h) this.target;
            popup.e();
            // The tag is cleared before the view is removed with removeViewImmediate.
            popup.setTag(2131362409, null);
            popup.G.removeViewImmediate(popup);
            return;
         }
         case 2: {
            androidx.compose.foundation.text.contextmenu.internal.a menu = (androidx.compose.foundation.text.contextmenu.internal.a) this.target;
            ContextMenuState state = menu.e;
            // Any pending request is cancelled and the state is closed before the action mode
            // finishes.
            PendingRequest pending = state.pendingRequest;
            if (pending != null) {
               pending.cancel();
            }

            state.close();
            ActionMode actionMode = menu.h;
            if (actionMode != null) {
               actionMode.finish();
            }

            // h is cleared, so a second dispose finishes nothing.
            menu.h = null;
            return;
         }
         case 3: {
            // A null session means there is nothing to close.
            ClosableSession session = (ClosableSession) ((androidx.compose.foundation.text.contextmenu.provider.a) this.target).c.getValue();
            if (session != null) {
               session.close();
            }
            return;
         }
         case 4: {
            // A null job means there is nothing to cancel.
            CancellableJob job = ((androidx.compose.material3.r) (TooltipStateHandle) this.target).c;
            if (job != null) {
               job.cancel(null);
            }
            return;
         }
         case 5: {
            ChatScreenViewModel viewModel = (ChatScreenViewModel) this.target;
            MutableStateFlow sending = viewModel.mutableSending;
            Boolean notSending = Boolean.FALSE;
            // Stores FALSE into mutableSending, then deactivates the chat.
            sending.m(null, notSending);
            viewModel.getCloudProjects().setChatState(false);
            return;
         }
         case 6:
            ((androidx.compose.foundation.text.selection.f) this.target).p();
            return;
         case 7:
            ((LutsViewModel) this.target).release();
            return;
         case 8:
            ((PresetsViewModel2) this.target).release();
            return;
         case 9:
            ((RemoteViewModel) this.target).release();
            return;
         case 10:
            ((ComposeSheetDialog) this.target).dismiss();
            ((ComposeSheetDialog) this.target).dialogLayout.disposeComposition();
            return;
         case 11:
            ((RemoteConnectionViewModel) this.target).scope.setEnabled(false);
            return;
         case 12: {
            // Empties the container held in the state, if one is set.
            FrameLayout container = (FrameLayout) ((State) this.target).getValue();
            if (container != null) {
               container.removeAllViews();
            }
            return;
         }
         // Every kind above 12 invokes the callback with FALSE.
         default:
            ((Invokable1) this.target).invoke(Boolean.FALSE);
      }
   }
}
