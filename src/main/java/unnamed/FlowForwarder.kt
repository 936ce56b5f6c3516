package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowForwarder {
    @JvmField
    var upstream: FlowCollector<Any?>? = null

    @JvmField
    var upstreamCollector: JobBoundFlow? = null

    @JvmField
    var downstream: FlowCollector<Any?>? = null

    @JvmField
    var downstreamCollector: JobBoundFlow? = null

    /**
     * Throws NullPointerException when upstream is unset. Downstream fields are unused here.
     */
    suspend fun emitTo(af: BaseSpec): Any? {
        upstream!!.emit(af)
        return Unit
    }
}
