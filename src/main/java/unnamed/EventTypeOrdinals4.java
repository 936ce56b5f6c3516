/*
 * Maps each EventType ordinal to a case number 1–4 for switches on STATIC, AUDIO, MONITORING and
 * IMMERSIVE; any other type stays 0, the default case.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeOrdinals4 {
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
