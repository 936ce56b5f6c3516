/*
 * Open-addressing hash set that keeps one control byte per slot, packed eight per long in a,
 * beside the elements in b; c serves as both capacity and probe mask, and d as the element count.
 * Lookups hash the element, start probing at the high bits and compare only slots whose byte
 * equals the low seven bits, scanning eight bytes per step. Removal marks a slot DELETED (0xFE).
 * Insertion reuses such slots and, once growthLeft is zero, either purges deleted slots in place
 * or moves everything into a larger table.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectBucket extends androidx.collection.g {
    /**
     * Number of EMPTY slots that may still be filled before the table must be purged or grown; it
     * is recomputed as loadedCapacity(c) - d and is lowered only when an insert consumes an EMPTY
     * (0x80) byte.
     */
    public int growthLeft;

    public ObjectBucket() {
        this(6);
    }

    public ObjectBucket(int initialCapacity) {
        a = CapacityUtils.EMPTY_METADATA;
        b = SharedUtils.EMPTY_OBJECT_ARRAY;
        if (initialCapacity < 0) {
            ComposeUtils3.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocateCapacity(CapacityUtils.unloadedCapacity(initialCapacity));
    }

    /**
     * Returns true only when the element was new: findOrInsertIndex bumps d when it claims a slot,
     * while an existing equal element is just overwritten in place.
     */
    public final boolean insert(Object element) {
        int originalSize = d;
        int index = findOrInsertIndex(element);
        b[index] = element;
        return d != originalSize;
    }

    public final void removeAll() {
        d = 0;

        long[] ctrl = a;
        // Resets every control byte to EMPTY and restores the 0xFF byte at position c; the shared
        // empty metadata array is left untouched.
        if (ctrl != CapacityUtils.EMPTY_METADATA) {
            ArrayUtils.fill(ctrl, -9187201950435737472L);
            a[c >> 3] = (a[c >> 3] & ((255L << ((c & 7) << 3)) ^ -1L)) | (255L << ((c & 7) << 3));
        }

        Object[] arr = b;
        ArrayUtils.fillRange(0, c, null, arr);
        growthLeft = CapacityUtils.loadedCapacity(c) - d;
    }

    /**
     * Adds the specified {@code element} to the set if not already present and returns
     * its index in the table of elements.
     *
     * This method does not set the element at the returned index.
     */
    public final int findOrInsertIndex(Object element) {
        // Spreads the hash by multiplying with a fixed odd constant and folding the low half into
        // the high half; a null element hashes as 0.
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        hash = hash ^ (hash << 16);

        // The upper 25 bits choose where probing starts and the low 7 bits become the control byte
        // of a full slot. For example, hash 0x12345 gives start 0x246 and byte 0x45, before
        // masking.
        int normalizedHashCode = hash >>> 7;
        int meta = hash & 0x7F;

        int bitMask = c;

        int offset = normalizedHashCode & bitMask;
        int index = 0;
        while (true) {
            long[] ctrl = a;
            int groupIndex = offset >> 3;
            // With offset 13 the shift is 40, so the low three bytes come from word 1 and the
            // upper five from word 2. When the shift is 0 the mask term is 0, because a Java shift
            // by 64 would leave the next word intact.
            int groupShift = (offset & 7) << 3;
            // Reads the 8 control bytes starting at offset, which may span two words.
            long metadataVector = (ctrl[groupIndex + 1] << (64 - groupShift) & (-(long) groupShift >> 63))
                | (ctrl[groupIndex] >>> groupShift);
            long metaLong = meta;
            // XOR zeroes every byte equal to meta. The subtract-and-mask test then flags zero
            // bytes, possibly with spurious flags above a real one, so each candidate is confirmed
            // with areEqual.
            long matchBits = metadataVector ^ (metaLong * 0x0101010101010101L);
            for (long match = ~matchBits & (matchBits - 0x0101010101010101L) & 0x8080808080808080L;
                match != 0L; match &= match - 1L) {
                // Each set bit is bit 7 of a byte, so the trailing-zero count divided by 8 gives
                // the slot's offset within the group, wrapped by the mask.
                int candidateIndex = (offset + (Long.numberOfTrailingZeros(match) >> 3)) & bitMask;
                Object candidate = b[candidateIndex];
                if (Intrinsics.areEqual(candidate, element)) {
                    return candidateIndex;
                }
            }
            // A byte with bit 7 set and bit 1 clear can only be EMPTY (0x80); neither DELETED 0xFE
            // nor the 0xFF end byte passes. Probing therefore stops only once a truly empty slot
            // proves the element is absent.
            if ((~metadataVector << 6 & metadataVector & 0x8080808080808080L) != 0L) {
                int vacantIndex = findEmptySlot(normalizedHashCode);

                // No growth left and the found slot is not a reusable deleted one: make room first.
                if (growthLeft == 0 &&
                    ((a[vacantIndex >> 3] >> ((vacantIndex & 7) << 3)) & 0xFFL) != 0xFEL) {

                    int capacity = c;
                    // Purges in place when capacity exceeds 8 and d is at most 25/32 of capacity.
                    // With c = 15, d = 11 gives 352 <= 375 and purges, while d = 12 gives 384 and
                    // grows.
                    if (capacity > 8 &&
                        Long.compareUnsigned(d * 32L, capacity * 25L) <= 0) {

                        long[] ctrlLocal = a;
                        int localCapacity = c;
                        Object[] store = b;

                        /* Replace all DELETED slots with EMPTY, and all FULL slots with DELETED. */
                        for (int i = 0,
                            size = (localCapacity + 7) >> 3; i < size; i++) {
                            long highBits = ctrlLocal[i] & 0x8080808080808080L;
                            // Per byte, a high-bit byte (EMPTY, DELETED or end marker) becomes
                            // 0x7F + 1 = 0x80 and a full byte becomes 0xFF & 0xFE = 0xFE, with no
                            // carry into neighbours.
                            ctrlLocal[i] = 0xFEFEFEFEFEFEFEFEL & (~highBits + (highBits >>> 7));
                        }

                        int endIndex = ArrayUtils.lastIndex(ctrlLocal);

                        // Restores the 0xFF end byte that the conversion turned into 0x80; for c =
                        // 15 this is byte 15, the top of word 1. The next line then recopies word
                        // 0 into the wrap-around word.
                        ctrlLocal[endIndex - 1] = (ctrlLocal[endIndex - 1] & 0x00FFFFFFFFFFFFFFL)
                            |
                            0xFF00000000000000L;

                        ctrlLocal[endIndex] = ctrlLocal[0];

                        int i = 0;

                        while (i != localCapacity) {
                            int ctrlIndex = i >> 3;
                            long ctrlValue = ctrlLocal[ctrlIndex];
                            int byteInBlock = (i & 7) << 3;
                            long ctrlFor = (ctrlValue >> byteInBlock) & 0xFF;

                            // Only bytes now equal to 0xFE still need placing; these are the slots
                            // that were full before the conversion.
                            if (ctrlFor == 0x80L || ctrlFor != 0xFEL) {
                                i++;
                                continue;
                            }

                            Object candidate = store[i];
                            int h2 = (candidate != null ? candidate.hashCode() : 0)
                                * -862048943;

                            h2 = h2 ^ (h2 << 16);

                            int hashIndex = h2 >>> 7;

                            // finds EMPTY/DELETED
                            int dstIndex = findEmptySlot(hashIndex);

                            // Compares the groups of both slots, measured from the probe start.
                            // With mask 15 and start 14, slots 0 and 3 lie at distances 2 and 5,
                            // both in group 0, so the element keeps its slot.
                            int probe = hashIndex & localCapacity;

                            // When i and dstIndex are in the same probe group, the element can stay.
                            if (((dstIndex - probe) & localCapacity) / 8
                                == ((i - probe) & localCapacity) / 8) {

                                ctrlLocal[ctrlIndex] = ((long) (h2 & 0x7F) << byteInBlock)
                                    | (~(255L << byteInBlock) & ctrlLocal[ctrlIndex]);

                                // Mark mirrored bucket with the same value.
                                ctrlLocal[ctrlLocal.length - 1] =
                                    (ctrlLocal[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                i++;
                                continue;
                            }

                            int jCtrlIndex = dstIndex >> 3;
                            long jCtrlValue = ctrlLocal[jCtrlIndex];
                            int jByteInBlock = (dstIndex & 7) << 3;

                            if (((jCtrlValue >> jByteInBlock) & 0xFF) == 0x80L) {
                                ctrlLocal[jCtrlIndex] =
                                    (~(255L << jByteInBlock) & jCtrlValue) |
                                        ((long) (h2 & 0x7F) << jByteInBlock);
                                ctrlLocal[ctrlIndex] =
                                    (ctrlLocal[ctrlIndex] & ~(255L << byteInBlock)) |
                                        (0x80L << byteInBlock);

                                store[dstIndex] = store[i];
                                store[i] = null;
                            } else {
                                // The target is a not-yet-placed 0xFE slot, so the two elements
                                // are swapped and the displaced one is processed next.
                                ctrlLocal[jCtrlIndex] =
                                    ((long) (h2 & 0x7F) << jByteInBlock) |
                                        (~(255L << jByteInBlock) & jCtrlValue);

                                Object swap = store[dstIndex];
                                store[dstIndex] = store[i];
                                store[i] = swap;

                                // Revisit this slot, it now holds the swapped-out element.
                                i--;
                            }
                            ctrlLocal[ctrlLocal.length - 1] =
                                (ctrlLocal[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                            i++;
                        }
                        growthLeft = CapacityUtils.loadedCapacity(c) - d;
                    } else {
                        // Otherwise the table grows: the old arrays are kept, the larger table is
                        // allocated, and each full slot (byte below 0x80) is reinserted by its
                        // hash while d stays the same.
                        int newCapacity = CapacityUtils.nextCapacity(c);

                        long[] ctrlLocal = a;
                        Object[] store = b;
                        int localCapacity = c;

                        allocateCapacity(newCapacity);

                        long[] newCtrl = a;
                        Object[] newStore = b;
                        int newCapacityLocal = c;

                        int oldIndex = 0;

                        while (oldIndex < localCapacity) {
                            long originalCtrl =
                                (ctrlLocal[oldIndex >> 3] >> ((oldIndex & 7) << 3)) & 0xFF;

                            if (originalCtrl < 0x80L) {

                                Object element2 = store[oldIndex];
                                int hash2 = (element2 != null ? element2.hashCode() : 0) * -862048943;

                                hash2 = hash2 ^ (hash2 << 16);

                                int newIndex = findEmptySlot(hash2 >>> 7);

                                int jShift3 = newIndex >> 3;
                                int byteShift = (newIndex & 7) << 3;

                                // The updated word is also stored at the mirrored position.
                                newCtrl[(((newIndex - 7) & newCapacityLocal) + (newCapacityLocal & 7)) >> 3] =
                                    newCtrl[jShift3] = (newCtrl[jShift3] & ~(255L << byteShift))
                                        | ((long) (hash2 & 0x7F) << byteShift);

                                newStore[newIndex] = element2;
                            }
                            oldIndex++;
                        }
                    }

                    // Re-probe for insert, as the table has changed.
                    vacantIndex = findEmptySlot(normalizedHashCode);
                }

                d++;
                int oldGrowth = growthLeft;
                long[] arrCtrl = a;
                int slotWord = vacantIndex >> 3;
                long ctrlValue = arrCtrl[slotWord];
                int slotShift = (vacantIndex & 7) << 3;

                // Reusing a DELETED slot leaves growthLeft alone; only consuming an EMPTY byte
                // lowers it.
                growthLeft = oldGrowth - (((ctrlValue >> slotShift) & 0xFF) == 0x80L ? 1 : 0);

                int currentCapacity = c;
                // Computes the clone word index. With c = 15, slot 3 maps to word 2, which holds
                // the bytes copied after the end, while slot 10 maps back to word 1, its own word.
                arrCtrl[(((vacantIndex - 7) & currentCapacity) + (currentCapacity & 7)) >> 3] =
                    arrCtrl[slotWord] = (ctrlValue & ~(255L << slotShift)) | (metaLong << slotShift);

                return vacantIndex;
            }
            // Probe steps grow by 8 each round; with mask 31 and start 5, the groups begin at 5,
            // 13, 29 and 21.
            index += 8;
            offset = (offset + index) & bitMask;
        }
    }

    /**
     * Returns index for empty slot in the given set of elements.
     */
    public final int findEmptySlot(int normalizedHashCode) {
        int bitMask = c;
        int offset = normalizedHashCode & bitMask;
        int index = 0;
        while (true) {
            long[] ctrl = a;
            int groupIndex = offset >> 3;
            int groupShift = (offset & 7) << 3;
            long j2 = (ctrl[groupIndex + 1] << (64 - groupShift) & (-(long) groupShift >> 63))
                | (ctrl[groupIndex] >>> groupShift);
            // Flags bytes with bit 7 set and bit 0 clear, which are EMPTY 0x80 or DELETED 0xFE but
            // not the 0xFF end byte; the lowest flag gives the first usable slot. The loop runs
            // until one is found, so the table must hold at least one such byte.
            long m10 = j2 & (~j2 << 7) & 0x8080808080808080L;
            if (m10 != 0L) {
                return (offset + (Long.numberOfTrailingZeros(m10) >> 3)) & bitMask;
            }
            index += 8;
            offset = (offset + index) & bitMask;
        }
    }

    public final void allocateCapacity(int newCapacity) {
        int capacity;
        if (newCapacity > 0) {
            // Positive requests are normalized by CapacityUtils and raised to at least 7; zero or
            // less yields an empty table.
            capacity = Math.max(7, CapacityUtils.normalizeCapacity(newCapacity));
        } else {
            capacity = 0;
        }

        c = capacity;

        long[] data;
        if (capacity == 0) {
            data = CapacityUtils.EMPTY_METADATA;
        } else {
            // Control bytes cover the slots, the end byte and seven wrap-around bytes, rounded up
            // to whole words: capacity 7 gives 16 bytes in 2 words, and capacity 15 gives 24 bytes
            // in 3.
            int sz = (capacity + 15) & (-8);
            int i = sz >> 3;
            data = new long[i];

            Arrays.fill(data, 0, i,
                -9187201950435737472L);
        }

        a = data;

        // Writes 0xFF at byte position capacity. That value matches no 7-bit code and passes
        // neither the EMPTY test nor the free-slot test, so scans never pick it.
        data[capacity >> 3] = (data[capacity >> 3] & ((255L << ((capacity & 7) << 3)) ^ -1L)) |
            (255L << ((capacity & 7) << 3));

        // Uses the current d, so growing an occupied table keeps its element count.
        growthLeft = CapacityUtils.loadedCapacity(c) - d;

        b = capacity == 0 ? SharedUtils.EMPTY_OBJECT_ARRAY :
            new Object[capacity];
    }

    public final void removeObject(Object element) {
        int i = 0;
        int hash = (element != null ? element.hashCode() : 0) * -862048943;

        hash = hash ^ (hash << 16);

        int meta = hash & 0x7F;
        int bitMask = c;
        int seed = hash >>> 7;

        // Probes exactly like findOrInsertIndex. A group that holds an EMPTY byte but no match
        // proves the element absent, and the method returns without change.
        while (true) {
            int offset = seed & bitMask;
            long[] ctrl = a;
            int groupIndex = offset >> 3;
            int groupShift = (offset & 7) << 3;
            long metadataVector = (ctrl[groupIndex + 1] << (64 - groupShift) & (-(long) groupShift >> 63))
                | (ctrl[groupIndex] >>> groupShift);

            long matchBits = (meta * 0x0101010101010101L) ^ metadataVector;
            long bytes = ~matchBits & (matchBits - 0x0101010101010101L) & 0x8080808080808080L;

            while (true) {
                int insertIndex;
                if (bytes != 0L) {
                    insertIndex = ((Long.numberOfTrailingZeros(bytes) >> 3) + offset) & bitMask;
                    if (!Intrinsics.areEqual(b[insertIndex], element)) {
                        bytes &= bytes - 1L;
                        continue;
                    }
                } else {
                    if ((metadataVector & (~metadataVector << 6) & 0x8080808080808080L) == 0L) {
                        i += 8;
                        seed = offset + i;
                        break;
                    }
                    insertIndex = -1;
                }
                if (insertIndex >= 0) {
                    // removeAt marks the slot DELETED rather than EMPTY, so probe chains that pass
                    // through it stay unbroken.
                    removeAt(insertIndex);
                }
                return;
            }
        }
    }

    /**
     * Adds every element of {@code other} to this set.
     */
    public final void addAllFrom(androidx.collection.g other) {
        other.getClass();
        Object[] otherStore = other.b;
        long[] otherCtrl = other.a;
        // lastIndex skips the final word, which only repeats the first slots after the end; for c
        // = 15 the array has 3 words and lastIndex is 1.
        int lastIndex = otherCtrl.length - 2;

        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                long ctrlGroup = otherCtrl[i2];
                // Skip groups without any full slot.
                if ((~ctrlGroup << 7 & ctrlGroup & 0x8080808080808080L)
                    != -9187201950435737472L) {

                    // The last group is not processed completely.
                    int bytesInGroup = 8 - (~(i2 - lastIndex) >>> 31);
                    // bytesInGroup is 8 for earlier words and 7 for the last one, whose top byte
                    // is the 0xFF end marker; when i2 == lastIndex, ~0 >>> 31 is 1.
                    long remainingCtrl = ctrlGroup;

                    for (int bytesProcessed = 0; bytesProcessed < bytesInGroup; bytesProcessed++) {
                        long l = remainingCtrl & 0xFF;
                        if (l < 0x80L) {
                            insertUnchecked(otherStore[((i2 << 3) + bytesProcessed)]);
                        }

                        remainingCtrl >>= 8;
                    }
                    if (bytesInGroup != 8) return;
                }
                if (i2 == lastIndex) return;
                i2 = 1 + i2;
            }
        }
    }

    public final void insertUnchecked(Object last) {
        // Finds the slot or claims a new one, then writes the element; unlike insert, it reports
        // nothing.
        int logicIndex = findOrInsertIndex(last);
        b[logicIndex] = last;
    }

    public final boolean removeIfContained(Object last) {
        boolean removed = false;

        int normalizedHashCode = (last != null ? last.hashCode() : 0) * -862048943;

        normalizedHashCode = normalizedHashCode ^ (normalizedHashCode << 16);

        int meta = normalizedHashCode & 0x7F;
        int bitMask = c;
        int bucketCtrlIndex = (normalizedHashCode >>> 7) & bitMask;

        int i2 = 0;
        while (true) {
            long[] ctrl = a;
            int groupIndex = bucketCtrlIndex >> 3;
            int groupShift = (bucketCtrlIndex & 7) << 3;
            long word = (ctrl[groupIndex + 1] << (64 - groupShift) & (-(long) groupShift >> 63))
                | (ctrl[groupIndex] >>> groupShift);
            long matchBits = (meta * 0x0101010101010101L) ^ word;
            long outputMap = ~matchBits & (matchBits - 0x0101010101010101L) & 0x8080808080808080L;

            while (true) {
                int matchIndex;
                if (outputMap != 0L) {
                    matchIndex = ((Long.numberOfTrailingZeros(outputMap) >> 3) + bucketCtrlIndex) & bitMask;
                    if (!Intrinsics.areEqual(b[matchIndex], last)) {
                        outputMap &= outputMap - 1L;
                        continue;
                    }
                } else {
                    if ((word & (~word << 6) & 0x8080808080808080L) == 0L) {
                        i2 += 8;
                        bucketCtrlIndex = (bucketCtrlIndex + i2) & bitMask;
                        break;
                    }
                    matchIndex = -1;
                }
                // Returns true only when a matching slot was found and removed; a miss leaves the
                // table untouched.
                if (matchIndex >= 0) {
                    removed = true;
                }
                if (removed) {
                    this.removeAt(matchIndex);
                }
                return removed;
            }
        }
    }

    /**
     * Deletes the element at {@code index}. Assumes that the set has an element at that index.
     */
    public final void removeAt(int index) {
        // Precondition: index must hold an element. growthLeft is not raised, because the DELETED
        // slot is reclaimed only by a later insert or purge.
        d -= 1;
        long[] ctrl = a;
        int capacity = c;
        int arrayIndex = index >> 3;
        int byteInBlock = (index & 7) << 3;
        // Marks the slot as DELETED; the updated word is also stored at the mirrored position.
        ctrl[(((index - 7) & capacity) + (capacity & 7)) >> 3] = ctrl[arrayIndex] =
            (ctrl[arrayIndex] & ~(255L << byteInBlock)) | (254L << byteInBlock);
        b[index] = null;
    }
}
