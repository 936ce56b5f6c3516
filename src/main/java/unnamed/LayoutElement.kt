/*
 * Carries shape, brush, alpha, clip, shadow color, elevation, translationZ, compositing and
 * layerPadding into a foundation node. create copies them into a new node and initialises its R
 * and T. update copies them into the existing node and calls S0 when the node's Q is set and a
 * layer-affecting value, the bound view or the density changed. It always ends with T0.
 */
package unnamed

import java.lang.invoke.VarHandle
import androidx.compose.runtime.MutableState

class LayoutElement : ModifierNodeElement() {

    lateinit var shape: ShapeSpec

    @JvmField
    var brush: BrushSpec? = null

    @JvmField
    var alpha: Float = 0f

    @JvmField
    var clip: Boolean = false

    @JvmField
    var shadowColor: Long = 0L

    @JvmField
    var elevation: Float = 0f

    @JvmField
    var translationZ: Float = 0f

    @JvmField
    var compositingEnabled: Boolean = false

    lateinit var layerPadding: PaddingSpec

    /**
     * shape and brush match by identity, elevation and translationZ through dpEquals, and the rest
     * by value.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
                || other is LayoutElement
                && shape === other.shape
                && alpha == other.alpha
                && clip == other.clip
                && shadowColor == other.shadowColor
                && DpUtils.dpEquals(elevation, other.elevation)
                && DpUtils.dpEquals(translationZ, other.translationZ)
                && compositingEnabled == other.compositingEnabled
                && brush === other.brush
                && layerPadding == other.layerPadding
    }

    override fun hashCode(): Int {
        // A 31-multiplier chain in the field order of equals, with shape entering at 31 squared.
        val hash = HashCodes.hashBoolean(
            Helpers.hashFloat(
                Helpers.hashFloat(
                    LongHashing.hashLong(
                        HashCodes.hashBoolean(Helpers.hashFloat(shape.hashCode() * 961, alpha, 31), 31, clip),
                        31,
                        shadowColor,
                    ),
                    elevation,
                    31,
                ),
                translationZ,
                31,
            ),
            31,
            compositingEnabled,
        )
        val withBrush = (hash + (brush?.hashCode() ?: 0)) * 31
        return layerPadding.hashCode() + withBrush
    }

    override fun update(node: ModifierNode) {
        node as androidx.compose.foundation.g
        // Old values are read before the writes below so the S0 check can compare against them.
        val oldShadowColor = node.J
        val oldElevation = node.K
        val oldClip = node.I
        val oldTranslationZ = node.L
        val oldCompositingEnabled = node.M
        val oldLayerPadding = node.N
        val oldView = node.O
        val oldDensity = node.P
        node.F = shape
        node.H = alpha
        node.I = clip
        node.J = shadowColor
        node.K = elevation
        node.L = translationZ
        node.M = compositingEnabled
        node.G = brush
        node.N = layerPadding

        // Current view and density are compared with O and P read above, so moving to another view
        // or density also counts as a change.
        val view = TextUtils2.requireBoundView(node)
        val density = CodecFormatUtils.requireLayoutNode(node).density

        if (node.Q != null) {
            // shape, alpha and brush are not in this test; they are only stored before T0.
            if (
                shadowColor != oldShadowColor ||
                !DpUtils.dpEquals(elevation, oldElevation) ||
                !DpUtils.dpEquals(translationZ, oldTranslationZ) ||
                clip != oldClip ||
                compositingEnabled != oldCompositingEnabled ||
                layerPadding != oldLayerPadding ||
                view != oldView ||
                density != oldDensity
            ) {
                node.S0()
            }
        }
        // Runs on every update, whether or not S0 did.
        node.T0()
    }

    override fun create(): ModifierNode {
        val node = androidx.compose.foundation.g()
        node.F = shape
        node.G = brush
        node.H = alpha
        node.I = clip
        node.J = shadowColor
        node.K = elevation
        node.L = translationZ
        node.M = compositingEnabled
        node.N = layerPadding
        node.R = MutableState(null, EqualityPolicy.DEFAULT)
        // Packed pair of NaN floats, i.e. an unspecified offset.
        node.T = 9205357640488583168L
        // Publishes the fields written above before the node is shared.
        VarHandle.storeStoreFence()
        return node
    }

}
