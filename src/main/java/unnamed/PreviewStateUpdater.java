/*
 * Function0 whose kind selects what it does for its InteractiveNode owner. Kind 0 looks up the
 * node's current InteractiveHandler through the local key and returns a shared thread state holder
 * whatever that lookup gives. Any other kind keeps the node's attached PooledRippleNode in step
 * with whether a handler is present. With no handler it detaches the node and clears the listener,
 * and when a handler appears it builds and attaches a new ripple node once.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewStateUpdater implements Function0 {
    public InteractiveNode owner;
    public final int kind;

    public PreviewStateUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        InteractiveNode interactiveNode = this.owner;
        switch (kind) {
            case 0: {
                InteractiveHandler handler = (InteractiveHandler) CoroutineExceptions.currentValueOf(interactiveNode, ComposeUiHelpers2.localKey);
                return ComposeUtils.threadStateHolder;
            }
            default: {
                InteractiveHandler handler2 = (InteractiveHandler) CoroutineExceptions.currentValueOf(interactiveNode, ComposeUiHelpers2.localKey);
                PooledRippleNode current = interactiveNode.listener;
                // No handler: remove any attached node and clear the reference, so a later handler
                // builds a fresh one.
                if (handler2 == null) {
                    if (current != null) {
                        interactiveNode.removeNode(current);
                    }
                    interactiveNode.listener = null;
                } else if (current == null) {
                    // The new node gets two kind-0 updaters bound to this owner, and each fence
                    // publishes the updater's owner field before the updater is shared.
                    NodeStateUpdater stateUpdater = new NodeStateUpdater(0);
                    stateUpdater.owner = interactiveNode;
                    VarHandle.storeStoreFence();
                    PreviewStateUpdater updater = new PreviewStateUpdater(0);
                    updater.owner = interactiveNode;
                    VarHandle.storeStoreFence();
                    Key key = interactiveNode.owner;
                    boolean isActive = interactiveNode.isActive;
                    // The node copies the owner's key, active flag and progress at creation time,
                    // and starts with timestamp 0 and a new TransitionSpec.
                    float progress = interactiveNode.progress;
                    DelayedSpecProvider defaults = ConstraintsDefaults.DEFAULT_CONSTRAINTS;
                    PooledRippleNode node = new PooledRippleNode();
                    node.key = key;
                    node.isActive = isActive;
                    node.progress = progress;
                    node.stateUpdater = stateUpdater;
                    node.updater = updater;
                    node.timestamp = 0L;
                    node.transition = new TransitionSpec();
                    // The node is stored as listener so that a later call without a handler can
                    // find it and remove it.
                    interactiveNode.addNode(node);
                    interactiveNode.listener = node;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
