/*
 * Builds a lookup table indexed by ErrorMessages ordinal for switch statements. SECURITY_EXCEPTION
 * maps to case 1, the second listed constant to case 2, and every other ordinal stays 0. A
 * constant missing at runtime is caught and leaves its slot at 0.
 */
package unnamed;

import com.obrodex.android.media.manager.InfoManager$UpdateInfoResult$ErrorMessages;

public abstract class UpdateInfoErrorSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$media$manager$InfoManager$UpdateInfoResult$ErrorMessages;

    static {
        int[] ordinals = new int[InfoManager$UpdateInfoResult$ErrorMessages.values().length];
        try {
            ordinals[InfoManager$UpdateInfoResult$ErrorMessages.SECURITY_EXCEPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[InfoManager$UpdateInfoResult$ErrorMessages.BLACKMAGIC_CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$media$manager$InfoManager$UpdateInfoResult$ErrorMessages = ordinals;
    }
}
