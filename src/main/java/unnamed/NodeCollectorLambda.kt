/*
 * By caseId, forwards the shared ref with the argument, appends traversal-node entries to a list
 * held in it, or stores the argument in it; collected must be set before invoking.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import io.ktor.websocket.BoundedChannel
import kotlin.jvm.internal.Ref

class NodeCollectorLambda(val caseId: Int) : Lambda1 {
    var collected: Ref.ObjectRef<Any?>? = null


    override fun invoke(p1: Any?): Any? {
        val collected = this.collected
        when (caseId) {
            0 -> {
                return BoundedChannel.Companion.a(collected, p1)
            }
            1 -> {
                val node = (p1) as TraversalNode
                val entry = (node as TraversalNodeImpl).entry
                // A null element means nothing has been collected yet: the first entry creates a
                // one-element list, later entries append to it.
                var element = collected!!.element as MutableList<NodeEntry>?
                if (element != null) {
                    element.add(entry)
                } else {
                    element = ListBuilders.mutableListOf(arrayOf(entry))
                }
                collected.element = element
                // Skips this node's descendants, so nodes nested under a collected one are never
                // visited.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val value = (p1) as CapturedValue
                collected!!.element = value
                return Unit
            }
        }
    }

}
