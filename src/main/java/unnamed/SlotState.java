/*
 * Mutable record pairing a SlotContent and a MenuBuilder with an index.
 */
package unnamed;

public final class SlotState {
    public SlotContent    primary;
    public MenuBuilder    secondary;
    public int      index;

    public SlotState() {}

}
