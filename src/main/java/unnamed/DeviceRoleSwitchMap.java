/*
 * Lookup table indexed by DeviceRole ordinal: REMOTE_CONTROLLER maps to 1, and every other role
 * reads 0.
 */
package unnamed;

import com.obrodex.android.utils.AppState;

/**
 * Maps device role ordinals to switch case numbers.
 */
public abstract class DeviceRoleSwitchMap {
  public static final int[] $SwitchMap$com$obrodex$android$utils$AppState$DeviceRole;

  static {
    int[] is = new int[AppState.DeviceRole.values().length];
    // A missing constant raises NoSuchFieldError, which is swallowed so that entry stays 0.
    try {
      is[AppState.DeviceRole.REMOTE_CONTROLLER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$obrodex$android$utils$AppState$DeviceRole = is;
  }
}
