/*
 * A callback pair: one method receives an event carrying an int and an object, the other signals a
 * reset.
 */
package unnamed;

public interface ItemActionListener {

    void onItemEvent(int i, Object obj);

    void onReset();
}
