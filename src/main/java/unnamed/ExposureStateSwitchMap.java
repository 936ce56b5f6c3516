/*
 * Maps each ExposureState ordinal to a fixed case number (AUTO 1, MANUAL 2, LOCKED 3) so switches
 * can branch on ints; each slot is filled separately, and a NoSuchFieldError for a missing
 * constant leaves that slot 0.
 */
package unnamed;

import com.obrodex.android.camera.ui.entity.ExposureState;

public abstract class ExposureStateSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$camera$ui$entity$ExposureState;

    static {
        int[] values = new int[ExposureState.values().length];
        try {
            values[ExposureState.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ExposureState.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[ExposureState.LOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$camera$ui$entity$ExposureState = values;
    }
}
