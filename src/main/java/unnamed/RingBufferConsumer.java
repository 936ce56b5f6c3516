/*
 * Removes the last e data slots of the writer's current parent group, where e is read from the
 * reader at index 0. It first forgets RememberedItem slots through the mapper and releases
 * ScopeUpdateScope slots. It then removes the slots and moves currentSlot back by e if it is at or
 * past the group's data start.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class RingBufferConsumer extends BaseEntry {

    public static final RingBufferConsumer instance = new RingBufferConsumer(1, 0, 2);

    public RingBufferConsumer(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override // unnamed.BaseEntry
    public final void apply(BitReader reader, ItemCallback2 callback, StepScope writer, StepTimer mapper, ListingSource source) {
        int e = reader.intAt(0);
        int v = writer.parent;
        int[] startGroups = writer.groups;
        int group = writer.dataStart(writer.groupAddress(v), startGroups);
        int[] endGroups = writer.groups;
        int end = writer.dataEnd(writer.groupAddress(v + 1), endGroups);
        // Starting at max(group, end - e) keeps the scan inside the group, and with e <= 0 the
        // loop is empty before the check fails. For example, data 10..19 with e = 3 visits slots
        // 17, 18 and 19, and a currentSlot of 20 then becomes 17.
        for (int max = Math.max(group, end - e); max < end; max++) {
            Object slot = writer.slots[writer.slotAddress(max)];
            if (slot instanceof RememberedItem) {
                mapper.forget((RememberedItem) slot);
            } else if (slot instanceof ScopeUpdateScope) {
                ((ScopeUpdateScope) slot).release();
            }
        }
        if (e <= 0) {
            RuntimeChecks.fail("Check failed");
        }
        int i = writer.parent;
        int[] leftGroups = writer.groups;
        int left = writer.dataStart(writer.groupAddress(i), leftGroups);
        int[] rightGroups = writer.groups;
        int right = writer.dataEnd(writer.groupAddress(i + 1), rightGroups) - e;
        if (right < left) {
            RuntimeChecks.fail("Check failed");
        }
        writer.removeSlots(right, e, i);
        int i2 = writer.currentSlot;
        if (i2 >= left) {
            writer.currentSlot = i2 - e;
        }
    }
}
