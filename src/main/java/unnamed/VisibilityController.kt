package unnamed

import androidx.lifecycle.ViewModel
import com.obrodex.android.media.ui.media.SidebarController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class VisibilityController : ViewModel(), SidebarController {

    @JvmField
    val state = MutableStateFlow(false)

    @JvmField
    val visibility = state.asStateFlow()

    override fun show() {
        do {
            val current = state.value
        } while (!state.compareAndSet(current, true))
    }

    override fun toggle() {
        do {
            // The loop repeats until compareAndSet accepts the update against the value just read, so toggle
            // flips the value it actually saw.
            val current = state.value
        } while (!state.compareAndSet(current, !current))
    }

    override fun hide() {
        do {
            val current = state.value
        } while (!state.compareAndSet(current, false))
    }

    override fun isVisible() = visibility
}
