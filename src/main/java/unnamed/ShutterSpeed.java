/*
 * A shutter-speed setting that holds an integer value and is compared on that value alone. Its
 * display value snaps any speed that is not standard to an entry near the middle of the standard
 * list.
 */
package unnamed;

import java.util.List;

public final class ShutterSpeed extends BaseWrapper {
  public static final SliderLabelFormatter converter = new SliderLabelFormatter(2);
  /**
   * Seventeen ascending speeds that getDisplayValue shows unchanged.
   */
  public static final List standardValues = ComposeUtils.listOfVarargs(new Integer[]{24, 25, 30, 33, 48, 50, 60, 96, 100, 120, 125, 250, 500, 1000, 2000, 4000, 8000});
  public final int value;

  public ShutterSpeed(int value) {
    super(Provider2.SHUTTER);
    this.value = value;
  }

  @Override
  public String getDisplayValue() {
    // A value outside the list shows the entry at the index obtained by rounding 17 / 2.0f = 8.5,
    // so 40, for example, does not show as itself.
    return ShutterSpeed.standardValues.contains(this.value) ? String.valueOf(this.value) : String.valueOf(((Number)ShutterSpeed.standardValues.get(ComposeUtils.roundToIntFloat(ShutterSpeed.standardValues.size() / 2.0f))).intValue());
  }

  @Override
  public String getFractionLabel() {
    return CommonUtils.concatIntString(this.value, "1/");
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof ShutterSpeed)) {
      return false;
    }
    // Only value takes part; the provider passed to the superclass is ignored.
    return this.value == ((ShutterSpeed)other).value;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(this.value);
  }

  @Override
  public String toString() {
    return CommonUtils.concatIntStrings(this.value, "SHUTTER(value=", ")");
  }
}
