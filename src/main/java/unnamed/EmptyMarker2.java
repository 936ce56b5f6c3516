/*
 * Marker type whose instances all compare equal to one another; loading the class registers the
 * shared default value with Registry.
 */
package unnamed;

public final class EmptyMarker2 {
    static {
        ValueHolder defaultValue = SharedDefaults.defaultValue;
        ModeValues mode = ModeValues.DEFAULT;
        Registry.register(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EmptyMarker2);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
