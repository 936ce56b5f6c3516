/*
 * Builds two ordinal-to-case tables when the class loads. TypeVariance maps INV to 1, OUT to 2 and
 * IN to 3. LowerCapturedTypePolicy maps CHECK_ONLY_LOWER to 1, CHECK_SUBTYPE_AND_LOWER to 2 and
 * SKIP_LOWER to 3. Switches over these enums index the arrays by ordinal, and slots never assigned
 * stay 0 and match no case.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/** Ordinal lookup tables for switches over these enums. */
public abstract class KotlinTypeSwitchMaps {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$TypeCheckerState$LowerCapturedTypePolicy;

    static {
        int[] varianceMap = new int[TypeVariance.values().length];
        // Each try stops a constant that is absent at run time from aborting the class
        // initializer; the NoSuchFieldError only leaves that slot at 0.
        try {
            varianceMap[TypeVariance.INV.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            varianceMap[TypeVariance.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            varianceMap[TypeVariance.IN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance = varianceMap;
        int[] policyMap = new int[TypeCheckerState.LowerCapturedTypePolicy.values().length];
        try {
            policyMap[TypeCheckerState.LowerCapturedTypePolicy.CHECK_ONLY_LOWER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            policyMap[TypeCheckerState.LowerCapturedTypePolicy.CHECK_SUBTYPE_AND_LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            policyMap[TypeCheckerState.LowerCapturedTypePolicy.SKIP_LOWER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$TypeCheckerState$LowerCapturedTypePolicy = policyMap;
    }
}
