/*
 * Interface for callbacks that insert, remove, change, move, add and clear items; onStart does
 * nothing by default.
 */
package unnamed;

public interface ItemCallback2 {
    void insertItems(int index, int count, int replaceCount);

    void removeItems(int index, int count);

    void changeItem(int index, Object item);

    default void onStart() {
    }

    Object getItem();

    /**
     * Calls block with getItem() as the first argument and item as the second.
     */
    default void withItem(Object item, ta2 block) {
        block.invoke(getItem(), item);
    }

    void moveItem(int index, Object newIndex);

    void addItem(Object newIndex);

    void clear();

    void onEnd();
}
