/*
 * Holder pairing an owner object with a long key. Two instances are equal when the owners are
 * equal by equals and the keys match, and hashCode combines the same two fields as owner hash
 * times 31 plus the key's hash.
 */
package unnamed;

public final class PredictiveBackInfo extends CodecFormatUtils {
    public Object owner;
    public long compositeKey;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PredictiveBackInfo) {
                PredictiveBackInfo other = (PredictiveBackInfo) obj;
                // Throws NullPointerException if this owner is null.
                if (owner.equals(other.owner) && compositeKey == other.compositeKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.owner.hashCode() * 31;
        return Long.hashCode(this.compositeKey) + hash;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendLongAndChar(new StringBuilder("PredictiveBackHandlerInfo(owner=").append(owner).append(", compositeKey="), compositeKey, ')');
    }
}
