/*
 * Key of an element class id and an array depth, compared and hashed by both, and printed as
 * nested kotlin/Array generics.
 */
package unnamed;

public final class ArrayTypeKey {

    public ClassId elementType;
    public int dimensions;

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (o instanceof ArrayTypeKey) {
            final ArrayTypeKey arrayTypeKey = (ArrayTypeKey)o;
            return elementType.equals(arrayTypeKey.elementType) && dimensions == arrayTypeKey.dimensions;
        }
        else {
            return false;
        }
    }

    public final int hashCode() {
        final int elementType = this.elementType.hashCode();
        // Combines the element hash and the depth with the usual 31 multiplier; elementType must
        // be non-null here and in equals.
        return 31 * elementType + Integer.hashCode(dimensions);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        final int dimensions = this.dimensions;
        int i = 0;
        // Writes one opening per dimension, then the element, then the same number of closings.
        // Depth 2 with element E gives kotlin/Array<kotlin/Array<E>>, and depth 0 gives just E.
        while (i < dimensions) {
            i += 1;
            sb.append("kotlin/Array<");
        }
        sb.append(elementType);

        for (i = 0; i < dimensions; i++) {
            sb.append(">");
        }

        return sb.toString();
    }
}
