/*
 * Carries a lateinit icon and an optional touchBoundsExpansion into a StylusHoverIconNode. create
 * passes both, and update writes a changed icon into G, calls T0 while H is true, then writes the
 * expansion into F.
 */
package unnamed

import java.lang.invoke.VarHandle

class StylusHoverIconElement : ModifierNodeElement() {
    lateinit var icon: PointerIconKind
    var touchBoundsExpansion: BoundsExpansion? = null

    override fun create(): Node {
        val node = StylusHoverIconNode(icon, touchBoundsExpansion)
        VarHandle.storeStoreFence()
        return node
    }

    /**
     * A null expansion adds nothing to the mixed icon hash; otherwise its hashCode is added.
     */
    override fun hashCode(): Int {
        val b = HashUtils.mixBoolean(icon.type * 31, 31, false)
        val b2 = touchBoundsExpansion
        return if (b2 != null) b + b2.hashCode() else b
    }

    /**
     * Compares icon and touchBoundsExpansion, the two fields hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StylusHoverIconElement) {
            return false
        }
        val element = other
        if (icon != element.icon) {
            return false
        }
        if (touchBoundsExpansion != element.touchBoundsExpansion) {
            return false
        }
        return true
    }

    override fun update(node: Node) {
        val pointerNode = node as StylusHoverIconNode
        val newIcon = icon
        val current = pointerNode.G
        if (current != newIcon) {
            pointerNode.G = newIcon
            if (pointerNode.H) {
                pointerNode.T0()
            }
        }
        // Assigned on every update, even when the icon was unchanged and even when the expansion
        // is null.
        pointerNode.F = touchBoundsExpansion
    }

    override fun toString(): String = "StylusHoverIconModifierElement(icon=$icon, overrideDescendants=false, touchBoundsExpansion=$touchBoundsExpansion)"
}
