/*
 * Builds lookup tables that turn enum ordinals into small case numbers for switch statements over
 * WindowInfo.Type and Control. Each listed constant gets its 1-based place in the listing: 1 to 10
 * for the ten window types and 1 for STABILIZATION. Ordinals not listed stay 0. Every assignment
 * has its own NoSuchFieldError catch, so a constant missing from the enum at run time skips only
 * its entry and the rest of the table still loads.
 */
package unnamed;

import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.ui.theme.WindowInfo;

public abstract class WindowInfoSwitchMaps {
    public static final int[] $SwitchMap$com$obrodex$android$ui$theme$WindowInfo$Type;
    public static final int[] $SwitchMap$com$obrodex$android$ui$entity$Control;

    static {
        int[] typeMap = new int[WindowInfo.Type.values().length];
        try {
            typeMap[WindowInfo.Type.COMPACT_PORTRAIT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[WindowInfo.Type.COMPACT_LANDSCAPE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[WindowInfo.Type.MEDIUM_PORTRAIT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[WindowInfo.Type.MEDIUM_LANDSCAPE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[WindowInfo.Type.EXPANDED_PORTRAIT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[WindowInfo.Type.FOLDABLE_PORTRAIT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[WindowInfo.Type.EXPANDED_LANDSCAPE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[WindowInfo.Type.FOLDABLE_LANDSCAPE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[WindowInfo.Type.TABLET_PORTRAIT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[WindowInfo.Type.TABLET_LANDSCAPE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$obrodex$android$ui$theme$WindowInfo$Type = typeMap;
        // The Control table is sized to all constants but marks only STABILIZATION, so every other
        // control reads 0.
        int[] controlMap = new int[Control.values().length];
        try {
            controlMap[Control.STABILIZATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$obrodex$android$ui$entity$Control = controlMap;
    }
}
