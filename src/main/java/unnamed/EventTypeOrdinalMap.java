/*
 * Switch lookup table indexed by EventType ordinal. STATIC, AUDIO, MONITORING and IMMERSIVE get
 * case numbers 1 to 4, and any other constant stays 0.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeOrdinalMap {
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
