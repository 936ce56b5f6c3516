/*
 * Path node for a relative vertical move by dy, with equality, hashing and string form based on dy
 * alone. The int given to the constructor goes to PathNode and is not compared.
 */
package unnamed;

public final class RelativeVerticalTo extends PathNode {

    public float dy;

    @Override

    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if (!(obj instanceof RelativeVerticalTo)) {

            return false;
        }

        RelativeVerticalTo other = (RelativeVerticalTo) obj;

        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, consistent
        // with Float.hashCode.
        return (Float.compare(this.dy, other.dy) == 0);
    }

    @Override

    public final int hashCode() {

        return (Float.hashCode(this.dy));
    }

    @Override

    public final String toString() {

        return "RelativeVerticalTo(dy="
                + this.dy
                + ')';
    }

    public RelativeVerticalTo(int i) {

        super(i);
    }
}
