/*
 * Describes pointer input as a modifier element keyed by key, extraKey and a handler: equals
 * matches the keys by equals but the handler only by identity, and create passes all three to a
 * new node. update writes the new keys and handler onto an existing node.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputElement(val key: Any?, val extraKey: Any? = null, val pointerInput: PointerInputEventHandler) : ModifierNodeElement<ModifierNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PointerInputElement) {
            return false
        }
        val otherElement = other
        return ((((this.key == otherElement.key) && (this.extraKey == otherElement.extraKey)) && (this.pointerInput === otherElement.pointerInput)))
    }

    override fun create(): ModifierNode {
        return androidx.compose.ui.input.pointer.f(key, extraKey, pointerInput)
    }

    override fun hashCode(): Int {
        // With a key hash of 1 and a null extraKey, this is (1*31 + 0)*961 + the handler's hash.
        return ((if (key != null) key.hashCode() else 0) * 31 + (if (extraKey != null) extraKey.hashCode() else 0)) * 961 + pointerInput.hashCode()
    }

    override fun update(node: ModifierNode) {
        val pointerNode = node as androidx.compose.ui.input.pointer.f
        val keyUnchanged = pointerNode.F == key
        pointerNode.F = key
        val changed = if (pointerNode.G != extraKey) true else !keyUnchanged
        pointerNode.G = extraKey
        // The old handler's class is read before it is overwritten; a new lambda of the same class
        // with unchanged keys skips the T0 call but still replaces the handler.
        val handlerClass = pointerNode.H.javaClass
        // Restart pointer input when a key or the handler's class changes
        if (if (handlerClass == pointerInput.javaClass) changed else true) {
            pointerNode.T0()
        }
        pointerNode.H = pointerInput
    }
}
