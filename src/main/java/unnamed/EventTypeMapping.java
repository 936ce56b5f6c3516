/*
 * Builds a switch lookup table indexed by EventType ordinal, mapping STATIC, AUDIO, MONITORING and
 * IMMERSIVE to 1 through 4.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeMapping {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        // The table is sized from values(), so every ordinal is a valid index; unlisted constants
        // keep the default 0.
        int[] ordinals = new int[EventType.values().length];

        ordinals[EventType.STATIC.ordinal()] = 1;
        ordinals[EventType.AUDIO.ordinal()] = 2;
        ordinals[EventType.MONITORING.ordinal()] = 3;
        ordinals[EventType.IMMERSIVE.ordinal()] = 4;

        $SwitchMap$com$obrodex$android$rest$EventType = ordinals;
    }
}
