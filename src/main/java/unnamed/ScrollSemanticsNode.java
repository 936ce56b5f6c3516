/*
 * Supplies semantics for a scrollable layout: it publishes a scroll-axis range for the node's
 * orientation, an optional action and the scroll state's collection semantics.
 * rebuildSemanticsState derives the axis range and the optional bounds object from the current
 * flags and must run before applySemantics, which reads them.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollSemanticsNode extends ModifierNode implements SemanticsModifier {
    /**
     * Source of the collection semantics published at the end of applySemantics.
     */
    public LayoutSemanticsState scrollState;
    /**
     * Built only by rebuildSemanticsState; applySemantics throws an uninitialized property
     * exception while it is still null.
     */
    public AxisRange scrollAxisRange;
    public Orientation orientation;
    public ListInfo onClickAction;
    public Function0 onScroll;
    /**
     * Non-null only when reverseLayout was true at the last rebuild.
     */
    public androidx.compose.foundation.lazy.layout.b itemBounds;
    public boolean scrollEnabled;
    public boolean reverseLayout;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * Rebuilds the derived values from scrollEnabled and reverseLayout; later changes to those
     * flags take effect only after another call.
     */
    public final void rebuildSemanticsState() {
        // Both lambdas keep a reference to this node, so they read the node's current state when
        // called rather than values captured here.
        ScrollLambda ik = new ScrollLambda(0);
        ik.node = this;
        VarHandle.storeStoreFence();
        ScrollLambda ik1 = new ScrollLambda(1);
        ik1.node = this;
        VarHandle.storeStoreFence();
        boolean z = this.scrollEnabled;
        this.scrollAxisRange = new AxisRange(ik, ik1, z);
        androidx.compose.foundation.lazy.layout.b bounds;
        // For example, with reverseLayout false the action below is left out of the semantics
        // entirely.
        if (this.reverseLayout) {
            bounds = new androidx.compose.foundation.lazy.layout.b();
            bounds.c = this;
            VarHandle.storeStoreFence();
        } else {
            bounds = null;
        }
        this.itemBounds = bounds;
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        androidx.compose.ui.semantics.f.h(receiver);
        ListInfo listInfo = this.onClickAction;
        receiver.set(androidx.compose.ui.semantics.d.N, listInfo);
        Orientation orientation = this.orientation;
        Orientation vertical = Orientation.Vertical;
        AxisRange axisRange = this.scrollAxisRange;
        // Vertical orientation publishes the range under the vertical key; any other orientation
        // uses the horizontal key.
        if (orientation == vertical) {
            if (axisRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            androidx.compose.ui.semantics.g verticalKey = androidx.compose.ui.semantics.d.w;
            PropertyRef property = androidx.compose.ui.semantics.f.a_2[13];
            verticalKey.getClass();
            receiver.set(verticalKey, axisRange);
        } else {
            if (axisRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            androidx.compose.ui.semantics.g horizontalKey = androidx.compose.ui.semantics.d.v;
            PropertyRef property = androidx.compose.ui.semantics.f.a_2[12];
            horizontalKey.getClass();
            receiver.set(horizontalKey, axisRange);
        }
        androidx.compose.foundation.lazy.layout.b bVar = this.itemBounds;
        if (bVar != null) {
            receiver.set(androidx.compose.ui.semantics.a.f, new SemanticsAction(null, bVar));
        }
        // A fresh lambda bound to this node is registered on each semantics pass.
        ScrollLambda ik = new ScrollLambda(2);
        ik.node = this;
        VarHandle.storeStoreFence();
        androidx.compose.ui.semantics.f.a(receiver, ik);
        CollectionSemantics collectionSemantics = this.scrollState.collectionSemantics();
        androidx.compose.ui.semantics.g collectionKey = androidx.compose.ui.semantics.d.f;
        PropertyRef property = androidx.compose.ui.semantics.f.a_2[24];
        collectionKey.getClass();
        receiver.set(collectionKey, collectionSemantics);
    }
}
