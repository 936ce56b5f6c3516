/*
 * Adds nothing to HashMapIterator; its constructor passes parent and slots straight through.
 */
package unnamed;

public final class MultiSlotLayoutNode extends HashMapIterator {
    public MultiSlotLayoutNode(LayoutParent parent, TrieIterator[] slots) {
        super(parent, slots);
    }
}
