/*
 * Represents a clickable link annotation keyed by a tag string, with optional link styles, and
 * compares and hashes instances by value over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends LinkAnnotation {
    
    public final String tag;
    
    public final TextLinkStyles styles;
    
    public ClickableLinkAnnotation(String tag, TextLinkStyles styles) {
        this.tag = tag;
        this.styles = styles;
    }
    
    @Override
    public TextLinkStyles getStyles() {
        return styles;
    }
    
    public String getTag() {
        return this.tag;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof ClickableLinkAnnotation) {
            ClickableLinkAnnotation thatLink = (ClickableLinkAnnotation) other;
            // The tag is compared with equals, so this.tag must be non-null. Styles go through
            // areEqual, which treats two nulls as equal.
            return this.tag.equals(thatLink.tag) && Intrinsics.areEqual(this.styles, thatLink.styles);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Null styles contribute 0, which keeps the hash consistent with equals treating null
        // styles as a comparable value.
        int result = this.tag.hashCode();
        result = 31 * result + (styles != null ? styles.hashCode() : 0);
        return 31 * result;
    }
    
    @Override
    public String toString() {
        // Styles are left out of the text, so two unequal annotations can print alike.
        return "LinkAnnotation.Clickable(tag=" + this.tag + ')';
    }
}
