package unnamed;

import android.view.ActionMode;
import android.widget.FrameLayout;
import com.obrodex.android.chat.ui.ChatScreenViewModel;
import com.obrodex.android.settings.ui.RemoteViewModel;
import com.obrodex.android.settings.ui.category.luts.LutsViewModel;
import com.obrodex.android.settings.ui.category.presets.PresetsViewModel2;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * Cases of DisposableAdapter that nothing constructs, moved here as they were; this file is out of the
 * build.
 */
final class DisposableAdapterUncalled {
   /* nothing constructs DisposableAdapter with this kind (kinds built: 6, 10, 11, 13; 3, 4, 7, 8 only by ActionFunctionUncalled) */
   Object case0(int kind) {
      switch (kind) {
         case 0:
            ((ComposeDialog) this.target).dismiss();
            ((ComposeDialog) this.target).dialogLayout.disposeComposition();
            return;
      }
      return null;
   }

   /* nothing constructs DisposableAdapter with this kind (kinds built: 6, 10, 11, 13; 3, 4, 7, 8 only by ActionFunctionUncalled) */
   Object case1(int kind) {
      switch (kind) {
         case 1: {
            androidx.compose.ui.window.h popup = (androidx.compose.ui.window.h) this.target;
            popup.e();
            // The tag is cleared before the view is removed with removeViewImmediate.
            popup.setTag(2131362409, null);
            popup.G.removeViewImmediate(popup);
            return;
         }
      }
      return null;
   }

   /* nothing constructs DisposableAdapter with this kind (kinds built: 6, 10, 11, 13; 3, 4, 7, 8 only by ActionFunctionUncalled) */
   Object case2(int kind) {
      switch (kind) {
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
      }
      return null;
   }

   /* nothing constructs DisposableAdapter with this kind (kinds built: 6, 10, 11, 13; 3, 4, 7, 8 only by ActionFunctionUncalled) */
   Object case3(int kind) {
      switch (kind) {
         case 3: {
            // A null session means there is nothing to close.
            ClosableSession session = (ClosableSession) ((androidx.compose.foundation.text.contextmenu.provider.a) this.target).c.getValue();
            if (session != null) {
               session.close();
            }
            return;
         }
      }
      return null;
   }

   /* nothing constructs DisposableAdapter with this kind (kinds built: 6, 10, 11, 13; 3, 4, 7, 8 only by ActionFunctionUncalled) */
   Object case4(int kind) {
      switch (kind) {
         case 4: {
            // A null job means there is nothing to cancel.
            CancellableJob job = ((androidx.compose.material3.r) (TooltipStateHandle) this.target).c;
            if (job != null) {
               job.cancel(null);
            }
            return;
         }
      }
      return null;
   }

   /* nothing constructs DisposableAdapter with this kind (kinds built: 6, 10, 11, 13; 3, 4, 7, 8 only by ActionFunctionUncalled) */
   Object case5(int kind) {
      switch (kind) {
         case 5: {
            ChatScreenViewModel viewModel = (ChatScreenViewModel) this.target;
            MutableStateFlow sending = viewModel.mutableSending;
            Boolean notSending = Boolean.FALSE;
            // Stores FALSE into mutableSending, then deactivates the chat.
            sending.m(null, notSending);
            viewModel.getCloudProjects().setChatState(false);
            return;
         }
      }
      return null;
   }

   /* nothing constructs DisposableAdapter with this kind (kinds built: 6, 10, 11, 13; 3, 4, 7, 8 only by ActionFunctionUncalled) */
   Object case7(int kind) {
      switch (kind) {
         case 7:
            ((LutsViewModel) this.target).release();
            return;
      }
      return null;
   }

   /* nothing constructs DisposableAdapter with this kind (kinds built: 6, 10, 11, 13; 3, 4, 7, 8 only by ActionFunctionUncalled) */
   Object case8(int kind) {
      switch (kind) {
         case 8:
            ((PresetsViewModel2) this.target).release();
            return;
      }
      return null;
   }

   /* nothing constructs DisposableAdapter with this kind (kinds built: 6, 10, 11, 13; 3, 4, 7, 8 only by ActionFunctionUncalled) */
   Object case9(int kind) {
      switch (kind) {
         case 9:
            ((RemoteViewModel) this.target).release();
            return;
      }
      return null;
   }

   /* nothing constructs DisposableAdapter with this kind (kinds built: 6, 10, 11, 13; 3, 4, 7, 8 only by ActionFunctionUncalled) */
   Object case12(int kind) {
      switch (kind) {
         case 12: {
            // Empties the container held in the state, if one is set.
            FrameLayout container = (FrameLayout) ((State) this.target).getValue();
            if (container != null) {
               container.removeAllViews();
            }
            return;
         }
         // Every kind above 12 invokes the callback with FALSE.
      }
      return null;
   }
}
