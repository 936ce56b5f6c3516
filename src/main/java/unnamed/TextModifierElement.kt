/*
 * Modifier element that carries text, style, layout limits and callbacks for a TextLayoutNode.
 * createNode copies every field into a fresh node. updateNode diffs each field against the node
 * and sorts changes into style, layout, callback and draw-only groups. Any of the first three
 * rewrites the node's layout cache and drops its cached results, and an attached node then gets
 * the matching semantics, measurement and draw invalidations. Equality compares data fields by
 * value and callbacks by identity, so a new lambda instance counts as a different element.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

class TextModifierElement : ModifierNodeElement<ModifierNode>() {

    @JvmField
    var textStyle: AnnotatedString? = null

    @JvmField
    var text: TextStyle? = null

    @JvmField
    var fontFamilyResolver: FontLoaderContract? = null

    @JvmField
    var onTextLayout: (UnaryFunction<Any?, Unit?>)? = null

    @JvmField
    var overflow: Int = 0

    @JvmField
    var softWrap: Boolean = false

    @JvmField
    var maxLines: Int = 0

    @JvmField
    var minLines: Int = 0

    @JvmField
    var placeholders: List<*>? = null

    @JvmField
    var onShapeChanged: (UnaryFunction<Any?, Unit?>)? = null

    @JvmField
    var selectionColors: TextEllipsizer? = null

    @JvmField
    var onTextChanged: (UnaryFunction<Any?, Unit?>)? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextModifierElement) return false
        return textStyle == other.textStyle &&
                text == other.text &&
                placeholders == other.placeholders &&
                fontFamilyResolver == other.fontFamilyResolver &&
                onTextLayout === other.onTextLayout &&
                onTextChanged === other.onTextChanged &&
                overflow == other.overflow &&
                softWrap == other.softWrap &&
                maxLines == other.maxLines &&
                minLines == other.minLines &&
                onShapeChanged === other.onShapeChanged
    }

    override fun hashCode(): Int {
        // textStyle, text and fontFamilyResolver must be set before hashing; nullable fields add 0
        // when null.
        var result = textStyle!!.hashCode()
        result = 31 * result + text!!.hashCode()
        result = 31 * result + fontFamilyResolver!!.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + overflow
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onShapeChanged?.hashCode() ?: 0)
        // two slots that always contribute zero
        result = 31 * result
        result = 31 * result
        result = 31 * result + (onTextChanged?.hashCode() ?: 0)
        return result
    }

    override fun createNode(): ModifierNode {
        // The fresh node receives every field, including selectionColors.
        val node = TextLayoutNode()
        node.textStyle = this.textStyle
        node.text = this.text
        node.fontFamilyResolver = this.fontFamilyResolver
        node.onTextLayout = this.onTextLayout
        node.overflow = this.overflow
        node.softWrap = this.softWrap
        node.maxLines = this.maxLines
        node.minLines = this.minLines
        node.placeholders = this.placeholders
        node.onShapeChanged = this.onShapeChanged
        node.selectionColors = this.selectionColors
        node.onTextChanged = this.onTextChanged
        return node
    }

    override fun updateNode(node: ModifierNode) {
        val glyphNode = node as TextLayoutNode

        val newText = text!!
        // Reads the node's old text, so it must stay above the assignment that replaces it; a new
        // instance with the same draw attributes counts as unchanged.
        val drawChanged = newText !== glyphNode.text &&
                !newText.spanStyle.hasSameDrawAttributes(glyphNode.text.spanStyle)

        val newTextStyle = textStyle!!
        // plainText and annotations decide styleChanged, and a difference in either replaces the
        // node's value.
        val isFontSame  = glyphNode.textStyle.plainText == newTextStyle.plainText
        val isColorSame = glyphNode.textStyle.annotations == newTextStyle.annotations
        val styleChanged = !isFontSame || !isColorSame

        if (styleChanged) {
            glyphNode.textStyle = newTextStyle
        }

        // textSubstitution is cleared only when the plain text differs, not for annotation-only
        // changes.
        if (!isFontSame) {
            glyphNode.textSubstitution = null
        }

        // Old style compared against the new one for attributes that affect layout.
        var intrinsicChanged = !glyphNode.text.hasSameLayoutAttributes(newText)

        glyphNode.text = newText

        // Each differing layout input is copied and sets intrinsicChanged; placeholders compare
        // with equals.
        if (glyphNode.placeholders != placeholders) {
            glyphNode.placeholders = placeholders
            intrinsicChanged = true
        }
        if (glyphNode.minLines != minLines) {
            glyphNode.minLines = minLines
            intrinsicChanged = true
        }
        if (glyphNode.maxLines != maxLines) {
            glyphNode.maxLines = maxLines
            intrinsicChanged = true
        }
        if (glyphNode.softWrap != softWrap) {
            glyphNode.softWrap = softWrap
            intrinsicChanged = true
        }
        if (glyphNode.fontFamilyResolver != fontFamilyResolver) {
            glyphNode.fontFamilyResolver = fontFamilyResolver
            intrinsicChanged = true
        }
        if (glyphNode.overflow != overflow) {
            glyphNode.overflow = overflow
            intrinsicChanged = true
        }
        if (glyphNode.selectionColors != selectionColors) {
            glyphNode.selectionColors = selectionColors
            intrinsicChanged = true
        }

        // Callbacks compare by identity, so any new instance counts as changed.
        var callbacksChanged = false
        if (glyphNode.onTextLayout !== onTextLayout) {
            glyphNode.onTextLayout = onTextLayout
            callbacksChanged = true
        }
        if (glyphNode.onShapeChanged !== onShapeChanged) {
            glyphNode.onShapeChanged = onShapeChanged
            callbacksChanged = true
        }
        if (glyphNode.onTextChanged !== onTextChanged) {
            glyphNode.onTextChanged = onTextChanged
            callbacksChanged = true
        }

        if (styleChanged || intrinsicChanged || callbacksChanged) {
            // Pushes the node's current values into its layout cache and drops every cached
            // result, so the next measure lays out again.
            val layoutParams = glyphNode.layoutCache()
            layoutParams.text = glyphNode.textStyle
            layoutParams.updateStyle(glyphNode.text)
            layoutParams.fontFamilyResolver = glyphNode.fontFamilyResolver
            layoutParams.overflow = glyphNode.overflow
            layoutParams.softWrap = glyphNode.softWrap
            layoutParams.maxLines = glyphNode.maxLines
            layoutParams.minLines = glyphNode.minLines
            layoutParams.placeholders = glyphNode.placeholders
            layoutParams.selectionColors = glyphNode.selectionColors

            // Example: flags 1 become 4 or 2, giving 6, and flags 0 become 2.
            layoutParams.dirtyFlags = layoutParams.dirtyFlags shl 2 or 2L
            layoutParams.paragraphIntrinsics = null
            layoutParams.layoutResult = null
            // -1 marks the cached intrinsic height as empty.
            layoutParams.cachedIntrinsicHeightInputWidth = -1
            layoutParams.cachedIntrinsicHeight = -1
            layoutParams.lastLayout = null
        }

        // A detached node only keeps the new values, and invalidation happens only while attached.
        if (glyphNode.isAttached) {
            // Semantics follow a style change, or a draw change once a semantics layout result
            // exists.
            if (styleChanged || (drawChanged && glyphNode.semanticsLayoutResult != null)) {
                SemanticsNodes.invalidateSemantics(glyphNode)
            }
            if (styleChanged || intrinsicChanged || callbacksChanged) {
                LayoutNodes.invalidateMeasurement(glyphNode)
                DrawNodes.invalidateDraw(glyphNode)
            }
            // A draw-only change redraws without remeasuring.
            if (drawChanged) {
                DrawNodes.invalidateDraw(glyphNode)
            }
        }
    }
}
