/*
 * Carries a painter and its draw settings into a draw node. create copies the fields into a new
 * node. update copies them into an existing one, invalidates it when the intrinsic sizing changes,
 * and always invalidates drawing. equals, hashCode and toString cover all six fields.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

internal class PainterElement : ModifierNodeElement() {

    lateinit var painter: Painter

    @JvmField
    var sizeToIntrinsics: Boolean = false

    lateinit var alignment: AlignmentSpec

    lateinit var contentScale: ContentScaleSpec

    @JvmField
    var alpha: Float = 0f

    @JvmField
    var colorFilter: ColorFilterSpec? = null

    override fun create(): ModifierNode {
        val node = androidx.compose.ui.draw.c()
        node.F = painter
        node.G = sizeToIntrinsics
        node.H = alignment
        node.I = contentScale
        node.J = alpha
        node.K = colorFilter
        return node
    }

    override fun update(node: ModifierNode) {
        node as androidx.compose.ui.draw.c

        // Computed before the writes below because it reads the old painter: sizeToIntrinsics
        // flipping sets it, and so does staying true while the intrinsic size goes from 24x24 to
        // 48x48.
        val invalidateSize =
            node.G != sizeToIntrinsics ||
                    sizeToIntrinsics &&
                    !PackedSize.sizesEqual(node.F.getIntrinsicSize_NH_jbRc(), painter.getIntrinsicSize_NH_jbRc())

        node.F = painter
        node.G = sizeToIntrinsics
        node.H = alignment
        node.I = contentScale
        node.J = alpha
        node.K = colorFilter

        if (invalidateSize) {
            CameraUiUtils.invalidateNode(node)
        }
        // Any copied field can change the drawn result, so drawing is invalidated on every update.
        ComposeComponent.invalidateDraw(node)
    }

    /**
     * For alpha, compareTo treats NaN as equal to itself and 0.0 and -0.0 as different, unlike ==.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
                || other is PainterElement
                && painter == other.painter
                && sizeToIntrinsics == other.sizeToIntrinsics
                && alignment == other.alignment
                && contentScale == other.contentScale
                && alpha.compareTo(other.alpha) == 0
                && colorFilter == other.colorFilter
    }

    override fun hashCode(): Int {
        val hash = HashCodes.hashBoolean(painter.hashCode() * 31, 31, sizeToIntrinsics)
        val withAlignment = (alignment.hashCode() + hash) * 31
        val withAlpha = Helpers.hashFloat((contentScale.hashCode() + withAlignment) * 31, alpha, 31)
        return withAlpha + (colorFilter?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PainterElement(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" +
                alignment + ", contentScale=" + contentScale + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")"
    }

}
