/*
 * Modifier node that delegates to a scrolling child node and an optional overscroll child node and
 * keeps both in step with its own fields. onAttach computes the effective direction, attaches
 * overscroll and creates the scrolling node once. update stores new parameters, rebuilds the
 * overscroll delegate when the overscroll source changes, and pushes every value into the
 * scrolling node. The overscroll source is overscrollEffect, or localOverscrollEffect when
 * useLocalOverscroll is set, and a changed provider resets the latter. A layout direction change
 * recomputes effectiveReverse and runs update again.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollableModifierNode extends ParentNode implements CompositionLocalReader, LayoutAwareNode {
    public Scrollable scrollable;
    public Orientation orientation;
    public boolean enabled;
    public boolean reverseDirection;
    public FlingHandler flingHandler;
    public TextStyle2 textStyle;
    public ScrollIntoViewSpec intoViewSpec;
    public boolean useLocalOverscroll;
    public androidx.compose.foundation.c overscrollEffect;
    /**
     * Created once in onAttach and kept across detach. The other methods only push values into it
     * when it exists.
     */
    public androidx.compose.foundation.gestures.r scrollingNode;
    /**
     * The overscroll child currently delegated to, or null. It is taken from the chosen effect in
     * attachOverscrollNode.
     */
    public FrameBase overscrollNode;
    /**
     * Last provider read from the composition local. It is compared by equality, so an equal
     * provider causes no work.
     */
    public OverscrollProvider overscrollProvider;
    public androidx.compose.foundation.c localOverscrollEffect;
    /**
     * The reverse flag actually given to the scrolling node, derived by computeReverseDirection.
     */
    public boolean effectiveReverse;

    @Override
    public final void onObservedReadsChanged() {
        OverscrollProvider provider = (OverscrollProvider) CompositionLocals.currentValueOf(this, OverscrollLocals.localProvider);
        // An equal provider returns early, so repeated notifications without a real change leave
        // the delegates alone.
        if (Intrinsics.areEqual(provider, this.overscrollProvider)) {
            return;
        }
        this.overscrollProvider = provider;
        // Order matters: the old effect and delegate are dropped first because
        // attachOverscrollNode only picks a new effect while overscrollNode is null.
        this.localOverscrollEffect = null;
        FrameBase frameBase = this.overscrollNode;
        if (frameBase != null) {
            undelegate(frameBase);
        }
        this.overscrollNode = null;
        attachOverscrollNode();
        androidx.compose.foundation.gestures.r scrolling = this.scrollingNode;
        if (scrolling != null) {
            Scrollable state = this.scrollable;
            Orientation currentOrientation = this.orientation;
            // Effect choice follows useLocalOverscroll here, the same way as in onAttach and
            // update.
            androidx.compose.foundation.c effect = this.useLocalOverscroll ? this.localOverscrollEffect : this.overscrollEffect;
            boolean isEnabled = this.enabled;
            boolean reverse = this.effectiveReverse;
            FlingHandler handler = this.flingHandler;
            TextStyle2 style = this.textStyle;
            scrolling.m1(this.intoViewSpec, handler, style, state, effect, currentOrientation, isEnabled, reverse);
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Returns false, so refreshes arrive through update and the change callbacks instead of
        // automatic invalidation.
        return false;
    }

    @Override
    public final void onAttach() {
        // Computed first because the scrolling node's constructor takes effectiveReverse.
        this.effectiveReverse = computeReverseDirection();
        attachOverscrollNode();
        // A scrolling node kept from an earlier attachment is reused, so reattaching never
        // delegates a second one.
        if (this.scrollingNode == null) {
            Scrollable state = this.scrollable;
            androidx.compose.foundation.c effect = this.useLocalOverscroll ? this.localOverscrollEffect : this.overscrollEffect;
            FlingHandler handler = this.flingHandler;
            Orientation currentOrientation = this.orientation;
            boolean isEnabled = this.enabled;
            boolean reverse = this.effectiveReverse;
            TextStyle2 style = this.textStyle;
            ScrollIntoViewSpec spec = this.intoViewSpec;
            androidx.compose.foundation.gestures.r scrolling = new androidx.compose.foundation.gestures.r(spec, handler, style, state, effect,
                    currentOrientation, isEnabled, reverse);
            delegate(scrolling);
            this.scrollingNode = scrolling;
        }
    }

    @Override
    public final void onDetach() {
        // Only the overscroll child is undelegated. The scrolling node stays delegated for the
        // next onAttach.
        FrameBase frameBase = this.overscrollNode;
        if (frameBase != null) {
            undelegate(frameBase);
        }
    }

    /**
     * With no current overscroll node, it picks the effect for the active mode and delegates its
     * EffectNode only if that node is not attached. An existing but detached overscroll node is
     * delegated again.
     */
    public final void attachOverscrollNode() {
        FrameBase frameBase = this.overscrollNode;
        if (frameBase == null) {
            if (this.useLocalOverscroll) {
                // re-reads the local overscroll provider whenever it changes
                SwitchFunction switchFunction = new SwitchFunction(24);
                switchFunction.owner = this;
                VarHandle.storeStoreFence();
                CameraUiUtils.registerSnapshotObserver(this, switchFunction);
            }
            androidx.compose.foundation.c effect;
            if (this.useLocalOverscroll) {
                effect = this.localOverscrollEffect;
            } else {
                effect = this.overscrollEffect;
            }
            // A null effect, or one whose node is already attached, leaves overscrollNode null, so
            // a later call tries again.
            if (effect != null) {
                EffectNode effectNode = effect.i;
                if (!effectNode.node.isAttached) {
                    delegate(effectNode);
                    this.overscrollNode = effectNode;
                    return;
                }
            }
        } else if (!((EffectNode) frameBase).node.isAttached) {
            delegate(frameBase);
        }
    }

    /**
     * Returns the opposite of reverseDirection, except for non-vertical scrolling in Rtl, where
     * reverseDirection is returned as is. Ltr with false gives true. Rtl horizontal with false
     * gives false. Rtl vertical with false gives true. Before attachment Ltr is assumed.
     */
    public final boolean computeReverseDirection() {
        LayoutDirection defaultDirection = LayoutDirection.Ltr;
        LayoutDirection layoutDirection = isAttached ? NodeLookup.requireLayoutNode(this).layoutDirection : defaultDirection;
        Orientation currentOrientation = this.orientation;
        boolean reverse = this.reverseDirection;
        boolean notReverse = !reverse;
        if (layoutDirection == LayoutDirection.Rtl && currentOrientation != Orientation.Vertical) {
            return reverse;
        }
        return notReverse;
    }

    /**
     * Stores the new parameters, rebuilds the overscroll delegate only when the overscroll source
     * changes, then pushes the full state into the scrolling node.
     */
    public final void update(ScrollIntoViewSpec spec, FlingHandler handler, TextStyle2 style, Scrollable state,
            androidx.compose.foundation.c effect, Orientation newOrientation, boolean useLocal, boolean isEnabled,
            boolean reverse) {
        this.scrollable = state;
        this.orientation = newOrientation;
        boolean wasUsingLocal = this.useLocalOverscroll;
        int effectChanged = 1;
        int localChanged;
        if (wasUsingLocal != useLocal) {
            this.useLocalOverscroll = useLocal;
            localChanged = 1;
        } else {
            localChanged = 0;
        }
        if (!Intrinsics.areEqual(this.overscrollEffect, effect)) {
            this.overscrollEffect = effect;
        } else {
            effectChanged = 0;
        }
        // Rebuilds when useLocal flips, or when the effect changes outside local mode. With
        // useLocal staying true, a new effect is stored but causes no rebuild.
        if (localChanged != 0 || effectChanged != 0 && !useLocal) {
            FrameBase frameBase = this.overscrollNode;
            if (frameBase != null) {
                undelegate(frameBase);
            }
            this.overscrollNode = null;
            attachOverscrollNode();
        }
        this.enabled = isEnabled;
        this.reverseDirection = reverse;
        this.flingHandler = handler;
        this.textStyle = style;
        this.intoViewSpec = spec;
        // Recomputed after reverseDirection is stored, because computeReverseDirection reads that
        // field.
        boolean newReverse = this.effectiveReverse = computeReverseDirection();
        androidx.compose.foundation.gestures.r scrolling = this.scrollingNode;
        if (scrolling != null) {
            // Orientation, state and the other values are pushed on every call, not only when
            // overscroll changed.
            scrolling.m1(spec, handler, style, state, this.useLocalOverscroll ? this.localOverscrollEffect : this.overscrollEffect,
                    newOrientation, isEnabled, newReverse);
        }
    }

    @Override
    public final void onLayoutDirectionChange() {
        boolean reverse = computeReverseDirection();
        // Only a real flip runs update. It passes the raw reverseDirection rather than
        // effectiveReverse because update derives the effective value again.
        if (this.effectiveReverse != reverse) {
            this.effectiveReverse = reverse;
            Scrollable state = this.scrollable;
            Orientation currentOrientation = this.orientation;
            boolean useLocal = this.useLocalOverscroll;
            androidx.compose.foundation.c effect = useLocal ? this.localOverscrollEffect : this.overscrollEffect;
            boolean isEnabled = this.enabled;
            boolean reverseDir = this.reverseDirection;
            FlingHandler handler = this.flingHandler;
            TextStyle2 style = this.textStyle;
            update(this.intoViewSpec, handler, style, state, effect, currentOrientation, useLocal, isEnabled, reverseDir);
        }
    }
}
