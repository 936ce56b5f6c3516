/*
 * Lookup table from Variance ordinals to switch case numbers: IN_VARIANCE maps to 1, INVARIANT to
 * 2, and any other constant stays 0, the default case.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap2 {
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

   static {
      int[] map = new int[Variance.values().length];
      // Each catch keeps class loading working if a constant is absent at run time.
      try {
         map[Variance.IN_VARIANCE.ordinal()] = 1;
      } catch (NoSuchFieldError ignore) {
      }
      try {
         map[Variance.INVARIANT.ordinal()] = 2;
      } catch (NoSuchFieldError ignore) {
      }
      $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = map;
   }
}
