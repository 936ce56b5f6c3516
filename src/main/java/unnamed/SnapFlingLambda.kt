/*
 * Callback run against a SnapScope with two modes chosen by kind. Each mode takes the step between
 * the value of sn.velocity and consumedOffset, passes it on, and then moves consumedOffset
 * forward. Mode 0 hands the step to b.c. Mode 1 runs it through decayAnimation and onDelta, and
 * calls stop when the animation falls short. All lateinit fields must be set before invoke.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.b
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SnapFlingLambda(val kind: Int) : Callback {
    lateinit var consumedOffset: Ref.FloatRef
    var targetOffset: Float = 0f
    lateinit var decayAnimation: DecayAnimation
    lateinit var onDelta: Callback
    override fun invoke(arg: Any?): Any? = with(kind) { when (this) {
        0 -> invoke0(
            arg as SnapScope
        )
        else -> invoke1(
            arg as SnapScope
        )
    } }
    private fun invoke0(sn: SnapScope) {
        val state = sn.velocity
        // Once the value reaches targetOffset in magnitude, the last step goes to b.d's result,
        // scrolling stops, and consumedOffset jumps to that result.
        if (abs((state.getValue() as Number).toFloat()) >= abs(targetOffset)) {
            val target = b.d(
                (state.getValue() as Number).toFloat(), targetOffset
            )
            b.c(
                sn,
                decayAnimation,
                onDelta,
                target - consumedOffset.element
            )
            sn.stop()
            consumedOffset.element = target
        } else {
            b.c(
                sn,
                decayAnimation,
                onDelta,
                (state.getValue() as Number).toFloat() - consumedOffset.element
            )
            consumedOffset.element = (state.getValue() as Number).toFloat()
        }
    }
    private fun invoke1(sn: SnapScope) {
        val state = sn.velocity
        val target = b.d(
            (state.getValue() as Number).toFloat(), targetOffset
        )
        val delta = target - consumedOffset.element
        val animationDelta = consume(
            sn, decayAnimation, delta
        )
        onDelta.invoke(animationDelta)
        // Example: a delta of 10 with an animationDelta of 9.2 leaves a gap of 0.8, which is over
        // 0.5, so the scope stops. consumedOffset still grows by 9.2.
        if (abs(delta - animationDelta) > 0.5f || target != (state.getValue() as Number).toFloat()) {
            sn.stop()
        }
        consumedOffset.element += animationDelta
    }
    /**
     * On cancellation the scope is stopped and 0 is returned, so consumedOffset does not change.
     */
    private fun consume(sn: SnapScope, decayAnimation: DecayAnimation, v: Float): Float {
        var animationDelta = 0f
        try {
            animationDelta = decayAnimation.nextValue(v)
        } catch (cancellationException: CancellationException) {
            sn.stop()
        }
        return animationDelta
    }
}
