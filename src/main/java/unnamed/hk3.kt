/*
 * Holds the five settings of a jk3 node, building a configured node in h() and copying its values
 * onto an existing node in i(). Equality compares a by identity and the other fields by value.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

internal class hk3 : ua4<jk3>() {
    @JvmField
    var a: Function0<*>? = null

    @JvmField
    var b: ek3? = null

    @JvmField
    var orientation: Orientation? = null

    @JvmField
    var d = false

    @JvmField
    var e = false

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other is hk3)) {
            return this.a === other.a && this.b == other.b &&
                this.orientation == other.orientation &&
                this.d == other.d &&
                this.e == other.e
        }
        return false
    }

    public override fun h(): jk3 = jk3().also {
        it.F = a
        it.G = b
        it.H = orientation
        it.I = d
        it.J = e
        val callback = ap(16)
        callback.f = it
        it.L = callback
        it.R0()
    }

    public override fun hashCode(): Int {
        // a, b and orientation must be non-null here or the !! throws; vl4.b folds in d and e is
        // added last.
        val result = vl4.b((orientation!!.hashCode() + (b!!.hashCode() + a!!.hashCode() * 31) * 31) * 31, 31, d)
        return e.hashCode() + result
    }

    public override fun i(node: jk3) {
        node.F = a
        node.G = b
        val old = node.H
        node.H = orientation
        // ry4.v runs only when orientation really changed.
        if (old != node.H) {
            ry4.v(node)
        }

        val oldD = node.I
        val oldE = node.J
        node.I = d
        node.J = e
        // A change to either flag reruns R0 and then ry4.v, matching the R0 call h() makes on a
        // new node.
        if (oldD != node.I || oldE != node.J) {
            node.R0()
            ry4.v(node)
        }
    }
}
