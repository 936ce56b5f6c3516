/*
 * Describes text settings as a modifier element: create builds an OffsetModifierNode from the
 * seven constructor values, and update hands the same seven values to an existing node in one
 * call. equals needs the exact same class and compares the fields by equals, except onAction,
 * which must be the same instance. hashCode folds in the same seven fields.
 */
package unnamed

internal class TextElement(
    val textStyle: TextStyle2?,
    val fontFamily: Factory?,
    val softWrap: Boolean,
    val singleLine: Boolean,
    val label: String?,
    val overflow: TextOverflow?,
    val onAction: Function0) : ModifierNodeElement<OffsetModifierNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Because javaClass is compared here instead of using is, a subclass instance never equals
        // a TextElement.
        if (other == null || TextElement::class.java != other.javaClass) {
            return false
        }
        val otherElement = other as TextElement
        return ((((this.textStyle == otherElement.textStyle) && (this.fontFamily == otherElement.fontFamily)) && (this.softWrap == otherElement.softWrap) && (this.singleLine == otherElement.singleLine) && (this.label == otherElement.label) && (this.overflow == otherElement.overflow) && (this.onAction === otherElement.onAction)))
    }

    override fun create(): ModifierNode {
        val overflow = overflow
        val onAction = onAction
        val textStyle = textStyle
        val fontFamily = fontFamily
        val softWrap = softWrap
        val singleLine = singleLine
        val label = label
        return OffsetModifierNode(textStyle, fontFamily, softWrap, singleLine, label, overflow, onAction)
    }

    override fun hashCode(): Int {
        var result = if (textStyle != null) textStyle.hashCode() else 0
        result = 31 * result + (if (fontFamily != null) fontFamily.hashCode() else 0)
        result = HashHelper.mix(HashHelper.mix(31 * result, 31, softWrap), 31, singleLine)
        result = (result + (if (label != null) label.hashCode() else 0)) * 31
        // Overflow contributes the hash of its value; a null textStyle, fontFamily, label or
        // overflow adds 0.
        result = (result + (if (overflow != null) overflow.value.hashCode() else 0)) * 31
        // onAction's hash is added last, without a further multiply by 31.
        return onAction.hashCode() + result
    }

    override fun update(node: ModifierNode) {
        val clickableNode: androidx.compose.foundation.a = node as OffsetModifierNode
        val overflow = overflow
        val onAction = onAction
        clickableNode.g1(textStyle, fontFamily, softWrap, singleLine, label, overflow, onAction)
    }
}
