/*
 * Builds the lookup table a switch on Lifecycle.State uses, mapping each constant's ordinal to
 * case numbers 1 to 5.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMap {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

   static {
      // Sized by the runtime enum, so ordinals not listed below keep 0 and match no case.
      int[] map = new int[Lifecycle.State.values().length];
      // Each entry has its own try, so a constant missing at runtime leaves only its slot at 0 and
      // the others are still filled.
      try {
         map[Lifecycle.State.CREATED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.State.STARTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.State.RESUMED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.State.DESTROYED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.State.INITIALIZED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$lifecycle$Lifecycle$State = map;
   }
}
