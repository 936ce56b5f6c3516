/*
 * Maps each EventType ordinal to a case number from 1 to 4 for switch statements, and the ordinals
 * of any other event types stay 0.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeMappings {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        int[] is = new int[EventType.values().length];
        is[EventType.STATIC.ordinal()] = 1;
        is[EventType.AUDIO.ordinal()] = 2;
        is[EventType.MONITORING.ordinal()] = 3;
        is[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = is;
    }
}
