/*
 * Value type holding a label's text, a visibility flag and an optional fraction, with equality and
 * hashing over all three; toString returns the text only while the label is visible and ""
 * otherwise.
 */
package unnamed;

public final class TextLabel {
    public final Float fraction;
    public final String text;
    public final boolean visible;

    /**
     * Bit 2 of flags hides the label and fraction stays null: flags 0 or 1 give a visible label,
     * flags 2 or 3 a hidden one.
     */
    public TextLabel(String text, int flags) {
        this(text, (flags & 2) == 0, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLabel)) {
            return false;
        }
        TextLabel textLabel = (TextLabel) obj;
        return EqualityUtils.areEqual(this.text, textLabel.text) && this.visible == textLabel.visible && EqualityUtils.areEqual(this.fraction, textLabel.fraction);
    }

    @Override
    public final int hashCode() {
        // text must be non-null here, because hashCode dereferences it.
        int hash = (this.text.hashCode() * 31 + Boolean.hashCode(this.visible)) * 31;
        Float fraction = this.fraction;
        return hash + (fraction == null ? 0 : fraction.hashCode());
    }

    @Override
    public final String toString() {
        return this.visible ? this.text : "";
    }

    public TextLabel(String text, boolean visible, Float fraction) {
        this.text = text;
        this.visible = visible;
        this.fraction = fraction;
    }
}
