/*
 * Read-only Map.Entry that also carries next and previous links, so entries can form a doubly
 * linked chain. equals and hashCode follow the Map.Entry rule of key and value equality and key
 * hash XOR value hash, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public LinkedEntry next;
    public Object key;
    public LinkedEntry previous;
    public Object value;

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof LinkedEntry) {
                LinkedEntry entry = (LinkedEntry) object;
                // Calls equals on this entry's key and value directly, so both must be non-null;
                // only other LinkedEntry instances can match, not arbitrary Map.Entry objects.
                if (this.key.equals(entry.key) && this.value.equals(entry.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        int valueHash = this.value.hashCode();
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final java.lang.String toString() {
        Object entryKey = this.key;
        Object entryValue = this.value;
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append(entryKey);
        sb.append("=");
        sb.append(entryValue);
        return sb.toString();
    }
}
