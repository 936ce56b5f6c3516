/*
 * Modifier element carrying four size bounds that default to NaN, plus an enforceIncoming flag.
 * create copies all five values into a new SizeNode and update overwrites an existing node with
 * the same five, so the node always mirrors the latest element. equals and hashCode cover exactly
 * these five values.
 */
package unnamed

internal class SizeElement(
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val maxWidth: Float = Float.NaN,
    val maxHeight: Float = Float.NaN,
    val enforceIncoming: Boolean,
) : ModifierNodeElement<SizeNode>() {
  override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is SizeElement) {
        false
      } else {
        // Each bound goes through DpComparison.isEqual and the flag through ==; all five must
        // match for equality.
        DpComparison.isEqual(this.minWidth, other.minWidth) && DpComparison.isEqual(this.minHeight, other.minHeight) && DpComparison.isEqual(this.maxWidth, other.maxWidth) && DpComparison.isEqual(this.maxHeight, other.maxHeight) && this.enforceIncoming == other.enforceIncoming
      }

  override fun create(): SizeNode {
    val node = SizeNode()
    node.minWidth = this.minWidth
    node.minHeight = this.minHeight
    node.maxWidth = this.maxWidth
    node.maxHeight = this.maxHeight
    node.enforceIncoming = this.enforceIncoming
    return node
  }

  override fun hashCode(): Int {
    // The hash is chained one field at a time: minWidth's hash times 31 is mixed with minHeight,
    // that result with maxWidth, then with maxHeight, and the flag's hash is added last with no
    // multiply.
    val upToMinHeight = TextUtils2.hashMix(this.minWidth.hashCode() * 31, this.minHeight, 31)
    val upToMaxWidth = TextUtils2.hashMix(upToMinHeight, this.maxWidth, 31)
    val upToMaxHeight = TextUtils2.hashMix(upToMaxWidth, this.maxHeight, 31)
    return upToMaxHeight + this.enforceIncoming.hashCode()
  }

  override fun update(node: SizeNode) {
    node.minWidth = this.minWidth
    node.minHeight = this.minHeight
    node.maxWidth = this.maxWidth
    node.maxHeight = this.maxHeight
    node.enforceIncoming = this.enforceIncoming
  }
}
