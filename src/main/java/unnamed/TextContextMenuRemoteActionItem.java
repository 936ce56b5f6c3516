/*
 * Context menu item carrying a TextClassification and an index alongside the key inherited from
 * ContextMenuItem.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends ContextMenuItem {
    public TextClassification textClassification;
    public int index;

    public TextContextMenuRemoteActionItem(Object key) {
        super(key);
    }

    @Override // unnamed.ContextMenuItem
    public final String toString() {
        // Produces text such as "TextContextMenuRemoteActionItem(key=k, textClassification=...,
        // index=2)", handing the index and ')' to appendIntAndClose.
        return StringBuilderUtils.appendIntAndClose(new StringBuilder("TextContextMenuRemoteActionItem(key=").append(this.key)
                .append(", textClassification=").append(this.textClassification).append(", index="), this.index, ')');
    }
}
