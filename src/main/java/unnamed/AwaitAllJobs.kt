/*
 * Suspends the caller on a cancellable continuation while each job is started and given an
 * AwaitNode tied to this object and that continuation; all nodes share one NodesDisposer.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AwaitAllJobs(@JvmField val jobs: Array<out AwaitableJob>) {
    /**
     * The updater finds this field by its string name, so renaming it breaks the companion's
     * initialisation.
     */
    @Volatile
    private var `notCompletedCount$volatile`: Int = jobs.size

    suspend fun awaitAll(): Any? = suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = ResumableContinuation(1, ContinuationUtils.intercepted(uCont))
        cont.initCancellability()
        val handles = Array(jobs.size) { i ->
            val job = jobs[i]
            (job as kotlinx.coroutines.d).start()
            val node = AwaitNode(this, cont)
            node.handle = kotlinx.coroutines.b.j(job, node)
            node
        }
        val disposer = NodesDisposer()
        disposer.nodes = handles
        for (handle in handles) handle.setDisposer(disposer)
        // If the continuation left NotCompletedState while the nodes were being registered, they
        // are disposed now; otherwise they are disposed only on cancellation.
        if (cont.currentState() !is NotCompletedState) disposer.disposeAll() else cont.invokeOnCancellation(disposer)
        cont.getResult()
    }

    companion object {
        @JvmField
        val notCompletedCountUpdater: AtomicIntegerFieldUpdater<AwaitAllJobs> =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAllJobs::class.java, "notCompletedCount\$volatile")
    }
}
