package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality as used by equals methods.
 */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
