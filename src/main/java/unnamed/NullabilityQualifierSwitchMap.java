/*
 * Builds a table from NullabilityQualifier ordinals to case numbers for a switch: NULLABLE maps to
 * 1, NOT_NULL to 2, and any other constant keeps 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityQualifierSwitchMap {

  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

  static {
    int[] ordinals = new int[NullabilityQualifier.values().length];
    // Each store sits in its own try, so a constant missing at runtime leaves its slot at 0 and
    // class setup does not fail.
    try {
      ordinals[NullabilityQualifier.NULLABLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = ordinals;
  }
}
