/*
 * Step that counts how many nodes come before an anchored group inside its nearest enclosing node,
 * and stores that count in the IntHolder from bitReader slot 0. The anchor comes from slot 1. The
 * step seeks stepScope forward and totals the nodes already passed. It then walks on to the
 * anchor: it enters groups that contain the anchor, reports each node group it enters to
 * itemCallback2 and restarts the count there, and adds skipGroup's count for groups it passes. The
 * anchor must lie strictly after the current group and be reached exactly, or RuntimeChecks.fail
 * is called.
 */
package unnamed;

public final class LayoutRangeBuilder extends BaseEntry {

    public static final LayoutRangeBuilder INSTANCE = new LayoutRangeBuilder(0, 2, 1);

    public LayoutRangeBuilder(int kind, int field1, int field2) {
        super(kind, field1, field2);
    }

    @Override
    public final void execute(BitReader bitReader, ItemCallback2 itemCallback2, StepScope stepScope, StepTimer stepTimer, ListingSource listingSource) {
        IntHolder result = (IntHolder) bitReader.getObjectAt(0);
        int target = stepScope.indexOf((GroupAnchor) bitReader.getObjectAt(1));
        if (stepScope.currentGroup >= target) {
            RuntimeChecks.fail("Check failed");
        }
        ComposeFunctions.seekTo(stepScope, itemCallback2, target);
        int current = stepScope.currentGroup;
        int parent;
        // Climbs from the current parent to the nearest ancestor that is a node, or to -1 at the
        // root, so counting starts just after it.
        for (parent = stepScope.parent; parent >= 0 && !stepScope.isNode(parent); parent = stepScope.parentOf(parent, stepScope.groups)) {}
        int index = parent + 1;
        int count = 0;
        while (index < current) {
            if (stepScope.isInGroup(current, index)) {
                if (stepScope.isNode(index)) {
                    count = 0;
                }
                index++;
                continue;
            }
            // the low bits of a group's info word hold its node count
            count += stepScope.isNode(index) ? 1 : stepScope.groups[stepScope.address(index) * 5 + 1] & 0x3ffffff;
            index += stepScope.groupSize(index);
        }
        int group;
        while (true) {
            group = stepScope.currentGroup;
            if (group >= target) {
                break;
            }
            if (stepScope.isInGroup(target, group)) {
                int next = stepScope.currentGroup;
                // bit 30 of the info word marks a group that is a node
                if (next < stepScope.groupEnd && (stepScope.groups[stepScope.address(next) * 5 + 1] & 0x40000000) != 0) {
                    itemCallback2.addItem(stepScope.node(stepScope.currentGroup));
                    count = 0;
                }
                stepScope.startGroup();
                continue;
            }
            count += stepScope.skipGroup();
        }
        if (group != target) {
            RuntimeChecks.fail("Check failed");
        }
        result.value = count;
    }
}
