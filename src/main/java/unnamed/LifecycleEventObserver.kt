package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref

/**
 * Runs [effect] on resume (kind 0) or start (other kinds) and keeps its result in [effectHolder].
 * Kind 0 runs its pause handler on pause and clears it; the other kinds do so with its stop handler
 * on stop.
 */
class LifecycleEventObserver(@JvmField val kind: Int) : LifecycleObserver {

    @JvmField var effectHolder: Ref.ObjectRef<Any?>? = null
    @JvmField var effect: UnaryFunction<Any?, Any?>? = null
    @JvmField var owner: LifecycleOwner? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {

                val scope = this.owner as ResumePauseScope?
                val holder = this.effectHolder
                val init = this.effect

                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // The new result overwrites whatever the holder held before.
                        holder!!.element = init!!.invoke(scope)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        (holder!!.element as PauseEffectResult?)?.onPauseOrDispose()
                        holder.element = null
                    }
                    else -> {}
                }
            }

            else -> {

                val scope = this.owner as StartStopScope?
                val holder = this.effectHolder
                val init = this.effect

                when (event) {
                    Lifecycle.Event.ON_START -> {
                        holder!!.element = init!!.invoke(scope)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        (holder!!.element as StopEffectResult?)?.onStopOrDispose()
                        holder.element = null
                    }
                    else -> {}
                }
            }
        }
    }
}
