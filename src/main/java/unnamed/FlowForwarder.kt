/*
 * Holds nullable upstream and downstream flow references; emitTo sends its argument only to
 * upstream, which must be set first or a NullPointerException is thrown.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowForwarder {
    @JvmField
    var upstream: FlowCollector<Any?>? = null

    @JvmField
    var upstreamCollector: kotlinx.coroutines.flow.SharedFlow<Any?>? = null

    @JvmField
    var downstream: FlowCollector<Any?>? = null

    @JvmField
    var downstreamCollector: kotlinx.coroutines.flow.SharedFlow<Any?>? = null

    suspend fun emitTo(af: BaseSpec): Any? {
        upstream!!.emit(af)
        return Unit
    }
}
