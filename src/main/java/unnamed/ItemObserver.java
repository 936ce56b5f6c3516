/*
 * Contract for testing two items for equivalence and registering a listener.
 */
package unnamed;

public interface ItemObserver {
    boolean areEquivalent(Object left, Object right);

    void setListener(ItemListener listener);
}
