/*
 * Modifier element that builds a FocusPointerDelegateNode holding a callback. That node delegates
 * pointer input to a node built around a helper object, and the helper's field a points back at
 * the focus node. Updates only swap the callback on the existing node.
 */
package unnamed

import java.lang.invoke.VarHandle

internal class HandwritingModifierElement : ModifierNodeElement<ModifierNode>() {

    @JvmField var callback: Function0? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandwritingModifierElement) return false
        // Callbacks compare by identity, so a new lambda instance makes the elements unequal and
        // leads to updateNode.
        return this.callback === other.callback
    }

    /**
     * callback must be set before hashing.
     */
    override fun hashCode(): Int = callback!!.hashCode()

    override fun createNode(): ModifierNode {
        val focusNode = FocusPointerDelegateNode().apply {
            this.callback = this@HandwritingModifierElement.callback
        }

        val detector = androidx.compose.foundation.text.handwriting.a()
        detector.a = focusNode
        // Orders the back-reference store before the helper is used by later stores.
        VarHandle.storeStoreFence()

        val emptyEvent = PointerInputDefaults.emptyEvent
        val pointerNode = androidx.compose.ui.input.pointer.f(null, null, detector)
        focusNode.delegate(pointerNode)
        focusNode.pointerInputNode = pointerNode
        VarHandle.storeStoreFence()

        return focusNode
    }

    override fun updateNode(node: ModifierNode) {
        val focusNode = node as FocusPointerDelegateNode
        // Only the callback is replaced; the pointer node built in createNode is kept.
        focusNode.callback = callback
    }
}
