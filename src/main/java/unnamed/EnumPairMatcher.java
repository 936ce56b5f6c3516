/*
 * Holds an expected pair of values; matches is null-tolerant and needs both given enums to equal
 * them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface EnumPairMatcher {
  Object getFirstValue();

  Object getSecondValue();

  default boolean matches(Enum first, Enum second) {
    return Intrinsics.areEqual(first, getFirstValue()) &&
            Intrinsics.areEqual(second, getSecondValue());
  }
}
