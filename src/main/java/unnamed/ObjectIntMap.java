/*
 * Stores object keys with int values in one open-addressed table. Each slot has a control byte
 * (empty 128, deleted 254, or the key's 7-bit hash when full), a key in slots and a value in
 * values. find and findOrInsert hash the same way, probe eight control bytes at a time, and
 * compare keys only where a byte equals the hash. When growthLeft runs out, findOrInsert rehashes
 * in place or grows through initCapacity. The caller then writes the key and value, as put does.
 * removeAt leaves a deleted marker so later probes keep going past it.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * An open-addressing hash map between a reference type and an {@code int}.
 */
public final class ObjectIntMap {

    /**
     * The number of entries in the map.
     */
    public int size;
    /**
     * The backing array for control bytes, eight bytes packed into each {@code long}.
     * Bytes have the most significant bit set when the slot is empty or deleted, or
     * hold the lower 7 bits of the hash when the slot is full.
     *
     * Groups of bytes are read as a little-endian packed {@code long} and used to
     * perform comparisons against hash codes in the implementation of [find].
     */
    public long[] controlBytes;
    /**
     * The backing array for the keys.
     */
    public Object[] slots;
    /**
     * The backing array for the values. This is a separate array from
     * [slots], but is indexed by the same indices, so is the same size
     * and shape.
     */
    public int[] values;
    /**
     * The capacity of the map; 0 for a map without storage.
     */
    public int mask;
    /**
     * The number of values we can add to this map before having to
     * resize the backing storage.
     */
    public int growthLeft;

    /**
     * Creates a [ObjectIntMap] with the specified [initialCapacity].
     *
     * @param initialCapacity The initial desired map size.
     */
    public ObjectIntMap(int initialCapacity) {
        long[] emptyBytes = BitArrayUtil.EMPTY_LONGS;
        Object[] emptySlots = SharedUtils.EMPTY_OBJECT_ARRAY;
        int[] emptyValues = ArrayConstants.emptyInts;
        this.controlBytes = emptyBytes;
        this.slots = emptySlots;
        this.values = emptyValues;
        // Zero is accepted, and a negative value is reported through throwIllegalArgument before
        // any storage is sized.
        if (initialCapacity < 0) {
            ComposeUtils3.throwIllegalArgument("Capacity must be a positive value.");
        }
        initCapacity(BitArrayUtil.unloadedCapacity(initialCapacity));
    }

    /**
     * Creates a [ObjectIntMap] with the default capacity (6).
     */
    public ObjectIntMap() {
        this(6);
    }

    /**
     * Removes all elements from this map. Leaves the internal storage intact,
     * but resets [size], marks all control bytes as empty, and removes all references
     * from slots (so they can be GCed).
     */
    public final void clear() {
        size = 0;
        long[] controlBytes = this.controlBytes;
        // The empty array is a static shared by every map without storage, so it is never written.
        if (controlBytes != BitArrayUtil.EMPTY_LONGS) {
            ArrayCopy.fillLongs(controlBytes, -9187201950435737472L);
            long[] controlBytes2 = this.controlBytes;
            int mask = this.mask;
            // After the fill, the byte at index mask (one past the last slot) is set to all ones
            // (255). This end marker is neither empty nor deleted, so findFirstEmpty never returns
            // it. Example: mask 7 sets the top byte of word 0, and mask 15 sets the top byte of
            // word 1.
            int index = mask >> 3;
            long value = controlBytes2[index];
            long clearMask = 255L << ((mask & 7) << 3);
            controlBytes2[index] = (value & ~clearMask) | clearMask;
        }
        Object[] slots = this.slots;
        // Only keys are nulled and values keep stale ints. Every read goes through a full control
        // byte first.
        ArrayCopy.fillObjects(0, this.mask, null, slots);
        // With size now 0, the whole load limit is available again.
        this.growthLeft = BitArrayUtil.loadedCapacity(this.mask) - this.size;
    }

