/*
 * Composite lookup key that equals another only when its key, value and tag fields all match, each
 * compared null-safely, while hashCode returns the stored hash field unchanged.
 */
package unnamed;

public final class CompositeKey {
    public String tag;
    public ValueEntry value;
    public CameraValueHelper key;

    /**
     * Not derived here, so whoever fills the other fields must also set it so that equal keys
     * carry equal hashes.
     */
    public int hash;

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CompositeKey)) {
            return false;
        } else {
            CompositeKey that = (CompositeKey) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.key, that.key)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.value, that.value)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.tag, that.tag);
        }
    }

    @Override
    public final int hashCode() {
        return hash;
    }

}
