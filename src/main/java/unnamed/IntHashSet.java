/*
 * Stores a set of primitive ints in an open-addressing table: each slot has one control byte,
 * packed eight to a long in control, and the element sits at the same index in slots. A hash is
 * split into h1, which picks the probe start, and a seven-bit h2 stored in the control byte so
 * eight slots are screened at once before elements are compared. add goes through findSlot, which
 * returns an existing slot or claims a free one via findEmptySlot, rehashing or growing first when
 * growthLeft is spent; remove marks slots deleted through eraseSlot.
 */
package unnamed;

import java.util.Arrays;

public final class IntHashSet {
    /**
     * Number of slots (slots has this length) and also the mask that wraps probe positions; 0
     * while the table is unallocated.
     */
    public int mask;
    /**
     * Count of live elements; raised only when findSlot claims a slot and lowered only by
     * eraseSlot.
     */
    public int size;
    /**
     * Slots that may still be claimed before findSlot must rehash or grow; recomputed as
     * loadedCapacity(mask) minus size and otherwise reduced only when a claimed slot's byte was
     * 128.
     */
    public int growthLeft;
    /**
     * One control byte per slot, eight per long, with trailing words so a group read starting at
     * any slot can take bytes from the following word.
     */
    public long[] control = BitArrayUtil.EMPTY_CONTROL;
    public int[] slots = IntArrays.EMPTY;

    public IntHashSet() {
        this(6);
    }

