/*
 * Maps WriteMode ordinals to switch case numbers: LIST 1, MAP 2, POLY_OBJ 3, OBJ 4, and 0 for any
 * other mode. Each entry catches NoSuchFieldError, so a missing constant leaves only its own slot
 * at 0.
 */
package unnamed;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeSwitchMaps {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        int[] writeModeMap = new int[WriteMode.values().length];
        try {
            writeModeMap[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            writeModeMap[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            writeModeMap[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            writeModeMap[WriteMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = writeModeMap;
    }
}
