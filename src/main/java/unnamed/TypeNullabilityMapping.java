/*
 * Builds, at class load, a table from TypeNullability ordinals to case numbers: NOT_NULL maps to
 * 1, NULLABLE to 2, and any other constant to 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.TypeNullability;

// Ordinal-to-case table for switches over TypeNullability.
public abstract class TypeNullabilityMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$TypeNullability;

    static {
        int[] ordinals = new int[TypeNullability.values().length];
        try {
            // If this constant is missing from the runtime enum, the catch leaves its slot at 0
            // instead of failing initialization.
            ordinals[TypeNullability.NOT_NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeNullability.NULLABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$TypeNullability = ordinals;
    }
}
