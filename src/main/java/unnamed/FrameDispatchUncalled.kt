package unnamed

import android.view.Choreographer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Members of FrameDispatch that nothing calls (kotlinx-coroutines-android's Choreographer
// awaitFrame and main-handler context, copied); moved here as they were. This file is out of the
// build.
private object FrameDispatchUncalled {
    const val ZERO = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread handler context once; a failure is ignored.
        runCatching { HandlerDispatcherContext(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun postOnNextFrame(task: CancellableTask<*>) {
        // getInstance returns the Choreographer of the calling thread and throws on a thread
        // without a Looper. The first caller therefore fixes which thread's instance is cached.
        val c = choreographer ?: Choreographer.getInstance().also { choreographer = it }
        c.postFrameCallback(FrameCallbackAdapter(2, task))
    }

    @JvmStatic
    suspend fun awaitFrame(): Long = suspendCoroutineUninterceptedOrReturn { continuation ->
        val c = choreographer
        val task = CancellableTask<Long>(1, ComposeComponent.intercepted(continuation))
        task.initCancellability()
        // Once a Choreographer is cached, the callback is posted to it directly, whatever thread
        // is running now.
        if (c != null) {
            c.postFrameCallback(FrameCallbackAdapter(2, task))
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            postOnNextFrame(task)
        } else {
            // Not on the main thread: hop there first, then wait for the frame.
            MainDispatcherHolder.dispatcher.dispatch(task.context, ContinuationRunnable(task, 10))
        }
        // Returns the result if the task has already finished, otherwise the suspension marker.
        task.getResult()
    }

}
