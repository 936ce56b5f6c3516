package unnamed

import android.app.Presentation
import android.content.Context
import android.os.Bundle
import android.util.Size
import android.view.Display
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.obrodex.android.camera.ui.hdmi.DisplayPreview
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The HDMI / external display output: a [Presentation] on [display] that shows the HDMI output
 * screen (clean feed or overlays) at [outputSize], scaled to the display. The activity is the
 * lifecycle, view-model and saved-state owner of its compose content.
 */
class HdmiPresentation @JvmOverloads constructor(
    outerContext: Context,
    display: Display,
    private val lifecycleOwner: LifecycleOwner,
    private val outputSize: Size = Size(1920, 1080),
) : Presentation(outerContext, display) {

    /** The id of the display this presentation shows on. */
    val displayIdentity: Int = display.displayId

    /** Last status line of this output (shown or closed, with the sizes used). */
    @JvmField val hdmiLogFlow = MutableStateFlow<String?>(null)

    /** True while the presentation shows on its display. */
    @JvmField val hdmiStatusFlow = MutableStateFlow(false)

    /** The size of the display area the output fills. */
    @JvmField val areaFlow = MutableStateFlow(outputSize)

    private var content: ComposeView? = null

    /** Fit the whole output inside the display (letterbox) instead of stretching it to fill. */
    var transformsToAspectFit: Boolean = false
        set(value) {
            field = value
            applyTransform()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(context)
        val composeView = ComposeView(context).apply {
            setContent {
                DisplayPreview(display.mode, display, outputSize)
            }
        }
        root.addView(composeView, FrameLayout.LayoutParams(outputSize.width, outputSize.height, Gravity.CENTER))
        setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        window?.decorView?.let { decor ->
            decor.setViewTreeLifecycleOwner(lifecycleOwner)
            (lifecycleOwner as? ViewModelStoreOwner)?.let { decor.setViewTreeViewModelStoreOwner(it) }
            (lifecycleOwner as? SavedStateRegistryOwner)?.let { decor.setViewTreeSavedStateRegistryOwner(it) }
        }
        content = composeView
        root.addOnLayoutChangeListener { _, l, t, r, b, _, _, _, _ ->
            if (r - l > 0 && b - t > 0) {
                areaFlow.value = Size(r - l, b - t)
                applyTransform()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        hdmiStatusFlow.value = true
        hdmiLogFlow.value = "display $displayIdentity: showing ${outputSize.width}x${outputSize.height}"
    }

    override fun onStop() {
        hdmiStatusFlow.value = false
        hdmiLogFlow.value = "display $displayIdentity: stopped"
        super.onStop()
    }

    /** Scales the output to the display area: uniformly when aspect-fit, else per axis. */
    private fun applyTransform() {
        val view = content ?: return
        val area = areaFlow.value
        val sx = area.width.toFloat() / outputSize.width
        val sy = area.height.toFloat() / outputSize.height
        if (transformsToAspectFit) {
            val s = minOf(sx, sy)
            view.scaleX = s
            view.scaleY = s
        } else {
            view.scaleX = sx
            view.scaleY = sy
        }
    }

    /** Dismisses the presentation. */
    fun close() {
        dismiss()
    }
}
