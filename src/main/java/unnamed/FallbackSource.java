/*
 * A StyleSource singleton that returns only "no value" results. The duration is
 * ColorValues.UNSPECIFIED, the fraction is NaN and there is no path effect.
 */
package unnamed;

public final class FallbackSource implements StyleSource {
   public static final FallbackSource INSTANCE = new FallbackSource();

   @Override
   public final long getDurationNanos() {
      int index = ColorValues.DEFAULT_INDEX;
      return ColorValues.UNSPECIFIED;
   }

   @Override
   public final float getFraction() {
      // NaN differs from every float, including itself, so callers must test it with Float.isNaN.
      return Float.NaN;
   }

   @Override
   public final PathEffectValue getEffect() {
      return null;
   }
}
