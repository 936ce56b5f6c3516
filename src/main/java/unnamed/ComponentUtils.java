/*
 * Lays out three nested UI nodes and runs the caller's `content` in the innermost one. The outer
 * node wraps `modifier`. The middle node's size animates toward a target taken from `w` or from
 * `dismissible`. Unless `placement` is `Attached`, the middle node also carries two remembered
 * `j47` handlers. The function first folds each argument's change state into the bitmask `dirty`,
 * then either emits the nodes or skips them. In both cases it ends by storing every argument in an
 * `xj2` object on `impl.t()`'s scope.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;

import java.lang.invoke.VarHandle;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ComponentUtils {
    /**
     * Bits of `default$handler` choose defaults. 2 sets `width` to null, 16 sets `alpha` to 0, 32
     * sets `visible` to false, 64 sets `enabled` to true, 128 sets `dismissible` to false, 256
     * sets `cornerSize` to 160 and 512 sets `delayMillis` to 0. For example, `default$handler` 256
     * with `cornerSize` 40 still ends with 160.
     */
    public static final void ContainerPlacementPanel(ra4 modifier, gk1 w, ContainerPlacement placement, boolean expanded, float alpha, boolean visible, boolean enabled, boolean dismissible, int cornerSize, int delayMillis, androidx.compose.runtime.internal.ComposableLambda content, mw0 composer, int $changed, int default$handler) {
        modifier.getClass();
        vc2 impl = (vc2) composer;
        impl.d0(749452581);
        int dirty = $changed;
        // Each argument owns a bit pair in `dirty`. A defaulted argument sets both bits (48 = 32 |
        // 16); otherwise one bit is set, chosen by `impl.f(w)`.
        if ((default$handler & 2) != 0) {
            dirty |= 48;
        } else {
            int sizeChanged = impl.f(w) ? 32 : 16;
            dirty |= sizeChanged;
        }
        int placementOrdinal = placement == null ? -1 : placement.ordinal();
        // `placement` has no default bit and no `$changed` check, so it is always folded in by
        // ordinal, with null mapped to -1.
        dirty |= impl.d(placementOrdinal) ? 256 : 128;
        // `expanded` is tested only when the caller left its `$changed` bits (3072) empty;
        // otherwise the caller's bits stand.
        if (($changed & 3072) == 0) {
            int expandedChanged = impl.g(expanded) ? 2048 : 1024;
            dirty |= expandedChanged;
        }
        if ((default$handler & 16) != 0) {
            dirty |= 24576;
        } else {
            int alphaChanged = impl.c(alpha) ? 16384 : 8192;
            dirty |= alphaChanged;
        }
        if ((default$handler & 32) != 0) {
            dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            int visibleChanged = impl.g(visible) ? 131072 : 65536;
            dirty |= visibleChanged;
        }
        if ((default$handler & 64) != 0) {
            dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            int enabledChanged = impl.g(enabled) ? 1048576 : 524288;
            dirty |= enabledChanged;
        }
        if ((default$handler & 128) != 0) {
            dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            int dismissibleChanged = impl.g(dismissible) ? 8388608 : 4194304;
            dirty |= dismissibleChanged;
        }
        if ((default$handler & 256) != 0) {
            dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            int cornerSizeChanged = impl.d(cornerSize) ? 67108864 : 33554432;
            dirty |= cornerSizeChanged;
        }
        if ((default$handler & 512) != 0) {
            dirty |= 805306368;
        } else {
            int delayChanged = impl.d(delayMillis) ? 536870912 : 268435456;
            dirty |= delayChanged;
        }
        gk1 width;
        // The second argument is false only when the masked `dirty` equals 306783378. When
        // `impl.S` returns false, the else branch runs instead: no node is emitted and no defaults
        // are applied.
        if (impl.S(dirty & 1, (dirty & 306783379) != 306783378)) {
            // Defaults are resolved only here, so `alpha`, `visible` and the others keep their
            // passed values on the skip path.
            width = (default$handler & 2) != 0 ? null : w;
            alpha = (default$handler & 16) != 0 ? 0.0f : alpha;
            visible = (default$handler & 32) != 0 ? false : visible;
            enabled = (default$handler & 64) != 0 ? true : enabled;
            dismissible = (default$handler & 128) != 0 ? false : dismissible;
            cornerSize = (default$handler & 256) != 0 ? 160 : cornerSize;
            delayMillis = (default$handler & 512) != 0 ? 0 : delayMillis;
            Object remembered = impl.P();
            eb marker = kw0.a;
            // A fresh `gc.a()` result is stored only when the slot read equals `kw0.a`; later
            // calls reuse the stored `cc`, which both `j47` handlers share.
            if (remembered == marker) {
                remembered = gc.a();
                impl.m0(remembered);
            }
            cc gestureState = (cc) remembered;
            h04 outerPolicy = t60.d(p8.x, false);
            int outerKeyHash = Long.hashCode(impl.T);
            sw4 outerLocals = impl.l();
            ra4 outerModifier = androidx.compose.ui.b.c(impl, modifier);
            hw0.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Only the `impl.S` path passes `nodeFactory` to `impl.k`; the setters below run on
            // both paths.
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            g05.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), outerPolicy);
            g05.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), outerLocals);
            ta2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(impl, setKeyHash, Integer.valueOf(outerKeyHash));
            fa2 applyKeyHash = androidx.compose.ui.node.d.g;
            g05.A(impl, applyKeyHash);
            g05.E(impl, ComposeUiNode.Companion.getSetModifier(), outerModifier);
            float inset = k46.b;
            // `targetSize` is `width.c` when `width` is given, otherwise 100 for `dismissible` and
            // 50 when not dismissible. For example, null `width` with `dismissible` false gives
            // 50.
            float targetSize = width != null ? width.c : dismissible ? 100.0f : 50.0f;
            // `cornerSize` is passed as the first argument to `rz2.a0`. `delayMillis` counts only
            // when `dismissible` is true; with `dismissible` false, a `delayMillis` of 300 becomes
            // 0.
            eb6 animatedSize = androidx.compose.animation.core.b.a(targetSize, rz2.a0(cornerSize, dismissible ? delayMillis : 0, null, 4), null, null, impl, 0, 12);
            ra4 panelModifier;
            // Each branch opens with `impl.b0` under its own key and closes with `impl.p(false)`,
            // so the two calls must stay paired within a branch.
            if (placement == ContainerPlacement.Attached) {
                vc2.class.getClass();
                impl.b0(1651708839);
                impl.p(false);
                panelModifier = f46.c(f46.w(oa4.a, ((gk1) animatedSize.getValue()).c), 1.0f);
            } else {
                impl.b0(1651960621);
                ra4 sizedModifier = f46.c(f46.w(oa4.a, ((gk1) animatedSize.getValue()).c), 1.0f);
                // `0x1c00` covers the `expanded` bits (1024 and 2048), `0xe000` covers the `alpha`
                // bits and `0x380000` covers the `enabled` bits. Comparing a slot with its upper
                // bit (2048, 16384, 1048576) checks for that flag alone.
                int expandedBits = dirty & 0x1c00;
                boolean firstChanged = expandedBits == 2048 | impl.c(50.0F);
                int alphaBits = dirty & 0xe000;
                boolean dragChanged = alphaBits == 16384 | firstChanged | impl.h(gestureState) | impl.f(animatedSize) | impl.c(targetSize) | (dirty & 0x380000) == 1048576;
                Object dragHandler = impl.P();
                // Gesture handlers are remembered and rebuilt only when their inputs change.
                if (dragChanged || dragHandler == marker) {
                    // `j47(0)` captures `expanded`, `alpha`, `gestureState`, `targetSize`,
                    // `enabled` and `animatedSize`. The fence orders these field writes before the
                    // object is stored.
                    j47 handler = new j47(0);
                    dragHandler = handler;
                    handler.f = expanded;
                    handler.i = alpha;
                    handler.v = gestureState;
                    handler.w = targetSize;
                    handler.n = enabled;
                    handler.x = animatedSize;
                    VarHandle.storeStoreFence();
                    impl.m0(dragHandler);
                }
                ra4 dragModifier = es0.w(sizedModifier, (fa2) dragHandler);
                // The second handler tracks the `visible` bits (`0x70000` equal to 131072) instead
                // of the `enabled` bits, and it captures `visible` in place of `enabled`.
                boolean secondChanged = (dirty & 0x70000) == 131072 | impl.f(animatedSize) | impl.c(targetSize) | expandedBits == 2048 | impl.h(gestureState) | impl.c(50.0F)
                        | alphaBits == 16384;
                Object secondHandler = impl.P();
                if (secondChanged || secondHandler == marker) {
                    j47 handler = new j47(1);
                    secondHandler = handler;
                    handler.f = visible;
                    handler.i = targetSize;
                    handler.n = expanded;
                    handler.v = gestureState;
                    handler.w = alpha;
                    handler.x = animatedSize;
                    VarHandle.storeStoreFence();
                    impl.m0(secondHandler);
                }
                // `es0.w` wraps the sized modifier first and `es0.y` wraps that result, so the
                // first handler's modifier sits inside the second's.
                panelModifier = es0.y(dragModifier, (fa2) secondHandler);
                impl.p(false);
            }
            kx centerAlignment = p8.f;
            h04 panelPolicy = t60.d(centerAlignment, false);
            int panelKeyHash = Long.hashCode(impl.T);
            sw4 panelLocals = impl.l();
            ra4 panelMaterialized = androidx.compose.ui.b.c(impl, panelModifier);
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            g05.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), panelPolicy);
            g05.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), panelLocals);
            // This uses the same `setKeyHash` and `applyKeyHash` as the outer node, with this
            // node's own hash.
            gf2.w(panelKeyHash, impl, setKeyHash, impl, applyKeyHash);
            g05.E(impl, ComposeUiNode.Companion.getSetModifier(), panelMaterialized);
            float contentSize;
            // `contentSize` ignores `dismissible`. With null `width` and `dismissible` false, the
            // middle node animates toward 50 while the content is sized 100.
            if (width != null) {
                contentSize = width.c;
            } else {
                contentSize = 100.0f;
            }
            ra4 contentModifier = f46.q(oa4.a, contentSize);
            // The layer block is rebuilt only when `animatedSize` or the `enabled` bits change,
            // and it captures exactly those two values.
            boolean layerChanged = impl.f(animatedSize) | (dirty & 0x380000) == 1048576;
            Object layerBlock = impl.P();
            if (layerChanged || layerBlock == marker) {
                ij2 block = new ij2(2);
                layerBlock = block;
                block.f = enabled;
                block.i = animatedSize;
                VarHandle.storeStoreFence();
                impl.m0(layerBlock);
            }
            ra4 layerModifier = GraphicsLayerModifierKt.graphicsLayer(contentModifier, (fa2) layerBlock);
            h04 contentPolicy = t60.d(centerAlignment, false);
            int contentKeyHash = Long.hashCode(impl.T);
            sw4 contentLocals = impl.l();
            ra4 contentMaterialized = androidx.compose.ui.b.c(impl, layerModifier);
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            g05.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), contentPolicy);
            g05.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), contentLocals);
            gf2.w(contentKeyHash, impl, setKeyHash, impl, applyKeyHash);
            g05.E(impl, ComposeUiNode.Companion.getSetModifier(), contentMaterialized);
            content.invoke(g70.a, impl, 54);
            // There is one `impl.p(true)` for each of the three `impl.f0()` calls above, closing
            // the innermost node first.
            impl.p(true);
            impl.p(true);
            impl.p(true);
        } else {
            impl.V();
            // On the skip path `width` is the raw `w`, even if bit 2 of `default$handler` is set.
            width = w;
        }
        // `xj2` keeps the resolved `width` but the original `$changed` and `default$handler`. It
        // is attached only when `impl.t()` returns a scope.
        ta5 scope = impl.t();
        if (scope != null) {
            xj2 restart = new xj2(1);
            restart.f = modifier;
            restart.E = width;
            restart.i = placement;
            restart.n = expanded;
            restart.v = alpha;
            restart.w = visible;
            restart.x = enabled;
            restart.y = dismissible;
            restart.z = cornerSize;
            restart.A = delayMillis;
            restart.B = content;
            restart.C = $changed;
            restart.D = default$handler;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

}
