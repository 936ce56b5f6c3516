/*
 * Lookup table from TimelapseIntervalType ordinal to switch case numbers: FRAMES maps to 1,
 * MINUTES to 2 and SECONDS to 3.
 */
package unnamed;

import com.obrodex.android.utils.entity.TimelapseIntervalType;

public abstract class TimelapseIntervalSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$TimelapseIntervalType;

    static {
        int[] map = new int[TimelapseIntervalType.values().length];
        // Each store is guarded against NoSuchFieldError, so a constant absent at runtime leaves
        // its slot at 0, as do unlisted constants.
        try {
            map[TimelapseIntervalType.FRAMES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TimelapseIntervalType.MINUTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TimelapseIntervalType.SECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$utils$entity$TimelapseIntervalType = map;
    }
}
