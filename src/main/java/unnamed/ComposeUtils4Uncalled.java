/*
 * Three composable functions share one pattern. Each builds a dirty mask from changed, with three
 * bits per argument, and passes bit 0 and a slot test to impl.S. It runs its body only when that
 * returns true, then stores a restart object with its arguments on the scope from impl.t().
 * MediaSidebar resolves a SidebarViewModel, wraps five of its fields as State and hands them, with
 * onClose, to a content object for ComposeUtils3.j. UploadProgressRow derives a label and subtitle
 * from an lq0 item and draws them through ContentSurface, which emits one node through
 * ComposeUiNode's constructor and setters and invokes its content inside.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import com.obrodex.android.cloud.entity.CloudProject$UploadInfo$State;
import com.obrodex.android.media.ui.media.components.sidebar.SidebarViewModel;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Modifier;

import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ComposeUtils4Uncalled {
    public static final void MediaSidebar(androidx.compose.ui.Modifier modifier, SidebarViewModel viewModel, da2 onClose,
            mw0 composer, int changed) {
        // getClass makes a null onClose throw NullPointerException before the group key reaches
        // impl.d0.
        onClose.getClass();
        vc2 impl = (vc2) composer;
        impl.d0(-1274977173);
        int dirty;
        // A modifier slot the caller left zero is filled from impl.f(modifier) with 4 or 2; a slot
        // the caller set is kept as given.
        if ((changed & 6) == 0) {
            dirty = (impl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // viewModel is never tested. Its slot always gets 0x10, because the model used is resolved
        // below instead of taken from the argument.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(onClose) ? 256 : 128;
        }
        SidebarViewModel model;
        // (dirty & 0x93) != 146 is false only when bit 0 is clear and bits 1, 4 and 7 (2 + 16 +
        // 128) are all set.
        if (impl.S(dirty & 1, (dirty & 0x93) != 146)) {
            impl.X();
            // Bit 0 of changed with impl.B() false reuses the given viewModel. Any other case asks
            // xs3.a for an owner, and a null owner leaves through ThrowHelpers.error before any
            // restart object is stored.
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                model = viewModel;
            } else {
                u87 owner = xs3.a(impl);
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi2 factory = zc1.q(owner, impl);
                // Owners that are kh2 supply their own creation extras; any other owner gets
                // a41.b.
                c41 extras = owner instanceof kh2 ? ((kh2) owner).getDefaultViewModelCreationExtras() : a41.b;
                model = (SidebarViewModel) j15.w(jd5.a.b(SidebarViewModel.class), owner, factory, extras, impl);
            }
            impl.q();
            State stateD = androidx.compose.runtime.h.b(model.D, impl, 0);
            State stateH = androidx.compose.runtime.h.b(model.H, impl, 0);
            State stateG = androidx.compose.runtime.h.b(model.G, impl, 0);
            State stateC = androidx.compose.runtime.h.b(model.C, impl, 0);
            State visibleState = androidx.compose.runtime.h.b(model.F, impl, 0);
            o85 sheetState = ComposeUtils3.Z(impl);
            // The sidebar fills its height inside the given modifier.
            androidx.compose.ui.Modifier sidebarModifier = bm5.F(LayoutModifiersKt.c(rz2.p(modifier, ps0.y, rz2.h_2), 1.0F));
            boolean visible = (Boolean) visibleState.getValue();
            boolean modelChanged = impl.h(model);
            Object onDismiss = impl.P();
            EmptyMarker empty = ComposerKeys.a;
            // The dismiss object is rebuilt only when impl.h(model) is true or impl.P() returns
            // the ComposerKeys.a marker. Otherwise the object from impl.P() is passed on
            // unchanged.
            if (modelChanged || onDismiss == empty) {
                com.obrodex.android.media.ui.media.components.sidebar.a dismissAction = new com.obrodex.android.media.ui.media.components.sidebar.a();
                onDismiss = dismissAction;
                dismissAction.c = model;
                // The fence orders the model field's write before the store that hands the object
                // on. Every fence in this file follows the same pattern: fields first, then the
                // handoff.
                VarHandle.storeStoreFence();
                impl.m0(onDismiss);
            }
            da2 dismissCallback = (da2) onDismiss;
            // content holds the model, the sheet state, the five State values and onClose, all
            // written before the fence and before es0.S receives it.
            j44 content = new j44(0);
            content.y = model;
            content.z = sheetState;
            content.i = stateH;
            content.n = stateC;
            content.v = stateG;
            content.w = stateD;
            content.f = onClose;
            content.x = visibleState;
            VarHandle.storeStoreFence();
            ComposeUtils3.j(visible, dismissCallback, sidebarModifier, sheetState, null, null, es0.S(728418641, content, impl), impl, 1572864, 48);
            boolean modelChanged2 = impl.h(model);
            Object onBack = impl.P();
            // The back object follows the same rebuild rule and, like the dismiss object, holds
            // only the model.
            if (modelChanged2 || onBack == empty) {
                com.obrodex.android.media.ui.media.components.sidebar.b backAction = new com.obrodex.android.media.ui.media.components.sidebar.b();
                onBack = backAction;
                backAction.c = model;
                VarHandle.storeStoreFence();
                impl.m0(onBack);
            }
            fa2 backCallback = (fa2) onBack;
            th1.f(mz6.a, null, backCallback, impl, 6);
        } else {
            // On the skip path the passed viewModel is kept, so the restart object below carries
            // it.
            impl.V();
            model = viewModel;
        }
        ta5 scope = impl.t();
        // impl.t() can return null, and then nothing is stored. The restart object keeps changed,
        // not dirty, so a rerun rebuilds the mask from the caller's bits.
        if (scope != null) {
            qc restart = new qc(14);
            restart.i_2 = modifier;
            restart.n = model;
            restart.v = onClose;
            restart.f = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void ContentSurface(androidx.compose.runtime.internal.ComposableLambda content, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(563139503);
        // The modifier is fixed to oa4.a, yet its slot is still filled from impl.f(oa4.a) when
        // changed leaves it zero.
        oa4 modifierCompanion = oa4.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(modifierCompanion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The second parameter is the constant false, compared like any other argument to fill
            // its bits.
            dirty |= impl.g(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(content) ? 256 : 128;
        }
        if (impl.S(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.ui.Modifier bordered = sw6.j(modifierCompanion, 2.0F, is0.h, mm5.b(10.0F)).d(modifierCompanion);
            h04 boxPolicy = t60.d(p8.f, false);
            // The key hash is read from impl.T before the node is started and is written through
            // setCompositeKeyHash below.
            int hashCode = Long.hashCode(impl.T);
            sw4 locals = impl.l();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.b.c(impl, bordered);
            EmptyNodeHolder.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            // The field impl.S selects impl.k with ComposeUiNode's constructor or impl.p0(); the
            // setters that follow run in both cases.
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer compositeKey = hashCode;
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeHelpers.A(impl, androidx.compose.ui.node.d.g);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // dirty >> 6 & 0xe moves content's bits (0x380, the third parameter) into
            // first-parameter position for the content call.
            content.invoke(impl, Integer.valueOf(dirty >> 6 & 0xe));
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            i44 restart = new i44(0);
            restart.i = content;
            restart.f = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void UploadProgressRow(androidx.compose.ui.Modifier modifier, lq0 item, boolean selected, da2 onClick, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-748753731);
        // 6 marks the modifier static and 0xc00 marks the fourth parameter static. Item, selected
        // and onClick are compared; their bit pairs are 32/16, 256/128 and 16384/8192.
        int dirty = changed | 6 | (impl.f(item) ? 32 : 16) | (impl.g(selected) ? 256 : 128) | 0xc00 | (impl.h(onClick) ? 16384 : 8192);
        // 9362 (0x2492) is every group under mask 0x2493 reading unchanged with bit 0 clear.
        if (impl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // item.c() is tested before item.b(), so an item for which both hold gets the
            // formatted label from resource 2131887281 with item.c as its argument. When neither
            // holds, item.c is shown as it is.
            boolean formatted = item.c();
            int count = item.g;
            String label = item.c;
            if (formatted) {
                impl.b0(2002177043);
                label = ry4.F(2131887281, new Object[]{label}, impl);
                impl.p(false);
            } else if (item.b()) {
                label = g2.f(impl, 2002179941, 2131886968, impl, false);
            } else {
                impl.b0(2002181985);
                impl.p(false);
            }
            String subtitle;
            // A count of -1 picks a fixed text instead of the plural resource. Any other count,
            // including 0, goes through getQuantityString.
            if (count == -1) {
                subtitle = g2.f(impl, 1938163501, 2131886609, impl, false);
            } else {
                impl.b0(2002186211);
                // count both selects the plural form and fills the format argument. getClass
                // throws if the result is null.
                subtitle = ((Context) impl.j(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                        .getQuantityString(2131755016, count, Integer.valueOf(count));
                subtitle.getClass();
                impl.p(false);
            }
            up0 content = new up0(4);
            content.n = item;
            content.i = selected;
            content.f = onClick;
            content.v_2 = label;
            content.w = subtitle;
            VarHandle.storeStoreFence();
            // 438 is 6 | 0x30 | 0x180, so every slot is already nonzero and ContentSurface skips
            // its own impl.f, impl.g and impl.h tests.
            ContentSurface(es0.S(-719709469, content, impl), impl, 438);
            // The restart lambda gets the plain modifier, not the argument passed in.
            modifier = oa4.a;
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            w30 restart = new w30(4);
            restart.i_2 = modifier;
            restart.n = item;
            restart.f = selected;
            restart.v = onClick;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

}
