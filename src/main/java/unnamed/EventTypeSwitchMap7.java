/*
 * Maps each EventType ordinal to a switch label: 1 to 4 for STATIC, AUDIO, MONITORING and
 * IMMERSIVE.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeSwitchMap7 {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        // Sized to all enum constants, so any constant not listed keeps the array default of 0.
        int[] map = new int[EventType.values().length];
        map[EventType.STATIC.ordinal()] = 1;
        map[EventType.AUDIO.ordinal()] = 2;
        map[EventType.MONITORING.ordinal()] = 3;
        map[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = map;
    }
}
