/*
 * Immutable value pairing a string id with a proxy flag. Equality and hashing both use the two
 * fields, so the same id with different flags gives two distinct keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Clip {

    public final String id;
    public final boolean isProxy;

    public Clip(String id, boolean isProxy) {
        // Dereferences id so that a null id fails here with a NullPointerException instead of
        // being stored.
        id.getClass();
        this.id = id;
        this.isProxy = isProxy;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Clip)) {
            return false;
        } else {
            Clip clip = (Clip)obj;
            if (!Intrinsics.areEqual(this.id, clip.id)) {
                return false;
            } else {
                return this.isProxy == clip.isProxy;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        // Combines the two fields with the usual 31 multiplier. Boolean.hashCode adds 1231 for
        // true and 1237 for false.
        return result * 31 + Boolean.hashCode(this.isProxy);
    }

    @Override
    public final java.lang.String toString() {
        return "Clip(id=" + this.id + ", isProxy=" + this.isProxy + ")";
    }
}
