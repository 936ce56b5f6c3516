@file:JvmName("SettingsMapperDraws")

package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * Draws the content of [value] (a ContentDrawScope) clipped to its width and to its height plus
 * two, from [top] (SettingsMapperLambda cases 20 and 27: top -100 and 0).
 */
fun drawClipped(value: Any?, top: Float) {
    val scope = value as ContentDrawScope
    scope.clipRect(0f, top, scope.size.width, scope.size.height + 2f) { scope.drawContent() }
}
