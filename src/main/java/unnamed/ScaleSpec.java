/*
 * Immutable value holding a scale, a packed transform origin and an animation spec, with equals,
 * hashCode and toString built from all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleSpec {
   public final float scale;
   public final long transformOrigin;
   public final uz1 animationSpec;

   public ScaleSpec(float scale, long transformOrigin, uz1 animationSpec) {
      this.scale = scale;
      this.transformOrigin = transformOrigin;
      this.animationSpec = animationSpec;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScaleSpec)) {
         return false;
      } else {
         ScaleSpec spec = (ScaleSpec)other;
         // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
         // ==.
         if (Float.compare(scale, spec.scale) != 0) {
            return false;
         } else if (!TransformOriginSupport.isSame(transformOrigin, spec.transformOrigin)) {
            return false;
         } else {
            // Intrinsics.areEqual allows either spec to be null.
            return Intrinsics.areEqual(animationSpec, spec.animationSpec);
         }
      }
   }

   @Override
   public int hashCode() {
      int scaleHash = Float.hashCode(scale) * 31;
      int stability = TransformOriginSupport.stability;
      // The scale hash, already multiplied by 31, is mixed with the origin by hashLongTimes, and
      // the spec's hash is added last.
      int transformHash = CommonUtils.hashLongTimes(scaleHash, 31, transformOrigin);
      return animationSpec.hashCode() + transformHash;
   }

   @Override
   public String toString() {
      return "Scale(scale=" + scale + ", transformOrigin=" + TransformOriginSupport.describe(transformOrigin) + ", animationSpec=" + animationSpec + ")";
   }
}
