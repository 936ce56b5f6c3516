/*
 * Pair of a matched string value and its range, with equality, hashing and string form over both
 * fields.
 */
package unnamed;

public final class MatchGroup {

    public ClassLoaderHolder range;

    public String value;

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if ((obj instanceof MatchGroup)) {

            MatchGroup matchGroup = (MatchGroup) obj;

            return ((this.value.equals(matchGroup.value))

                    && (this.range.equals(matchGroup.range)));
        }

        return false;
    }

    @Override
    public final int hashCode() {

        // The hash is value.hashCode() * 31 plus range.hashCode(). Both fields must be non-null
        // before equals or hashCode is called.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {

        return ("MatchGroup(value=" + this.value + ", range=" + this.range + ")");
    }
}
