/*
 * Maps EventType ordinals to switch case numbers 1 to 4. The stores are unguarded, so a missing
 * constant fails class initialization.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeSwitchMap6 {

    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        int[] iArr = new int[EventType.values().length];
        iArr[EventType.STATIC.ordinal()] = 1;
        iArr[EventType.AUDIO.ordinal()] = 2;
        iArr[EventType.MONITORING.ordinal()] = 3;
        iArr[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = iArr;
    }
}