    public final void initCapacity(int capacity) {
        long[] controlBytes3;
        int mask = 0;
        if (capacity > 0) {
            // Any positive request becomes at least 7 slots, and 0 means no storage at all.
            mask = Math.max(7, BitArrayUtil.normalizeCapacity(capacity));
        }
        this.mask = mask;
        if (mask == 0) {
            controlBytes3 = BitArrayUtil.EMPTY_LONGS;
        } else {
            // One control byte per slot, plus the end marker and the trailing copy, rounded up to
            // whole longs. Example: mask 7 needs 2 longs, mask 15 needs 3 and mask 31 needs 5.
            int numLongs = ((mask + 15) & -8) >> 3;
            long[] tmp = new long[numLongs];
            Arrays.fill(tmp, 0, numLongs, -9187201950435737472L);
            controlBytes3 = tmp;
        }
        this.controlBytes = controlBytes3;
        // Sets the byte at index mask to the 255 end marker, the same step clear performs.
        int i = mask >> 3;
        long longValue = controlBytes3[i];
        long clearMask = 255L << ((mask & 7) << 3);
        controlBytes3[i] = (longValue & ~clearMask) | clearMask;
        // Uses the current size, so when findOrInsert grows the table and re-adds the old entries,
        // growthLeft already subtracts them.
        this.growthLeft = BitArrayUtil.loadedCapacity(this.mask) - this.size;
        // Keys and values hold exactly mask slots, while the control array is longer.
        this.slots = new Object[mask];
        this.values = new int[mask];
    }

    /**
     * Returns the index of the slot for [key] in this map. The returned
     * index will be greater than or equal to zero if the key is found,
     * and -1 otherwise.
     */
    public final int find(Object element) {
        int index = 0;
        // Scrambles hashCode (a null key counts as 0), then XORs the low 16 bits into the high 16.
        // findOrInsert and both rehash loops repeat these exact steps, and lookups depend on all
        // of them matching.
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int h = hash ^ (hash << 16);
        // The low 7 bits (0 to 127) become the control byte. Staying below 128 keeps a full slot
        // from looking empty or deleted, and the remaining 25 bits pick where probing starts.
        int hash2 = h & 127;
        int mask = this.mask;
        int hashIndex = h >>> 7;
        while (true) {
            int bucketIndex = hashIndex & mask;
            long[] controlBytes = this.controlBytes;
            int group = bucketIndex >> 3;
            int groupIndex = (bucketIndex & 7) << 3;
            long lower = controlBytes[group] >>> groupIndex;
            // Reads the eight control bytes starting at bucketIndex, even when they straddle two
            // longs. When bucketIndex is a multiple of 8, groupIndex is 0 and the mask term is 0.
            // Without that term, Java would treat a shift by 64 as a shift by 0 and OR in the
            // whole next word.
            long mixed = ((controlBytes[group + 1] << (64 - groupIndex)) & (-(long) groupIndex >> 63)) | lower;
            // The XOR zeroes each window byte that equals hash2. The loop visits those bytes
            // lowest first and confirms each with areEqual, because different keys can share 7
            // hash bits.
            long controlByte = (hash2 * 72340172838076673L) ^ mixed;
            for (long matches = ~controlByte & (controlByte - 72340172838076673L) & -9187201950435737472L;
                    matches != 0L; matches &= matches - 1L) {
                // Trailing zeros divided by 8 give the byte offset in the window, and masking
                // wraps past the end. Example: bucketIndex 14, byte 2 and mask 15 give slot 0.
                int slot = ((Long.numberOfTrailingZeros(matches) >> 3) + bucketIndex) & mask;
                if (Intrinsics.areEqual(this.slots[slot], element)) {
                    return slot;
                }
            }
            // An empty slot in the group ends the probe sequence
            if ((mixed & (~mixed << 6) & -9187201950435737472L) != 0L) {
                return -1;
            }
            // Triangular probing adds 8, 16, 24 and so on. Example: from bucket 3 with mask 31,
            // the next windows start at 11, 27 and then 19 (51 & 31).
            index += 8;
            hashIndex = bucketIndex + index;
        }
    }

