/*
 * Wraps a SparseBooleanSet so it can serve as a key. Equality defers to the set's equals, and the
 * hash comes from its booleans field.
 */
package unnamed;

public final class KeyWrapper {
    public final SparseBooleanSet key;

    public KeyWrapper(SparseBooleanSet key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        KeyWrapper wrapper = (KeyWrapper) obj;
        return this.key.equals(wrapper.key);
    }

    @Override
    public final int hashCode() {
        return this.key.booleans.hashCode();
    }
}
