/*
 * Maps each ClassDiscriminatorMode constant's ordinal to a case number: NONE to 1, POLYMORPHIC to
 * 2 and ALL_JSON_OBJECTS to 3. A constant missing at run time throws NoSuchFieldError, which is
 * caught, so its slot stays 0 and the others still fill.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public abstract class ClassDiscriminatorModeSwitchMap {
   public static final int[] $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode;

   static {
      int[] ordinals = new int[ClassDiscriminatorMode.values().length];
      try {
         ordinals[ClassDiscriminatorMode.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode = ordinals;
   }
}
