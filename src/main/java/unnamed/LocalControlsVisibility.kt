package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the camera screen's controls show over the preview (a tap on the preview shows or
 * hides them), and where the preview lies in the window, which the overlays lay out against.
 */
class LayoutControlsVisibility {
    private val visible = MutableStateFlow(true)
    val isVisible: StateFlow<Boolean> = visible.asStateFlow()

    private val bounds = MutableStateFlow(Rect.Zero)
    val previewBounds: StateFlow<Rect> = bounds.asStateFlow()

    fun isShown(): Boolean = visible.value

    fun show() {
        visible.value = true
    }

    fun hide() {
        visible.value = false
    }

    fun updatePreviewBounds(rect: Rect) {
        bounds.value = rect
    }
}

/** The controls visibility of the camera screen shown now; one instance unless a screen provides its own. */
val LocalControlsVisibility: ProvidableCompositionLocal<LayoutControlsVisibility> =
    staticCompositionLocalOf { LayoutControlsVisibility() }
