/*
 * Maps each ContinueState constant's ordinal to a case number: 1 for
 * MANDATORY_PERMISSIONS_GRANTED, 2 for ANY_MANDATORY_PERMISSION_DENIED and 3 for DISABLED. A
 * constant missing at run time is skipped, and its slot, like the slot of any unlisted constant,
 * stays 0.
 */
package unnamed;

import com.obrodex.android.utils.entity.ContinueState;

public abstract class ContinueStateMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ContinueState;

    static {
        int[] is = new int[ContinueState.values().length];
        try {
            is[ContinueState.MANDATORY_PERMISSIONS_GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContinueState.ANY_MANDATORY_PERMISSION_DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContinueState.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ContinueState = is;
    }
}
