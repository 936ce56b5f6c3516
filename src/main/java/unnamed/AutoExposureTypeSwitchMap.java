/*
 * Builds a table from each AutoExposure.Type ordinal to a small case number, so a switch can
 * branch on Iris (1), Shutter (2), IrisPriority (3) or ShutterPriority (4). The array is sized by
 * values().length, so any constant not listed keeps 0.
 */
package unnamed;

import com.obrodex.android.remote.control.hwcam.entity.AutoExposure;

public abstract class AutoExposureTypeSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$remote$control$hwcam$entity$AutoExposure$Type;

    static {
        int[] typeMap = new int[AutoExposure.Type.values().length];
        try {
            // Each assignment has its own try, so a constant missing at run time throws
            // NoSuchFieldError only for its own slot and the other entries still get filled.
            typeMap[AutoExposure.Type.Iris.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[AutoExposure.Type.Shutter.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            typeMap[AutoExposure.Type.IrisPriority.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            typeMap[AutoExposure.Type.ShutterPriority.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$obrodex$android$remote$control$hwcam$entity$AutoExposure$Type = typeMap;
    }
}
