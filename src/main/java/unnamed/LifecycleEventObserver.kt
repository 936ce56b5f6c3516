package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref

/**
 * Runs [effect] on resume (kind 0) or start (other kinds) and keeps its result in [effectHolder].
 * Kind 0 clears the result on pause; the other kinds run its stop handler on stop and clear it.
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
                        // The cast throws if the held value is not a PauseEffectResult, and
                        // nothing is called on it before it is cleared.
                        holder!!.element as PauseEffectResult?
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
