/*
 * Acts as one two-argument callback for the audio settings panel, with its behaviour picked by the
 * id fixed at construction. Some ids apply a chosen audio value to the settings, and the others
 * render one panel row with a composer. Value ids either call a direct setter on the view model's
 * settings model, or copy the store's current SettingsState with one field replaced and pass it to
 * updateSettings. That call also receives a callback object holding the view model and the value,
 * a DefaultCallback, and the view model's scope. Row ids pass the view model, the composer and
 * ComposeHelpers.interleaveBits(1) to an AudioPanelRows function. The viewModel field must be
 * assigned after construction and before the first invoke, because every branch dereferences it.
 */
package unnamed;

import com.obrodex.android.settings.model.SettingsModel;
import com.obrodex.android.settings.ui.category.audio.AudioPanelViewModel;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.AudioMetering;
import com.obrodex.android.utils.entity.RecAudioAs;
import com.obrodex.android.utils.entity.SampleRate;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioSettingsAction implements Function2 {
    public AudioPanelViewModel viewModel;
    /**
     * Chooses the branch in invoke. Ids 0 to 13 have their own cases, and any other value,
     * negative ones included, falls to the default, which renders the whole panel content.
     */
    public final int id;

    public AudioSettingsAction(int i) {
        this.id = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Value cases are 0, 2, 4, 6, 8, 9 and 13, where the first argument is the chosen value or
        // an AudioPanelState carrying an id. Row cases are 1, 3, 5, 7, 10, 11, 12 and the default,
        // where the first argument is a Composer. A first argument of the wrong type fails with
        // ClassCastException at the cast.
        switch (this.id) {
            case 0:
                AudioMetering audioMetering = (AudioMetering) obj;
                ((Integer) obj2).intValue();
                // Metering goes through a dedicated setter on the settings model, not through the
                // copy-and-update sequence used by cases 2, 4, 6, 8 and 13.
                this.viewModel.settingsModel.setAudioMetering(audioMetering);
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AudioPanelRows.AudioMeteringRow(this.viewModel, composer, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 2:
                AudioPanelState audioPanelState = (AudioPanelState) obj;
                ((Integer) obj2).intValue();
                // Only the state's id string is used here; it becomes both the replacement field
                // in the copied settings and the value carried by the callback.
                String inputId = audioPanelState.id;
                AudioPanelViewModel audioPanelViewModel = this.viewModel;
                SettingsModel settingsModel = audioPanelViewModel.settingsModel;
                // Reads the store's current value at call time, so the copy starts from the latest
                // state. Every other argument is the same neutral default passed in the other
                // update cases, while the trailing three ints differ from case to case.
                SettingsState settingsState = SettingsState.copy((SettingsState) settingsModel.store.state.getValue(), null, null, null, false, null, false, null, false, false,
                        false, 0.0F, inputId, null, null, null, null, false, false, null, 0.0F, -67108865, -1, -1);
                StringSettingCallback stringSettingCallback = new StringSettingCallback(0);
                stringSettingCallback.viewModel = audioPanelViewModel;
                stringSettingCallback.value = inputId;
                // Orders the callback's two field writes before the object is handed on to
                // updateSettings, so it is never seen half set up.
                VarHandle.storeStoreFence();
                // DefaultCallback(15) is passed unchanged in every update case; only the first
                // callback varies with the field being changed.
                settingsModel.updateSettings(settingsState, stringSettingCallback, new DefaultCallback(15), audioPanelViewModel.scope);
                return Unit.INSTANCE;
            case 3:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AudioPanelRows.AudioInputRow(this.viewModel, composer2, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 4:
                AudioFormat audioFormat = (AudioFormat) obj;
                ((Integer) obj2).intValue();
                AudioPanelViewModel audioPanelViewModel2 = this.viewModel;
                SettingsModel settingsModel2 = audioPanelViewModel2.settingsModel;
                // Same sequence as the input case, with audioFormat in its own slot and a
                // different first trailing int. The callback here is a SettingCallback with id 5
                // instead of a StringSettingCallback.
                SettingsState settingsState2 = SettingsState.copy((SettingsState) settingsModel2.store.state.getValue(), null, null, null, false, null, false, null, false, false,
                        false, 0.0F, null, audioFormat, null, null, null, false, false, null, 0.0F, -268435457, -1, -1);
                SettingCallback settingCallback = new SettingCallback(5);
                settingCallback.viewModel = audioPanelViewModel2;
                settingCallback.value = audioFormat;
                VarHandle.storeStoreFence();
                settingsModel2.updateSettings(settingsState2, settingCallback, new DefaultCallback(15), audioPanelViewModel2.scope);
                return Unit.INSTANCE;
            case 5:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AudioPanelRows.AudioFormatRow(this.viewModel, composer3, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 6:
                AudioPanelState audioPanelState2 = (AudioPanelState) obj;
                ((Integer) obj2).intValue();
                String selectedId = audioPanelState2.id;
                AudioPanelViewModel audioPanelViewModel3 = this.viewModel;
                SettingsModel settingsModel3 = audioPanelViewModel3.settingsModel;
                // selectedId goes in a later argument slot, and its trailing ints are -1, -2, -1,
                // whereas the other update cases vary only the first of the three.
                SettingsState settingsState3 = SettingsState.copy((SettingsState) settingsModel3.store.state.getValue(), null, null, null, false, null, false, null, false, false,
                        false, 0.0F, null, null, null, null, selectedId, false, false, null, 0.0F, -1, -2, -1);
                StringSettingCallback stringSettingCallback2 = new StringSettingCallback(1);
                stringSettingCallback2.viewModel = audioPanelViewModel3;
                stringSettingCallback2.value = selectedId;
                VarHandle.storeStoreFence();
                settingsModel3.updateSettings(settingsState3, stringSettingCallback2, new DefaultCallback(15), audioPanelViewModel3.scope);
                return Unit.INSTANCE;
            case 7:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AudioPanelRows.AudioTrackRow(this.viewModel, composer4, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 8:
                RecAudioAs recAudioAs = (RecAudioAs) obj;
                ((Integer) obj2).intValue();
                AudioPanelViewModel audioPanelViewModel4 = this.viewModel;
                SettingsModel settingsModel4 = audioPanelViewModel4.settingsModel;
                // recAudioAs takes the slot after audioFormat, and the matching callback is
                // SettingCallback id 3.
                SettingsState settingsState4 = SettingsState.copy((SettingsState) settingsModel4.store.state.getValue(), null, null, null, false, null, false, null, false, false,
                        false, 0.0F, null, null, recAudioAs, null, null, false, false, null, 0.0F, -536870913, -1, -1);
                SettingCallback settingCallback2 = new SettingCallback(3);
                settingCallback2.viewModel = audioPanelViewModel4;
                settingCallback2.value = recAudioAs;
                VarHandle.storeStoreFence();
                settingsModel4.updateSettings(settingsState4, settingCallback2, new DefaultCallback(15), audioPanelViewModel4.scope);
                return Unit.INSTANCE;
            case 9:
                AudioPanelState audioPanelState3 = (AudioPanelState) obj;
                ((Integer) obj2).intValue();
                String sourceId = audioPanelState3.id;
                // The source id is applied through setAudioSource directly, without building a
                // SettingsState copy or a callback here.
                this.viewModel.settingsModel.setAudioSource(sourceId);
                return Unit.INSTANCE;
            case 10:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                AudioPanelRows.RecAudioAsRow(this.viewModel, composer5, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                AudioPanelRows.AudioChannelRow(this.viewModel, composer6, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                AudioPanelRows.SampleRateRow(this.viewModel, composer7, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 13:
                SampleRate sampleRate = (SampleRate) obj;
                ((Integer) obj2).intValue();
                AudioPanelViewModel audioPanelViewModel5 = this.viewModel;
                SettingsModel settingsModel5 = audioPanelViewModel5.settingsModel;
                // Sample rate follows the same copy, callback and updateSettings sequence, with
                // SettingCallback id 4.
                SettingsState settingsState5 = SettingsState.copy((SettingsState) settingsModel5.store.state.getValue(), null, null, null, false, null, false, null, false, false,
                        false, 0.0F, null, null, null, sampleRate, null, false, false, null, 0.0F, -1073741825, -1, -1);
                SettingCallback settingCallback3 = new SettingCallback(4);
                settingCallback3.viewModel = audioPanelViewModel5;
                settingCallback3.value = sampleRate;
                VarHandle.storeStoreFence();
                settingsModel5.updateSettings(settingsState5, settingCallback3, new DefaultCallback(15), audioPanelViewModel5.scope);
                return Unit.INSTANCE;
            // Any id above 13 or below 0 ends here, so an id added without its own case renders
            // the full panel instead of failing.
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                AudioPanelRows.AudioPanelContent(this.viewModel, composer8, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
