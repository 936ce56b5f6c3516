package unnamed;

import com.obrodex.android.rest.EventType;

// Maps EventType ordinals to switch case labels.
public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        // The array is indexed by ordinal. Types not listed keep 0, which matches no case label.
        // The four listed types map to labels 1 to 4.
        int[] map = new int[EventType.values().length];
        map[EventType.STATIC.ordinal()] = 1;
        map[EventType.AUDIO.ordinal()] = 2;
        map[EventType.MONITORING.ordinal()] = 3;
        map[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = map;
    }
}
