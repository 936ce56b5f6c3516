/*
 * Value key that pairs a non-null Integer with any object, using field-wise equality and a hash
 * built from both parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Integer left;
    public final Object right;
    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JoinedKey) {
                JoinedKey other2 = (JoinedKey)other;
                // left is compared with equals and so must be non-null; right is compared
                // null-safely, so two keys with null right match when their left values are equal.
                if (left.equals(other2.left) && Intrinsics.areEqual(right, other2.right)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The hash is left.hashCode() * 31 plus a right part: the ordinal for an enum, the
        // object's hash otherwise, and 0 for null. For example, left 2 with a null right gives 62.
        int leftHash = left.hashCode();
        int rightHash = 0;
        int result = leftHash * 31;
        Object right = this.right;
        if (right instanceof Enum) {
            rightHash = ((Enum)right).ordinal();
        }
        else if (right != null) {
            rightHash = right.hashCode();
        }
        return result + rightHash;
    }
    @Override
    public final String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
