/*
 * Modifier node that walks nodes under NodeKeys.DEFAULT, either with a visitor that wraps a
 * semantics applier or with a fixed dispatcher.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class RenderVisitorElement extends ModifierNode implements VisitableNode {
    public DispatchFunction1 dispatcher;

    @Override
    public final void accept(final SemanticsApplier semanticsApplier) {
        final NodeKeys key = NodeKeys.DEFAULT;
        final LambdaDispatcher visitor = new LambdaDispatcher(5);
        visitor.state = semanticsApplier;
        // The fence publishes the applier stored in the visitor before the traversal can read it.
        VarHandle.storeStoreFence();
        Preconditions.traverse(this, key, visitor);
        this.dispatcher.getClass();
    }

    @Override
    public final void acceptDefaults() {
        Preconditions.traverse(this, NodeKeys.DEFAULT, new DispatchFunction1(15));
    }
}
