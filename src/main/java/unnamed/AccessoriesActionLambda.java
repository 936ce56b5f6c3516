/*
 * Two-argument callback whose action is chosen by variant and always works on the view model in
 * accessoriesOwner. Variants 0, 2, 4, 5, 7, 10 and 12 render a composable panel using the Composer
 * passed as the first argument. The other variants take a value from the first argument and write
 * it to the view model's settingsModel. In every branch the second argument is unboxed and
 * ignored, and the call returns Unit.
 */
package unnamed;

import com.obrodex.android.settings.model.SettingsModel;
import com.obrodex.android.settings.ui.category.accessories.AccessoriesPanelViewModel;
import com.obrodex.android.utils.entity.DemandDialParameter;
import com.obrodex.android.utils.entity.NucleusWirelessMode;
import com.obrodex.android.utils.entity.ZoomRockerDirection;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class AccessoriesActionLambda implements BinaryFunction {
    /**
     * Selects the switch branch. Any value other than 0 through 12 falls to the default branch,
     * which sets the zoom rocker direction.
     */
    public final int variant;
    /**
     * Public and mutable, set after construction. The setter branches read its settingsModel, so
     * it must be non-null before invoke is called for them.
     */
    public AccessoriesPanelViewModel accessoriesOwner;

    public AccessoriesActionLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String name;
        Unit unit = Unit.INSTANCE;
        int i2 = this.variant;
        AccessoriesPanelViewModel accessoriesPanelViewModel = this.accessoriesOwner;
        switch (i2) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Every render branch follows this pattern: the shared view model, the Composer
                // from the first argument, and a flags value produced by interleaveBits(1).
                CodecUtilsKt.BluetoothAccessoriesPanel(accessoriesPanelViewModel, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            case 1:
                NucleusWirelessMode nucleusWirelessMode = (NucleusWirelessMode) obj;
                ((Number) obj2).intValue();
                // getClass() throws NullPointerException for a null mode, so a null never reaches
                // the settings model; cases 9, 11 and default use the same guard.
                nucleusWirelessMode.getClass();
                accessoriesPanelViewModel.settingsModel.setTiltaNucleusWirelessMode(nucleusWirelessMode);
                return unit;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CodecUtilsKt.WirelessModeListPanel(accessoriesPanelViewModel, composer2, ComposeHelpers.interleaveBits(1));
                return unit;
            case 3:
                // The channel arrives boxed as any Number and is narrowed with intValue, so 3.7
                // becomes channel 3.
                int intValue = ((Number) obj).intValue();
                ((Number) obj2).intValue();
                accessoriesPanelViewModel.settingsModel.setTiltaNucleusWirelessChannel(intValue);
                return unit;
            case 4:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                CodecUtilsKt.AccessoriesListPanel(accessoriesPanelViewModel, composer3, ComposeHelpers.interleaveBits(1));
                return unit;
            case 5:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                CodecUtilsKt.AccessoriesPanel(accessoriesPanelViewModel, composer4, ComposeHelpers.interleaveBits(1));
                return unit;
            case 6:
                PtzConfig ptzConfig = (PtzConfig) obj;
                ((Number) obj2).intValue();
                SettingsModel settingsModel = accessoriesPanelViewModel.settingsModel;
                // A null config or a config with a null name both select the literal "None"; for
                // example, passing null calls selectGimbalsState("None").
                if (ptzConfig == null || (name = ptzConfig.name) == null) {
                    name = "None";
                }
                settingsModel.selectGimbalsState(name);
                return unit;
            case 7:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                CodecUtilsKt.WirelessAccessoriesPanel(accessoriesPanelViewModel, composer5, ComposeHelpers.interleaveBits(1));
                return unit;
            case 8:
                DeviceEntry deviceEntry = (DeviceEntry) obj;
                ((Number) obj2).intValue();
                SettingsModel settingsModel2 = accessoriesPanelViewModel.settingsModel;
                // Same fallback as the gimbal branch: a null entry or a null name selects Tilta
                // Nucleus state "None".
                if (deviceEntry == null || (name = deviceEntry.name) == null) {
                    name = "None";
                }
                settingsModel2.selectTiltaNucleusState(name);
                return unit;
            case 9:
                ZoomRockerDirection zoomRockerDirection = (ZoomRockerDirection) obj;
                ((Number) obj2).intValue();
                zoomRockerDirection.getClass();
                accessoriesPanelViewModel.settingsModel.setFocusDemandDirection(zoomRockerDirection);
                return unit;
            case 10:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                AccessoriesSectionKt.AccessoriesSection(accessoriesPanelViewModel, composer6, ComposeHelpers.interleaveBits(1));
                return unit;
            case 11:
                DemandDialParameter demandDialParameter = (DemandDialParameter) obj;
                ((Number) obj2).intValue();
                demandDialParameter.getClass();
                accessoriesPanelViewModel.settingsModel.setZoomDialParameter(demandDialParameter);
                return unit;
            case 12:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUtil.drawAccessoriesScreen(accessoriesPanelViewModel, composer7, ComposeHelpers.interleaveBits(1));
                return unit;
            default:
                // Reached for variant 13 and for any other unlisted value, including negative
                // ones.
                ZoomRockerDirection zoomRockerDirection2 = (ZoomRockerDirection) obj;
                ((Number) obj2).intValue();
                zoomRockerDirection2.getClass();
                accessoriesPanelViewModel.settingsModel.setZoomRockerDirection(zoomRockerDirection2);
                return unit;
        }
    }
}
