/*
 * Holds the list of components for a text context menu, with EMPTY as a shared instance backed by
 * an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY;
    public final List components;

    static {
        EMPTY = new TextContextMenuData((List) EmptyList.INSTANCE);
    }

    public TextContextMenuData(final List components) {
        this.components = components;
    }

    /**
     * String representation.
     */
    @Override
    public final String toString() {
        // Components are joined with a newline and tab between them and placed after the
        // TextContextMenuData(components= prefix.
        return CommonUtils.concatWithChar(')', "TextContextMenuData(components=",
                ListJoiner.join(this.components, "\n\t", null, 56));
    }
}
