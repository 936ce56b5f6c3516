package unnamed;

public abstract class BaseEntry {
    public final int offsetX;
    public final int offsetY;

    public BaseEntry(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    // Bits set in mask replace the matching argument with 0.
    public BaseEntry(int x, int y, int mask) {
        // For example, (5, 7) with mask 2 gives (5, 0), and mask 3 gives (0, 0).
        this((mask & 1) != 0 ? 0 : x, (mask & 2) != 0 ? 0 : y);
    }

    /**
     * Subclasses read their data from the reader and report it through the given callbacks.
     */
    public abstract void decode(BitReader reader, ItemCallback2 callback, StepScope scope, StepTimer timer, ListingSource source);

    /**
     * Returns null by default. Subclasses that produce a decoration override this.
     */
    public LocationHolder createDecoration(BitReader reader) {
        return null;
    }

    /**
     * Returns the type name of this entry's class, or an empty string.
     */
    @Override
    public final String toString() {
        Class clazz = getClass();
        String name = TypeFactory.FACTORY.typeOf(clazz).getTypeName();
        return name == null ? "" : name;
    }
}
