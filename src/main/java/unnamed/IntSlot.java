/*
 * A final TaggedHolder subclass that only passes an int id to the superclass constructor.
 */
package unnamed;

public final class IntSlot extends TaggedHolder {

    public IntSlot(int id) {
        super(id);
    }
}
