package unnamed

import android.os.Handler
import android.os.Looper

/**
 * The camera-frame source that decoders and scene-detection requests register with. Changes are
 * queued on the main looper as (register?, consumer) pairs and applied together by [flush],
 * posted once on [handler] while [dispatchPending] is set.
 */
class FrameSource {
    @JvmField val handler = Handler(Looper.getMainLooper())

    /** Queued changes: true registers the consumer, false removes it. */
    @JvmField val pendingStates = ArrayList<Pair<Boolean, Any>>()
    @JvmField val pendingRequests = pendingStates

    /** True while a [flushTask] is posted and not yet run. */
    @JvmField var dispatchPending = false
    var flushScheduled: Boolean
        get() = dispatchPending
        set(value) { dispatchPending = value }

    private val registered = LinkedHashSet<Any>()

    /** The consumers registered now, in registration order. */
    val consumers: List<Any> get() = registered.toList()

    /** Applies the queued changes; post it on [handler]. */
    @JvmField val flushTask = Runnable { flush() }

    /** Registers a consumer at once (main looper). */
    fun request(consumer: Any) {
        check(Looper.myLooper() == Looper.getMainLooper())
        registered.add(consumer)
    }

    /** Applies the queued registrations and removals in order and clears [dispatchPending]. */
    fun flush() {
        check(Looper.myLooper() == Looper.getMainLooper())
        for ((add, consumer) in pendingStates) {
            if (add) registered.add(consumer) else registered.remove(consumer)
        }
        pendingStates.clear()
        dispatchPending = false
    }
}
