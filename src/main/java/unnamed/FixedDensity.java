/*
 * Density source reporting density and font scale both fixed at 1.0.
 */
package unnamed;

public final class FixedDensity implements DensityConversions {
   @Override
   public final float getDensity() {
      return 1.0F;
   }

   @Override
   public final float getFontScale() {
      return 1.0F;
   }
}
