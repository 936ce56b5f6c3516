/*
 * Maps each listed EventType ordinal to a switch case number from 1 to 4, and constants not listed
 * keep 0. These assignments have no NoSuchFieldError guard, so a constant missing at run time
 * makes class initialization fail.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeSwitchMaps2 {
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
