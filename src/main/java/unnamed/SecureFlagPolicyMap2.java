/*
 * Maps each SecureFlagPolicy constant's ordinal to a fixed case number from 1 to 3 for switch
 * statements, so those switches keep working if the enum's order changes. A constant missing at
 * runtime is skipped, and its slot stays 0.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class SecureFlagPolicyMap2 {
    public static final int[] $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy;

    static {
        int[] mapping = new int[SecureFlagPolicy.values().length];
        try {
            mapping[SecureFlagPolicy.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecureFlagPolicy.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecureFlagPolicy.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy = mapping;
    }
}
