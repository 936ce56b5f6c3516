/*
 * Immutable metadata entry holding one integer group id; equality, hash and string form depend
 * only on that id, so two instances with the same id are equal.
 */
package unnamed;

public final class Mp4AlternateGroup implements Mp4Metadata {
    public final int groupId;

    public Mp4AlternateGroup(int i) {
        this.groupId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4AlternateGroup)) {
            return false;
        }
        return this.groupId == ((Mp4AlternateGroup)obj).groupId;
    }

    @Override
    public final int hashCode() {
        // The hash is the id itself; e.g. group 3 hashes to 3.
        return this.groupId;
    }

    @Override
    public final String toString() {
        return "Mp4AlternateGroup: " + this.groupId;
    }
}
