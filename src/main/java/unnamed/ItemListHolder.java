/*
 * Extends NodeBase with a single public, raw-typed List field named items.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder extends NodeBase {
    public List items;
}
