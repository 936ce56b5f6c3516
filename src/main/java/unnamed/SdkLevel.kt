package unnamed

import android.os.Build

/** Checks of the device's Android SDK level. */
object SdkLevel {
    /** Android 16 (API 36, "Baklava") or newer. */
    @JvmStatic
    fun isAtLeastBaklava(): Boolean = Build.VERSION.SDK_INT >= 36
}
