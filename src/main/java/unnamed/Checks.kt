package unnamed

import android.os.Build

/** Platform checks of the camera session setup. */
object Checks {
    /** SessionConfiguration.setColorSpace exists from API 34 (Android 14) on. */
    @JvmStatic
    fun supportsSessionColorSpace(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}
