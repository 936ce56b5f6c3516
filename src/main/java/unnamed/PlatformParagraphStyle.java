/*
 * Value object for two paragraph settings that compares and hashes by both fields and prints
 * emojiSupportMatch by name.
 */
package unnamed;

public final class PlatformParagraphStyle {
    /**
     * Has the same field values the no-argument constructor gives, so the two compare equal.
     */
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
    public boolean includeFontPadding;
    public int emojiSupportMatch;

    /**
     * Takes the int before the boolean, opposite to the field order.
     */
    public PlatformParagraphStyle(int i, boolean b) {
        this.includeFontPadding = b;
        this.emojiSupportMatch = i;
    }

    public PlatformParagraphStyle() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        if (this.includeFontPadding != platformParagraphStyle.includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
    }

    public final int hashCode() {
        int value = Boolean.hashCode(this.includeFontPadding);
        // Example: DEFAULT hashes to 1237 * 31 + 0 = 38347, as Boolean.hashCode(false) is 1237;
        // changing either public field changes the hash.
        return Integer.hashCode(this.emojiSupportMatch) + (value * 31);
    }

    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiSupportMatch.nameOf(this.emojiSupportMatch) + ')';
    }
}
