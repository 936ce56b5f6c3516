/*
 * Builds a lookup table from SecureFlagPolicy ordinals to switch case numbers: SecureOff gives 1,
 * SecureOn 2 and Inherit 3. Unlisted ordinals stay 0.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class SecureFlagPolicyMap {
    public static final int[] $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy;

    static {
        // The table is sized from the enum at runtime, so every runtime ordinal has a slot. Each
        // catch lets a constant missing at runtime leave its slot 0 without stopping the table
        // from being built.
        int[] ordinals = new int[SecureFlagPolicy.values().length];
        try {
            ordinals[SecureFlagPolicy.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SecureFlagPolicy.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SecureFlagPolicy.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy = ordinals;
    }
}
