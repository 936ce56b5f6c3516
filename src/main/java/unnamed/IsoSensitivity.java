/*
 * Wraps an ISO value. Equality and hashing use only the value. The display string replaces any
 * value outside the standard list of 26 steps (20 to 6400) with a fallback, and the formatted
 * string comes from a shared SliderLabelFormatter.
 */
package unnamed;

import java.util.List;

public final class IsoSensitivity extends BaseWrapper {
   public static final List isoValues;
   public static final SliderLabelFormatter formatter;
   public final int value;

   public IsoSensitivity(int value) {
      super(Provider2.ISO);
      this.value = value;
   }

   @Override
   public final String getDisplayValue() {
      // The int is boxed for contains. With 26 entries the fallback index is 26 / 2 = 13, so a
      // value not in the list, such as 300, displays as "400".
      int roundedValue = this.value;
      List isoValues = IsoSensitivity.isoValues;
      // Unknown values fall back to the middle entry of the list.
      return isoValues.contains(roundedValue)
         ? String.valueOf(this.value)
         : String.valueOf(((Number)isoValues.get(ComposeUtils.roundToIntFloat((float)isoValues.size() / 2.0F))).intValue());
   }

   @Override
   public final String getFormattedValue() {
      // Unlike getDisplayValue, this formats the raw value even when it is not in the list.
      return formatter.format(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IsoSensitivity)) {
         return false;
      } else {
         IsoSensitivity that = (IsoSensitivity)other;
         return this.value == that.value;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return CommonUtils.concatIntStrings(this.value, "ISO(value=", ")");
   }

   static {
      formatter = new SliderLabelFormatter(1);
      isoValues = ComposeUtils.listOfVarargs(20, 25, 32, 40, 50, 64, 80, 100, 125, 160, 200, 250, 320, 400, 500, 640, 800, 1000, 1250, 1600, 2000, 2500, 3200, 4000, 5000, 6400);
   }
}
