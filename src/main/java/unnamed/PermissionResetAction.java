/*
 * Resets the Bluetooth pairing flow from the settings screen: it clears the connecting and pairing
 * UI states, turns off the request to use Bluetooth and sets the permission status back to NONE.
 * Variant 0 also reports a denied permission through onPermissionResult(false); other variants
 * stop before that. connectingState, pairingState and viewModel must be set before invoke, and
 * every call returns Unit.
 */
package unnamed;

import com.obrodex.android.settings.ui.SettingsScreenViewModel;
import com.obrodex.android.utils.entity.BluetoothPermissionStatus;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionResetAction implements Function0 {
   public MutableState connectingState;
   public SettingsScreenViewModel viewModel;
   public MutableState pairingState;
   public final int variant;

   public PermissionResetAction(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
      case 0: {
         MutableState connectingState = this.connectingState;
         SettingsScreenViewModel viewModel = this.viewModel;
         MutableState pairingState = this.pairingState;
         Boolean falseValue = Boolean.FALSE;
         // The two UI flags are cleared before the view-model calls.
         connectingState.setValue(falseValue);
         pairingState.setValue(falseValue);
         viewModel.disableRequestUseBluetooth();
         viewModel.setBluetoothStatus(BluetoothPermissionStatus.NONE);
         // Only this variant passes the refusal on to the view model.
         viewModel.onPermissionResult(false);
         return unit;
      }
      default: {
         MutableState connectingState = this.connectingState;
         SettingsScreenViewModel viewModel = this.viewModel;
         MutableState pairingState = this.pairingState;
         Boolean falseValue = Boolean.FALSE;
         connectingState.setValue(falseValue);
         pairingState.setValue(falseValue);
         viewModel.disableRequestUseBluetooth();
         viewModel.setBluetoothStatus(BluetoothPermissionStatus.NONE);
         return unit;
      }
      }
   }
}
