/*
 * Runs one of several small callbacks, chosen by kind, that each read their inputs by position
 * from the slots first to fourth. One copies three holders onto a target. One advances a timeline
 * while adding up overshoot and a rate. One flips a remote-controller checkbox setting and queues
 * the matching write. One closes a Bluetooth dialog and asks the system to turn Bluetooth on. The
 * default combines four flags into a Boolean, while the action branches end by returning unit.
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

// Members of ActionTask that nothing calls, moved here unchanged; this file stays out of the build.
abstract class ActionTaskUncalled {
    // Cases of ActionTask.invoke that nothing constructs, moved here unchanged.
    Object invokeCases(int kind, Object obj, Object obj2) {
        // kind selects the callback, and any value other than 1, 3, 4 or 5 falls to default. Each
        // branch casts first to fourth to its own types, so the slots must hold what that branch
        // expects or a ClassCastException follows.
        switch (kind) {
         case 1: {
            androidx.compose.material3.k target = (androidx.compose.material3.k)this.first;
            ValueHolder firstValue = (ValueHolder)this.second;
            ValueHolder secondValue = (ValueHolder)this.third;
            ValueHolder thirdValue = (ValueHolder)this.fourth;
            target.e = firstValue;
            target.f = secondValue;
            target.c = thirdValue;
            return unit;
         }
         case 3: {
            ValueProvider2 sampleState = (MutableState)this.fourth;
            Timeline timeline = (Timeline)this.first;
            Accumulator total = (Accumulator)this.second;
            Accumulator rate = (Accumulator)this.third;
            TimeSample sample = (TimeSample)sampleState.getValue();
            long timestamp = sample.timestamp;
            // Only time past the timeline's duration is added to total, and a timestamp before the
            // duration adds nothing. Example: duration 1000 and timestamp 1200 add 200.
            if (timestamp >= timeline.getDuration()) {
               total.add((double)(timestamp - timeline.getDuration()));
            }

            // The rate grows only once total is positive, which also keeps the division off zero.
            // With delta 50 and a total of 200 it adds 0.25.
            if (total.getValue() > 0.0) {
               rate.add(sample.delta / total.getValue());
            }

            // The seek comes after both updates, so getDuration above is read before the timeline
            // moves.
            timeline.seek(timestamp);
            return unit;
         }
         case 4: {
            RemoteSettingsViewModel viewModel = (RemoteSettingsViewModel)this.first;
            String sectionLabel = (String)this.second;
            Settings.SettingDescription toggled = (Settings.SettingDescription)this.third;
            MutableStateFlow checkedState = (MutableStateFlow)this.fourth;
            String settingKey = toggled.getSettingKey();
            settingKey.getClass();
            // The new value is the negation of the switch's current state, so each call flips the
            // checkbox once.
            boolean isSet = !(Boolean)checkedState.getValue();
            RemoteControllerSettingsModel model = viewModel.remoteControllerSettingsModel;
            ArrayList pendingMessages = model.pendingMessages;
            StateFlowHolder settings = model.settings;
            Settings.AvailableSettings current = (Settings.AvailableSettings)settings.state.getValue();
            // With no settings loaded nothing is rebuilt, but the pending messages are still sent
            // and cleared below.
            if (current != null) {
               Settings.AvailableSettings.Builder builder = Settings.AvailableSettings.newBuilder();
               ArrayList sections = new ArrayList<>();
               Iterable sectionsList = current.getSectionsList();
               sectionsList.getClass();

               for (Settings.SettingsSection section : (Iterable<Settings.SettingsSection>)sectionsList) {
                  if (Intrinsics.areEqual(section.getLabel(), sectionLabel)) {
                     Settings.SettingsSection.Builder sectionBuilder = section.toBuilder();
                     ArrayList descriptions = new ArrayList<>();
                     Iterable descriptionsList = section.getSettingsDescriptionsList();
                     descriptionsList.getClass();

                     for (Settings.SettingDescription description : (Iterable<Settings.SettingDescription>)descriptionsList) {
                        if (Intrinsics.areEqual(description.getSettingKey(), settingKey)) {
                           if (description.hasCheckBox()) {
                              // Looks for a queued write with the same key. A hit is replaced in
                              // place and a miss is appended, so toggling one key twice before
                              // sending leaves a single write carrying the latest value.
                              Iterator iterator = pendingMessages.iterator();
                              int index = 0;

                              while (true) {
                                 if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                 }

                                 if (Intrinsics.areEqual(((Settings.WriteSetting)iterator.next()).getSettingKey(), settingKey)) {
                                    break;
                                 }

                                 ++index;
                              }

                              Settings.WriteSetting write = Settings.WriteSetting.newBuilder().setSettingKey(settingKey).setCheckBox(Settings.CheckBoxValue.newBuilder().setIsSet(isSet).build()).build();
                              if (index != -1) {
                                 write.getClass();
                                 Serializable previous = (Serializable)pendingMessages.set(index, write);
                              } else {
                                 write.getClass();
                                 pendingMessages.add(write);
                              }

                              // The description is rebuilt with the same flipped value, so the
                              // emitted settings show what the queued write will set.
                              Settings.SettingDescription updated = description.toBuilder().setCheckBox(description.getCheckBox().toBuilder().setIsSet(isSet).build()).build();
                              updated.getClass();
                              descriptions.add(updated);
                              continue;
                           }

                           // A matching key whose description has no checkbox is an error, because
                           // this path handles toggles only.
                           ThrowHelpers.error("Function to be used for toggles");
                           return null;
                        }

                        descriptions.add(description);
                     }

                     Settings.SettingsSection updatedSection = sectionBuilder.clearSettingsDescriptions().addAllSettingsDescriptions(descriptions).build();
                     updatedSection.getClass();
                     sections.add(updatedSection);
                  } else {
                     sections.add(section);
                  }
               }

               // lastSettings keeps the settings as they were just before the rebuilt copy is
               // emitted.
               model.lastSettings = (Settings.AvailableSettings)settings.state.getValue();
               model.mutableSettings.emit(builder.addAllSections(sections).build());
            }

            // Clearing after sendPendingMessages keeps the writes just sent from being sent again
            // with the next toggle.
            model.sendPendingMessages();
            pendingMessages.clear();
            return unit;
         }
         case 5: {
            MutableState dialogState = (MutableState)this.fourth;
            SettingsScreenViewModel viewModel = (SettingsScreenViewModel)this.first;
            Context activity = (Activity)this.second;
            LauncherCallback launcher = (LauncherCallback)this.third;
            // The dialog is closed and the request and permission status are reset before the
            // adapter is checked.
            dialogState.setValue(Boolean.FALSE);
            viewModel.disableRequestUseBluetooth();
            viewModel.setBluetoothStatus(BluetoothPermissionStatus.NONE);
            launcher.getClass();
            Object systemService = activity.getSystemService(BluetoothManager.class);
            systemService.getClass();
            BluetoothAdapter adapter = ((BluetoothManager)systemService).getAdapter();
            // A device without a Bluetooth adapter gets null and nothing is launched. An adapter
            // that is already enabled needs no request either.
            if (adapter != null && !adapter.isEnabled()) {
               launcher.onResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
            }

            return unit;
         }
         default: {
            ValueProvider2 firstFlag = (ValueProvider2)this.first;
            ValueProvider2 secondFlag = (ValueProvider2)this.second;
            ValueProvider2 thirdFlag = (ValueProvider2)this.third;
            ValueProvider2 role = (ValueProvider2)this.fourth;
            // True only when the first two flags hold and either the third holds or the role is
            // RemoteRole.None. Example: true, true, false with role None gives true.
            return (Boolean)firstFlag.getValue() && (Boolean)secondFlag.getValue() && ((Boolean)thirdFlag.getValue() || (RemoteModel.RemoteRole)role.getValue() == RemoteModel.RemoteRole.None);
         }
        }
    }

   /**
    * Stores the four states in first to fourth, the positions the branches read, and sets classId
    * to 6.
    */
   public ActionTask(MutableState first, MutableState second, MutableState third, MutableState fourth) {
      this.classId = 6;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
