/*
 * An immutable pair of strings that tests equality and hashes by both parts and prints them joined
 * with no separator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair extends AppHelpers {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        return Intrinsics.areEqual(this.first, stringPair.first) && Intrinsics.areEqual(this.second, stringPair.second);
    }

    public final int hashCode() {
        // hashCode dereferences both fields, so it needs non-null strings, while equals accepts
        // nulls.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        // Both ("ab", "c") and ("a", "bc") print "abc", even though they are not equal.
        return this.first + this.second;
    }
}
