/*
 * Runs one of eight settings actions, picked by a fixed index, when invoked, and always returns
 * NoResult.INSTANCE. The viewModel field must be assigned before invoke, since each branch reads
 * it. Toggle branches read the current Boolean from a view model state flow and write its negation
 * back through the settings model. Index 2 instead calls the camera manager's list update and
 * changes no setting.
 */
package unnamed;

import com.obrodex.android.camera.manager.AppCameraManager;
import com.obrodex.android.settings.model.SettingsModel;

public final class SettingsActionRunner implements Invokable {
    public SettingsViewModel viewModel;
    /**
     * Set once at construction: values 0 to 6 select a specific branch, and any other value falls
     * to the default.
     */
    public final int index;

    public SettingsActionRunner(int i) {
        this.index = i;
    }

    // Each index toggles a different setting of the view model.
    @Override
    public final Object invoke() {
        int index = this.index;
        NoResult unit = NoResult.INSTANCE;
        SettingsViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                boolean booleanValue = ((Boolean) viewModel.primaryMockStage.flow.getValue()).booleanValue();
                // The primary and secondary mock stages both go through setMockStage with distinct
                // numeric keys, 48786 here and 48787 for index 4.
                viewModel.settings.setMockStage(48786, !booleanValue);
                return unit;
            case 1:
                boolean value = (Boolean) viewModel.debugOverlayEnabled.flow.getValue();

                SettingsModel settings2 = viewModel.settings;
                CommonUtils.emitBoolean(!value, settings2.settingsStore.debugOverlay, null);
                return unit;

            case 2:
                AppCameraManager.updateCameraList(viewModel.appSettings.cameraManager, false, 1);
                return unit;

            case 3:
                boolean booleanValue2 = ((Boolean) viewModel.debugLoggingEnabled.flow.getValue()).booleanValue();
                SettingsModel settings3 = viewModel.settings;
                CommonUtils.emitBoolean(!booleanValue2, settings3.settingsStore.debugLogging, null);
                return unit;

            case 4:
                boolean booleanValue3 = ((Boolean) viewModel.secondaryMockStage.flow.getValue()).booleanValue();
                viewModel.settings.setMockStage(48787, !booleanValue3);
                return unit;

            case 5:
                boolean booleanValue4 = ((Boolean) viewModel.debugRemoteEnabled.flow.getValue()).booleanValue();
                SettingsModel settings4 = viewModel.settings;
                CommonUtils.emitBoolean(!booleanValue4, settings4.settingsStore.debugRemote, null);
                return unit;

            case 6:
                boolean booleanValue5 = ((Boolean) viewModel.debugCloudEnabled.flow.getValue()).booleanValue();
                CommonUtils.emitBoolean(!booleanValue5, viewModel.settings.settingsStore.debugCloud, null);
                return unit;

            // Covers index 7 and also any negative or larger index; for example, index 9 with
            // streaming debug currently true emits false to the debugStreaming store.
            default:
                boolean booleanValue6 = ((Boolean) viewModel.debugStreamingEnabled.flow.getValue()).booleanValue();
                CommonUtils.emitBoolean(!booleanValue6, viewModel.settings.settingsStore.debugStreaming, null);
                return unit;
        }
    }
}
