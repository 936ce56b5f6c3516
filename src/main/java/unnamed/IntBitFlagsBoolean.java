/*
 * Reads one boolean flag from a packed int by testing the single bit at bitOffset.
 */
package unnamed;

public final class IntBitFlagsBoolean extends IntBitFlags {
    public IntBitFlagsBoolean(int position, int mask) {
        super(position, mask);
    }

    @Override
    public final Boolean isSet(int value) {
        return Boolean.valueOf((value & (1 << this.bitOffset)) != 0);
    }
}
