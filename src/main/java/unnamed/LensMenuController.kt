/*
 * Serves per-index StateFlows over a shared list for a function-button menu and writes button
 * assignments into the settings model. listFlow and settings are lateinit and must be set before
 * getItemFlow or bindOption is called.
 */
package unnamed

import android.content.Context
import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

class LensMenuController : androidx.lifecycle.ViewModel() {
    var flowCache = LinkedHashMap<Int, StateFlow<Any?>>()

    lateinit var lensFlow: StateFlow<*>
    lateinit var focalFlow: StateFlow<*>
    lateinit var apertureFlow: StateFlow<*>
    lateinit var lensList: ArrayList<BmdCamera>

    lateinit var context: Context
    lateinit var settings: SettingsModel

    var offset = 0
    lateinit var listFlow: StateFlow<*>

    fun getItemFlow(index: Int): StateFlow<Any?> {
        val source = listFlow
        val map = flowCache
        // Built once per index and reused; stateIn with Eagerly starts collecting at once in
        // viewModelScope, seeded with the list's current element, so an index past the list's end
        // throws and caches nothing.
        return map.getOrPut(index) {
            val upstream = FunctionButtonsFlow()
            upstream.flow = source
            upstream.index = index
            upstream.stateIn(
                scope = viewModelScope,
                started = kotlinx.coroutines.flow.SharingStarted.Eagerly,
                initialValue = (source.value as List<*>)[index]
            )
        }
    }

    /** The panel's label of [function]: a custom function's own text, else the function's name. */
    fun getOptionLabel(context: Context, function: FnButtonFunction, position: Int, custom: Boolean): String {
        if (custom) {
            return function.label
        }
        return function.id
    }

    /** Maps the button at [index] (0 for Fn 1) to [function] with [value] (a toggle's tool). */
    fun bindOption(index: Int, function: FnButtonFunction, value: String) {
        getItemFlow(index)
        // Settings slots count from one, so index 3 is stored as slot 4.
        val slot = index + 1
        settings.setFnButtonFunction(slot, function, value)
    }
}
