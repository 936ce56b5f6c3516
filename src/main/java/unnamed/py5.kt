/*
 * CapturedAction is one callback class whose kind field picks which body runs; every body reads
 * its captured values from first, second and third and takes its argument from o. Kind 0 fills a
 * list scope with section headers, section items and a footer. Kind 1 saves a field through a
 * SlateViewModel. Kind 2 positions and fades a graphics layer. Kind 3 remaps styled ranges. Kind 4
 * applies text edits, and kind 5 handles editor key commands through handleKeyCommand. Any other
 * kind rebuilds a vertical gradient brush and records the layout size.
 */
package unnamed

import android.util.Size
import androidx.compose.foundation.text.KeyCommand
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel
import com.obrodex.android.settings.ui.category.SettingsCategoryViewModel
import kotlin.jvm.internal.Ref

/** Holder for several captured callbacks; [kind] selects which body runs. */
class CapturedAction(@JvmField val kind: Int) : UnaryCallback {
    /**
     * These three slots are untyped, and each kind casts them to different types, so the creator
     * must fill them in the order its kind expects before invoke runs; otherwise the casts throw
     * ClassCastException.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        // Every branch that finishes normally returns Unit, so callers get no data back from
        // invoke.
        val done = Unit
        return when (kind) {
            0 -> {
                val sectionsState = first as MutableValueHolder
                val expandedState = second as MutableValueHolder
                val viewModel = third as SettingsCategoryViewModel
                val scope = o as ListContentScope
                @Suppress("UNCHECKED_CAST")
                val sections = sectionsState.value as List<SettingsSection>
                // The loop adds one header and then one item for each section, so two sections
                // give header, item, header, item, followed by the footer. An empty list adds only
                // the footer.
                for (section in sections) {
                    // The header captures both the section and expandedState, while the body below
                    // captures only the section.
                    val header = HeaderBlock(3)
                    header.first = section
                    header.second = expandedState
                    ListContentScope.addHeader(scope, androidx.compose.runtime.internal.ComposableLambda(335459961, header, true))
                    val body = ItemBlock(0)
                    body.first = section
                    ListContentScope.addItem(scope, androidx.compose.runtime.internal.ComposableLambda(-913424275, body, true))
                }
                // The footer is added once after the loop and captures only the view model.
                val footer = FooterBlock(1)
                footer.first = viewModel
                ListContentScope.addItem(scope, androidx.compose.runtime.internal.ComposableLambda(-937464373, footer, true))
                done
            }
            1 -> {
                val viewModel = first as SlateViewModel
                val field = second as String
                val onDone = third as NullaryCallback
                // The field is updated before saveFields runs, so the save includes the new value,
                // and onDone is called only after both steps.
                viewModel.updateField(field)
                viewModel.saveFields()
                onDone.invoke()
                done
            }
            2 -> {
                val offsetState = first as ValueHolder
                val progressState = second as ValueHolder
                val alphaState = third as ValueHolder
                // The offset holder's amount is used as a fraction of the layer height, not as a
                // distance in pixels.
                val fraction = (offsetState.value as OffsetValue).amount
                val layer = o as GraphicsLayerImpl
                // For example, a layer height of 100 and a fraction of 0.25 give a translationY of
                // -25, so the layer moves up by a quarter of its height.
                layer.setTranslationY(-(layer.layerSize.height() * fraction))
                // The layer uses the lower of the two opacities. For example, progress 0.3 and
                // alpha 0.9 give min(0.7, 0.9) = 0.7.
                layer.setAlpha(
                    Math.min(
                        1.0f - (progressState.value as Number).toFloat(),
                        (alphaState.value as Number).toFloat(),
                    ),
                )
                done
            }
            3 -> {
                // The seen flag lives outside this callback, so it carries over from one range to
                // the next while the mapper walks the ranges in order.
                val seen = first as Ref.BooleanRef
                val target = second as StyledRange
                val style = third as TextSpanStyle?
                val range = o as StyledRange
                val mapped: StyledRange
                // A range is replaced only when the range just before it equaled target and this
                // one is a TextSpanStyle with the same start and end. For example, in [target
                // 2..5, span 2..5] the second range gets the new style.
                if (seen.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    mapped = if (item is TextSpanStyle && start == target.start && end == target.end) {
                        StyledRange(
                            style ?: TextSpanStyle(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535,
                            ),
                            start,
                            end,
                        )
                    } else {
                        // Ranges that are not a matching TextSpanStyle pass through unchanged.
                        range
                    }
                } else {
                    mapped = range
                }
                // The flag is set only after mapping, so it describes the range just handled and
                // decides how the next range is treated.
                seen.element = target == range
                mapped
            }
            4 -> {
                val processor = first as EditApplier
                val onValueChange = second as ValueChangeCallback
                val sessionRef = third as Ref.ObjectRef<*>
                val edits = o as List<*>
                val session = sessionRef.element as InputSession?
                val newValue = processor.applyEdits(edits)
                session?.updateState(null, newValue)
                onValueChange.invoke(newValue)
                done
            }
            5 -> handleKeyCommand(o, done)
            else -> {
                // This branch runs for every kind that is not 0 through 5.
                val path = third as DrawPath
                val brushState = first as MutableValueHolder
                val sizeState = second as MutableValueHolder
                val info = o as LayoutInfo
                // The path is cleared on every call, whether or not the brush below is rebuilt.
                path.reset()
                // The low 32 bits of the gradient end offset hold its y coordinate as a float. The
                // brush is rebuilt only when that y differs from the layout height in the low 32
                // bits of size(), so repeated calls at the same height keep the existing brush.
                if (Float.fromBits(((brushState.value as GradientSpec).endOffset() and 0xffffffffL).toInt())
                    != (info.size() and 0xffffffffL).toInt().toFloat()
                ) {
                    // The colour stops run edge, centre, edge at 0, 0.5 and 1, so the gradient is
                    // symmetric.
                    val edge = ColorValue.gradientEdge
                    val pairs = arrayOf(
                        Pair(0.0f, ColorValue.box(edge)),
                        Pair(0.5f, ColorValue.box(ColorValue.gradientCenter)),
                        Pair(1.0f, ColorValue.box(edge)),
                    )
                    // The start point packs x = 0 into the high 32 bits and y = 0 into the low 32
                    // bits, which is the origin.
                    val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    val height = (info.size() and 0xffffffffL).toInt().toFloat()
                    // The gradient runs vertically from (0, 0) to (0, height). For a height of 80
                    // the end point is (0, 80).
                    brushState.value = Brushes.linearGradient(
                        pairs,
                        start,
                        (0.0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                    )
                }
                // The packed size keeps width in the high 32 bits and height in the low 32 bits.
                // For example, width 200 and height 80 give Size(200, 80).
                sizeState.value = Size((info.size() shr 32).toInt(), (info.size() and 0xffffffffL).toInt())
                done
            }
        }
    }

    /**
     * first holds the KeyCommand, second holds the text input and third holds the consumed flag.
     * Each handled command returns done. The no-match branch returns outcome early instead.
     */
    private fun handleKeyCommand(o: Any?, done: Any?): Any? {
        var outcome: Any? = null
        val command = first as KeyCommand
        val input = second as TextKeyInput
        val consumed = third as Ref.BooleanRef
        val scope = o as SelectionCommandScope
        // Most movement branches first check that the text is non-empty, so commands on empty text
        // leave the selection unchanged.
        when (command) {
            KeyCommand.COPY -> input.selectionManager.copy(false)
            KeyCommand.PASTE -> input.selectionManager.paste()
            KeyCommand.CUT -> input.selectionManager.cut()
            // With a collapsed selection the cursor moves one character. Otherwise the selection
            // collapses to its left visual edge: the minimum offset in left-to-right text and the
            // maximum in right-to-left text. For example, selection 3..7 in LTR becomes 3..3.
            KeyCommand.LEFT_CHAR -> {
                scope.columnCache.preferredX = null
                if (scope.text.content.length > 0) {
                    if (SelectionRanges.isCollapsed(scope.selection)) {
                        scope.moveCursorLeft()
                    } else {
                        val ltr = scope.isLtr()
                        val selection = scope.selection
                        if (ltr) {
                            val start = SelectionRanges.minOffset(selection)
                            scope.setSelection(start, start)
                        } else {
                            val end = SelectionRanges.maxOffset(selection)
                            scope.setSelection(end, end)
                        }
                    }
                }
            }
            // This mirrors LEFT_CHAR: a non-collapsed selection collapses to its maximum offset in
            // LTR text and its minimum offset in RTL text.
            KeyCommand.RIGHT_CHAR -> {
                scope.columnCache.preferredX = null
                if (scope.text.content.length > 0) {
                    if (SelectionRanges.isCollapsed(scope.selection)) {
                        scope.moveCursorRight()
                    } else {
                        val ltr = scope.isLtr()
                        val selection = scope.selection
                        if (ltr) {
                            val end = SelectionRanges.maxOffset(selection)
                            scope.setSelection(end, end)
                        } else {
                            val start = SelectionRanges.minOffset(selection)
                            scope.setSelection(start, start)
                        }
                    }
                }
            }
            // In LTR text, a left word move goes to the previous word offset; in RTL text it goes
            // to the next one. When the offset lookup returns null, the selection stays where it
            // is.
            KeyCommand.LEFT_WORD -> {
                val cache = scope.columnCache
                cache.preferredX = null
                val text = scope.text
                val content = text.content
                val sameContent = text.content
                if (content.length > 0) {
                    if (scope.isLtr()) {
                        cache.preferredX = null
                        if (sameContent.length > 0) {
                            val offset = scope.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                scope.setSelection(value, value)
                            }
                        }
                    } else {
                        cache.preferredX = null
                        if (sameContent.length > 0) {
                            val offset = scope.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                scope.setSelection(value, value)
                            }
                        }
                    }
                }
            }
            // This mirrors LEFT_WORD, with next and previous word offsets swapped for each
            // direction.
            KeyCommand.RIGHT_WORD -> {
                val cache = scope.columnCache
                cache.preferredX = null
                val text = scope.text
                val content = text.content
                val sameContent = text.content
                if (content.length > 0) {
                    if (scope.isLtr()) {
                        cache.preferredX = null
                        if (sameContent.length > 0) {
                            val offset = scope.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                scope.setSelection(value, value)
                            }
                        }
                    } else {
                        cache.preferredX = null
                        if (sameContent.length > 0) {
                            val offset = scope.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                scope.setSelection(value, value)
                            }
                        }
                    }
                }
            }
            KeyCommand.PREV_PARAGRAPH -> scope.moveToPreviousParagraph()
            KeyCommand.NEXT_PARAGRAPH -> scope.moveToNextParagraph()
            // Vertical moves need a computed layout. They do nothing while layout is null, and
            // they leave columnCache.preferredX as it is.
            KeyCommand.UP -> {
                if (scope.text.content.length > 0) {
                    val layout = scope.layout
                    if (layout != null) {
                        val offset = scope.lineOffset(layout, -1)
                        scope.setSelection(offset, offset)
                    }
                }
            }
            KeyCommand.DOWN -> {
                if (scope.text.content.length > 0) {
                    val layout = scope.layout
                    if (layout != null) {
                        val offset = scope.lineOffset(layout, 1)
                        scope.setSelection(offset, offset)
                    }
                }
            }
            // Page moves follow the same pattern as UP and DOWN, but use pageLayout and
            // pageOffset.
            KeyCommand.PAGE_UP -> {
                if (scope.text.content.length > 0) {
                    val pageLayout = scope.pageLayout
                    if (pageLayout != null) {
                        val offset = scope.pageOffset(pageLayout, -1)
                        scope.setSelection(offset, offset)
                    }
                }
            }
            KeyCommand.PAGE_DOWN -> {
                if (scope.text.content.length > 0) {
                    val pageLayout = scope.pageLayout
                    if (pageLayout != null) {
                        val offset = scope.pageOffset(pageLayout, 1)
                        scope.setSelection(offset, offset)
                    }
                }
            }
            KeyCommand.LINE_START -> scope.moveToLineStart()
            KeyCommand.LINE_END -> scope.moveToLineEnd()
            // The line start or end is chosen by text direction, so LINE_LEFT goes to the line
            // start in LTR text and to the line end in RTL text.
            KeyCommand.LINE_LEFT -> {
                scope.columnCache.preferredX = null
                if (scope.text.content.length > 0) {
                    if (scope.isLtr()) {
                        scope.moveToLineStart()
                    } else {
                        scope.moveToLineEnd()
                    }
                }
            }
            KeyCommand.LINE_RIGHT -> {
                scope.columnCache.preferredX = null
                if (scope.text.content.length > 0) {
                    if (scope.isLtr()) {
                        scope.moveToLineEnd()
                    } else {
                        scope.moveToLineStart()
                    }
                }
            }
            KeyCommand.HOME -> {
                scope.columnCache.preferredX = null
                if (scope.text.content.length > 0) {
                    scope.setSelection(0, 0)
                }
            }
            // END collapses the selection at the text length. For example, a 12-character text
            // gives selection 12..12.
            KeyCommand.END -> {
                scope.columnCache.preferredX = null
                val text = scope.text
                if (text.content.length > 0) {
                    val length = text.content.length
                    scope.setSelection(length, length)
                }
            }
            // Each deletion command asks the scope for the edits under its rule. When none are
            // returned, for example when there is nothing to delete, nothing is submitted.
            KeyCommand.DELETE_PREV_CHAR -> {
                val edits = scope.deletionEdits(DeletionRule(21))
                if (edits != null) {
                    input.submitEdits(edits)
                }
            }
            KeyCommand.DELETE_NEXT_CHAR -> {
                val edits = scope.deletionEdits(DeletionRule(22))
                if (edits != null) {
                    input.submitEdits(edits)
                }
            }
            KeyCommand.DELETE_PREV_WORD -> {
                val edits = scope.deletionEdits(DeletionRule(23))
                if (edits != null) {
                    input.submitEdits(edits)
                }
            }
            KeyCommand.DELETE_NEXT_WORD -> {
                val edits = scope.deletionEdits(DeletionRule(24))
                if (edits != null) {
                    input.submitEdits(edits)
                }
            }
            KeyCommand.DELETE_FROM_LINE_START -> {
                val edits = scope.deletionEdits(DeletionRule(25))
                if (edits != null) {
                    input.submitEdits(edits)
                }
            }
            KeyCommand.DELETE_TO_LINE_END -> {
                val edits = scope.deletionEdits(DeletionRule(26))
                if (edits != null) {
                    input.submitEdits(edits)
                }
            }
            // In a multi-line field, Enter commits a newline. In a single-line field it runs the
            // IME action callback instead, and consumed records the Boolean that the callback
            // returns.
            KeyCommand.NEW_LINE -> {
                if (!input.singleLine) {
                    input.submitEdits(ListUtils.listOfSingle(CommitTextCommand("\n", 1)))
                } else {
                    consumed.element = input.textState.onImeAction.invoke(ImeActionBox.box(input.imeAction)) as Boolean
                }
            }
            // In a single-line field, Tab inserts nothing and sets consumed to false.
            KeyCommand.TAB -> {
                if (!input.singleLine) {
                    input.submitEdits(ListUtils.listOfSingle(CommitTextCommand("\t", 1)))
                } else {
                    consumed.element = false
                }
            }
            // SELECT_ALL selects from 0 to the text length, for example 0..12 for a 12-character
            // text.
            KeyCommand.SELECT_ALL -> {
                scope.columnCache.preferredX = null
                val text = scope.text
                if (text.content.length > 0) {
                    scope.setSelection(0, text.content.length)
                }
            }
            // In every SELECT_ branch the same move as the plain command runs first, and
            // selectMovement runs after it. selectMovement is called even when the move was
            // skipped because the text was empty.
            KeyCommand.SELECT_LEFT_CHAR -> {
                scope.moveCursorLeft()
                scope.selectMovement()
            }
            KeyCommand.SELECT_RIGHT_CHAR -> {
                scope.moveCursorRight()
                scope.selectMovement()
            }
            KeyCommand.SELECT_LEFT_WORD -> {
                val cache = scope.columnCache
                cache.preferredX = null
                val text = scope.text
                val content = text.content
                val sameContent = text.content
                if (content.length > 0) {
                    if (scope.isLtr()) {
                        cache.preferredX = null
                        if (sameContent.length > 0) {
                            val offset = scope.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                scope.setSelection(value, value)
                            }
                        }
                    } else {
                        cache.preferredX = null
                        if (sameContent.length > 0) {
                            val offset = scope.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                scope.setSelection(value, value)
                            }
                        }
                    }
                }
                scope.selectMovement()
            }
            KeyCommand.SELECT_RIGHT_WORD -> {
                val cache = scope.columnCache
                cache.preferredX = null
                val text = scope.text
                val content = text.content
                val sameContent = text.content
                if (content.length > 0) {
                    if (scope.isLtr()) {
                        cache.preferredX = null
                        if (sameContent.length > 0) {
                            val offset = scope.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                scope.setSelection(value, value)
                            }
                        }
                    } else {
                        cache.preferredX = null
                        if (sameContent.length > 0) {
                            val offset = scope.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                scope.setSelection(value, value)
                            }
                        }
                    }
                }
                scope.selectMovement()
            }
            KeyCommand.SELECT_PREV_PARAGRAPH -> {
                scope.moveToPreviousParagraph()
                scope.selectMovement()
            }
            KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                scope.moveToNextParagraph()
                scope.selectMovement()
            }
            KeyCommand.SELECT_LINE_START -> {
                scope.moveToLineStart()
                scope.selectMovement()
            }
            KeyCommand.SELECT_LINE_END -> {
                scope.moveToLineEnd()
                scope.selectMovement()
            }
            KeyCommand.SELECT_LINE_LEFT -> {
                scope.columnCache.preferredX = null
                if (scope.text.content.length > 0) {
                    if (scope.isLtr()) {
                        scope.moveToLineStart()
                    } else {
                        scope.moveToLineEnd()
                    }
                }
                scope.selectMovement()
            }
            KeyCommand.SELECT_LINE_RIGHT -> {
                scope.columnCache.preferredX = null
                if (scope.text.content.length > 0) {
                    if (scope.isLtr()) {
                        scope.moveToLineEnd()
                    } else {
                        scope.moveToLineStart()
                    }
                }
                scope.selectMovement()
            }
            KeyCommand.SELECT_UP -> {
                if (scope.text.content.length > 0) {
                    val layout = scope.layout
                    if (layout != null) {
                        val offset = scope.lineOffset(layout, -1)
                        scope.setSelection(offset, offset)
                    }
                }
                scope.selectMovement()
            }
            KeyCommand.SELECT_DOWN -> {
                if (scope.text.content.length > 0) {
                    val layout = scope.layout
                    if (layout != null) {
                        val offset = scope.lineOffset(layout, 1)
                        scope.setSelection(offset, offset)
                    }
                }
                scope.selectMovement()
            }
            KeyCommand.SELECT_PAGE_UP -> {
                if (scope.text.content.length > 0) {
                    val pageLayout = scope.pageLayout
                    if (pageLayout != null) {
                        val offset = scope.pageOffset(pageLayout, -1)
                        scope.setSelection(offset, offset)
                    }
                }
                scope.selectMovement()
            }
            KeyCommand.SELECT_PAGE_DOWN -> {
                if (scope.text.content.length > 0) {
                    val pageLayout = scope.pageLayout
                    if (pageLayout != null) {
                        val offset = scope.pageOffset(pageLayout, 1)
                        scope.setSelection(offset, offset)
                    }
                }
                scope.selectMovement()
            }
            KeyCommand.SELECT_HOME -> {
                scope.columnCache.preferredX = null
                if (scope.text.content.length > 0) {
                    scope.setSelection(0, 0)
                }
                scope.selectMovement()
            }
            KeyCommand.SELECT_END -> {
                scope.columnCache.preferredX = null
                val text = scope.text
                if (text.content.length > 0) {
                    val length = text.content.length
                    scope.setSelection(length, length)
                }
                scope.selectMovement()
            }
            // The selection is packed into a Long, and the offset in its low 32 bits becomes the
            // new collapsed cursor position.
            KeyCommand.DESELECT -> {
                scope.columnCache.preferredX = null
                if (scope.text.content.length > 0) {
                    val selection = scope.selection
                    @Suppress("UNUSED_VARIABLE")
                    val rangeDefault = SelectionRanges.defaultValue
                    val end = (selection and 0xffffffffL).toInt()
                    scope.setSelection(end, end)
                }
            }
            KeyCommand.UNDO -> {
                // The current value, with the scope's text and selection, is recorded in the
                // history before the undo stack is read.
                input.undoHistory.record(EditorValue.copyWith(scope.value, scope.text, scope.selection, 4))
                val history = input.undoHistory
                val top = history.undoStack
                // An undo happens only when the top node has a node beneath it. The top value is
                // popped onto the redo stack, its character count is subtracted from storedChars,
                // and the value beneath becomes the outcome.
                if (top != null) {
                    val previous = top.next as StackNode?
                    if (previous != null) {
                        history.undoStack = previous
                        history.storedChars -= (top.value as EditorValue).text.content.length
                        val undone = top.value as EditorValue
                        val redoTop = history.redoStack
                        history.redoStack = StackNode(redoTop, undone)
                        outcome = previous.value as EditorValue
                    }
                }
                // onValueChange is called only when an undo or redo actually took place. The
                // method still returns done after it.
                if (outcome != null) {
                    input.onValueChange.invoke(outcome)
                }
            }
            // A redo pops the redo stack, pushes that value back onto the undo stack, and adds its
            // text length to storedChars, which reverses the bookkeeping done by UNDO.
            KeyCommand.REDO -> {
                val history = input.undoHistory
                val top = history.redoStack
                if (top != null) {
                    history.redoStack = top.next as StackNode?
                    val redone = top.value as EditorValue
                    val undoTop = history.undoStack
                    history.undoStack = StackNode(undoTop, redone)
                    val stored = history.storedChars
                    history.storedChars = redone.text.content.length + stored
                    outcome = top.value as EditorValue
                }
                if (outcome != null) {
                    input.onValueChange.invoke(outcome)
                }
            }
            // These two commands are accepted and do nothing.
            KeyCommand.CHARACTER_PALETTE, KeyCommand.CENTER -> {}
            else -> {
                // Any KeyCommand not listed above goes to Errors.noWhenBranchMatched instead of
                // returning done.
                Errors.noWhenBranchMatched()
                return outcome
            }
        }
        outcome = done
        return outcome
    }
}
