/*
 * Maps each KVariance ordinal to a fixed case number, INVARIANT 1, IN 2 and OUT 3, so switches
 * over the enum don't depend on the enum's declared order. A constant missing at run time is
 * skipped through NoSuchFieldError and leaves its slot at 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceSwitchMap {
  public static final int[] $SwitchMap$kotlin$reflect$KVariance;

  static {
    int[] $EnumSwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];
    try {
      $EnumSwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
    } catch (NoSuchFieldError e0) {
    }
    try {
      $EnumSwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
    } catch (NoSuchFieldError e1) {
    }
    try {
      $EnumSwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    } catch (NoSuchFieldError e2) {
    }
    $SwitchMap$kotlin$reflect$KVariance = $EnumSwitchMap$kotlin$reflect$KVariance;
  }
}
