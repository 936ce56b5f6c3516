/*
 * Open-addressing map from int keys to object values: keys and values are parallel arrays indexed
 * by slot, and metadata packs one control byte per slot, eight to a long. containsKey and get run
 * the same probe over groups of eight control bytes, while equals, hashCode and toString walk
 * metadata word by word and visit each slot whose control byte is below 128. capacity is applied
 * directly as the bit mask for slot indices, and equals and toString rely on size matching the
 * number of visited slots.
 */
package unnamed;

public abstract class IntKeyHashMap {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int capacity;
    public int size;

    // Open-addressing lookup: each metadata word holds eight control bytes whose low
    // seven bits store part of the key's hash.
    public final boolean containsKey(int key) {
        // Key 1 gives mixed = 0xe1cf2d51, so its tag is 0x51 and, with capacity 15, the probe
        // starts at slot 10, taken from bits 7 to 10.
        int hash = Integer.hashCode(key) * 0xcc9e2d51;
        int mixed = hash ^ hash << 16;
        int hashTag = mixed & 0x7f;
        int mask = this.capacity;
        int probe = mixed >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            // Gathers eight control bytes starting at slot probe, the upper ones from the next
            // word; the mask term zeroes that part when shift is 0, since a long shifted by 64 is
            // unchanged in Java. metadata[word + 1] is always read, so the array must reach one
            // word past the probed one.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long match = hashTag * 0x101010101010101L ^ group;
            // XOR turns bytes equal to the tag into zero, and the borrow trick sets bit 7 of each
            // zero byte; it may also flag a higher byte, so every candidate is checked against
            // keys.
            long candidates = ~match & match - 0x101010101010101L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // Trailing zeros of 15 mean byte 1 of the group, which is slot probe + 1
                    // wrapped by the mask.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (keys[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // Only a control byte with bit 7 set and bit 1 clear ends the search as a
                    // miss; without one, the next group is probed.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        // The jump grows by 8 each round: with capacity 31, a start of 10 moves to
                        // 18, then 2 (34 masked), then 26.
                        probe = probe + step & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Same probe as containsKey; null comes back alike for a missing key and for a key stored with
     * a null value.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * 0xcc9e2d51;
        int mixed = hash ^ hash << 16;
        int hashTag = mixed & 0x7f;
        int mask = this.capacity;
        int probe = mixed >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long match = hashTag * 0x101010101010101L ^ group;
            long candidates = ~match & match - 0x101010101010101L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (keys[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return values[index];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntKeyHashMap)) {
            return false;
        }
        IntKeyHashMap other = (IntKeyHashMap) obj;
        if (other.size != size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups without any occupied slot.
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Groups before lastGroup cover 8 slots and lastGroup covers 7, so with three
                    // metadata words group 0 scans 8, group 1 scans 7, and the method then
                    // returns.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A stored null matches only when other returns null and also
                                // contains the key, because get yields null for absent keys too.
                                if (other.get(key) != null || !other.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.get(key))) {
                                return false;
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // Summing value hash XOR key makes the result independent of slot
                            // order: {1="a"} gives 97 ^ 1 = 96, and fewer than two metadata words
                            // give 0.
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            builder.append(key);
                            builder.append("=");
                            // A map holding itself as a value prints (this) rather than recursing
                            // into its own toString.
                            if (value == this) {
                                value = "(this)";
                            }
                            builder.append(value);
                            written++;
                            if (written < size) {
                                builder.append(", ");
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return builder.append('}').toString();
    }
}
