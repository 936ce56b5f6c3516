/*
 * Maps each EventType ordinal to a switch number: STATIC 1, AUDIO 2, MONITORING 3, IMMERSIVE 4,
 * and any other constant 0. The assignments are unguarded, so a missing constant stops class
 * initialization with NoSuchFieldError.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeSwitchMaps {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        int[] eventTypeMap = new int[EventType.values().length];
        eventTypeMap[EventType.STATIC.ordinal()] = 1;
        eventTypeMap[EventType.AUDIO.ordinal()] = 2;
        eventTypeMap[EventType.MONITORING.ordinal()] = 3;
        eventTypeMap[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = eventTypeMap;
    }
}
