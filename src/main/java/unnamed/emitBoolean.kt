@file:JvmName("FlowEmits")

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted

/** Sets the flow's value; the third argument is unused. */
fun emitBoolean(value: Boolean, flow: MutableStateFlow<in Boolean>, unused: Any?) {
    flow.value = value
}

/** Sets the flow's value; the third argument is unused. */
fun emitFloat(value: Float, flow: MutableStateFlow<in Float>, unused: Any?) {
    flow.value = value
}

/**
 * How the view models share their derived state flows: kept running while collected and for five
 * seconds after the last collector leaves, so a configuration change does not restart them.
 */
fun createFlow(): SharingStarted = SharingStarted.WhileSubscribed(5_000)

/** See [createFlow]. */
fun defaultSharingStarted(): SharingStarted = SharingStarted.WhileSubscribed(5_000)

/** A new ArrayList holding the list's elements. */
fun toArrayList(list: List<*>): ArrayList<Any?> = ArrayList(list)

/** A new ArrayList holding the list's elements. */
@JvmName("toArrayListOf")
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
