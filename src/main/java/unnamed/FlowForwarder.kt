package unnamed

import kotlinx.coroutines.flow.x

class FlowForwarder {
    @JvmField
    var upstream: x<Any?>? = null

    @JvmField
    var upstreamCollector: JobBoundFlow? = null

    @JvmField
    var downstream: x<Any?>? = null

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
