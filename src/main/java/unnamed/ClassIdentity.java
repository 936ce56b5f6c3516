/*
 * Value type whose instances all equal one another, with a hash and a string that depend only on
 * the class.
 */
package unnamed;

public final class ClassIdentity {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || object.getClass() != this.getClass()) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The class object's hash, consistent with equals treating every instance as the same
        // value.
        return ClassIdentity.class.hashCode();
    }

    @Override
    public final String toString() {
        return ClassIdentity.class.getSimpleName();
    }
}
