package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Switches of optional features the managers follow; [wearEnabled] is on while a watch app is linked. */
class FeatureStates {
    /** One switch, read through [flow]. */
    class Flag(initial: Boolean) {
        private val state = MutableStateFlow(initial)
        val flow: StateFlow<Boolean> = state.asStateFlow()

        fun set(enabled: Boolean) {
            state.value = enabled
        }
    }

    val wearEnabled = Flag(false)

    fun setWearEnabled(enabled: Boolean) {
        wearEnabled.set(enabled)
    }
}
