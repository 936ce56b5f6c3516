/*
 * Singly linked node holding one ItemType value and a link to the next node.
 */
package unnamed;

public final class LinkedNode {
    public LinkedNode next;
    public ItemType    value;

    public LinkedNode() {
    }
}
