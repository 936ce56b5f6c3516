package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Activity-scoped holder of the pending text-entry action: a popup publishes its
 * [ActionCallbacks] here, and the text-entry UI submits and clears it.
 */
class ActionHolder : ViewModel() {
    @JvmField
    val flow: MutableStateFlow<ActionCallbacks?> = MutableStateFlow(null)

    /** The same flow as [flow]; the text-entry UI clears it through this name. */
    @JvmField
    val state: MutableStateFlow<ActionCallbacks?> = flow
}
