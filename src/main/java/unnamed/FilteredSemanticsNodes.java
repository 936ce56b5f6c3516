/*
 * Keeps the d_2 value of the given node as ownerNode. It then walks the list from c.j(4,
 * ownerNode) and adds to matchingNodes each element's f value that is a key of relevantIds. The
 * set is sized to the list length.
 */
package unnamed;

import androidx.compose.ui.semantics.c;

import java.util.List;

/**
 * 基于 IntKeyHashMap 过滤 ownerNode 的所有子 SemanticsNode
 */
public final class FilteredSemanticsNodes {
    public final SemanticsNode  ownerNode;
    public final IntHashSet matchingNodes;

    public FilteredSemanticsNodes(c ownerNode, IntKeyHashMap relevantIds) {
        this.ownerNode = ownerNode.d_2;
        List<c> postOrderChildren = c.j(4, ownerNode);
        this.matchingNodes = new IntHashSet(postOrderChildren.size());
        int size = postOrderChildren.size();
        for (int i = 0; i < size; i++) {
            c child = postOrderChildren.get(i);
            if (relevantIds.containsKey(child.f)) {
                this.matchingNodes.add(child.f);
            }
        }
    }

}
