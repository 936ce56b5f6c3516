/*
 * Holds a long with value-based equality and hashing; getValue boxes it through Long.valueOf.
 */
package unnamed;

public final class LongValueHolder extends ea3 {
    public long value;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValueHolder)) {
            return false;
        }
        // Only other LongValueHolder instances can be equal, so equals and hashCode agree through
        // value alone.
        return this.value == ((LongValueHolder) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override // unnamed.ea3
    public final Object getValue() {
        return Long.valueOf(this.value);
    }
}
