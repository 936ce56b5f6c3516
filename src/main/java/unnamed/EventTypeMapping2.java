/*
 * Static table from EventType ordinal to the case numbers 1 to 4 for STATIC, AUDIO, MONITORING and
 * IMMERSIVE. Any other constant keeps the array default 0.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeMapping2
{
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
