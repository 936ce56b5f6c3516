/*
 * Zero-argument callback that hands action whatever argRef holds at call time and returns the unit
 * result.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Every kind runs the same body.
class ActionCallback2(
    @JvmField val kind: Int,
) : Function0 {

    lateinit var action: UnaryFunction

    lateinit var argRef: Ref.ObjectRef<Any?>

    override fun invoke(): Any? {
        action.invoke(argRef.element)
        return UnitResult.VALUE
    }

}
