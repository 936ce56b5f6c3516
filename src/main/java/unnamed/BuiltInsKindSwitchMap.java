/*
 * Maps each JvmBuiltIns$Kind ordinal to a switch case number: FROM_DEPENDENCIES 1,
 * FROM_CLASS_LOADER 2, FALLBACK 3. Unlisted ordinals stay 0. A missing constant raises
 * NoSuchFieldError, which is caught per entry, so the table is still published.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns$Kind;

public abstract class BuiltInsKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind;

    static {
        int[] kindMap = new int[JvmBuiltIns$Kind.values().length];
        try {
            kindMap[JvmBuiltIns$Kind.FROM_DEPENDENCIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[JvmBuiltIns$Kind.FROM_CLASS_LOADER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            kindMap[JvmBuiltIns$Kind.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind = kindMap;
    }
}
