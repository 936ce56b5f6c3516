/*
 * Value object pairing a nullable default profile name with a list of profiles; equality, hashing
 * and text form all come from both fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Profiles {

    public final ArrayList profiles;
    public final String defaultProfileName;

    public Profiles(String defaultProfileName,  ArrayList profiles) {
        this.defaultProfileName = defaultProfileName;
        this.profiles = profiles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Profiles)) {
            return false;
        } else {
            Profiles other = (Profiles) o;
            // The name check accepts null on either side; the list check goes element by element
            // in order, so profiles must not be null.
            if (!Intrinsics.areEqual(this.defaultProfileName, other.defaultProfileName)) {
                return false;
            } else {
                return !this.profiles.equals(other.profiles) ? false : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        String name = this.defaultProfileName;
        // A 31-based combination with a null name counted as 0, e.g. null name and an empty list
        // give 0 * 31 + 1 = 1.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        return result + this.profiles.hashCode();
    }

    @Override
    public final String toString() {
        return "Profiles(defaultProfileName=" + this.defaultProfileName + ", profiles=" + this.profiles + ")";
    }
}
