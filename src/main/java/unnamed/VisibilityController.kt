package unnamed

import androidx.lifecycle.ViewModel
import com.obrodex.android.media.ui.media.SidebarController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Visibility of the media screen's sidebar, hidden at start; kept in a view model so it survives
 * recomposition and configuration changes.
 */
class VisibilityController : ViewModel(), SidebarController {
    private val visibleState = MutableStateFlow(false)
    private val visibleFlow = visibleState.asStateFlow()

    override fun show() {
        visibleState.value = true
    }

    override fun toggle() {
        visibleState.update { !it }
    }

    override fun hide() {
        visibleState.value = false
    }

    override fun isVisible(): StateFlow<Boolean> = visibleFlow
}
