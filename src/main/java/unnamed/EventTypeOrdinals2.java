/*
 * Provides a table indexed by EventType ordinal that gives STATIC, AUDIO, MONITORING and IMMERSIVE
 * the numbers 1 to 4; every other constant keeps 0.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeOrdinals2 {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {
        int[] is = new int[EventType.values().length];
        is[EventType.STATIC.ordinal()] = 1;
        is[EventType.AUDIO.ordinal()] = 2;
        is[EventType.MONITORING.ordinal()] = 3;
        is[EventType.IMMERSIVE.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$rest$EventType = is;
    }
}
