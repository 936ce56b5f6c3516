/*
 * Hands out ref's element as a ControlState, the same for every kind; ref must be set before
 * invoke.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef

class LazyProviderFunction(val kind: Int) : Function0<Any?> {
    lateinit var ref: ObjectRef<*>
    override fun invoke(): Any? = when (kind) {
        0 -> ref.element as ControlState
        else -> ref.element as ControlState
    }
}
