/*
 * Builds three static tables, one each for WhiteBalanceState, ReticleState.Feature and
 * AutoExposurePriority, that map a constant's ordinal to a fixed case number starting at 1. Switch
 * code can then index by ordinal() without relying on declaration order. Each table has one slot
 * per constant present at run time, and slots that are never set read 0, which matches no numbered
 * case.
 */
package unnamed;

import com.obrodex.android.ui.entity.ReticleState;
import com.obrodex.android.camera.ui.entity.WhiteBalanceState;
import com.obrodex.android.utils.entity.AutoExposurePriority;

public abstract class EnumSwitchMaps3 {
    public static final int[] $SwitchMap$com$obrodex$android$camera$ui$entity$WhiteBalanceState;
    public static final int[] $SwitchMap$com$obrodex$android$ui$entity$ReticleState$Feature;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$AutoExposurePriority;

    static {
        // Sized from values() at run time, so a constant added to the enum gets a 0 slot rather
        // than an out-of-range index.
        int[] whiteBalance = new int[WhiteBalanceState.values().length];
        try {
            // Each assignment is guarded on its own. If the named constant is missing at run time,
            // NoSuchFieldError is caught and only that slot stays 0, and class initialization does
            // not fail.
            whiteBalance[WhiteBalanceState.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            whiteBalance[WhiteBalanceState.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            whiteBalance[WhiteBalanceState.LOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$camera$ui$entity$WhiteBalanceState = whiteBalance;
        // Same pattern for the four reticle features, numbered 1 to 4.
        int[] feature = new int[ReticleState.Feature.values().length];
        try {
            feature[ReticleState.Feature.AE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            feature[ReticleState.Feature.AF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            feature[ReticleState.Feature.AEAF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            feature[ReticleState.Feature.WB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$ui$entity$ReticleState$Feature = feature;
        int[] priority = new int[AutoExposurePriority.values().length];
        try {
            priority[AutoExposurePriority.SHUTTER_AND_ISO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            priority[AutoExposurePriority.ISO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            priority[AutoExposurePriority.SHUTTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$utils$entity$AutoExposurePriority = priority;
    }
}
