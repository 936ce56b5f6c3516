/*
 * Builds or updates a ScrollStateHolder whose onChange is the element's key function. Two elements
 * are equal only when they hold the very same key instance, so a new lambda instance counts as a
 * change.
 */
package unnamed

internal class KeyedNodeElement : ModifierNodeElement<ScrollStateHolder>() {
  var key: UnaryFunction? = null

  override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is KeyedNodeElement) {
        false
      } else {
        this.key === other.key
      }

  override fun create(): ScrollStateHolder {
    val callback = this.key
    val node = ScrollStateHolder()
    node.onChange = callback
    return node
  }

  override fun hashCode(): Int = key!!.hashCode()

  override fun update(node: ScrollStateHolder) {
    node.onChange = this.key
  }
}
