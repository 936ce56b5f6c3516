package unnamed;

public interface EnumPairMatcher {
  Object getFirstValue();

  Object getSecondValue();

  /**
   * True only when each argument equals its stored value, in order.
   */
  default boolean matches(Enum first, Enum second) {
    return Objects2.areEqual(first, getFirstValue()) &&
            Objects2.areEqual(second, getSecondValue());
  }
}
