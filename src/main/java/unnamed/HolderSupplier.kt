/*
 * Returns the value in a shared Ref holder on demand: kind 1 closes it as a Closeable through
 * StreamUtils and returns Unit, and every other kind returns it cast to a nullable ControlState.
 * holder must be assigned before invoke.
 */
package unnamed

import java.io.Closeable
import kotlin.jvm.internal.Ref

class HolderSupplier(val kind: Int) : Function0<Any?> {
    lateinit var holder : Ref.ObjectRef<Any?>

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (holder.element as ControlState?)
            }

            1 -> {
                StreamUtils.close((holder.element as Closeable?))
                return Unit
            }

            2 -> {
                return (holder.element as ControlState?)
            }

            else -> {
                return (holder.element as ControlState?)
            }
        }

    }
}
