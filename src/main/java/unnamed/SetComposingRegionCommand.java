/*
 * Immutable edit command that stores a requested composing range. applyTo clears any current
 * composition, bounds both ends through Preconditions.clamp to 0 and the text length, and sets the
 * composition with the ends in ascending order. Equality and hashing use start and end.
 */
package unnamed;

/** EditCommand to set a range of composing text. */
public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        GapBuffer text = (GapBuffer) buffer.text;
        // Drop any existing composition before setting the new region
        if (buffer.compositionStart != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }

        int newStart = Preconditions.clamp(start, 0, text.length());
        int newEnd = Preconditions.clamp(end, 0, text.length());

        // Equal ends after bounding set nothing, so the buffer is left with no composition.
        if (newStart != newEnd) {
            // Reversed ends are swapped: a bounded start of 5 and end of 2 set the composition as
            // (2, 5).
            if (newStart < newEnd) {
                buffer.setComposition(newStart, newEnd);
            } else {
                buffer.setComposition(newEnd, newStart);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetComposingRegionCommand)) return false;

        SetComposingRegionCommand command = (SetComposingRegionCommand) other;

        if (start != command.start) return false;
        return end == command.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 give 31 * 2 + 5 = 67.
        int result = start;
        result = 31 * result + end;
        return result;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
