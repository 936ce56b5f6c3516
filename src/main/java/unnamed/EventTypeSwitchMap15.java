/*
 * Static table from EventType ordinal to a case number: STATIC 1, AUDIO 2, MONITORING 3, IMMERSIVE
 * 4. Any other constant keeps the array default 0.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeSwitchMap15 {

    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

    static {

        int[] iArr = new int[EventType.values().length];

        iArr[EventType.STATIC.ordinal()] = 1;

        iArr[EventType.AUDIO.ordinal()] = 2;

        iArr[EventType.MONITORING.ordinal()] = 3;

        iArr[EventType.IMMERSIVE.ordinal()] = 4;

        $SwitchMap$com$obrodex$android$rest$EventType = iArr;
    }
}
