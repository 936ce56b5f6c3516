/*
 * A no-argument action whose behaviour depends on kind; it reads the NavigationController held in
 * owner. Kind 0 turns the back-press callback on only when back handling is enabled and the back
 * queue holds more than one entry that is not a GraphDestination. Any other kind builds a
 * ThreadLocalContextHolder from the controller's context and navigator provider.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SelectionUpdateAction implements Function0 {

    public NavigationController owner;
    public final int kind;

    public SelectionUpdateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;
        NavigationController owner = this.owner;

        switch (kind) {
            case 0:
                        NavigationController util = owner;

                        BackPressedCallback flagState = util.backPressedCallback;
                        boolean enabled = util.backCallbackEnabled;
                        boolean shouldEnable = false;
                        if (enabled) {
                            DequeList backQueue = util.impl.backQueue;
                            int iterationCount = 0;
                            if (backQueue == null || !backQueue.isEmpty()) {
                                
                                        Iterator iterator = backQueue.iterator();
                                        while (iterator.hasNext()) {
                                            BackStackEntry entry = (BackStackEntry) iterator.next();
                                            // Graph destinations are not counted
                                            if (!(entry.destination instanceof GraphDestination)) {
                                                iterationCount++;
                                                // A negative count can come only from int overflow,
                                                // which is reported instead of wrapping.
                                                if (iterationCount < 0) {
                                                    CollectionsKt.throwCountOverflow();
                                                    throw null;
                                                }
                                            }
                                        }
                                    
                            }
                            // For a queue [graph, A, B] the count is 2, so the callback is
                            // enabled; [graph, A] gives 1 and disables it, as does an empty queue.
                            shouldEnable = iterationCount > 1;
                        }
                        flagState.setEnabled(shouldEnable);
                        return Unit.INSTANCE;
                
            default:
                return new ThreadLocalContextHolder(owner.context, owner.impl.navigatorProvider);
        }
    }

}