    /**
     * Finds the first empty or deleted slot in the control bytes starting
     * from [startIndex].
     */
    public final int findFirstEmpty(int startIndex) {
        int mask = this.mask;
        int index = 0;
        int hash = startIndex & mask;
        while (true) {
            long[] controlBytes = this.controlBytes;
            int group = hash >> 3;
            int groupIndex = (hash & 7) << 3;
            long lower2 = controlBytes[group] >>> groupIndex;
            long upper2 = (controlBytes[group + 1] << (64 - groupIndex)) & (-(long) groupIndex >> 63);
            long mixed2 = upper2 | lower2;
            // Flags bytes that are empty or deleted but not the 255 end marker, so an insert may
            // reuse a deleted slot. find's stop test accepts only empty bytes.
            long matches = mixed2 & (~mixed2 << 7) & (-9187201950435737472L);
            if (matches != 0L) {
                return (hash + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
            }
            index += 8;
            // Same probe sequence as find. The loop returns only when a free slot turns up, so the
            // table must always hold one.
            hash = (hash + index) & mask;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObjectIntMap)) {
            return false;
        }
        ObjectIntMap objectIntMap = (ObjectIntMap) other;
        // Keys are unique in each map. With equal sizes, finding every entry of this in other with
        // the same value proves the two are equal.
        if (objectIntMap.size != this.size) {
            return false;
        }
        Object[] slots = this.slots;
        int[] values = this.values;
        long[] controlBytes = this.controlBytes;
        // lastGroup is the last word that holds slot bytes, and the word after it holds only the
        // trailing copy, which is never visited.
        int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = controlBytes[group];
                // Skips a word whose eight bytes are all empty or deleted.
                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    // count is 8 for every word before lastGroup and 7 for lastGroup, whose top
                    // byte is the end marker. Example: mask 15 visits 8 slots in word 0 and 7 in
                    // word 1, 15 in all.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // A byte below 128 marks a full slot.
                        if ((0xffL & word) < 128L) {
                            int slot = (group << 3) + j;
                            Object key = slots[slot];
                            int value = values[slot];
                            int otherIndex = objectIntMap.find(key);
                            // A key missing from other, or one stored with a different value, ends
                            // the comparison with false.
                            if (otherIndex < 0 || value != objectIntMap.values[otherIndex]) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    // Only lastGroup has count 7, so the walk ends right after its slots.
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
        Object[] slots = this.slots;
        int[] values = this.values;
        long[] controlBytes = this.controlBytes;
        int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int result = 0;
            while (true) {
                long word = controlBytes[group];
                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            int slot = (group << 3) + j;
                            Object key = slots[slot];
                            int value = values[slot];
                            int keyHash = key != null ? key.hashCode() : 0;
                            // Each entry adds value XOR key hash. The sum ignores slot order, so
                            // equal maps laid out differently hash the same, and an empty map
                            // gives 0.
                            result += Integer.hashCode(value) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        Object[] slots = this.slots;
        int[] values = this.values;
        long[] controlBytes = this.controlBytes;
        int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = controlBytes[group];
                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            int slot = (group << 3) + j;
                            Object key = slots[slot];
                            int value = values[slot];
                            // A map that holds itself as a key prints "(this)" instead of
                            // recursing into its own toString.
                            if (key == this) {
                                key = "(this)";
                            }
                            builder.append(key);
                            builder.append("=");
                            builder.append(value);
                            written++;
                            // Each entry except the size-th is followed by a separator, giving
                            // output such as {a=1, b=2}.
                            if (written < this.size) {
                                builder.append(", ");
                            }
                        }
                        word >>= 8;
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

    public final void put(int value, Object key) {
        // The value comes first and the key second. findOrInsert returns a found slot as is and a
        // newly claimed slot inverted, so ~index recovers it: -6 becomes 5.
        int index = findOrInsert(key);
        if (index < 0) {
            index = ~index;
        }
        // findOrInsert marks a new slot full without writing its key, so the key must be stored
        // here before the next lookup compares it.
        this.slots[index] = key;
        this.values[index] = value;
    }

    public final void removeAt(int index) {
        // index must be a full slot, such as a non-negative result of find. size drops, but
        // growthLeft is not given back, so deleted slots still count against growth until a rehash
        // turns them empty.
        this.size--;
        long[] controlBytes = this.controlBytes;
        int mask = this.mask;
        int group = index >> 3;
        int shift = (index & 7) << 3;
        // Mark the slot as deleted, also in the cloned group at the end
        controlBytes[(((index - 7) & mask) + (mask & 7)) >> 3] = controlBytes[group] =
                (controlBytes[group] & ~(255L << shift)) | (254L << shift);
        // Deleted (254), not empty, keeps find probing past this slot to keys inserted after it.
        // The value stays but cannot be reached.
        this.slots[index] = null;
    }

    /**
     * Returns the slot of [element] if present, otherwise claims a slot for it
     * and returns the inverted index of that slot.
     */
    public final int findOrInsert(Object element) {
        // Hashes exactly as find does. hashIndex is kept so that a free slot is searched from the
        // key's own start, not from the window where the key was found missing.
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int h = hash ^ (hash << 16);
        int hashIndex = h >>> 7;
        int hash2 = h & 127;
        int mask = this.mask;
        int bucketIndex = hashIndex & mask;
        int index = 0;
        while (true) {
            long[] controlBytes = this.controlBytes;
            int group = bucketIndex >> 3;
            int groupIndex = (bucketIndex & 7) << 3;
            long lower = controlBytes[group] >>> groupIndex;
            long mixed = ((controlBytes[group + 1] << (64 - groupIndex)) & (-(long) groupIndex >> 63)) | lower;
            long hashByte = hash2;
            long controlByte = mixed ^ (hashByte * 72340172838076673L);
            for (long matches = ~controlByte & (controlByte - 72340172838076673L) & -9187201950435737472L;
                    matches != 0L; matches &= matches - 1L) {
                int slot = (bucketIndex + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                if (Intrinsics.areEqual(this.slots[slot], element)) {
                    return slot;
                }
            }
            // An empty byte in the window proves the key is absent, so it is inserted now. Windows
            // holding only full or deleted bytes keep probing.
            if ((~mixed << 6 & mixed & -9187201950435737472L) != 0L) {
                int firstEmpty = findFirstEmpty(hashIndex);
                // Growth is needed only when no growth is left and the chosen slot is empty.
                // Reusing a deleted slot (254) does not raise the load.
                if (this.growthLeft == 0
                        && ((this.controlBytes[firstEmpty >> 3] >> ((firstEmpty & 7) << 3)) & 0xffL) != 254L) {
                    int capacity = this.mask;
                    // Tables of more than 8 slots whose live entries fill at most 25/32 of them
                    // are cleaned in place instead of grown. Example: mask 15 with size 11 gives
                    // 352 ≤ 375 and is cleaned, while size 12 gives 384 > 375 and grows.
                    if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                        // Few live entries: drop deleted slots in place instead of growing
                        long[] compressedControl = this.controlBytes;
                        int compressedSize = this.mask;
                        Object[] compressedSlots = this.slots;
                        int[] compressedValues = this.values;
                        int groupCount = (compressedSize + 7) >> 3;
                        for (int i2 = 0; i2 < groupCount; i2++) {
                            long highBits = compressedControl[i2] & -9187201950435737472L;
                            // Turns every full byte into deleted (254) and every empty or deleted
                            // byte into empty (128). From here on, a 254 means a live entry still
                            // waiting to be placed.
                            compressedControl[i2] = -72340172838076674L & (~highBits + (highBits >>> 7));
                        }
                        // The conversion also changed the end marker, so the word before lastIndex
                        // gets it back and the word at lastIndex is refreshed from word 0.
                        int lastIndex = ArrayCopy.sentinelIndex(compressedControl);
                        compressedControl[lastIndex - 1] = (compressedControl[lastIndex - 1] & 72057594037927935L)
                                | -72057594037927936L;
                        compressedControl[lastIndex] = compressedControl[0];
                        int slotIndex = 0;
                        while (slotIndex != compressedSize) {
                            int slotGroup = slotIndex >> 3;
                            long slotWord = compressedControl[slotGroup];
                            int slotShift = (slotIndex & 7) << 3;
                            long slotControl = (slotWord >> slotShift) & 0xffL;
                            // Only bytes still at 254 are processed. Empty slots and entries
                            // already placed, which now hold their hash, are passed over.
                            if (slotControl == 128L || slotControl != 254L) {
                                slotIndex++;
                                continue;
                            }
                            Object element2 = compressedSlots[slotIndex];
                            int hash3 = (element2 != null ? element2.hashCode() : 0) * -862048943;
                            int h2 = hash3 ^ (hash3 << 16);
                            int hashIndex2 = h2 >>> 7;
                            int target = findFirstEmpty(hashIndex2);
                            int probeStart = hashIndex2 & compressedSize;
                            // The masked distance from the probe start divided by 8 gives the
                            // probe group. If the free slot lies in the same group as the current
                            // slot, moving the entry would not shorten any lookup. Example: mask
                            // 31, start 5, slot 9, target 7 give distances 4 and 2, both in group
                            // 0.
                            if (((target - probeStart) & compressedSize) / 8
                                    == ((slotIndex - probeStart) & compressedSize) / 8) {
                                // Already in its best group: just restore the hash byte
                                compressedControl[slotGroup] = ((long) (h2 & 127) << slotShift)
                                        | (compressedControl[slotGroup] & ~(255L << slotShift));
                                compressedControl[compressedControl.length - 1] =
                                        (compressedControl[0] & 72057594037927935L) | Long.MIN_VALUE;
                                slotIndex++;
                                continue;
                            }
                            int targetGroup = target >> 3;
                            long targetWord = compressedControl[targetGroup];
                            int targetShift = (target & 7) << 3;
                            // If the target is empty, the key and value move there and the old
                            // slot becomes empty.
                            if (((targetWord >> targetShift) & 0xffL) == 128L) {
                                compressedControl[targetGroup] = (~(255L << targetShift) & targetWord)
                                        | ((long) (h2 & 127) << targetShift);
                                compressedControl[slotGroup] = (compressedControl[slotGroup] & ~(255L << slotShift))
                                        | (128L << slotShift);
                                compressedSlots[target] = compressedSlots[slotIndex];
                                compressedSlots[slotIndex] = null;
                                compressedValues[target] = compressedValues[slotIndex];
                                compressedValues[slotIndex] = 0;
                            } else {
                                // Swap with the entry in the target slot and revisit this slot
                                compressedControl[targetGroup] = ((long) (h2 & 127) << targetShift)
                                        | (~(255L << targetShift) & targetWord);
                                Object obj = compressedSlots[target];
                                compressedSlots[target] = compressedSlots[slotIndex];
                                compressedSlots[slotIndex] = obj;
                                int swappedValue = compressedValues[target];
                                compressedValues[target] = compressedValues[slotIndex];
                                compressedValues[slotIndex] = swappedValue;
                                // Cancels the increment below, so the entry just swapped into this
                                // slot, still marked 254, is placed next.
                                slotIndex--;
                            }
                            // After each change, the last word is rebuilt from word 0 so that the
                            // trailing copy stays in step.
                            compressedControl[compressedControl.length - 1] =
                                    (compressedControl[0] & 72057594037927935L) | Long.MIN_VALUE;
                            slotIndex++;
                        }
                        // Deleted slots are now empty, so growthLeft is recomputed from capacity
                        // and the live size.
                        this.growthLeft = BitArrayUtil.loadedCapacity(this.mask) - this.size;
                    } else {
                        // Otherwise the table is grown. Because initCapacity keeps size,
                        // growthLeft already subtracts the entries re-added below.
                        int newCapacity = BitArrayUtil.nextCapacity(this.mask);
                        long[] oldControl = this.controlBytes;
                        Object[] oldSlots = this.slots;
                        int[] oldValues = this.values;
                        int oldMask = this.mask;
                        initCapacity(newCapacity);
                        long[] newControl = this.controlBytes;
                        Object[] newSlots = this.slots;
                        int[] newValues = this.values;
                        int newMask = this.mask;
                        for (int oldIndex = 0; oldIndex < oldMask; oldIndex++) {
                            // Re-adds each full old slot by hash alone. Keys are distinct, so no
                            // equality checks are needed, and findFirstEmpty gives the slot
                            // directly.
                            if (((oldControl[oldIndex >> 3] >> ((oldIndex & 7) << 3)) & 0xffL) < 128L) {
                                Object key = oldSlots[oldIndex];
                                int hash3 = (key != null ? key.hashCode() : 0) * -862048943;
                                int h3 = hash3 ^ (hash3 << 16);
                                int newIndex = findFirstEmpty(h3 >>> 7);
                                int newGroup = newIndex >> 3;
                                int newShift = (newIndex & 7) << 3;
                                newControl[(((newIndex - 7) & newMask) + (newMask & 7)) >> 3] = newControl[newGroup] =
                                        (newControl[newGroup] & ~(255L << newShift)) | ((long) (h3 & 127) << newShift);
                                newSlots[newIndex] = key;
                                newValues[newIndex] = oldValues[oldIndex];
                            }
                        }
                    }
                    // The table has changed, so the free slot is searched again from the key's own
                    // start.
                    firstEmpty = findFirstEmpty(hashIndex);
                }
                this.size++;
                int growthLeft = this.growthLeft;
                long[] controlBytes2 = this.controlBytes;
                int emptyGroup = firstEmpty >> 3;
                long emptyWord = controlBytes2[emptyGroup];
                int emptyShift = (firstEmpty & 7) << 3;
                // growthLeft drops only when an empty slot is used, because a reused deleted slot
                // was already counted.
                this.growthLeft = growthLeft - (((emptyWord >> emptyShift) & 0xffL) == 128L ? 1 : 0);
                int mask2 = this.mask;
                // Writes the 7-bit hash into the slot's byte and into the trailing copy. The key
                // is left for the caller to store.
                controlBytes2[(((firstEmpty - 7) & mask2) + (mask2 & 7)) >> 3] = controlBytes2[emptyGroup] =
                        (emptyWord & ~(255L << emptyShift)) | (hashByte << emptyShift);
                // Inverting makes a claimed slot negative, so callers can tell it from a found
                // one: slot 5 returns -6.
                return ~firstEmpty;
            }
            index += 8;
            bucketIndex = (bucketIndex + index) & mask;
        }
    }
}
