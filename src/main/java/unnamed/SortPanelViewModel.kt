package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** State of the media screen's sort panel: whether it is collapsed. It starts collapsed. */
class SortPanelViewModel : ViewModel() {
    private val collapsedState = MutableStateFlow(true)

    val isCollapsed: StateFlow<Boolean> = collapsedState.asStateFlow()

    fun setCollapsed(collapsed: Boolean) {
        collapsedState.value = collapsed
    }

    fun toggle() {
        collapsedState.value = !collapsedState.value
    }
}
