package unnamed;

import androidx.compose.ui.graphics.Color;

/**
 * A set of theme colors held as states; {@link #toString()} lists their values.
 */
public final class ThemeColors2 {
  public MutableBooleanState primary;
  public MutableBooleanState primaryVariant;
  public MutableBooleanState secondary;
  public MutableBooleanState secondaryVariant;
  public MutableBooleanState background;
  public MutableBooleanState surface;
  public MutableBooleanState error;
  public MutableBooleanState onPrimary;
  public MutableBooleanState onSecondary;
  public MutableBooleanState onBackground;
  public MutableBooleanState onSurface;
  public MutableBooleanState onError;
  public MutableBooleanState isLight;

  @Override
  public final String toString() {
    // Each call pairs a label with the previous field's value, because the opening string already
    // ends in "primary=". Every state except isLight must hold a Color, or the cast
    // throws. A null field throws NullPointerException.
    StringBuilder sb = new StringBuilder("Colors(primary=");
    HashUtil.appendValue(sb, ", primaryVariant=", ((Color) primary.getValue()).value);
    HashUtil.appendValue(sb, ", secondary=", ((Color) primaryVariant.getValue()).value);
    HashUtil.appendValue(sb, ", secondaryVariant=", ((Color) secondary.getValue()).value);
    HashUtil.appendValue(sb, ", background=", ((Color) secondaryVariant.getValue()).value);
    HashUtil.appendValue(sb, ", surface=", ((Color) background.getValue()).value);
    HashUtil.appendValue(sb, ", error=", ((Color) surface.getValue()).value);
    HashUtil.appendValue(sb, ", onPrimary=", ((Color) error.getValue()).value);
    HashUtil.appendValue(sb, ", onSecondary=", ((Color) onPrimary.getValue()).value);
    HashUtil.appendValue(sb, ", onBackground=", ((Color) onSecondary.getValue()).value);
    HashUtil.appendValue(sb, ", onSurface=", ((Color) onBackground.getValue()).value);
    HashUtil.appendValue(sb, ", onError=", ((Color) onSurface.getValue()).value);
    HashUtil.appendValue(sb, ", isLight=", ((Color) onError.getValue()).value);
    // isLight goes last as a plain boolean, and its state must hold a Boolean.
    sb.append(((Boolean) isLight.getValue()).booleanValue());
    sb.append(')');
    return sb.toString();
  }
}
