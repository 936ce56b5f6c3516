package unnamed

import android.content.Context
import android.os.Build

/** Platform checks of the camera session setup. */
object Checks {
    /** SessionConfiguration.setColorSpace exists from API 34 (Android 14) on. */
    @JvmStatic
    fun supportsSessionColorSpace(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    /** The text of the asset file at [path] (e.g. a shader under `glsl/`), read as UTF-8. */
    @JvmStatic
    fun readAsset(context: Context, path: String): String =
        context.assets.open(path).bufferedReader().use { it.readText() }
}
