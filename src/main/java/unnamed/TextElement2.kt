/*
 * Carries a text node's seven settings, building a TextNode from them or updating an existing one.
 * update works out what changed before it overwrites the node's fields. A text change drops the
 * text cache, and any change drops the layout cache. Attached nodes then get layout, node and draw
 * invalidations according to what changed. equals and hashCode cover all seven properties.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

class TextElement2(

        var text: String,

        var style: TextStyle,

        var fontFamily: FontLoaderContract,

        var maxLines: Int,

        var softWrap: Boolean,

        var overflow: Int,

        var minLines: Int

) : NodeElement<TextNode>() {

    override fun create(): TextNode {

        val node = TextNode()

        node.text = text

        node.style = style

        node.fontFamily = fontFamily

        node.maxLines = maxLines

        node.softWrap = softWrap

        node.overflow = overflow

        node.minLines = minLines

        return node

    }

    override fun update(qa: TextNode) {

        // Identical style objects are never treated as a drawing change
        val styleChanged = if (style !== qa.style) {

            // Distinct style objects count as a change only when their draw attributes differ, so
            // an equivalent new style leaves this false.
            !style.drawAttributes.matches(qa.style.drawAttributes)

        } else {

            false

        }

        val textChanged = qa.text != text

        if (textChanged) {

            qa.text = text

            qa.textCache = null

        }

        // Computed before the assignments below because it compares the node's old settings with
        // the new ones; after them it would always be false.
        val layoutChanged =

                !qa.style.sameLayoutAs(style) ||

                        qa.minLines != minLines ||

                        qa.overflow != overflow ||

                        qa.softWrap != softWrap ||

                        qa.fontFamily != fontFamily ||

                        qa.maxLines != maxLines

        qa.style = style

        qa.minLines = minLines

        qa.overflow = overflow

        qa.softWrap = softWrap

        qa.fontFamily = fontFamily

        qa.maxLines = maxLines

        if (styleChanged || textChanged || layoutChanged) {

            qa.layoutCache = null

        }

        if (textChanged || layoutChanged) {

            // A draw-only style change skips the layout delegate, which receives the values just
            // written to qa.
            qa.layoutDelegate().update(qa.text, qa.style, qa.fontFamily, qa.maxLines, qa.softWrap, qa.overflow, qa.minLines)

        }

        // A detached node keeps the updated fields and cleared caches but gets no invalidation.
        if (qa.isAttached) {

            // && binds tighter than ||, so a style change alone requests layout only when
            // layoutCallback is set.
            if (textChanged || styleChanged && qa.layoutCallback != null) {

                requestLayout(qa)

            }

            if (textChanged || layoutChanged) {

                invalidateNode(qa)

                ComposeComponent.invalidateDraw(qa)

            }

            // With both a layout and a style change, draw is invalidated twice.
            if (styleChanged) {

                ComposeComponent.invalidateDraw(qa)

            }

        }

    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is TextElement2) return false

        return text == other.text &&

                style == other.style &&

                fontFamily == other.fontFamily &&

                maxLines == other.maxLines &&

                softWrap == other.softWrap &&

                overflow == other.overflow &&

                minLines == other.minLines

    }

    override fun hashCode(): Int {

        var result = text.hashCode() * 31

        result = HashUtil.combineHash(style, result, 31)

        result = (fontFamily.hashCode() + result) * 31

        result = (HashUtil.combineBoolean(CommonUtils.combineInt(maxLines, result, 31), 31, softWrap) + overflow) * 31

        result = (result + minLines) * 31

        return result

    }

}
