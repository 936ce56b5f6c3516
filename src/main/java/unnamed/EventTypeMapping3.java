/*
 * Maps EventType ordinals to case numbers 1 to 4 for STATIC, AUDIO, MONITORING and IMMERSIVE. Any
 * other constant keeps 0, and there is no guard for missing constants.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeMapping3 {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        int[] map = new int[EventType.values().length];
        map[EventType.STATIC.ordinal()] = 1;
        map[EventType.AUDIO.ordinal()] = 2;
        map[EventType.MONITORING.ordinal()] = 3;
        map[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = map;
    }
}
