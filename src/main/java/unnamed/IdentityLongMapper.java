/*
 * LongMapper that returns each value unchanged, passing source, mirror and size to its superclass.
 */
package unnamed;

public final class IdentityLongMapper extends LongMapper {
    public IdentityLongMapper(SourceRef source, SourceRef mirror, int size) {
        super(source, mirror, size);
    }

    @Override
    public final long map(long value) {
        return value;
    }
}
