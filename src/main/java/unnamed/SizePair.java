/*
 * Both sizes are checked for null before they reach the SensitiveSettingChange constructor.
 */
package unnamed;

import android.util.Size;

import java.util.Objects;

/**
 * Holds two {@link Size} values.
 */
public final class SizePair extends SensitiveSettingChange {
  public SizePair(Size size, Size size2) {
    super(Objects.requireNonNull(size), Objects.requireNonNull(size2));
  }
}
