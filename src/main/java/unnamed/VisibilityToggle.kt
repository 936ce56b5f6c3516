/*
 * Tracks whether a sidebar is shown as a Boolean flow starting at false; show, hide and toggle
 * change it through update, and isVisible returns the live read-only flow rather than a snapshot.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.obrodex.android.media.ui.media.SidebarController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VisibilityToggle : ViewModel(), SidebarController {
    val stateSource = MutableStateFlow(false)
    val stateFlow = stateSource.asStateFlow()
    override fun show() {
        stateSource.update { true }
    }

    override fun toggle() {
        stateSource.update { !it }
    }

    override fun hide() {
        stateSource.update { false }
    }

    override fun isVisible() = stateFlow
}
