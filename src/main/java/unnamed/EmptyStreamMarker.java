/*
 * Stateless StreamMarker whose instances all compare equal and share one class-based hash code, so
 * equals and hashCode agree; INSTANCE is the shared one.
 */
package unnamed;

public final class EmptyStreamMarker extends StreamMarker {
    public static final EmptyStreamMarker INSTANCE = new EmptyStreamMarker();

    public EmptyStreamMarker() {
        super();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof EmptyStreamMarker;
    }

    @Override
    public final int hashCode() {
        return EmptyStreamMarker.class.hashCode();
    }
}
