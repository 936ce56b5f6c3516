/*
 * A modifier factory that adds a scrollbar to a modifier. It remembers a shared flow, a
 * nested-scroll listener holding that flow and the orientation, an Animatable starting at 0, a
 * block over the flow and the Animatable handed to Mp3Tables.q, and a ScrollbarDrawer. Each value
 * is read and stored in a fixed order and rebuilt only when its inputs differ or nothing is stored
 * yet. Orientation and layout direction decide the reversed and vertical flags. A null color falls
 * back to the theme's s colour at half alpha.
 */
package com.obrodex.android.ui.utils;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.platform.n;
import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.Colors;
import androidx.compose.runtime.Composer;
import unnamed.ComposeUtils;
import unnamed.DragDeltaListener;
import unnamed.LocalThemeColors;
import unnamed.Mp3Tables;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.SharedFlowKt;
import unnamed.QuintFunction;
import unnamed.ReleasableSource;
import unnamed.ThemeColors;
import kotlin.jvm.functions.Function3;
import unnamed.UnaryFunction;
import unnamed.mw0;
import unnamed.ta2;
import unnamed.vc2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.Color;

public final class ScrollbarModifier implements Function3 {
    public Color color;
    public QuintFunction drawFunction;
    public Orientation orientation;
    public boolean reverseDirection;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier2 = (Modifier) obj;
        mw0 composer = (mw0) obj2;
        ((Integer) obj3).intValue();
        vc2 composerImpl = (vc2) composer;
        // The key opened here pairs with the final p(false) call, so the two must stay together.
        composerImpl.b0(1002003492);
        Object P = composerImpl.P();
        Object empty = Composer.Companion.getEmpty();
        if (P == empty) {
            // No replay and a one-slot buffer that drops the oldest value, so emitting never has
            // to suspend.
            P = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
            composerImpl.m0(P);
        }
        ReleasableSource releasableSource = (ReleasableSource) P;
        // Uses | rather than || so both checks run on every pass and the stored sequence stays the
        // same length.
        boolean z = composerImpl.d(this.orientation.ordinal()) | composerImpl.f(releasableSource);
        Object objP = composerImpl.P();
        if (z || objP == empty) {
            DragDeltaListener dragDeltaListener = new DragDeltaListener();
            dragDeltaListener.orientation = this.orientation;
            dragDeltaListener.scrollEvents = releasableSource;
            // The fence keeps the field writes ordered before the listener is handed to m0.
            VarHandle.storeStoreFence();
            composerImpl.m0(dragDeltaListener);
            objP = dragDeltaListener;
        }
        DragDeltaListener dragDeltaListener2 = (DragDeltaListener) objP;
        Object objP2 = composerImpl.P();
        if (objP2 == empty) {
            // Created from 0.0f only when nothing is stored yet, so the animation value survives
            // recomposition.
            objP2 = Mp3Tables.a(0.0f);
            composerImpl.m0(objP2);
        }
        Animatable aVar = (Animatable) objP2;
        boolean zH = composerImpl.h(releasableSource) | composerImpl.h(aVar);
        Object objP3 = composerImpl.P();
        if (zH || objP3 == empty) {
            objP3 = new VerticalScrollbarsKt$drawScrollbar$4$1$1(releasableSource, aVar, null);
            composerImpl.m0(objP3);
        }
        // Called on every pass with the flow, the Animatable and the cached block.
        Mp3Tables.q(releasableSource, aVar, (ta2) objP3, composerImpl);
        // True for left-to-right layouts.
        boolean z2 = composerImpl.j(n.n) == LayoutDirection.Ltr;
        // horizontal scrollbars are mirrored in right-to-left layouts
        boolean zReverseDirection = (this.orientation != Orientation.Horizontal || z2) ? this.reverseDirection : !this.reverseDirection;
        // Vertical with Rtl gives false; any horizontal orientation, or any left-to-right layout,
        // gives true.
        boolean z3 = this.orientation != Orientation.Vertical || z2;
        Color byteArrayWrapper = this.color;
        long colorCl0;
        // Each branch pairs a b0 call with its own key and a p(false), so the two paths stay
        // distinct.
        if (byteArrayWrapper == null) {
            composerImpl.b0(852723436);
            colorCl0 = Colors.withAlpha(((ThemeColors) composerImpl.j(LocalThemeColors.a)).s, 0.5f);
            composerImpl.p(false);
        } else {
            composerImpl.b0(852723157);
            composerImpl.p(false);
            colorCl0 = byteArrayWrapper.a;
        }
        Modifier modifier2R = androidx.compose.ui.input.nestedscroll.c.a(modifier2, dragDeltaListener2, null);
        QuintFunction quintFunction = this.drawFunction;
        // The drawer is rebuilt when the draw function, either flag, the colour or the Animatable
        // differ. Again, | keeps every check running.
        boolean zF = composerImpl.f(quintFunction) | composerImpl.g(zReverseDirection) | composerImpl.g(z3) | composerImpl.e(colorCl0) | composerImpl.h(aVar);
        Object objP4 = composerImpl.P();
        if (zF || objP4 == empty) {
            ScrollbarDrawer scrollbarDrawer = new ScrollbarDrawer();
            scrollbarDrawer.drawScrollbar = quintFunction;
            scrollbarDrawer.reversed = zReverseDirection;
            scrollbarDrawer.vertical = z3;
            scrollbarDrawer.thumbColor = colorCl0;
            scrollbarDrawer.alpha = aVar;
            VarHandle.storeStoreFence();
            composerImpl.m0(scrollbarDrawer);
            objP4 = scrollbarDrawer;
        }
        Modifier modifier2P0 = ComposeUtils.y(modifier2R, (UnaryFunction) objP4);
        // Closes the key opened at the start.
        composerImpl.p(false);
        return modifier2P0;
    }
}
