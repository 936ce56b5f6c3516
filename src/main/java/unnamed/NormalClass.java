/*
 * Value wrapper whose equality, hash code and string form all come from its single value field
 * alone.
 */
package unnamed;

public final class NormalClass extends ClassValueKind {
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NormalClass) {
                NormalClass other = (NormalClass) obj;
                // Identity returns true early. Otherwise only a NormalClass with an equal value
                // matches, and a null value throws NullPointerException.
                if (this.value.equals(other.value)){
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public ClassLiteralData value;

    /**
     * Stays consistent with equals because both read only value.
     */
    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "NormalClass(value=" + this.value + ")";
    }


}
