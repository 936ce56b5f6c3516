/*
 * Builds a lookup table from each cloud environment constant's ordinal to a small case number, so
 * a switch can branch on an int.
 */
package unnamed;

import com.obrodex.android.utils.AppState;

public abstract class CloudEnvironmentSwitchMap {
    /**
     * Indexed by ordinal: PROD gives 1, PRE 2, DEV 3 and TEST 4; any other constant stays 0.
     */
    public static final int[] $SwitchMap$com$obrodex$android$utils$AppState$CloudEnvironment;

    static {
        int[] iArr = new int[AppState.CloudEnvironment.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing at runtime is skipped
            // instead of failing class initialization.
            iArr[AppState.CloudEnvironment.PROD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AppState.CloudEnvironment.PRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AppState.CloudEnvironment.DEV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AppState.CloudEnvironment.TEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$utils$AppState$CloudEnvironment = iArr;
    }
}
