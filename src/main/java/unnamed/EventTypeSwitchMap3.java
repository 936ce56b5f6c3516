/*
 * Maps EventType ordinals to case numbers: STATIC gives 1, AUDIO 2, MONITORING 3 and IMMERSIVE 4,
 * and others give 0.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeSwitchMap3 {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        // No NoSuchFieldError guard here, so an absent constant makes class initialization fail.
        int[] map = new int[EventType.values().length];
        map[EventType.STATIC.ordinal()] = 1;
        map[EventType.AUDIO.ordinal()] = 2;
        map[EventType.MONITORING.ordinal()] = 3;
        map[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = map;
    }
}
