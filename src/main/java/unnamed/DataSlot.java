/*
 * Nine shared SerialKind constants, each a separate instance built with the same value 26; the
 * public constructor allows further instances.
 */
package unnamed;

public final class DataSlot extends SerialKind {
    public static final DataSlot SLOT_1 = new DataSlot(26);
    public static final DataSlot SLOT_2 = new DataSlot(26);
    public static final DataSlot SLOT_3 = new DataSlot(26);
    public static final DataSlot SLOT_4 = new DataSlot(26);
    public static final DataSlot SLOT_5 = new DataSlot(26);
    public static final DataSlot SLOT_6 = new DataSlot(26);
    public static final DataSlot SLOT_7 = new DataSlot(26);
    public static final DataSlot SLOT_8 = new DataSlot(26);
    public static final DataSlot SLOT_9 = new DataSlot(26);

    public DataSlot(int i) {
        super(i);
    }
}
