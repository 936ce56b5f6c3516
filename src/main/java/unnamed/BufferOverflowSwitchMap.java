/*
 * Builds a lookup table from each kotlinx BufferOverflow constant's ordinal to a fixed case number
 * (SUSPEND 1, DROP_LATEST 2, DROP_OLDEST 3), so switch code can branch on stable values.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BufferOverflowSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow;

    static {
        int[] mapping = new int[BufferOverflow.values().length];
        // Each constant is guarded separately, so a constant missing at runtime leaves its slot at
        // 0 instead of failing class initialization.
        try {
            mapping[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = mapping;
    }
}
