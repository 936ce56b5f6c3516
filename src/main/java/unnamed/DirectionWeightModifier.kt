/*
 * Describes a layout element that fills one direction by a fraction. create builds a
 * DirectionFillNode carrying both values, and update copies them onto an existing node. equals and
 * hashCode both use the same two fields.
 */
package unnamed

import androidx.compose.foundation.layout.Direction

class DirectionWeightModifier(@JvmField val direction: Direction, @JvmField val fraction: Float) : NodeElement() {

    override fun create(): ElementNode {
        val node = DirectionFillNode()
        node.direction = direction
        node.fraction = fraction
        return node
    }

     /**
      * Both fields are assigned unconditionally, with no change check or invalidation.
      */
     override fun update(qa: ElementNode) {
         (qa as DirectionFillNode).direction = direction
          qa.fraction = fraction

     }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        result = 31 * result + fraction.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectionWeightModifier ) return false

        if (direction != other.direction) return false
        // Floats are compared by value, so two elements with 0.5f and the same direction are
        // equal.
        return fraction == other.fraction
    }
}
