/*
 * One Function2 class serves many settings-screen callbacks: kind chooses the branch, and
 * screenModel, which must be assigned before invoke, supplies the SettingsModel and collector.
 * Each branch casts the second argument to Integer and the first to the value that branch expects.
 * Some branches forward a picked timecode, bitrate, frame-drop policy, timelapse interval or
 * resolution to a SettingsModel method. Others render a composable screen with the given Composer.
 * Kinds 2 and 4 build a modified copy of the active SettingsState and propose it asynchronously
 * with follow-up callbacks.
 */
package unnamed;

import com.obrodex.android.settings.model.SettingsModel;
import com.obrodex.android.utils.entity.BitrateLevel;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.IfMediaDropsFrame;
import com.obrodex.android.utils.entity.ResolutionCategory;
import com.obrodex.android.utils.entity.TimelapseInterval;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterChangeListener implements Function2 {
    /**
     * Branch selector; values 0 to 13 have their own cases, and anything else renders LutsScreen.
     */
    public final int kind;
    public SettingsScreenModel screenModel;

    public ParameterChangeListener(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingsScreenModel screenModel = this.screenModel;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                TimeCodeValue timeCodeValue = (TimeCodeValue) obj;
                timeCodeValue.getClass();
                // Only TentacleSyncItem values carry a device name; other timecode sources get an
                // empty name.
                String deviceName = timeCodeValue instanceof TentacleSyncItem ? ((TentacleSyncItem) timeCodeValue).deviceName : "";
                // selectTimecode receives both the chosen source and its name.
                screenModel.settingsModel.selectTimecode(timeCodeValue, deviceName);
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj;
                // Renders the audio screen for this model with the given composer; the same
                // pattern serves kinds 3, 6, 8, 11, 12 and the default.
                ReflectionHelpers.AudioScreen(screenModel, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            case 2:
                ((Integer) obj2).getClass();
                ColorSpaceProfile colorSpaceProfile = (ColorSpaceProfile) obj;
                colorSpaceProfile.getClass();
                SettingsModel settingsModel = screenModel.settingsModel;
                // Reads the current settings snapshot from the state flow, so the proposal starts
                // from the active values.
                SettingsState settingsState = (SettingsState) settingsModel.activeSettingsFlow.stateFlow.getValue();
                // Builds the candidate state as a copy of settingsState with colorSpaceProfile in
                // the profile position.
                SettingsState copy$default = SettingsState.copy$default(settingsState, null, null, colorSpaceProfile, false, null, false, null, false, false, false, 0.0f, null, null, null, null, null, false, false, null, 0.0f, -9, -1, -1);
                // DispatchLambda2 kind 29 gets the model and the chosen profile as its target and
                // argument.
                DispatchLambda2 dispatchLambda2 = new DispatchLambda2(29);
                dispatchLambda2.target = screenModel;
                dispatchLambda2.argument = colorSpaceProfile;
                // Orders the field stores above before the later stores that hand the lambda to
                // proposeSettingsAsync.
                VarHandle.storeStoreFence();
                DefaultValueProvider defaultValueProvider = new DefaultValueProvider(15);
                // The proposal runs asynchronously; this callback returns Unit right away.
                settingsModel.proposeSettingsAsync(copy$default, dispatchLambda2, defaultValueProvider, screenModel.collector);
                return unit;
            case 3:
                ((Integer) obj2).getClass();
                Composer composer2 = (Composer) obj;
                ReflectionHelpers.LutsPanel(screenModel, composer2, ComposeHelpers.interleaveBits(1));
                return unit;
            case 4:
                ((Integer) obj2).getClass();
                Codec codec = (Codec) obj;
                codec.getClass();
                SettingsModel settingsModel2 = screenModel.settingsModel;
                SettingsState settingsState2 = (SettingsState) settingsModel2.activeSettingsFlow.stateFlow.getValue();
                // Same flow as kind 2, but the copy carries the chosen codec and the follow-up
                // lambda uses kind 28.
                SettingsState copy$default2 = SettingsState.copy$default(settingsState2, codec, null, null, false, null, false, null, false, false, false, 0.0f, null, null, null, null, null, false, false, null, 0.0f, -2, -1, -1);
                DispatchLambda2 dispatchLambda22 = new DispatchLambda2(28);
                dispatchLambda22.target = screenModel;
                dispatchLambda22.argument = codec;
                VarHandle.storeStoreFence();
                DefaultValueProvider defaultValueProvider2 = new DefaultValueProvider(15);
                settingsModel2.proposeSettingsAsync(copy$default2, dispatchLambda22, defaultValueProvider2, screenModel.collector);
                return unit;
            case 5:
                ((Integer) obj2).getClass();
                BitrateLevel bitrateLevel = (BitrateLevel) obj;
                bitrateLevel.getClass();
                // The bitrate goes straight to the model, with no state copy or follow-up
                // callback, unlike kinds 2 and 4.
                screenModel.settingsModel.selectBitRate(bitrateLevel);
                return unit;
            case 6:
                ((Integer) obj2).getClass();
                Composer composer3 = (Composer) obj;
                ReflectionHelpers.LivestreamScreen(screenModel, composer3, ComposeHelpers.interleaveBits(1));
                return unit;
            case 7:
                ((Integer) obj2).getClass();
                IfMediaDropsFrame ifMediaDropsFrame = (IfMediaDropsFrame) obj;
                ifMediaDropsFrame.getClass();
                screenModel.settingsModel.selectIfMediaDropsFrame(ifMediaDropsFrame);
                return unit;
            case 8:
                ((Integer) obj2).getClass();
                Composer composer4 = (Composer) obj;
                ReflectionHelpers.ChannelsScreen(screenModel, composer4, ComposeHelpers.interleaveBits(1));
                return unit;
            case 9:
                ((Integer) obj2).getClass();
                ResolutionCategory resolutionCategory = (ResolutionCategory) obj;
                resolutionCategory.getClass();
                SettingsModel settingsModel3 = screenModel.settingsModel;
                SettingsCollector collector = screenModel.collector;
                // Both the model and the collector are null-checked before selectBestResolution
                // runs.
                settingsModel3.getClass();
                collector.getClass();
                settingsModel3.selectBestResolution(resolutionCategory, collector, false);
                return unit;
            case 10:
                ((Integer) obj2).getClass();
                ResolutionData resolutionData = (ResolutionData) obj;
                resolutionData.getClass();
                // Passes a concrete ResolutionData, unlike kind 9, which hands a
                // ResolutionCategory to selectBestResolution.
                screenModel.settingsModel.applyResolution(resolutionData, screenModel.collector, false);
                return unit;
            case 11:
                ((Integer) obj2).getClass();
                Composer composer5 = (Composer) obj;
                ReflectionHelpers.SettingsSummary(screenModel, composer5, ComposeHelpers.interleaveBits(1));
                return unit;
            case 12:
                ((Integer) obj2).getClass();
                Composer composer6 = (Composer) obj;
                ReflectionHelpers.PresetsScreen(screenModel, composer6, ComposeHelpers.interleaveBits(1));
                return unit;
            case 13:
                ((Integer) obj2).getClass();
                TimelapseInterval timelapseInterval = (TimelapseInterval) obj;
                timelapseInterval.getClass();
                screenModel.settingsModel.selectTimelapseInterval(timelapseInterval);
                return unit;
            // Every kind outside 0 to 13 lands here.
            default:
                ((Integer) obj2).getClass();
                Composer composer7 = (Composer) obj;
                ReflectionHelpers.LutsScreen(screenModel, composer7, ComposeHelpers.interleaveBits(1));
                return unit;
        }
    }
}
