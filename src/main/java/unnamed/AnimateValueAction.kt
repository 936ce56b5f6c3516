/*
 * Per frame-time callback: builds an AnimationRun from startValue toward the animation source's
 * target value, passes it with threshold, the typeConverter field and onEnd to f.i, then publishes
 * the run through resultRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimateValueAction : UnaryFunction {
    lateinit var resultRef: Ref.ObjectRef<Any?>

    @JvmField
    var startValue: Any? = null

    lateinit var animationState: AnimationSource
    lateinit var animationSpec: MotionVector
    lateinit var typeConverter: AnimatedValueState

    @JvmField
    var threshold: Float = 0f

    lateinit var onEnd: UnaryFunction

    override fun invoke(o: Any?): Any? {
        val time = o as Long
        val state = animationState
        val converter = state.typeConverter
        val target = state.targetValue
        val cancelAction = CancelAction(0)
        cancelAction.state = typeConverter
        val run = AnimationRun(startValue, converter, animationSpec, time, target, time, cancelAction)
        androidx.compose.animation.core.f.i(run, time, threshold, state, typeConverter, onEnd)
        // Set only after f.i returns; invoke always yields Unit, so callers read the run from
        // resultRef.
        resultRef.element = run
        return Unit
    }
}
