/*
 * Runs one of the captured zero-argument actions, selected by classId: submitting non-empty filter
 * text, or closing a dialog and importing the selected player clip. Callers fill first through
 * fourth before invoke. Ids with no branch of their own do nothing and return Unit.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import bmd.cam_app_control.v5.Settings;

import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.media.model.BmdMediaItem;
import com.obrodex.android.media.model.MediaModel;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;
import com.obrodex.android.settings.model.RemoteControllerSettingsModel;
import com.obrodex.android.settings.ui.SettingsScreenViewModel;
import com.obrodex.android.settings.ui.category.remotecontroller.RemoteSettingsViewModel;
import com.obrodex.android.utils.entity.BluetoothPermissionStatus;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

// Zero-argument action; classId selects which captured behaviour runs.
public final class ActionTask implements Function0 {
   public final int classId;
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;

   public ActionTask(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      switch (classId) {
         case 0: {
            FilterInput filterInput = (FilterInput)this.first;
            UnaryFunction onSubmit = (UnaryFunction)this.second;
            Function0 onDone = (Function0)this.third;
            MutableState textState = (MutableState)this.fourth;
            // Empty input leaves everything untouched, so the reset, the submit and the done
            // callback all stay unrun.
            if (((TextFieldState)textState.getValue()).inputText.length() > 0) {
               FilterInput.reset(filterInput);
               // The text is read again after the reset, so onSubmit gets whatever the state holds
               // at that point.
               onSubmit.invoke(((TextFieldState)textState.getValue()).inputText);
               onDone.invoke();
            }
            return unit;
         }
         case 2: {
            MutableState dialogState = (MutableState)this.fourth;
            PlayerScreenViewModel viewModel = (PlayerScreenViewModel)this.first;
            LauncherCallback launcher = (LauncherCallback)this.second;
            Context context = (Context)this.third;
            // The dialog is closed first, so it stays closed even when the import below fails with
            // one of the caught exceptions.
            dialogState.setValue(Boolean.FALSE);
            launcher.getClass();
            context.getClass();

            try {
               // Takes the clip at the selected index; an index outside the clip list throws
               // IndexOutOfBoundsException, which is handled below.
               BmdMediaItem item = (BmdMediaItem)((List)viewModel.clips.state.getValue()).get(((Number)viewModel.selectedIndex.state.getValue()).intValue());
               MediaModel mediaModel = viewModel.mediaRepository;
               SwitchLambda6 callback = new SwitchLambda6(11);
               callback.captureA = viewModel;
               callback.captureB = item;
               callback.captureC = launcher;
               callback.captureD = context;
               // The fence orders the capture stores before the callback is handed to the
               // importer, so the filled fields are published with it.
               VarHandle.storeStoreFence();
               mediaModel.getClass();
               item.getClass();
               // Passes the clip's id, URI, display name and MIME type, plus the callback built
               // above.
               mediaModel.importer.importMedia(context, item.id, item.uri, item.displayName, item.mimeType, callback);
            } catch (IndexOutOfBoundsException e) {
               // Failures are only printed, and the action still returns Unit.
               e.printStackTrace();
            } catch (IllegalArgumentException e) {
               e.printStackTrace();
            }

            return unit;
         }
      }
      return unit;
   }
}
