package unnamed;

import com.obrodex.android.settings.ui.SettingsScreenViewModel;
import com.obrodex.android.utils.entity.BluetoothPermissionStatus;

/**
 * Clears the connecting and pairing state and resets Bluetooth status to NONE. All three fields
 * must be assigned before invoke.
 */
public final class PermissionResetAction implements NoArgFunction {
   public ValueState connectingState;
   public SettingsScreenViewModel viewModel;
   public ValueState pairingState;
   public final int variant;

   public PermissionResetAction(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      // Only variant 0 also reports a denied permission result. Every other value takes the
      // default path, which skips onPermissionResult.
      switch (variant) {
      case 0: {
         ValueState connectingState = this.connectingState;
         SettingsScreenViewModel viewModel = this.viewModel;
         ValueState pairingState = this.pairingState;
         Boolean falseValue = Boolean.FALSE;
         connectingState.setValue(falseValue);
         pairingState.setValue(falseValue);
         viewModel.disableRequestUseBluetooth();
         viewModel.setBluetoothStatus(BluetoothPermissionStatus.NONE);
         viewModel.onPermissionResult(false);
         return unit;
      }
      default: {
         ValueState connectingState = this.connectingState;
         SettingsScreenViewModel viewModel = this.viewModel;
         ValueState pairingState = this.pairingState;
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
