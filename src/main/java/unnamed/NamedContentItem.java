/*
 * Abstract holder whose three final fields, a name, an int kind and a content function, are set by
 * its single constructor.
 */
package unnamed;

public abstract class NamedContentItem {
    public final String name;
    public final int kind;
    public final UnaryFunction content;

    public NamedContentItem(String name, int kind, UnaryFunction content) {
        this.name = name;
        this.kind = kind;
        this.content = content;
    }
}
