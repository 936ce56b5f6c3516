/*
 * Supplies a float taken from an Animatable. invoke casts the result of animatable.d() to Number
 * and returns its float value, negated for every variant except 2 and 3. The result is returned
 * boxed as a Float.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function0;

public final class NegatedAnimatableValue implements Function0 {
   public final int variant;
   public Animatable animatable;

   /**
    * Leaves animatable null, so it has to be assigned before invoke is called.
    */
   public NegatedAnimatableValue(int variant) {
      this.variant = variant;
   }

   public NegatedAnimatableValue(Animatable animatable, int variant) {
      this.variant = variant;
      this.animatable = animatable;
   }

   @Override
   public final Object invoke() {
      Object value;
      switch(variant) {
          case 0:
          case 1: {
              // Example: a value of 12.5 yields -12.5 for variants 0, 1, 4 and 5 and for any
              // unlisted variant, while variants 2 and 3 yield 12.5.
              value = -(((Number)this.animatable.d()).floatValue());
              break;
          }
          case 2: {
              value = ((Number)this.animatable.d()).floatValue();
              break;
          }
          case 3: {
              value = ((Number)this.animatable.d()).floatValue();
              break;
          }
          case 4: {
              value = -(((Number)this.animatable.d()).floatValue());
              break;
          }
          case 5: {
              value = -(((Number)this.animatable.d()).floatValue());
              break;
          }
          default: {
              value = -(((Number)this.animatable.d()).floatValue());
              break;
          }
      }
      return value;
   }
}
