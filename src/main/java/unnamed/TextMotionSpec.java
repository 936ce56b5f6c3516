/*
 * Value pair of a motion type and an animation flag, with STATIC and ANIMATED as the two named
 * specs; any other combination can still be constructed but prints as "Invalid".
 */
package unnamed;

public final class TextMotionSpec {
   public static final TextMotionSpec STATIC = new TextMotionSpec(2, false);
   public static final TextMotionSpec ANIMATED = new TextMotionSpec(1, true);
   public final int motionType;
   public final boolean isAnimated;

   public TextMotionSpec(int motionType, boolean isAnimated) {
      super();
      this.motionType = motionType;
      this.isAnimated = isAnimated;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextMotionSpec)) {
         return false;
      } else {
         TextMotionSpec that = (TextMotionSpec) other;
         if (this.motionType != that.motionType) {
            return false;
         } else {
            if (this.isAnimated != that.isAnimated) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.motionType);
      result = 31 * result + Boolean.hashCode(this.isAnimated);
      return result;
   }

   @Override
   public String toString() {
      // Matching is by value, not identity: new TextMotionSpec(2, false) prints
      // "TextMotion.Static", while (2, true) prints "Invalid".
      return this.equals(STATIC) ? "TextMotion.Static" : (this.equals(ANIMATED) ? "TextMotion.Animated" : "Invalid");
   }
}
