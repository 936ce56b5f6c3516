/*
 * Each static method forwards its single argument to one platform call and returns the answer
 * unchanged; a null argument throws NullPointerException.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

/**
 * Thin wrappers around power-manager and locale calls.
 */
public abstract class DeviceUtils {

    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
