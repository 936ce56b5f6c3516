package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        // Maps each EventType ordinal to a 1-based switch case. Constants not listed here stay 0,
        // which selects the default branch.
        int[] values = new int[EventType.values().length];
        values[EventType.STATIC.ordinal()] = 1;
        values[EventType.AUDIO.ordinal()] = 2;
        values[EventType.MONITORING.ordinal()] = 3;
        values[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = values;
    }
}
