/*
 * A no-argument callback whose action is picked by the index given to the constructor, so
 * settingsViewModel, activity and showDialog must be assigned before invoke runs. Index 0 opens
 * app settings with false and then hides the dialog. Every other index hides the dialog first,
 * calls disableRequestUseBluetooth, resets the Bluetooth status to NONE, and last opens app
 * settings with true.
 */
package unnamed;

import android.app.Activity;

import com.obrodex.android.settings.ui.SettingsScreenViewModel;
import com.obrodex.android.utils.entity.BluetoothPermissionStatus;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BluetoothPermissionLambda implements Function0 {
    public final int index;
    public SettingsScreenViewModel settingsViewModel;
    public Activity activity;
    public MutableState showDialog;

    public BluetoothPermissionLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit result = Unit.INSTANCE;

        // Only 0 has its own branch; 1, 7 or -3 all take the default branch.
        switch (index) {
            case 0: {
                SettingsScreenViewModel settingsViewModel = this.settingsViewModel;
                Activity activity = this.activity;
                MutableState showDialog = this.showDialog;

                settingsViewModel.openAppSettings(activity, false);
                showDialog.setValue(Boolean.FALSE);

                return result;
            }
            default: {
                MutableState showDialog = this.showDialog;

                SettingsScreenViewModel viewModel = this.settingsViewModel;
                Activity act = this.activity;

                // The dialog is hidden before the view-model calls here, while index 0 hides it
                // only after opening settings.
                showDialog.setValue(Boolean.FALSE);
                viewModel.disableRequestUseBluetooth();
                viewModel.setBluetoothStatus(BluetoothPermissionStatus.NONE);
                viewModel.openAppSettings(act, true);

                return result;
            }
        }
    }
}
