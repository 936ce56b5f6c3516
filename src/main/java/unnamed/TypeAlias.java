/*
 * Classifier identified only by its name: equality and hashing use name alone, and toString
 * renders TypeAlias(name=...).
 */
package unnamed;

public final class TypeAlias extends ClassifierBase {
    public String name;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeAlias)) return false;
        TypeAlias other = (TypeAlias) o;
        // name must be non-null, or equals and hashCode throw NullPointerException.
        return name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendAndClose((new StringBuilder("TypeAlias(name=")), name, ')');
    }
}
