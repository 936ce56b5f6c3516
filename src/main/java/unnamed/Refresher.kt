package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Runs its task [rate] times a second while started (a view's refresh from a faster source). */
class Refresher(private val rate: Int, private val task: Runnable) {
    private var job: Job? = null

    fun start(scope: CoroutineScope) {
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                task.run()
                delay(1000L / rate)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
