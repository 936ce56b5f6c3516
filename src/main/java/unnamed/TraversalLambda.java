/*
 * Callback for node traversals that spread a value through a tree, with the direction chosen by
 * variant. Variant 0 pushes the owning node's ownValue into each descendant it is handed. Any
 * other variant copies the visited node's ownValue into the owning node. The node field must be
 * set before use, and each element must be an InheritingNode.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;

public final class TraversalLambda implements UnaryFunction {
    public InheritingNode node;
    public final int variant;

    public TraversalLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        InheritingNode node = this.node;
        TraversableElement element = (TraversableElement) obj;
        switch (i) {
            case 0:
                // Push this node's value down to each descendant
                InheritingNode descendant = (InheritingNode) element;
                NodeValue value = node.ownValue;
                // Only descendants whose value actually differs are updated and notified, so
                // pushing the same value again triggers no callbacks.
                if (!ObjectChecks.areEqual(descendant.inheritedValue, value)) {
                    descendant.inheritedValue = value;
                    descendant.onInheritedValueChanged();
                }
                // This descendant's own subtree is not visited by this traversal, and the walk
                // moves on past it.
                return TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            default:
                // Take the value of the first matching ancestor and stop
                node.inheritedValue = ((InheritingNode) element).ownValue;
                return Boolean.FALSE;
        }
    }
}
