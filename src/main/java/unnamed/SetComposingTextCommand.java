/*
 * Edit command that replaces the active composition, or the selection when there is none, with new
 * text and marks that text as the composition. It then places a collapsed caret using
 * newCursorPosition. equals and hashCode compare only the plain text string and the cursor offset.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Intrinsics;

public final class SetComposingTextCommand
        implements EditCommand {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        AnnotatedString annotatedString = new AnnotatedString(text);
        this.text = annotatedString;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int cursor;
        int selectionStart;
        int compositionStart = buffer.compositionStart;
        // A compositionStart of -1 means no composition is active, so the selection range is
        // replaced instead.
        if (compositionStart != -1) {
            int compositionEnd = buffer.compositionEnd;
            String text = this.text.text;
            buffer.replace(compositionStart, compositionEnd, text);
            String text2 = this.text.text;
            // Only non-empty text gets a composition range, running from the replace start to that
            // start plus the text length.
            if (text2.length() > 0) {
                buffer.setComposition(compositionStart, text2.length() + compositionStart);
            }
        } else {
            int selectionStart2 = buffer.selectionStart;
            selectionStart = buffer.selectionEnd;
            String text = this.text.text;
            buffer.replace(selectionStart2, selectionStart, text);
            String text3 = this.text.text;
            if (text3.length() > 0) {
                // Same marking as the composition branch, anchored at the old selection start.
                buffer.setComposition(selectionStart2, text3.length() + selectionStart2);
            }
        }
        // A collapsed selection after the replace supplies the base caret; any other selection
        // gives a base of -1.
        int selStart = buffer.selectionStart;
        selectionStart = buffer.selectionEnd;
        if (selStart == selectionStart) {
            cursor = selectionStart;
        } else {
            cursor = -1;
        }
        int offset = this.newCursorPosition;
        // Positive offsets count forward from the base: with a base of 10, offset 1 keeps 10 and
        // offset 3 gives 12. Zero or negative offsets also step back over the text: a base of 10,
        // offset 0 and a text length of 4 give 6.
        if (offset > 0) {
            cursor = cursor + offset + -1;
        } else {
            int stringLength = this.text.text.length();
            cursor = cursor + offset - stringLength;
        }
        TreeNavigator gapBuffer = (TreeNavigator) buffer.gapBuffer;
        int length = gapBuffer.length();
        // Clamped to 0..buffer length, so a base of -1 or a large offset still lands inside the
        // text; for example, 15 in a 12-character buffer becomes 12.
        cursor = Preconditions.coerceIn(cursor, 0, length);
        buffer.setSelection(cursor, cursor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingTextCommand)) {
            return false;
        }
        AnnotatedString annotatedString3 = this.text;
        String text = ((SetComposingTextCommand) other).text.text;
        // Styles are ignored, so two commands are equal when their text strings and cursor offsets
        // match, which agrees with hashCode.
        if (!Intrinsics.areEqual(annotatedString3.getText(), text)) {
            return false;
        }
        return this.newCursorPosition == ((SetComposingTextCommand) other).newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return this.text.text.hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SetComposingTextCommand(text='");
        stringBuilder.append(this.text.text);
        stringBuilder.append("', newCursorPosition=");
        return LogWriter.appendAndClose(stringBuilder, this.newCursorPosition, ')');
    }
}
