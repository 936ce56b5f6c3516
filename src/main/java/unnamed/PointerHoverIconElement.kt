/*
 * Carries a lateinit icon into a PointerHoverIconNode: create passes the icon with null, and
 * update writes a changed icon into G and calls T0 only while H is true.
 */
package unnamed

import java.lang.invoke.VarHandle

class PointerHoverIconElement() : ModifierNodeElement() {
    override fun create(): Node {
        val node = PointerHoverIconNode(icon, null)
        VarHandle.storeStoreFence();
        return node
    }

    /**
     * Boolean false hashes to 1237, so icon type 1000 gives 31000 + 1237 = 32237.
     */
    override fun hashCode(): Int = icon.type * 31 + false.hashCode()

    override fun update(node: Node) {
        val pointerNode = node as PointerHoverIconNode
        val newIcon = icon
        val current = pointerNode.G
        if (current != newIcon) {
            pointerNode.G = newIcon
            if (pointerNode.H) {
                pointerNode.T0()
            }
        }
    }
    lateinit var icon: PointerIconKind
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PointerHoverIconElement) {
            return false
        }
        if (icon != other.icon) return false
        return true
    }

    override fun toString(): String = "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}
