/*
 * Key made of two strings and an enabled flag, with value equality over all three. toString
 * returns only the namespace, so two keys that differ only in key or enabled print the same.
 */
package unnamed;

import java.util.Arrays;

public final class NamespacedKey {
    public final String namespace;
    public final String key;
    public final boolean enabled;

    public NamespacedKey(String namespace, String key, boolean enabled) {
        ComposeUiUtils.checkNotEmpty(namespace);
        this.namespace = namespace;
        ComposeUiUtils.checkNotEmpty(key);
        this.key = key;
        this.enabled = enabled;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        else if (!(o instanceof NamespacedKey other)) return false;
        else
            return ComposeUiUtils2.equalsSafe(this.namespace, other.namespace) && ComposeUiUtils2.equalsSafe(this.key, other.key) && ComposeUiUtils2.equalsSafe(null, null) && this.enabled == other.enabled;
    }

    public final int hashCode() {
        // The null and 4225 entries are the same for every instance, so equal keys still produce
        // equal hashes.
        return Arrays.hashCode(new Object[]{this.namespace, this.key, null, 4225, this.enabled});
    }

    public final String toString() {
        String value;
        value = this.namespace;
        if (value == null) {
            ComposeUiUtils.checkNotNull(null);
            throw null;
        } else {
            return value;
        }
    }
}
