/*
 * Modifier element that builds and refreshes a PointerInputNode from a key and a handler. The
 * other node arguments are fixed as null, false and true. equals and hashCode use only the key and
 * the handler.
 */
package unnamed

internal class PointerInputElement2(
    val pointerKey: TextStyle2?,
    val handler: Function0<*>,
) : ModifierNodeElement<PointerInputNode>() {

    override fun create() = PointerInputNode(
        pointerKey,
        null,
        false,
        true, null,
        null,
        handler
    )

    override fun update(node: PointerInputNode) {
        // Captured before updateNode, so it reflects the node's state before this update.
        val isActive = !node.isActive
        node.updateNode(
            pointerKey,
            null,
            false,
            true,
            null,
            null,
            handler,
        )
        // Only when that earlier flag was false does this call T0 on any filter and then flip
        // isActive to false and back to true.
        if (isActive) {
            node.pointerInputFilter?.T0()
            node.isActive = false
            node.isActive = true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement2) {
            return false
        }

        // The key is compared by equals, but the handler only by reference, so an equal but
        // distinct lambda counts as a change.
        return pointerKey == other.pointerKey &&
                !(handler !== other.handler)
    }

    override fun hashCode(): Int {
        // Powers of 31 account for the node arguments that are always null.
        var result = (pointerKey?.hashCode() ?: 0) * 961
        result = (result + false.hashCode()) * 31
        result = (result + true.hashCode()) * 29791
        result = (handler.hashCode() + result) * 923521
        return true.hashCode() + result
    }
}
