package unnamed;

public final class CompositeKey {
    public String tag;
    public ValueEntry value;
    public CameraValueHelper key;

    /**
     * Stored, not computed. It must be set consistently from key, value and tag, or equal keys may
     * hash differently.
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
            // Compares all three fields without failing on nulls, unlike hash, which is set from
            // outside.
            return ComposeUiUtils2.equalsSafe(this.key, that.key)
                    && ComposeUiUtils2.equalsSafe(this.value, that.value)
                    && ComposeUiUtils2.equalsSafe(this.tag, that.tag);
        }
    }

    @Override
    public final int hashCode() {
        return hash;
    }

}