    public IntHashSet(int initCapacity) {
        if (initCapacity < 0) {
            ComposeUtils3.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(BitArrayUtil.unloadedCapacity(initCapacity));
    }

    /**
     * Reports true only when findSlot claimed a new slot, detected through size changing; an
     * element already present is rewritten in place and false is returned.
     */
    public final boolean add(int element) {
        int previousSize = this.size;
        int slot = findSlot(element);
        slots[slot] = element;
        return this.size != previousSize;
    }

    /**
     * Empties the set without shrinking it: control words are reset to the fill constant, the
     * sentinel byte at index mask is set back to 255, and growthLeft returns to the full budget;
     * the slots array keeps its old values.
     */
    public final void clear() {
        size = 0;
        long[] control = this.control;
        // The shared empty array is left untouched, so an unallocated set only resets its
        // counters.
        if (control != BitArrayUtil.EMPTY_CONTROL) {
            ArrayUtils.fill(control, -9187201950435737472L);
            long[] groups = this.control;
            int mask = this.mask;
            int sentinelWord = mask >> 3;
            long word = groups[sentinelWord];
            // With mask 7 the sentinel is the top byte of word 0 (shift 56); with mask 15 it is
            // the top byte of word 1.
            long sentinel = 255L << ((mask & 7) << 3);
            groups[sentinelWord] = word & ~sentinel | sentinel;
        }
        growthLeft = BitArrayUtil.loadedCapacity(this.mask) - size;
    }

    /**
     * Probes from h1 & mask one group at a time, comparing elements only for bytes that match h2;
     * it returns false once a group passes the stop test and otherwise moves on by a step that
     * grows by 8 each round.
     */
    public final boolean contains(int element) {
        int hash = Integer.hashCode(element) * -862048943;
        int mixed = hash ^ hash << 16;
        int h2 = mixed & 0x7f;
        int mask = this.mask;
        int probe = mixed >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[wordIndex] >>> shift;
            // Joins the tail of this word with the head of the next so the group starts exactly at
            // probe; when shift is 0 the sign mask is zero, which matters because Java treats a
            // shift by 64 as a shift by 0 and would otherwise OR in the whole next word.
            long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = h2 * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // The lowest set bit's index divided by 8 is the byte offset in the group; a
                    // match bit at 23 gives offset 2, so the slot is probe + 2 wrapped by mask.
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (slots[slot] != element) {
                        // Clearing the lowest set bit moves on to the next candidate byte of the
                        // same group.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        // Steps grow 8, 16, 24, so successive groups start at start+8, start+24,
                        // start+48, each wrapped by mask.
                        probe = probe + step & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Returns the slot holding element or, when absent, claims one: writes h2 into its control
     * byte, raises size and may lower growthLeft. The caller must store the element at the
     * returned index itself, as add does.
     */
    public final int findSlot(int element) {
        int hash = Integer.hashCode(element) * -862048943;
        int mixed = hash ^ hash << 16;
        int h1 = mixed >>> 7;
        int h2 = mixed & 0x7f;
        int mask = this.mask;
        int probe = h1 & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[wordIndex] >>> shift;
            long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2Long = h2;
            long diff = group ^ h2Long * 72340172838076673L;
            for (long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int slot = probe + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                if (this.slots[slot] == element) {
                    return slot;
                }
            }
            // The element is known to be absent only after a group passes the stop test, so
            // insertion begins here.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // findEmptySlot restarts from h1 and accepts deleted as well as unused slots, so a
                // deleted slot earlier on the same probe path can be reused.
                int target = findEmptySlot(h1);
                int usedGrowth;
                // Space is made only when the budget is spent and the chosen slot is not marked
                // 254; reusing a deleted slot never consumes budget.
                if (this.growthLeft == 0 && (this.control[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    int currentMask = this.mask;
                    // Rehashing in place needs more than 8 slots and size * 32 <= mask * 25,
                    // meaning live elements fill at most 25/32 of the slots; with mask 127 this
                    // holds for up to 99 elements and fails at 100.
                    if (currentMask > 8 && Long.compareUnsigned(size * 32L, currentMask * 25L) <= 0) {
                        // Enough deleted entries: rehash in place to reclaim them
                        long[] groups = this.control;
                        int capacity = this.mask;
                        int[] slots = this.slots;
                        int groupCount = capacity + 7 >> 3;
                        // Per byte, a value below 128 becomes 254 and any other value becomes 128,
                        // so 0x35 turns into 0xfe and 0xfe into 0x80; every live element is now
                        // marked as waiting to be re-placed.
                        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                            long full = groups[groupIndex] & 0x8080808080808080L;
                            groups[groupIndex] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                        }
                        int last = ArrayUtils.lastIndex(groups);
                        int beforeLast = last - 1;
                        // Puts 255 back into the top byte of the second-to-last word, which is
                        // index mask for masks 7 and 15, then copies word 0 into the last word to
                        // restore the cloned bytes.
                        groups[beforeLast] = groups[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        groups[last] = groups[0];
                        int index = 0;
                        while (index != capacity) {
                            int indexWord = index >> 3;
                            long indexGroup = groups[indexWord];
                            int indexShift = (index & 7) << 3;
                            long indexControl = indexGroup >> indexShift & 0xffL;
                            // Only slots marked 254 still hold an element awaiting placement;
                            // every other byte is skipped.
                            if (indexControl == 128L || indexControl != 254L) {
                                index++;
                                continue;
                            }
                            int movedHash = Integer.hashCode(slots[index]) * -862048943;
                            int movedMixed = movedHash ^ movedHash << 16;
                            int movedH1 = movedMixed >>> 7;
                            int newIndex = findEmptySlot(movedH1);
                            int start = movedH1 & capacity;
                            // If the new position falls in the same probe group as the current
                            // slot, both counted from the element's own start, the element stays
                            // and only gets its h2 byte back.
                            if ((newIndex - start & capacity) / 8 == (index - start & capacity) / 8) {
                                groups[indexWord] = (long) (movedMixed & 0x7f) << indexShift | ~(255L << indexShift) & groups[indexWord];
                                // The trailing clone word is refreshed from word 0 after every
                                // change, with its top byte forced to 128.
                                groups[groups.length - 1] = groups[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                index++;
                                continue;
                            }
                            int newWord = newIndex >> 3;
                            long newGroup = groups[newWord];
                            int newShift = (newIndex & 7) << 3;
                            // Target byte 128: move the element there and mark its old slot 128.
                            if ((newGroup >> newShift & 0xffL) == 128L) {
                                groups[newWord] = ~(255L << newShift) & newGroup | (long) (movedMixed & 0x7f) << newShift;
                                groups[indexWord] = groups[indexWord] & ~(255L << indexShift) | 128L << indexShift;
                                slots[newIndex] = slots[index];
                                slots[index] = 0;
                            } else {
                                groups[newWord] = (long) (movedMixed & 0x7f) << newShift | ~(255L << newShift) & newGroup;
                                int swap = slots[newIndex];
                                slots[newIndex] = slots[index];
                                slots[index] = swap;
                                index--;
                            }
                            groups[groups.length - 1] = groups[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            index++;
                        }
                        // usedGrowth is 1 on every path, so the deduction below depends only on
                        // whether the final slot's byte is 128.
                        usedGrowth = 1;
                        this.growthLeft = BitArrayUtil.loadedCapacity(this.mask) - size;
                    } else {
                        // Grow the table and reinsert every live element
                        usedGrowth = 1;
                        // Allocates the next larger table and reinserts each element whose old
                        // byte is below 128 under its own h2, so deleted slots are dropped; size
                        // is kept, and allocate derives growthLeft from it.
                        int newCapacity = BitArrayUtil.nextCapacity(this.mask);
                        long[] oldControl = this.control;
                        int[] oldSlots = this.slots;
                        int oldCapacity = this.mask;
                        allocate(newCapacity);
                        long[] newControl = this.control;
                        int[] newSlots = this.slots;
                        int newMask = this.mask;
                        for (int index = 0; index < oldCapacity; index++) {
                            if ((oldControl[index >> 3] >> ((index & 7) << 3) & 0xffL) < 128L) {
                                int value = oldSlots[index];
                                int valueHash = Integer.hashCode(value) * -862048943;
                                int valueMixed = valueHash ^ valueHash << 16;
                                // findEmptySlot now probes the new arrays, because allocate has
                                // already replaced control and mask.
                                int newIndex = findEmptySlot(valueMixed >>> 7);
                                int newWord = newIndex >> 3;
                                int newShift = (newIndex & 7) << 3;
                                // The same word is written twice: at its own index and at the
                                // clone position, which for the first seven slots is the trailing
                                // word.
                                newControl[(newIndex - 7 & newMask) + (newMask & 7) >> 3] = newControl[newWord] = newControl[newWord] & ~(255L << newShift)
                                        | (long) (valueMixed & 0x7f) << newShift;
                                newSlots[newIndex] = value;
                            }
                        }
                    }
                    // The target is searched again because rehashing or growth moved every
                    // element.
                    target = findEmptySlot(h1);
                } else {
                    usedGrowth = 1;
                }
                size++;
                int growthLeft = this.growthLeft;
                long[] groups = this.control;
                int targetWord = target >> 3;
                long targetGroup = groups[targetWord];
                int targetShift = (target & 7) << 3;
                // growthLeft drops only when the claimed byte was 128; with growthLeft 3 and a 128
                // target it becomes 2, while a 254 target leaves it at 3.
                this.growthLeft = growthLeft - ((targetGroup >> targetShift & 0xffL) != 128L ? 0 : usedGrowth);
                int currentMask = this.mask;
                // With mask 15, target 3 gives clone word (12 + 7) >> 3 = 2, the trailing word,
                // which receives a copy of word 0; target 10 gives word 1, the same word as the
                // primary write.
                groups[(target - 7 & currentMask) + (currentMask & 7) >> 3] = groups[targetWord] = targetGroup & ~(255L << targetShift) | h2Long << targetShift;
                return target;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    /**
     * Returns the first slot along h1's probe sequence whose byte passes the emptyOrDeleted test;
     * the 255 sentinel never passes it. The loop has no exit without a match, so the table must
     * hold at least one such slot.
     */
    public final int findEmptySlot(int h1) {
        int mask = this.mask;
        int probe = h1 & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[wordIndex] >>> shift;
            long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return probe + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    /**
     * Sets are equal when sizes match and every live element of this one is contained in the
     * other; capacity and slot order play no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntHashSet)) {
            return false;
        }
        IntHashSet other = (IntHashSet) o;
        if (other.size != size) {
            return false;
        }
        int[] slots = this.slots;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = control[groupIndex];
                // A group whose test result equals the fill constant is skipped without visiting
                // its bytes.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for each group before lastGroup and 7 for lastGroup, because
                    // ~(groupIndex - lastGroup) >>> 31 is 1 only once groupIndex reaches
                    // lastGroup; with mask 15, lastGroup is 1 and the sentinel at index 15 is
                    // never visited.
                    int count = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int offset = 0; offset < count; offset++) {
                        if ((0xffL & group) < 128L && !other.contains(slots[(groupIndex << 3) + offset])) {
                            return false;
                        }
                        group >>= 8;
                    }
                    // Only lastGroup has count 7, so the scan ends after it.
                    if (count != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    /**
     * Sizes the table for capacity: mask is at least 7 for a positive request and 0 otherwise. The
     * previous arrays are replaced, not copied, and growthLeft comes from the current size, which
     * the grow path relies on to keep size across reallocation.
     */
    public final void allocate(int capacity) {
        int mask;
        if (capacity > 0) {
            mask = Math.max(7, BitArrayUtil.normalizeCapacity(capacity));
        } else {
            mask = 0;
        }
        this.mask = mask;
        long[] control;
        if (mask == 0) {
            control = BitArrayUtil.EMPTY_CONTROL;
        } else {
            // Word count is (mask + 15 & ~7) >> 3, so mask 7 gives 2 words and mask 15 gives 3,
            // leaving room for the sentinel and the cloned group.
            int length = (mask + 15 & ~7) >> 3;
            control = new long[length];
            Arrays.fill(control, 0, length, -9187201950435737472L);
        }
        this.control = control;
        int sentinelWord = mask >> 3;
        long word = control[sentinelWord];
        long sentinel = 255L << ((mask & 7) << 3);
        control[sentinelWord] = word & ~sentinel | sentinel;
        growthLeft = BitArrayUtil.loadedCapacity(this.mask) - size;
        slots = new int[mask];
    }

    /**
     * Uses the same probe as contains; a found element is marked deleted through eraseSlot and
     * true is returned, otherwise nothing changes. growthLeft is not given back because the slot
     * becomes deleted rather than unused.
     */
    public final boolean remove(int element) {
        int hash = Integer.hashCode(element) * -862048943;
        int mixed = hash ^ hash << 16;
        int h2 = mixed & 0x7f;
        int mask = this.mask;
        int probe = mixed >>> 7 & mask;
        boolean removed = false;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[wordIndex] >>> shift;
            long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = h2 * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (slots[slot] != element) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    removed = true;
                }
                if (removed) {
                    eraseSlot(slot);
                }
                return removed;
            }
        }
    }

    /**
     * The index must hold a live element, since size is decremented unconditionally.
     */
    public final void eraseSlot(int index) {
        size--;
        long[] control = this.control;
        int mask = this.mask;
        int wordIndex = index >> 3;
        int shift = (index & 7) << 3;
        // Mark the slot as deleted (0xfe), mirroring the cloned group bytes
        control[(index - 7 & mask) + (mask & 7) >> 3] = control[wordIndex] = control[wordIndex] & ~(255L << shift) | 254L << shift;
    }

    /**
     * Sums Integer.hashCode of each live element, which is the int itself, with overflow wrapping;
     * equal sets give equal hashes whatever their capacity or layout.
     */
    @Override
    public final int hashCode() {
        int[] slots = this.slots;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int offset = 0; offset < count; offset++) {
                        if ((0xffL & group) < 128L) {
                            hash = Integer.hashCode(slots[(groupIndex << 3) + offset]) + hash;
                        }
                        group >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                groupIndex++;
            }
        }
        // A control array shorter than two words has no groups to scan.
        return 0;
    }

    /**
     * Lists live elements in slot order, not insertion or numeric order, e.g. "[3, 7]", or "[]"
     * for an empty set.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        int[] slots = this.slots;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int written = 0;
            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int offset = 0; offset < count; offset++) {
                        if ((0xffL & group) < 128L) {
                            int value = slots[(groupIndex << 3) + offset];
                            if (written == -1) {
                                builder.append((CharSequence) "...");
                                return builder.toString();
                            }
                            if (written != 0) {
                                builder.append((CharSequence) ", ");
                            }
                            builder.append(value);
                            written++;
                        }
                        group >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        builder.append((CharSequence) "]");
        return builder.toString();
    }
}
