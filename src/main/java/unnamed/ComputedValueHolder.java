/*
 * Wraps a single-argument function so it can act as a transformer over a CompositionLocalMap;
 * transform only applies the function, and equality, hashing and toString all go through that one
 * field.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;

public final class ComputedValueHolder implements Transformer2 {
   /**
    * Must be set before transform or hashCode is called, since both dereference it without a null
    * check.
    */
   public UnaryFunction compute;

   @Override
   public final Object transform(CompositionLocalMap value) {
      return this.compute.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComputedValueHolder)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.compute, ((ComputedValueHolder)other).compute);
      }
   }

   @Override
   public final int hashCode() {
      return this.compute.hashCode();
   }

   @Override
   public final String toString() {
      return "ComputedValueHolder(compute=" + this.compute + ")";
   }
}
