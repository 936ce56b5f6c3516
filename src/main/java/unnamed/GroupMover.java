/*
 * Moves one group inside a group/slot table: the sibling found by skipping a given number of
 * groups after the current one is placed at the current position. Its five-int group records and
 * its slot data are copied into room opened in front of the current group. Data anchors and
 * StepToken anchors are then rewritten for the new place, and the old copy's slots are removed.
 * The move is rejected while inserting, and when the offset runs past the current group's end.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class GroupMover extends BaseEntry {

    public static final GroupMover instance = new GroupMover(1, 0, 2);

    public GroupMover(int kind, int receiver, int size) {
        super(kind, receiver, size);
    }

    // Moves the group that lies the given number of sibling groups after the current group in front of it.
    @Override
    public final void execute(final BitReader bitReader, final ItemCallback2 itemCallback2, final StepScope stepScope, final StepTimer stepTimer, final ListingSource listingSource) {
        // An offset of 0 leaves the table untouched, and a negative offset is rejected through
        // RuntimeChecks.fail before anything changes.
        int offset = bitReader.getIntAt(0);
        if (stepScope.insertCount != 0) {
            RuntimeChecks.fail("Cannot move a group while inserting");
        }
        if (offset < 0) {
            RuntimeChecks.fail("Parameter offset is out of bounds");
        }
        if (offset != 0) {
            final int current = stepScope.currentGroup;
            final int parent = stepScope.parent;
            final int currentEnd = stepScope.currentGroupEnd;
            int groupIndex = current;
            int[] groups;
            while (true) {
                groups = stepScope.groups;
                if (offset <= 0) {
                    break;
                }
                // Each step adds the size of the group at groupIndex, which jumps over its nested
                // groups to the next sibling. With current 5, a first group of size 3 and offset
                // 1, groupIndex becomes 8.
                groupIndex += GroupArrays.groupSize(stepScope.groupAddress(groupIndex), groups);
                if (groupIndex > currentEnd) {
                    RuntimeChecks.fail("Parameter offset is out of bounds");
                }
                --offset;
            }
            final int groupSize = GroupArrays.groupSize(stepScope.groupAddress(groupIndex), groups);
            final int currentDataStart = stepScope.dataIndex(stepScope.groupAddress(stepScope.currentGroup), stepScope.groups);
            final int dataStart = stepScope.dataIndex(stepScope.groupAddress(groupIndex), stepScope.groups);
            final int groupEnd = groupIndex + groupSize;
            final int dataEnd = stepScope.dataIndex(stepScope.groupAddress(groupEnd), stepScope.groups);
            final int dataSize = dataEnd - dataStart;
            stepScope.moveSlotGapTo(dataSize, Math.max(stepScope.currentGroup - 1, 0));
            // The copies below read the target's records from groupEnd and its slots from
            // dataStart + dataSize, each shifted by the room just opened.
            stepScope.insertGroups(groupSize);
            final int[] groupData = stepScope.groups;
            final int sourceStart = stepScope.groupAddress(groupEnd) * 5;
            ArraysKt.copyInto(groupData, groupData, stepScope.groupAddress(current) * 5, sourceStart, groupSize * 5 + sourceStart);
            if (dataSize > 0) {
                final Object[] slots = stepScope.slots;
                final int from = stepScope.slotAddress(dataStart + dataSize);
                System.arraycopy(slots, from, slots, currentDataStart, stepScope.slotAddress(dataEnd + dataSize) - from);
            }
            final int movedDataStart = dataStart + dataSize;
            final int dataOffset = movedDataStart - currentDataStart;
            final int gapStart = stepScope.slotsGapStart;
            final int gapLength = stepScope.slotsGapLength;
            final int capacity = stepScope.slots.length;
            final int gapOwner = stepScope.slotsGapOwner;
            final int movedEnd = current + groupSize;
            // Copied records still hold data anchors for the old slot place, so each one is moved
            // back by dataOffset and re-encoded for the current gap. If the current data starts at
            // 10 and the moved data now starts at 34, a record pointing at 35 ends at 11.
            for (int i = current; i < movedEnd; ++i) {
                final int address = stepScope.groupAddress(i);
                groupData[address * 5 + 4] = StepScope.dataAnchor(StepScope.dataAnchor(stepScope.dataIndex(address, groupData) - dataOffset, (gapOwner < address) ? 0 : gapStart, gapLength, capacity), stepScope.slotsGapStart, stepScope.slotsGapLength, stepScope.slots.length);
            }
            final int anchorsEnd = groupEnd + groupSize;
            final int groupCount = stepScope.groupCount();
            int location = GroupArrays.anchorLocation(stepScope.anchors, groupEnd, groupCount);
            final ArrayList<StepToken> list = new ArrayList<StepToken>();
            if (location >= 0) {
                // The scan starts at the anchorLocation for groupEnd and stops at the first anchor
                // outside groupEnd to groupEnd + groupSize, which gathers the anchors of the old
                // copy.
                while (location < stepScope.anchors.size()) {
                    final StepToken stepToken = (StepToken) stepScope.anchors.get(location);
                    final int anchorIndex = stepScope.anchorIndex(stepToken);
                    if (anchorIndex < groupEnd || anchorIndex >= anchorsEnd) {
                        break;
                    }
                    list.add(stepToken);
                    stepScope.anchors.remove(location);
                }
            }
            final int moveDelta = current - groupEnd;
            for (int size = list.size(), i = 0; i < size; ++i) {
                final StepToken stepToken = list.get(i);
                final int newIndex = stepScope.anchorIndex(stepToken) + moveDelta;
                // Indices at or past groupGapStart are stored as negative distances from
                // groupCount, and others as plain indices. With groupCount 100, index 90 past the
                // gap becomes -10.
                if (newIndex >= stepScope.groupGapStart) {
                    stepToken.location = -(groupCount - newIndex);
                }
                else {
                    stepToken.location = newIndex;
                }
                final int insertAt = GroupArrays.anchorLocation(stepScope.anchors, newIndex, groupCount);
                stepScope.anchors.add(insertAt, stepToken);
            }
            // Every anchor in the old range was moved above, so a true result here means the table
            // is inconsistent.
            if (stepScope.removeAnchors(groupEnd, groupSize)) {
                RuntimeChecks.fail("Unexpectedly removed anchors");
            }
            stepScope.fixParentAnchors(parent, stepScope.currentGroupEnd, current);
            // The old copy's slots, which now start at movedDataStart, are dropped so that only
            // the copy at the current position remains.
            if (dataSize > 0) {
                stepScope.removeSlots(movedDataStart, dataSize, groupEnd - 1);
            }
        }
    }
}
