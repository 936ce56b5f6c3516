/*
 * Wraps a w96 shape and builds or updates an androidx.compose.animation.j node from it. Only shape
 * varies between instances: H always comes from p8.f, and I, J and L get fixed starting values in
 * h.
 */
package unnamed

import java.lang.invoke.VarHandle

internal class GraphicsElement(@JvmField val shape: w96) : ua4() {
    override fun equals(other: Any?): Boolean {
        if (other is GraphicsElement && other.shape.equals(shape)) {
            val f: kx = p8.f
            if (f.equals(f)) {
                return true
            }
        }
        return false
    }

    override fun h(): qa4 {
        val f: kx = p8.f
        val node = androidx.compose.animation.j(1)
        node.G = shape
        node.H = f
        node.I = -9223372034707292160L
        node.J = a01.b(0, 0, 0, 0, 15)
        node.L = androidx.compose.runtime.h.f(null)
        VarHandle.storeStoreFence()
        return node
    }

    override fun hashCode(): Int {
        val shapeHash = shape.hashCode() * 31
        // The (-1.0f) terms are constants, so equal shapes always give equal hashes.
        val firstHash = (-1.0f).hashCode() * 31
        return ((-1.0f).hashCode() + firstHash + shapeHash) * 31
    }

    override fun i(qa: qa4) {
        val node = qa as androidx.compose.animation.j
        // Both fields are assigned without comparing to the node's current values.
        node.G = shape
        node.H = p8.f
    }
}
