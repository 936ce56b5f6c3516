package unnamed;

import android.util.Range;

import com.obrodex.android.utils.entity.EftAspectRatio;



import kotlin.Unit;

/**
 * $arity picks the mapping. value is cast per branch, so a value of the wrong type throws
 * ClassCastException.
 */
public final class SettingsMapperLambda implements UnaryFunction {
  public final int $arity;

  public SettingsMapperLambda(final int $arity) {
    this.$arity = $arity;
  }

  @Override
  public Object invoke(final Object value) {
    final int $arity = this.$arity;
    final Unit unit = Unit.INSTANCE;
    switch ($arity) {
      case 1:
        return Boolean.TRUE;
      case 3:
        return ((EftAspectRatio) value).getLabel();
      case 4:
        return ((EftAspectRatio) value).getLabel();
      case 5:
        // Scales by 1.8 and truncates toward zero: 10 becomes 18 and 3 becomes 5 (from 5.4).
        return (int) (((Integer) value).intValue() * 1.8F);
      case 6:
        return (int) (((Integer) value).intValue() * 1.8F);
      case 17: {
        // Accepts ranges whose upper bound is 60 or 40.
        final Range range = (Range) value;
        final Integer upper = (Integer) range.getUpper();
        boolean matches;
        if (upper == null || upper.intValue() != 60) {
          // A null upper bound falls through to false rather than throwing.
          final Integer upperAgain = (Integer) range.getUpper();
          if (upperAgain == null || upperAgain.intValue() != 40) {
            matches = false;
          } else {
            matches = true;
          }
        } else {
          matches = true;
        }
        return matches;
      }
      case 18:
        // Cases 18 and 19 ignore value.
        return unit;
      case 19:
        return unit;
      case 20:
        // Draws the content clipped to its width and to its height plus two, from -100.0 (the R8 draw is
        // in SettingsMapperLambdaUncalled.java).
        SettingsMapperDraws.drawClipped(value, -100.0F);
        return unit;
      case 21:
        // Doubling wraps on overflow: 1073741824 becomes Integer.MIN_VALUE.
        return ((Integer) value).intValue() * 2;
      case 22:
        return ((Integer) value).intValue() * 2;
      case 23:
        return ((Integer) value).intValue() * 2;
      case 24:
        return ((Integer) value).intValue() * 2;
      case 25:
        return ((Integer) value).intValue() * 2;
      case 26:
        return ((Integer) value).intValue() * 2;
      case 27:
        // Draws the content clipped to its width and to its height plus two, from 0.0 (the R8 draw is
        // in SettingsMapperLambdaUncalled.java).
        SettingsMapperDraws.drawClipped(value, 0.0F);
        return unit;
      case 28:
        // Negating Integer.MIN_VALUE leaves it unchanged.
        return -((Integer) value).intValue();
      default:
        return -((Integer) value).intValue();
    }
  }
}
