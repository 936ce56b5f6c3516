/*
 * A callback that asks the reset panel's current settings to perform a reset and returns Unit. Id
 * 0 requests the camera-only reset and any other id the camera-and-cloud reset, both with a null
 * second argument.
 */
package unnamed;

import com.obrodex.android.settings.entity.SettingsResetSettings;
import com.obrodex.android.settings.ui.category.reset.ResetPanelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSettingsAction implements Function0 {
    public final int classId;
    /**
     * The constructor does not set this, so it must be assigned before invoke.
     */
    public ResetPanelViewModel resetViewModel;

    public ResetSettingsAction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Unit unit = Unit.INSTANCE;
                SettingsResetSettings camera2 = SettingsResetSettings.RESET_CAM;
                this.resetViewModel.currentSettings.perform(camera2, null);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                SettingsResetSettings cameraAndCloud = SettingsResetSettings.RESET_CAM_AND_CLOUD;
                this.resetViewModel.currentSettings.perform(cameraAndCloud, null);
                return unit2;
        }
    }
}
