/*
 * Maps each event type's ordinal to a case number from 1 to 4 for switch statements; any type not
 * listed here keeps 0.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeMap {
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
