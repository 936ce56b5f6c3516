/*
 * Pairs a string key with a byte array. Equality and hashing compare array contents rather than
 * array identity, so separate instances with equal keys and equal bytes match.
 */
package unnamed;

import java.util.Arrays;

public final class KeyedBytes extends KeyedFrame {

    public final byte[] data;

    public KeyedBytes(String key, byte[] data) {
        super(key);
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means an object of any other KeyedFrame type never matches, even
        // when its key is the same.
        if (obj == null || KeyedBytes.class != obj.getClass()) {
            return false;
        }
        KeyedBytes keyedBytes = (KeyedBytes) obj;
        return key.equals(keyedBytes.key) && Arrays.equals(this.data, keyedBytes.data);
    }

    @Override
    public final int hashCode() {
        int i = HashCodes.combine(527, 31, key);
        byte[] bytes = this.data;
        // Arrays.hashCode hashes contents and gives 0 for a null array, which is consistent with
        // Arrays.equals treating two null arrays as equal.
        return Arrays.hashCode(bytes) + i;
    }
}
