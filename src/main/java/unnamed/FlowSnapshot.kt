/*
 * Wraps an upstream FlowSource: each collect call builds a fresh downstream collector from a new
 * counter, bufferSize and the caller's collector, then hands it to upstream, which must be set
 * first.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowSnapshot : FlowSource {
    lateinit var upstream : FlowSource
    var bufferSize: Int = 0
    override suspend fun collect(collector: FlowCollector) {
        val counter = Ref.IntRef()
        val source = upstream
        val count = bufferSize
        val downstream = kotlinx.coroutines.flow.l()
        downstream.c = counter
        downstream.f = count
        downstream.i = collector
        // The fence orders the field writes above before the collector is passed on.
        VarHandle.storeStoreFence()
        source.collect(downstream)
    }
}
