/*
 * Supplies composable content to a ComposerHost: setContent wraps a composable lambda in an
 * adapter and registers it at index 1, setContentAt registers at any index with a caller-given
 * function, and createContent first records the host's current slot id before wrapping the lambda
 * together with that slot. The composer field must be set before any of these run.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ComposeContent extends ComposeComponent {
    public ComposerHost composer;
    public IntHeap keyTracker;

    public static void setContentOf(final ComposeContent composeContent, final androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        composeContent.setContent(composableLambda);
    }

    public static void createContent(final ComposeContent composeContent, final androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        final ComposerHost host = composeContent.composer;
        IntHeap tracker;
        // keyTracker is created on first use, so each call appends the host's slot id to a single
        // growing IntHeap.
        if ((tracker = composeContent.keyTracker) == null) {
            tracker = new IntHeap();
            composeContent.keyTracker = tracker;
        }
        tracker.add(host.slotId);
        final int slotId = host.slotId;
        final ContentBuilder initialValue = new ContentBuilder();
        initialValue.content = composableLambda;
        initialValue.slot = slotId;
        // The fence orders the field writes into the new builder before it is handed to the lambda
        // instance, so a reader never sees it half filled.
        VarHandle.storeStoreFence();
        composeContent.setContent(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1588696110, initialValue, true));
    }

    /**
     * @return composer host associated with this instance.
     */
    @Override
    public final ComposerHost getComposerHost() {
        return this.composer;
    }

    public final void setContent(final androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        final ComposerHost composerHost = this.composer;
        final MultiFunction multiFunction = new MultiFunction(26);
        VarHandle.storeStoreFence();
        final ComposeLambdaAdapter initialValue = new ComposeLambdaAdapter(1);
        initialValue.content = composableLambda;
        VarHandle.storeStoreFence();
        final androidx.compose.runtime.internal.ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-857469575, initialValue, true);
        // Always uses index 1 and a new MultiFunction(26); setContentAt is the variant for other
        // indices and functions.
        composerHost.registerContent(1, new ContentWrapper(null, multiFunction, composableLambda2));
    }

    public final void setContentAt(final int n, final UnaryFunction unaryFunction, final androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.composer.registerContent(n, new ContentWrapper(null, unaryFunction, composableLambda));
    }
}
