/*
 * Lookup table from EventProperty ordinals to switch case numbers: MEDIA_WORKINGSET maps to 1,
 * MEDIA_ACTIVE to 2, and every other constant to 0.
 */
package unnamed;

import com.obrodex.android.rest.EventProperty;

public abstract class EventPropertyOrdinals {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventProperty;

    static {
        int[] iArr = new int[EventProperty.values().length];
        // Each assignment is guarded, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            iArr[EventProperty.MEDIA_WORKINGSET.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            iArr[EventProperty.MEDIA_ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        $SwitchMap$com$obrodex$android$rest$EventProperty = iArr;
    }
}
