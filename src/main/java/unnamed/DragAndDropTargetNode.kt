/*
 * Routes drag events through a tree of target nodes. leftChild is the descendant the pointer was
 * last found over, and rightChild handles events while no descendant is tracked. Each call to
 * dispatchMoved looks up leftChild again from the event position and sends enter and exit events
 * as the tracked target changes. Exit, end and detach clear the tracking. onTime stores its time
 * in retrieved, and resolveValue returns input.
 */
package unnamed

import androidx.compose.ui.draganddrop.`DragAndDropNode$onMoved$$inlined$firstDescendantOrNull$1`
import kotlin.jvm.internal.Ref

class DragAndDropTargetNode : ModifierNode(), ValueSupplier, TimedEventSink {

    var leftChild: DragAndDropTargetNode? = null
    var rightChild: DragAndDropTargetNode? = null
    var input: DragAndDropModifier? = null
    var retrieved: Long = 0

    /**
     * leftChild wins whenever it is set and its result is returned even when false; rightChild is
     * asked only when leftChild is null.
     */
    fun dispatchDrop(event: DragEventWrapper): Boolean {
        leftChild?.let {
            return it.dispatchDrop(event)
        }
        rightChild?.let {
            return it.dispatchDrop(event)
        }
        return false
    }

    fun dispatchEntered(event: DragEventWrapper) {
        // Only one node gets the event: leftChild is called only when rightChild is null.
        rightChild?.dispatchEntered(event) ?: leftChild?.dispatchEntered(event)
    }

    fun dispatchExited(event: DragEventWrapper) {
        rightChild?.dispatchExited(event)
        leftChild?.dispatchExited(event)
        // Clearing the tracked child means the next move must find and enter a target again.
        leftChild = null
    }

    fun dispatchMoved(event: DragEventWrapper) {
        val current = leftChild
        val target: DragAndDropTargetNode?
        if (current != null && UiHelpers.contains(current, EventPositions.positionOf(event))) {
            target = current
        } else {
            val found: ValueSupplier?
            if (!node.isAttached) {
                found = null
            } else {
                // looks up the first matching descendant node
                val ref = Ref.ObjectRef<Any?>()
                // The traversal callback stores the match in ref; a detached node skips the search
                // and finds nothing.
                NodeTraversal.traverseDescendants(
                    this,
                    `DragAndDropNode$onMoved$$inlined$firstDescendantOrNull$1`(ref, this, event)
                )
                found = ref.element as ValueSupplier?
            }
            target = found as DragAndDropTargetNode?
        }
        // Example: the pointer moves from child A onto child B, so target is B and current is A; B
        // is entered, A is exited, and leftChild becomes B. With no target before or after, the
        // move goes to rightChild.
        if (target != null && current == null) {
            UiHelpers.dispatchEnter(target, event)
            rightChild?.dispatchExited(event)
        } else if (target == null && current != null) {
            rightChild?.let { UiHelpers.dispatchEnter(it, event) }
            current.dispatchExited(event)
        } else if (target != current) {
            target?.let { UiHelpers.dispatchEnter(it, event) }
            current?.dispatchExited(event)
        } else if (target != null) {
            target.dispatchMoved(event)
        } else {
            rightChild?.dispatchMoved(event)
        }
        leftChild = target
    }

    fun dispatchEnded(event: DragEventWrapper) {
        rightChild?.dispatchEnded(event)
        leftChild?.dispatchEnded(event)
        leftChild = null
    }

    override fun onTime(time: Long) {
        retrieved = time
    }

    override fun onDetach() {
        rightChild = null
        leftChild = null
    }

    override fun resolveValue(): Any? {
        return input
    }
}
