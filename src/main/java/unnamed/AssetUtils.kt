package unnamed

import android.content.Context

/** Text files bundled in the app's assets (the renderer's GLSL sources). */
object AssetUtils {
    /** The whole text of the asset at [path], read as UTF-8. */
    @JvmStatic
    fun readAsset(context: Context, path: String): String =
        context.assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
