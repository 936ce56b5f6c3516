package unnamed;

/**
 * value is a plain mutable field, so getValue reports whatever was last assigned.
 */
public final class LongHolder implements LongProvider {
    public long value;

    @Override
    public final long getValue() {
        return this.value;
    }
}
