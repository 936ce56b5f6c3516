/*
 * A modifier element that builds its node from ownerView; two elements are equal only when
 * identical, the hash follows ownerView, and update leaves the node unchanged.
 */
package unnamed

class ComposeViewElement(
    val ownerView: androidx.compose.ui.platform.c,
) : ModifierNodeElement<androidx.compose.ui.platform.b>() {
    override fun create(): androidx.compose.ui.platform.b {
        return androidx.compose.ui.platform.b(ownerView)
    }


    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return ownerView.hashCode()
    }

    override fun update(node: androidx.compose.ui.platform.b) {
    }
}
