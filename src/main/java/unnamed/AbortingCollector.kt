/*
 * Stores the first value emitted into the shared result reference, then throws AbortFlowException
 * so collection stops there.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

class AbortingCollector : FlowCollector {
    lateinit var result: Ref.ObjectRef<Any?>

    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowException(this)
    }
}
