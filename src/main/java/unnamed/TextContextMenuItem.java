/*
 * Context menu entry with a label, an int leading icon and a click callback; its key is held by
 * the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends ContextMenuEntry {
    public String label;
    public int leadingIcon;
    public Function1 onClick;

    @Override
    public final String toString() {
        // With key k, label Copy and icon 3, this gives TextContextMenuItem(key=k, label="Copy",
        // leadingIcon=3), with leadingIcon and the closing parenthesis passed to appendAndBuild.
        return StringBuilders.appendAndBuild(new StringBuilder("TextContextMenuItem(key=").append(this.key).append(", label=\"").append(this.label)
                .append("\", leadingIcon="), this.leadingIcon, ')');
    }

    public TextContextMenuItem(Object key) {
        super(key);
    }
}
