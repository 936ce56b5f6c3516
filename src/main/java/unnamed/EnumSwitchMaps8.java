/*
 * Builds three int arrays once, when the class loads, that turn enum ordinals into small
 * consecutive case numbers. A switch over LocationPermissionStatus, BluetoothPermissionStatus or
 * ExportSheetType can then branch on a fixed number instead of an ordinal that depends on
 * declaration order. Each array is indexed by ordinal and holds 1, 2 or 3 for its three listed
 * constants.
 */
package unnamed;

import com.obrodex.android.settings.entity.ExportSheetType;
import com.obrodex.android.utils.entity.BluetoothPermissionStatus;
import com.obrodex.android.utils.entity.LocationPermissionStatus;

// Ordinal lookup tables for switches over permission and export sheet enums.
public abstract class EnumSwitchMaps8 {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$LocationPermissionStatus;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$BluetoothPermissionStatus;
    public static final int[] $SwitchMap$com$obrodex$android$settings$entity$ExportSheetType;

    static {
        // Sized from values(), so every ordinal fits; any constant not listed keeps 0, which no
        // case uses, so it reaches the switch's default branch.
        int[] locationMap = new int[LocationPermissionStatus.values().length];
        try {
            // NoSuchFieldError is caught for each entry on its own, so if the enum loaded at run
            // time lacks this constant, only this entry is skipped and the class still
            // initializes.
            locationMap[LocationPermissionStatus.PERMISSION_NOT_GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            locationMap[LocationPermissionStatus.LOCATION_DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            locationMap[LocationPermissionStatus.PERMISSION_DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$LocationPermissionStatus = locationMap;
        // Numbering starts again at 1 for each table; a number means something only within its own
        // switch.
        int[] bluetoothMap = new int[BluetoothPermissionStatus.values().length];
        try {
            bluetoothMap[BluetoothPermissionStatus.REQUESTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bluetoothMap[BluetoothPermissionStatus.BLUETOOTH_DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bluetoothMap[BluetoothPermissionStatus.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$BluetoothPermissionStatus = bluetoothMap;
        int[] exportSheetMap = new int[ExportSheetType.values().length];
        try {
            exportSheetMap[ExportSheetType.PRESETS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            exportSheetMap[ExportSheetType.LUTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            exportSheetMap[ExportSheetType.REMOTE_CAMERAS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$settings$entity$ExportSheetType = exportSheetMap;
    }
}
