/*
 * Open-addressing hash map from object keys to primitive floats, storing keys and values in
 * parallel arrays by slot, with one packed metadata byte per slot in control. Lookups and inserts
 * mix the key's hash into a probe start and a 7-bit tag, then test eight control bytes at once and
 * compare keys only where the tag matches. put either overwrites a found key or claims an empty or
 * deleted slot. Before claiming one when growthLeft is spent, it rehashes in place or grows into a
 * new table. equals, hashCode and toString walk the control words group by group and visit full
 * slots only.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ScatterFloatMap {
    /**
     * Number of slots in keys and values, also used with & to wrap probe positions; the control
     * byte at this index is the sentinel.
     */
    public int capacityMask;
    /**
     * Value for the key in the same slot of keys.
     */
    public float[] values = FloatArrayHolder.EMPTY_FLOATS;
    /**
     * Slot i's byte sits at bit (i & 7) * 8 of word i >> 3: 128 is empty, 254 deleted, 255 the
     * sentinel, and 0 to 127 a full slot holding its key's tag. The words after the sentinel
     * repeat the first slots, so a group read past the end wraps around.
     */
    public long[] control = CapacityUtils.EMPTY_CONTROL;
    public Object[] keys = SharedUtils.EMPTY_OBJECT_ARRAY;
    public int size = 0;
    /**
     * Inserts still allowed into empty slots before put must rehash or grow; reusing a deleted
     * slot does not lower it.
     */
    public int growthLeft;

    /**
     * A negative capacity is rejected; otherwise CapacityUtils.capacityFor sizes the table.
     */
    public ScatterFloatMap(int initialCapacity) {
        if (initialCapacity < 0) {
            ComposeUtils3.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        int nominalCapacity = CapacityUtils.capacityFor(initialCapacity);
        initializeSlots(nominalCapacity);
    }

    // Returns the first empty or deleted slot on the probe sequence of the given hash.
    public final int findInsertSlot(int hash1) {
        int capacityMask = this.capacityMask;
        int probeOffset = hash1 & capacityMask;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = probeOffset >> 3;
            int intraGroupOffset = (probeOffset & 7) << 3;
            long lowMask = control[groupIndex] >>> intraGroupOffset;
            // The eight bytes from probeOffset on may span two words. The sign mask drops the next
            // word's part when the offset is group-aligned, because a Java shift by 64 shifts by
            // nothing and would OR in the whole next word.
            long group = ((control[groupIndex + 1] << (64 - intraGroupOffset)) & (-(long) intraGroupOffset >> 63)) | lowMask;
            // Sets the high bit of each byte that is empty (128) or deleted (254); the sentinel
            // (255) is excluded because its low bit is set.
            long bitmask = group & (~group << 7) & 0x8080808080808080L;
            if (bitmask != 0L) {
                return (probeOffset + (Long.numberOfTrailingZeros(bitmask) >> 3)) & capacityMask;
            }
            // Steps grow by 8 each round, so starts run s, s+8, s+24, s+48 modulo the mask; for
            // example s 3 and mask 31 give 3, 11, 27, 19.
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacityMask;
        }
    }

    /**
     * Returns the slot holding key, or -1 when it is absent; a null key hashes as 0, so null can
     * be stored and found.
     */
    public final int findIndex(Object key) {
        int probeIndex = 0;
        int hash1 = (key != null ? key.hashCode() : 0) * -862048943;
        // After mixing, the low 7 bits become the tag kept in control and the remaining upper bits
        // choose the first probe position.
        int hash = hash1 ^ (hash1 << 16);
        int hash2FirstByte = hash & 0x7f;
        int capacityMask = this.capacityMask;
        int probeStart = hash >>> 7;
        while (true) {
            int probeOffset = probeStart & capacityMask;
            long[] control = this.control;
            int groupIndex = probeOffset >> 3;
            int intraGroupOffset = (probeOffset & 7) << 3;
            long lowMask = control[groupIndex] >>> intraGroupOffset;
            long group = ((control[groupIndex + 1] << (64 - intraGroupOffset)) & (-(long) intraGroupOffset >> 63)) | lowMask;
            // XOR with the tag copied into all eight bytes leaves a zero byte wherever a slot's
            // tag matches; the next line flags zero bytes, which can include false hits, so keys
            // are still compared.
            long match = (hash2FirstByte * 72340172838076673L) ^ group;
            for (long bitmask = ~match & (match - 72340172838076673L) & 0x8080808080808080L; bitmask != 0L; bitmask &= bitmask - 1L) {
                int index = ((Long.numberOfTrailingZeros(bitmask) >> 3) + probeOffset) & capacityMask;
                if (Intrinsics.areEqual(this.keys[index], key)) {
                    return index;
                }
            }
            // an empty slot in the group ends the search
            if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                return -1;
            }
            probeIndex += 8;
            probeStart = probeOffset + probeIndex;
        }
    }

    /**
     * Replaces every array with empty ones, sized at zero or at least 7 slots, so callers must
     * move old entries themselves; growthLeft is derived from the current size, not zero.
     */
    public final void initializeSlots(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            newCapacity = Math.max(7, CapacityUtils.nextPowerOfTwo(capacity));
        } else {
            newCapacity = 0;
        }
        this.capacityMask = newCapacity;
        long[] control;
        if (newCapacity == 0) {
            control = CapacityUtils.EMPTY_CONTROL;
        } else {
            // Room for the slots, one sentinel byte and a copy of the first slots, in whole words;
            // for example 7 slots need 2 words and 15 need 3.
            int groupCount = ((newCapacity + 15) & ~7) >> 3;
            control = new long[groupCount];
            // Every byte starts empty (128).
            Arrays.fill(control, 0, groupCount, 0x8080808080808080L);
        }
        this.control = control;
        // mark the sentinel byte after the last slot
        int sentinelGroup = newCapacity >> 3;
        long sentinelBits = 255L << ((newCapacity & 7) << 3);
        control[sentinelGroup] = (control[sentinelGroup] & ~sentinelBits) | sentinelBits;
        this.growthLeft = CapacityUtils.loadThreshold(this.capacityMask) - this.size;
        this.keys = new Object[newCapacity];
        this.values = new float[newCapacity];
    }

    /**
     * Stores value under key, replacing any existing value; it uses the same hash, tag and probe
     * order as findIndex, so each finds what the other placed.
     */
    public final void put(String key, float value) {
        int hash1 = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = hash1 ^ (hash1 << 16);
        int sentinelMask = hash >>> 7;
        int hash2FirstByte = hash & 0x7f;
        int capacityMask = this.capacityMask;
        int probeOffset = sentinelMask & capacityMask;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = probeOffset >> 3;
            int intraGroupOffset = (probeOffset & 7) << 3;
            long lowMask = control[groupIndex] >>> intraGroupOffset;
            long group = ((control[groupIndex + 1] << (64 - intraGroupOffset)) & (-(long) intraGroupOffset >> 63)) | lowMask;
            long hash2 = hash2FirstByte;
            long match = group ^ (hash2 * 72340172838076673L);
            long bitmask = ~match & (match - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (bitmask != 0L) {
                    index = (probeOffset + (Long.numberOfTrailingZeros(bitmask) >> 3)) & capacityMask;
                    // A tag match with a different key is dropped by clearing the lowest set bit,
                    // and the next candidate is tried.
                    if (!Intrinsics.areEqual(this.keys[index], key)) {
                        bitmask &= bitmask - 1L;
                        continue;
                    }
                } else {
                    // With no empty byte in this group the key may lie further on, so probing
                    // continues; an empty byte proves the key absent.
                    if (((~group << 6) & group & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = (probeOffset + probeIndex) & capacityMask;
                        break;
                    }
                    // Lookups stop only at empty bytes, so the first empty or deleted slot on the
                    // probe path is still reached by them.
                    int insertSlot = findInsertSlot(sentinelMask);
                    // Room is needed only when growthLeft is zero and the chosen slot is empty,
                    // because reusing a deleted slot uses no budget.
                    if (this.growthLeft == 0 && ((this.control[insertSlot >> 3] >> ((insertSlot & 7) << 3)) & 0xffL) != 254L) {
                        int currentMask = this.capacityMask;
                        // Tables over 8 slots holding at most 25/32 of their size are rehashed in
                        // place, clearing deleted markers without growing; for example mask 31
                        // allows this up to size 24. Otherwise the table grows.
                        if (currentMask > 8 && Long.compareUnsigned(this.size * 32L, currentMask * 25L) <= 0) {
                            // rehash in place, dropping deleted markers
                            long[] metadata = this.control;
                            int previousCapacity = this.capacityMask;
                            Object[] keys = this.keys;
                            float[] values = this.values;
                            int groupCount = (previousCapacity + 7) >> 3;
                            for (int g = 0; g < groupCount; g++) {
                                long deletedBits = metadata[g] & 0x8080808080808080L;
                                // Turns each full byte into 254, meaning still to be placed, and
                                // each empty, deleted or sentinel byte into 128. A high-bit byte
                                // becomes 0x7F + 1 = 0x80, a full byte becomes 0xFF, and the mask
                                // clears the low bit; no carry crosses a byte.
                                metadata[g] = 0xfefefefefefefefeL & (~deletedBits + (deletedBits >>> 7));
                            }
                            int lastIndex = ArrayCopy.sizeOf(metadata);
                            // Puts the sentinel back, then refreshes the copied word from word 0.
                            metadata[lastIndex - 1] = (metadata[lastIndex - 1] & 0xffffffffffffffL) | 0xff00000000000000L;
                            metadata[lastIndex] = metadata[0];
                            int i = 0;
                            while (i != previousCapacity) {
                                int slotGroupIndex = i >> 3;
                                long slotGroupBits = metadata[slotGroupIndex];
                                int slotShiftBits = (i & 7) << 3;
                                long slotByte = (slotGroupBits >> slotShiftBits) & 0xffL;
                                // Only bytes still marked 254 need placing; any other byte is
                                // empty or already settled.
                                if (slotByte == 128L || slotByte != 254L) {
                                    i++;
                                    continue;
                                }
                                Object entryKey = keys[i];
                                int entryHash1 = (entryKey != null ? entryKey.hashCode() : 0) * -862048943;
                                int entryHash = entryHash1 ^ (entryHash1 << 16);
                                int entryProbe = entryHash >>> 7;
                                // The target is the first empty or still-marked slot on this key's
                                // probe path.
                                int targetSlot = findInsertSlot(entryProbe);
                                int probeStart = entryProbe & previousCapacity;
                                // If the target falls in the same probe group as i, counted from
                                // the key's start, a lookup reaches i equally soon, so the entry
                                // stays and only its tag is written; for example start 5, i 9 and
                                // target 7 both give group 0.
                                if (((targetSlot - probeStart) & previousCapacity) / 8 == ((i - probeStart) & previousCapacity) / 8) {
                                    metadata[slotGroupIndex] = ((long) (entryHash & 0x7f) << slotShiftBits) | (metadata[slotGroupIndex] & ~(255L << slotShiftBits));
                                    // Keeps the copy after the sentinel in step with word 0 after
                                    // each control write.
                                    metadata[metadata.length - 1] = (metadata[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    i++;
                                    continue;
                                }
                                int targetGroup = targetSlot >> 3;
                                long targetBits = metadata[targetGroup];
                                int targetShift = (targetSlot & 7) << 3;
                                // An empty target takes the entry over, and slot i becomes empty.
                                if (((targetBits >> targetShift) & 0xffL) == 128L) {
                                    metadata[targetGroup] = (~(255L << targetShift) & targetBits) | ((long) (entryHash & 0x7f) << targetShift);
                                    metadata[slotGroupIndex] = (metadata[slotGroupIndex] & ~(255L << slotShiftBits)) | (128L << slotShiftBits);
                                    keys[targetSlot] = keys[i];
                                    keys[i] = null;
                                    values[targetSlot] = values[i];
                                    values[i] = 0.0F;
                                } else {
                                    // A marked target holds an entry not yet placed. Swapping and
                                    // stepping i back makes the loop place that entry, which now
                                    // sits in i.
                                    metadata[targetGroup] = (~(255L << targetShift) & targetBits) | ((long) (entryHash & 0x7f) << targetShift);
                                    Object backupObject = keys[targetSlot];
                                    keys[targetSlot] = keys[i];
                                    keys[i] = backupObject;
                                    float backupFloat = values[targetSlot];
                                    values[targetSlot] = values[i];
                                    values[i] = backupFloat;
                                    i--;
                                }
                                metadata[metadata.length - 1] = (metadata[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                i++;
                            }
                            this.growthLeft = CapacityUtils.loadThreshold(this.capacityMask) - this.size;
                        } else {
                            // Grows into new arrays and reinserts each full slot (byte below 128)
                            // by its hash; keys are not compared because they are already
                            // distinct.
                            int newCapacity = CapacityUtils.nextCapacity(this.capacityMask);
                            long[] oldControl = this.control;
                            Object[] oldKeys = this.keys;
                            float[] oldValues = this.values;
                            int oldCapacityMask = this.capacityMask;
                            initializeSlots(newCapacity);
                            long[] resizedControl = this.control;
                            Object[] newKeys = this.keys;
                            float[] newValues = this.values;
                            int newCapacityMask = this.capacityMask;
                            for (int j = 0; j < oldCapacityMask; j++) {
                                if (((oldControl[j >> 3] >> ((j & 7) << 3)) & 0xffL) < 128L) {
                                    Object oldKey = oldKeys[j];
                                    int keyHash1 = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                    int keyHash = keyHash1 ^ (keyHash1 << 16);
                                    int slot = findInsertSlot(keyHash >>> 7);
                                    int slotGroupIndex = slot >> 3;
                                    int slotShiftBits = (slot & 7) << 3;
                                    // The tag goes to the slot's word and also to the copy after
                                    // the sentinel, as in the insert below.
                                    resizedControl[(((slot - 7) & newCapacityMask) + (newCapacityMask & 7)) >> 3] = resizedControl[slotGroupIndex] =
                                            (resizedControl[slotGroupIndex] & ~(255L << slotShiftBits)) | ((long) (keyHash & 0x7f) << slotShiftBits);
                                    newKeys[slot] = oldKey;
                                    newValues[slot] = oldValues[j];
                                }
                            }
                        }
                        // The layout has changed, so the insert slot is searched again.
                        insertSlot = findInsertSlot(sentinelMask);
                    }
                    this.size++;
                    int previousGrowthLeft = this.growthLeft;
                    long[] currentControl = this.control;
                    int slotGroup = insertSlot >> 3;
                    long currentGroup = currentControl[slotGroup];
                    int slotShift = (insertSlot & 7) << 3;
                    // Only claiming an empty slot lowers growthLeft.
                    this.growthLeft = previousGrowthLeft - (((currentGroup >> slotShift) & 0xffL) == 128L ? 1 : 0);
                    int mask = this.capacityMask;
                    // The same word is written to the slot's group and, for slots 0 to 6, to the
                    // copy after the sentinel; for example with mask 15, slot 2 also updates word
                    // 2, while slot 10 targets word 1 twice.
                    currentControl[(((insertSlot - 7) & mask) + (mask & 7)) >> 3] = currentControl[slotGroup] =
                            (currentGroup & ~(255L << slotShift)) | (hash2 << slotShift);
                    // The complement marks a new slot and is undone just below, before the shared
                    // store of key and value.
                    index = ~insertSlot;
                }
                if (index < 0) {
                    index = ~index;
                }
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    /**
     * Equal when other is a ScatterFloatMap of the same size and looking up each key of this map
     * there gives an equal float; with distinct keys and equal sizes, that covers both maps.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ScatterFloatMap)) {
            return false;
        }
        ScatterFloatMap scatterFloatMap = (ScatterFloatMap) other;
        if (scatterFloatMap.size != this.size) {
            return false;
        }
        Object[] keys = this.keys;
        float[] values = this.values;
        long[] control = this.control;
        // last is the final group holding real slots; the copy word after it is never visited.
        int last = control.length - 2;
        if (last >= 0) {
            int groupIndex = 0;
            while (true) {
                long current = control[groupIndex];
                // Skips any group in which every byte is empty or deleted.
                if (((~current << 7) & current & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Each group gives eight slots except the last, which gives seven; for example
                    // with 15 slots, group 0 covers 0 to 7 and group 1 covers 8 to 14, whose
                    // eighth byte is the sentinel.
                    int slotCount = 8 - (~(groupIndex - last) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // A byte below 128 is a full slot; shifting right by 8 brings the next
                        // byte down.
                        if ((0xffL & current) < 128L) {
                            int slot = (groupIndex << 3) + j;
                            Object key = keys[slot];
                            float v1 = values[slot];
                            int index = scatterFloatMap.findIndex(key);
                            if (index < 0 || v1 != scatterFloatMap.values[index]) {
                                return false;
                            }
                        }
                        current >>= 8;
                    }
                    // Only the last group is short, so the walk ends there.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIndex == last) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    /**
     * Sums Float.hashCode(value) XOR the key's hash over all entries, so the result does not
     * depend on slot order or table size.
     */
    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        float[] values = this.values;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long current = control[groupIndex];
                if (((~current << 7) & current & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(groupIndex - last) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & current) < 128L) {
                            int slot = (groupIndex << 3) + j;
                            Object key = keys[slot];
                            float value = values[slot];
                            int keyHash = key != null ? key.hashCode() : 0;
                            hash += Float.hashCode(value) ^ keyHash;
                        }
                        current >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (groupIndex == last) {
                    return hash;
                }
                groupIndex++;
            }
        }
        return 0;
    }

    /**
     * Renders entries in slot order as {k=v, k=v}; for example keys a and b with 1 and 2 give
     * {a=1.0, b=2.0}, or the same pair reversed.
     */
    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder s = new StringBuilder("{");
        Object[] keys = this.keys;
        float[] values = this.values;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int groupIndex = 0;
            int count = 0;
            while (true) {
                long current = control[groupIndex];
                if (((~current << 7) & current & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(groupIndex - last) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & current) < 128L) {
                            int slot = (groupIndex << 3) + j;
                            Object key = keys[slot];
                            float v = values[slot];
                            // A key that is the map itself prints as (this), since appending it
                            // would call this method again without end.
                            if (key == this) {
                                key = "(this)";
                            }
                            s.append(key);
                            s.append("=");
                            s.append(v);
                            count++;
                            // A separator follows every entry except the size-th one.
                            if (count < this.size) {
                                s.append(", ");
                            }
                        }
                        current >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == last) {
                    break;
                }
                groupIndex++;
            }
        }
        return s.append('}').toString();
    }
}
