/*
 * Maps each EventType ordinal to a case number from 1 to 4 for switches over EventType.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeSwitchMap4 {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        // The array is sized by values().length, so any constant not listed keeps 0 and matches no
        // case.
        int[] iArr = new int[EventType.values().length];
        iArr[EventType.STATIC.ordinal()] = 1;
        iArr[EventType.AUDIO.ordinal()] = 2;
        iArr[EventType.MONITORING.ordinal()] = 3;
        iArr[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = iArr;
    }
}
