/*
 * Maps four EventType constants, by ordinal, to case numbers 1 to 4 once at class load; all other
 * constants keep 0. There are no try guards, so a constant absent at run time makes class
 * initialization fail.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeSwitchMap8 {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        int[] ordinals = new int[EventType.values().length];
        ordinals[EventType.STATIC.ordinal()] = 1;
        ordinals[EventType.AUDIO.ordinal()] = 2;
        ordinals[EventType.MONITORING.ordinal()] = 3;
        ordinals[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = ordinals;
    }
}
