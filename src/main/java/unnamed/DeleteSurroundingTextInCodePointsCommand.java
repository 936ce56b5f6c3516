/*
 * Deletes up to a given number of code points on each side of an EditingBuffer's selection.
 * applyTo first turns each count into a char length by walking outward, counting a high/low
 * surrogate pair as one step and stopping at the edge of the text. Only then does it delete the
 * span after the selection, followed by the span before it.
 */
package unnamed;

/**
 * An [EditCommand] that deletes text around the cursor, counting lengths in code points
 * so that surrogate pairs are never split.
 *
 * @param lengthBeforeCursor The number of characters before the cursor to be deleted, in code point count.
 * @param lengthAfterCursor The number of characters after the cursor to be deleted, in code point count.
 */
public final class DeleteSurroundingTextInCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Fields are set before the check so the message can show both values; zero on either side
        // is valid and skips that side's loop.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, " +
                    "were " + this.lengthBeforeCursor + " and " + this.lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int count = 0;
        int beforeLength = 0;
        for (int step = 0; step < this.lengthBeforeCursor; step++) {
            int next = beforeLength + 1;
            int start = buffer.selectionStart;
            // Clamps at the start of the text: once next reaches selectionStart, beforeLength
            // becomes selectionStart, and the pair check, which would read index start - next - 1,
            // is skipped.
            if (start <= next) {
                beforeLength = start;
                break;
            }
            // Example: text a, high, low with selectionStart 3 and one code point requested: next
            // is 1, chars 1 and 2 form a pair, so beforeLength becomes 2.
            char high = buffer.charAt(start - next - 1);
            char low = buffer.charAt(buffer.selectionStart - next);
            // A surrogate pair counts as a single code point.
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                beforeLength += 2;
            } else {
                beforeLength = next;
            }
        }

        int afterLength = 0;
        for (; count < this.lengthAfterCursor; count++) {
            int next = afterLength + 1;
            int end = buffer.selectionEnd;
            TreeNavigator text = (TreeNavigator) buffer.content;
            // Clamps at the end of the text: once end + next reaches the length, afterLength
            // becomes everything after selectionEnd, and charAt(end + next) is never read past the
            // end.
            if (end + next >= text.length()) {
                afterLength = text.length() - buffer.selectionEnd;
                break;
            }
            char high = buffer.charAt(buffer.selectionEnd + next - 1);
            char low = buffer.charAt(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                afterLength += 2;
            } else {
                afterLength = next;
            }
        }

        // The span after the selection is deleted first, so the indices of the span before it stay
        // unchanged; selectionStart is read only after that delete.
        int end = buffer.selectionEnd;
        buffer.delete(end, afterLength + end);
        int start = buffer.selectionStart;
        buffer.delete(start - beforeLength, start);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (other instanceof DeleteSurroundingTextInCodePointsCommand) {
                DeleteSurroundingTextInCodePointsCommand command = (DeleteSurroundingTextInCodePointsCommand) other;
                if (this.lengthBeforeCursor == command.lengthBeforeCursor && this.lengthAfterCursor == command.lengthAfterCursor) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals; for example, lengths 1 and 2 hash to 33.
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendIntAndChar(new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=")
                .append(this.lengthBeforeCursor)
                .append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
    }
}
