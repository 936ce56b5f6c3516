package unnamed;

import com.obrodex.android.rest.EventType;

/**
 * Ordinals not listed here stay 0, a value no case label in this map uses.
 */
public abstract class EventTypeSwitchMap {
    // Maps each EventType ordinal to the case label used by switch statements
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        int[] mapping = new int[EventType.values().length];
        mapping[EventType.STATIC.ordinal()] = 1;
        mapping[EventType.AUDIO.ordinal()] = 2;
        mapping[EventType.MONITORING.ordinal()] = 3;
        mapping[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = mapping;
    }
}
