/*
 * Accumulates one element's text and a closed flag. toString shows both after "Element(" and ends
 * with ")".
 */
package unnamed;

public final class ElementTag {
    public final StringBuilder text = new StringBuilder("");
    public boolean closed = false;

    @Override
    public final String toString() {
        return TextUtils2.appendBoolAndString(new StringBuilder("Element(").append(this.text.toString()).append(","), this.closed, ")");
    }
}
