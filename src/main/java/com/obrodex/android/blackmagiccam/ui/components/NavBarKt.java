/*
 * Builds the navigation bar and a general alert dialog with Jetpack Compose. navBar picks one of
 * three containers from window-info flags and hands its arguments to navBarList. navBarList reads
 * the current navigation destination and works out, for each item, whether it is selected, enabled
 * and showing the media player, and which icon it uses. It then calls navBarItem, which publishes
 * the selected tab to the view model and animates a highlight, icon tint and icon scale over one
 * selection transition. generalAlertScreen collects an alert flow and shows a dialog whose texts
 * depend on the alert's subtype.
 */
package com.obrodex.android.blackmagiccam.ui.components;

import androidx.compose.animation.core.f;
import androidx.compose.runtime.h;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.d;

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.utils.TabScreen;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.b0;

import unnamed.ak6;
import unnamed.an5;
import unnamed.bh4;
import unnamed.bm5;
import unnamed.bz6;
import unnamed.cd2;
import unnamed.cf0;
import unnamed.ch4;
import unnamed.cn3;
import unnamed.da2;
import unnamed.dd2;
import unnamed.df4;
import unnamed.dq5;
import unnamed.dt0;
import unnamed.eb;
import unnamed.eb6;
import unnamed.ed2;
import unnamed.en6;
import unnamed.er2;
import unnamed.es0;
import unnamed.f46;
import unnamed.fa2;
import unnamed.fd2;
import unnamed.fe4;
import unnamed.fo6;
import unnamed.fq5;
import unnamed.ft0;
import unnamed.g05;
import unnamed.g2;
import unnamed.g41;
import unnamed.g70;
import unnamed.gd2;
import unnamed.gf2;
import unnamed.gw3;
import unnamed.h04;
import unnamed.hd2;
import unnamed.hf0;
import unnamed.hw0;
import unnamed.id2;
import unnamed.is0;
import unnamed.it0;
import unnamed.iu6;
import unnamed.ix;
import unnamed.jd2;
import unnamed.jj6;
import unnamed.jk;
import unnamed.jp1;
import unnamed.jx;
import unnamed.k46;
import unnamed.k60;
import unnamed.ko6;
import unnamed.kw0;
import unnamed.kx;
import unnamed.l16;
import unnamed.lf0;
import unnamed.lk;
import unnamed.mm5;
import unnamed.mw0;
import unnamed.nk;
import unnamed.nx2;
import unnamed.oa4;
import unnamed.oc7;
import unnamed.p8;
import unnamed.pq5;
import unnamed.ps0;
import unnamed.q27;
import unnamed.qh4;
import unnamed.r62;
import unnamed.r71;
import unnamed.ra4;
import unnamed.rt6;
import unnamed.ry4;
import unnamed.rz2;
import unnamed.s66;
import unnamed.sq5;
import unnamed.sw4;
import unnamed.sx0;
import unnamed.t60;
import unnamed.ta2;
import unnamed.ta5;
import unnamed.tg3;
import unnamed.tt0;
import unnamed.tt6;
import unnamed.tz4;
import unnamed.uq5;
import unnamed.vc2;
import unnamed.vg4;
import unnamed.vt0;
import unnamed.vv6;
import unnamed.x55;
import unnamed.xd1;
import unnamed.xq5;
import unnamed.xv6;
import unnamed.yh4;
import unnamed.yt6;
import unnamed.yv6;
import unnamed.z50;
import unnamed.zc1;
import unnamed.zm5;
import unnamed.zs4;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class NavBarKt {
    /**
     * Shows a dialog for the latest value of alertFlow, but only while the local visible flag is
     * true. Title and message are picked from string resources by the alert's runtime subtype. A
     * null alert draws nothing even when visible is true.
     */
    public static final void generalAlertScreen(l16 alertFlow, mw0 composer, int changed) {
        alertFlow.getClass();
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(526711385);
        // Bit value 4 or 2 for alertFlow comes from composerImpl.h and is ORed into the caller's
        // flags. With changed = 0 and h false, dirty is 2, so (dirty & 3) != 2 is false. That is
        // the only case where the second argument to S is false.
        int dirty = (composerImpl.h(alertFlow) ? 4 : 2) | changed;
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            // The flag value passes on alertFlow's slot bits (dirty & 0xe) and ORs in 0x30 for the
            // second argument.
            eb6 alertState = SnapshotStateKt.collectAsState(alertFlow, null, null, composerImpl, dirty & 0xe | 0x30, 2);
            Object visibleSlot = composerImpl.P();
            eb empty = kw0.a;
            // The visible holder is built from Boolean.FALSE only when the slot still equals the
            // shared empty marker kw0.a. Later passes reuse the same holder, so the dialog starts
            // hidden.
            if (visibleSlot == empty) {
                visibleSlot = h.f(Boolean.FALSE);
                composerImpl.m0(visibleSlot);
            }
            df4 visible = (df4) visibleSlot;
            Object alertKey = alertState.getValue();
            boolean alertChanged = composerImpl.f(alertState);
            Object effectSlot = composerImpl.P();
            // The effect object captures visible and alertState. It is rebuilt when composerImpl.f
            // reports on alertState or the slot is empty, so it never holds a stale state
            // reference.
            if (alertChanged || effectSlot == empty) {
                effectSlot = new GeneralAlertsKt$GeneralAlertScreen$1$1(visible, alertState, null);
                composerImpl.m0(effectSlot);
            }
            // The current alert value is passed beside the effect. A new alert value gives bm5.p a
            // different third argument than the previous pass did.
            bm5.p(composerImpl, (ta2) effectSlot, alertKey);
            if ((Boolean) visible.getValue()) {
                composerImpl.b0(-636488199);
                id2 alert = (id2) alertState.getValue();
                // A null alert still opens and closes a group, so the group structure stays the
                // same whether or not an alert is present.
                if (alert == null) {
                    composerImpl.b0(1743702312);
                    composerImpl.p(false);
                } else {
                    composerImpl.b0(1743702313);
                    boolean isFirstAlertType = alert instanceof ed2;
                    String title;
                    // ed2 and cd2 use the same title resource. dd2 and gd2 fall into the final
                    // else and share another one.
                    if (isFirstAlertType) {
                        title = g2.f(composerImpl, -205116014, 2131886631, composerImpl, false);
                    } else if (alert instanceof hd2) {
                        title = g2.f(composerImpl, -205113125, 2131887156, composerImpl, false);
                    } else if (alert instanceof fd2) {
                        title = g2.f(composerImpl, -205109766, 2131887124, composerImpl, false);
                    } else if (!(alert instanceof dd2) && !(alert instanceof gd2)) {
                        if (!(alert instanceof cd2)) {
                            throw gf2.t(composerImpl, -205117961, false);
                        }
                        title = g2.f(composerImpl, -205102382, 2131886631, composerImpl, false);
                    } else {
                        title = g2.f(composerImpl, -205105354, 2131887125, composerImpl, false);
                    }
                    String message;
                    if (isFirstAlertType) {
                        message = g2.f(composerImpl, -205095400, 2131886997, composerImpl, false);
                    } else if (alert instanceof hd2) {
                        message = g2.f(composerImpl, -205092139, 2131887294, composerImpl, false);
                    } else if (alert instanceof fd2) {
                        composerImpl.b0(-205086705);
                        // Only fd2 gets a formatted message: the value of its a() is inserted as
                        // the single format argument.
                        message = ry4.F(2131887291, new Object[]{((fd2) alert).a()}, composerImpl);
                        composerImpl.p(false);
                    } else if (!(alert instanceof dd2) && !(alert instanceof gd2)) {
                        if (!(alert instanceof cd2)) {
                            throw gf2.t(composerImpl, -205097160, false);
                        }
                        message = g2.f(composerImpl, -205073153, 2131887284, composerImpl, false);
                    } else {
                        message = g2.f(composerImpl, -205077476, 2131887285, composerImpl, false);
                    }
                    Object dismissSlot = composerImpl.P();
                    // The dismiss action is built once and captures visible. storeStoreFence
                    // orders the write to its field before the object is stored in the slot.
                    if (dismissSlot == empty) {
                        lf0 dismissAction = new lf0(13);
                        dismissSlot = dismissAction;
                        dismissAction.f = visible;
                        VarHandle.storeStoreFence();
                        composerImpl.m0(dismissSlot);
                    }
                    // Title, message and the cached dismiss action go to nx2.h. The third argument
                    // is null, and the trailing ints are fixed flag values.
                    nx2.h(title, message, null, (da2) dismissSlot, composerImpl, 24576, 9);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                composerImpl.b0(1745307369);
                composerImpl.p(false);
            }
        } else {
            composerImpl.V();
        }
        // When composerImpl.t() returns a scope, an object carrying alertFlow is stored into
        // scope.d. The fence again orders that field write before the object is published.
        ta5 scope = composerImpl.t();
        if (scope != null) {
            jd2 restart = new jd2(0);
            restart.f = alertFlow;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Lays out the bar in one of three containers chosen from the window info read from ko6.b. In
     * every case navBarList draws the items inside that container, so only the outer layout
     * differs between cases.
     */
    public static final void navBar(yh4 navController, List items, Set disabledItems, ra4 modifier,
            MainActivityViewModel viewModel, mw0 composer, int changed) {
        eb arrangement = k60.i;
        jx rowAlignment = p8.C;
        navController.getClass();
        items.getClass();
        disabledItems.getClass();
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(144092299);
        // Each parameter adds one of two bit values, in slots 0xe, 0x70, 0x380, 0x1c00 and 0xe000.
        // modifier is checked with composerImpl.f, the others with composerImpl.h.
        int dirty = changed | (composerImpl.h(navController) ? 4 : 2) | (composerImpl.h(items) ? 32 : 16)
                | (composerImpl.h(disabledItems) ? 256 : 128) | (composerImpl.f(modifier) ? 2048 : 1024)
                | (composerImpl.h(viewModel) ? 16384 : 8192);
        // 0x2493 masks bit 0 and the low bit pair of each slot, and 9362 is 0x2492. With changed =
        // 0, the test is false only when every slot got its smaller value (2, 16, 128, 1024,
        // 8192), which sums exactly to 9362.
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            oc7 windowInfo = (oc7) composerImpl.j(ko6.b);
            // When windowInfo.h is true, an outer box takes the caller's modifier and an inner row
            // sits aligned inside it. Otherwise windowInfo.g selects a column, and the last case
            // is a plain row.
            if (windowInfo.h) {
                composerImpl.b0(1981649213);
                h04 boxPolicy = t60.d(p8.f, false);
                // Node setup order is the same at every container in this file. First the modifier
                // is materialized, then the node is created or reused depending on composerImpl.S.
                // After that the measure policy, resolved locals, composite key hash, the g05.A
                // step with d.g, and finally the modifier are applied.
                int compositeKey = Long.hashCode(composerImpl.T);
                sw4 localMap = composerImpl.l();
                ra4 boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                hw0.b.getClass();
                da2 createNode = ComposeUiNode.Companion.getConstructor();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(createNode);
                } else {
                    composerImpl.p0();
                }
                ta2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                g05.E(composerImpl, setMeasurePolicy, boxPolicy);
                ta2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                g05.E(composerImpl, setLocalMap, localMap);
                Integer keyValue = compositeKey;
                ta2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                g05.E(composerImpl, setCompositeKey, keyValue);
                fa2 reuseKey = d.g;
                g05.A(composerImpl, reuseKey);
                ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
                g05.E(composerImpl, setModifier, boxModifier);
                // The inner row's modifier starts from oa4.a with factors 1.0 and 0.64 through
                // f46, then is placed in the box with alignment p8.w. The caller's modifier stays
                // on the outer box.
                ra4 barSize = f46.g(f46.c(oa4.a, 1.0F), 0.64F);
                kx barAlignment = p8.w;
                ra4 rowBase = g70.a.a(barSize, barAlignment);
                an5 rowPolicy = zm5.a(arrangement, rowAlignment, composerImpl, 54);
                int rowKey = Long.hashCode(composerImpl.T);
                sw4 rowLocalMap = composerImpl.l();
                ra4 rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowBase);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(createNode);
                } else {
                    composerImpl.p0();
                }
                g05.E(composerImpl, setMeasurePolicy, rowPolicy);
                g05.E(composerImpl, setLocalMap, rowLocalMap);
                gf2.w(rowKey, composerImpl, setCompositeKey, composerImpl, reuseKey);
                g05.E(composerImpl, setModifier, rowModifier);
                // Flags for navBarList: dirty & 0x3fe keeps the navController, items and
                // disabledItems slots. dirty >> 3 & 0x1c00 moves viewModel's slot from 0xe000 down
                // to navBarList's 0x1c00, so 16384 becomes 2048. The modifier slot is dropped,
                // since navBarList has no modifier parameter.
                navBarList(navController, items, disabledItems, viewModel, composerImpl, dirty & 0x3fe | dirty >> 3 & 0x1c00);
                gf2.x(composerImpl, true, true, false);
            } else if (windowInfo.g) {
                composerImpl.b0(1982337072);
                vt0 columnPolicy = tt0.a(arrangement, p8.F, composerImpl, 54);
                int compositeKey = Long.hashCode(composerImpl.T);
                sw4 localMap = composerImpl.l();
                ra4 columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                hw0.b.getClass();
                da2 createNode = ComposeUiNode.Companion.getConstructor();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(createNode);
                } else {
                    composerImpl.p0();
                }
                g05.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                g05.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyValue = compositeKey;
                g05.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
                g05.A(composerImpl, d.g);
                g05.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                navBarList(navController, items, disabledItems, viewModel, composerImpl, dirty & 0x3fe | dirty >> 3 & 0x1c00);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                // The default row is the same row policy as the first case but takes the caller's
                // modifier directly, with no outer box.
                composerImpl.b0(1982794198);
                an5 rowPolicy = zm5.a(arrangement, rowAlignment, composerImpl, 54);
                int compositeKey = Long.hashCode(composerImpl.T);
                sw4 localMap = composerImpl.l();
                ra4 rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                hw0.b.getClass();
                da2 createNode = ComposeUiNode.Companion.getConstructor();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(createNode);
                } else {
                    composerImpl.p0();
                }
                g05.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                g05.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyValue = compositeKey;
                g05.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
                g05.A(composerImpl, d.g);
                g05.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                navBarList(navController, items, disabledItems, viewModel, composerImpl, dirty & 0x3fe | dirty >> 3 & 0x1c00);
                composerImpl.p(true);
                composerImpl.p(false);
            }
        } else {
            composerImpl.V();
        }
        // All five arguments are copied into the restart object before it is stored in scope.d.
        ta5 scope = composerImpl.t();
        if (scope != null) {
            jp1 restart = new jp1(1);
            restart.i = navController;
            restart.n = items;
            restart.v = disabledItems;
            restart.f = modifier;
            restart.w = viewModel;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Draws one tab: a clickable box holding an optional chat badge, a column with icon and label,
     * and a full-size highlight. When selected is true, it also writes the matching TabScreen to
     * the view model on every pass. Highlight alpha, icon tint and icon scale are all driven by
     * one transition on selected.
     */
    public static final void navBarItem(xq5 screen, int iconRes, boolean selected, boolean enabled,
            boolean inMediaPlayer, ra4 modifier, boolean animationsEnabled, MainActivityViewModel viewModel,
            mw0 composer, int changed) {
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(-1307998722);
        int dirty;
        // Each parameter is re-checked only when its slot in changed is zero. For screen, bit 8 of
        // changed picks composerImpl.h instead of composerImpl.f.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(screen) : composerImpl.h(screen)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(inMediaPlayer) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.f(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.g(animationsEnabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.h(viewModel) ? 8388608 : 4194304;
        }
        // 0x492493 masks bit 0 and the low bit of each of the eight slots, and 4793490 equals
        // 0x492492. The test is false only when every slot holds its smaller value.
        if (composerImpl.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            jk localHost = (jk) composerImpl.j(lk.a);
            // hostState wraps localHost.b() and is given to the column's layer block further down.
            df4 hostState = h.b(localHost.b(), composerImpl, 0);
            if (selected) {
                // Publish the selected tab, mapped from the item's route.
                String route = screen.a_2;
                route.getClass();
                dq5 cameraScreen = dq5.e;
                TabScreen tabScreen;
                if (route.equals("camera")) {
                    tabScreen = TabScreen.CAMERA;
                } else {
                    pq5 mediaScreen = pq5.e;
                    if (route.equals("media")) {
                        tabScreen = TabScreen.MEDIA;
                    } else {
                        fq5 chatScreen = fq5.e;
                        if (route.equals("chat")) {
                            tabScreen = TabScreen.CHAT;
                        } else {
                            uq5 settingsScreen = uq5.e;
                            if (route.equals("settings/{category}")) {
                                tabScreen = TabScreen.SETTINGS;
                            } else {
                                tabScreen = TabScreen.UNKNOWN;
                            }
                        }
                    }
                }
                nk tabState = viewModel.x;
                tabState.getClass();
                tabScreen.getClass();
                b0 currentTab = tabState.q;
                // CAMERA is further split on tabState.y: when it is true the published tab is
                // MULTI_CAM. Every other mapped value, UNKNOWN included, is published as is.
                switch (tabScreen) {
                    case CAMERA:
                        tabScreen = tabState.y ? TabScreen.MULTI_CAM : TabScreen.CAMERA;
                        break;
                    default:
                        break;
                }
                // Publishing happens during composition, whenever selected is true, not only on
                // click.
                currentTab.l(tabScreen);
            }
            int duration;
            // All three animation specs below take this duration. 1000 when animations are on and
            // 0 when off, so with animations off the values reach their targets with no visible
            // tween.
            if (animationsEnabled) {
                duration = 1000;
            } else {
                duration = 0;
            }
            // One transition on selected drives alpha, tint and scale. The flag value moves
            // selected's slot bits down to the first slot (dirty >> 6 & 0xe) and ORs in 0x30.
            yt6 transition = f.m(selected, "nav-bar-selected-state", composerImpl, dirty >> 6 & 0xe | 0x30);
            iu6 transitionState = transition.a;
            yv6 floatConverter = q27.a;
            boolean seeking = transition.h();
            eb empty = kw0.a;
            Object alphaCurrent;
            // When transition.h() is false, the transition state's value is read once and cached
            // until composerImpl.f reports the transition changed. When h() is true, it is read
            // fresh on every pass.
            if (!seeking) {
                composerImpl.b0(1666573488);
                boolean transitionChanged = composerImpl.f(transition);
                alphaCurrent = composerImpl.P();
                if (transitionChanged || alphaCurrent == empty) {
                    s66 snapshot = ry4.r();
                    fa2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    s66 previous = ry4.w(snapshot);
                    // The finally block hands snapshot, previous and readObserver to ry4.C even if
                    // the read throws.
                    try {
                        alphaCurrent = transitionState.a();
                    } finally {
                        ry4.C(snapshot, previous, readObserver);
                    }
                    composerImpl.m0(alphaCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.b0(1666827533);
                composerImpl.p(false);
                alphaCurrent = transitionState.a();
            }
            boolean alphaCurrentSelected = (Boolean) alphaCurrent;
            composerImpl.b0(-1613227059);
            // The highlight alpha goes from 0.15 when selected to 0.0 when not. Here the value is
            // computed from the current state and below from the derived target state.
            float initialAlpha = alphaCurrentSelected ? 0.15F : 0.0F;
            composerImpl.p(false);
            Float initialAlphaValue = initialAlpha;
            boolean alphaTargetChanged = composerImpl.f(transition);
            Object alphaTargetSlot = composerImpl.P();
            // The target is read through a derived state built from g41(4) holding the transition.
            // It is rebuilt only when the transition object changes or the slot is empty.
            if (alphaTargetChanged || alphaTargetSlot == empty) {
                g41 targetState = new g41(4);
                targetState.f = transition;
                VarHandle.storeStoreFence();
                alphaTargetSlot = SnapshotStateKt.derivedStateOf(targetState);
                composerImpl.m0(alphaTargetSlot);
            }
            boolean alphaTargetSelected = (Boolean) ((eb6) alphaTargetSlot).getValue();
            composerImpl.b0(-1613227059);
            float targetAlpha = alphaTargetSelected ? 0.15F : 0.0F;
            composerImpl.p(false);
            Float targetAlphaValue = targetAlpha;
            boolean alphaSegmentChanged = composerImpl.f(transition);
            Object alphaSegmentSlot = composerImpl.P();
            if (alphaSegmentChanged || alphaSegmentSlot == empty) {
                g41 segment = new g41(5);
                segment.f = transition;
                VarHandle.storeStoreFence();
                alphaSegmentSlot = SnapshotStateKt.derivedStateOf(segment);
                composerImpl.m0(alphaSegmentSlot);
            }
            ((rt6) ((eb6) alphaSegmentSlot).getValue()).getClass();
            composerImpl.b0(-966366318);
            vv6 alphaSpec = rz2.a0(duration, 0, null, 6);
            composerImpl.p(false);
            // highlightAlpha is read later only inside the gw3(3) layer on the highlight box.
            tt6 highlightAlpha = f.h(transition, initialAlphaValue, targetAlphaValue, alphaSpec, floatConverter, composerImpl, 196608);
            boolean tintCurrentSelected = (Boolean) transition.d.getValue();
            composerImpl.b0(1860220376);
            long currentColor;
            // Selected items tint toward ps0.b. Unselected items use the o color from the theme
            // value found at ft0.a.
            if (tintCurrentSelected) {
                composerImpl.b0(965386784);
                composerImpl.p(false);
                currentColor = ps0.b;
            } else {
                composerImpl.b0(965388068);
                currentColor = ((dt0) composerImpl.j(ft0.a)).o;
                composerImpl.p(false);
            }
            composerImpl.p(false);
            it0 colorSpace = is0.g(currentColor);
            boolean colorSpaceChanged = composerImpl.f(colorSpace);
            Object converterSlot = composerImpl.P();
            // The color converter depends only on the color space of the current color, so it is
            // rebuilt only when that color space changes.
            if (colorSpaceChanged || converterSlot == empty) {
                int colorMarker = is0.j;
                converterSlot = (xv6) androidx.compose.animation.f.a.invoke(colorSpace);
                composerImpl.m0(converterSlot);
            }
            xv6 colorConverter = (xv6) converterSlot;
            Object tintCurrent;
            // The tint's initial value is read the same way as the alpha's, cached per transition
            // unless h() is true. The same color rule is then applied to both the initial and
            // target states.
            if (!transition.h()) {
                composerImpl.b0(1666573488);
                boolean transitionChanged = composerImpl.f(transition);
                tintCurrent = composerImpl.P();
                if (transitionChanged || tintCurrent == empty) {
                    s66 snapshot = ry4.r();
                    fa2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    s66 previous = ry4.w(snapshot);
                    try {
                        tintCurrent = transitionState.a();
                    } finally {
                        ry4.C(snapshot, previous, readObserver);
                    }
                    composerImpl.m0(tintCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.b0(1666827533);
                composerImpl.p(false);
                tintCurrent = transitionState.a();
            }
            boolean tintInitialSelected = (Boolean) tintCurrent;
            composerImpl.b0(1860220376);
            long initialColor;
            if (tintInitialSelected) {
                composerImpl.b0(965386784);
                composerImpl.p(false);
                initialColor = ps0.b;
            } else {
                composerImpl.b0(965388068);
                initialColor = ((dt0) composerImpl.j(ft0.a)).o;
                composerImpl.p(false);
            }
            composerImpl.p(false);
            is0 initialTint = is0.a(initialColor);
            boolean tintTargetChanged = composerImpl.f(transition);
            Object tintTargetSlot = composerImpl.P();
            if (tintTargetChanged || tintTargetSlot == empty) {
                g41 targetState = new g41(2);
                targetState.f = transition;
                VarHandle.storeStoreFence();
                tintTargetSlot = SnapshotStateKt.derivedStateOf(targetState);
                composerImpl.m0(tintTargetSlot);
            }
            boolean tintTargetSelected = (Boolean) ((eb6) tintTargetSlot).getValue();
            composerImpl.b0(1860220376);
            long targetColor;
            if (tintTargetSelected) {
                composerImpl.b0(965386784);
                composerImpl.p(false);
                targetColor = ps0.b;
            } else {
                composerImpl.b0(965388068);
                targetColor = ((dt0) composerImpl.j(ft0.a)).o;
                composerImpl.p(false);
            }
            composerImpl.p(false);
            is0 targetTint = is0.a(targetColor);
            boolean tintSegmentChanged = composerImpl.f(transition);
            Object tintSegmentSlot = composerImpl.P();
            if (tintSegmentChanged || tintSegmentSlot == empty) {
                g41 segment = new g41(3);
                segment.f = transition;
                VarHandle.storeStoreFence();
                tintSegmentSlot = SnapshotStateKt.derivedStateOf(segment);
                composerImpl.m0(tintSegmentSlot);
            }
            ((rt6) ((eb6) tintSegmentSlot).getValue()).getClass();
            composerImpl.b0(-1630945300);
            vv6 tintSpec = rz2.a0(duration, 0, null, 6);
            composerImpl.p(false);
            // iconTint's current color is read through its A field and passed to er2.b when the
            // icon is drawn.
            tt6 iconTint = f.h(transition, initialTint, targetTint, tintSpec, colorConverter, composerImpl, 196608);
            Object scaleCurrent;
            if (!transition.h()) {
                composerImpl.b0(1666573488);
                boolean transitionChanged = composerImpl.f(transition);
                scaleCurrent = composerImpl.P();
                if (transitionChanged || scaleCurrent == empty) {
                    s66 snapshot = ry4.r();
                    fa2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    s66 previous = ry4.w(snapshot);
                    try {
                        scaleCurrent = transitionState.a();
                    } finally {
                        ry4.C(snapshot, previous, readObserver);
                    }
                    composerImpl.m0(scaleCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.b0(1666827533);
                composerImpl.p(false);
                scaleCurrent = transitionState.a();
            }
            boolean scaleCurrentSelected = (Boolean) scaleCurrent;
            composerImpl.b0(1564840187);
            // The icon scale runs from 1.0 up to 1.1 when selected. It uses the same
            // current/target reading pattern, with g41(6) and g41(7) for the derived states.
            float initialScale = scaleCurrentSelected ? 1.1F : 1.0F;
            composerImpl.p(false);
            Float initialScaleValue = initialScale;
            boolean scaleTargetChanged = composerImpl.f(transition);
            Object scaleTargetSlot = composerImpl.P();
            if (scaleTargetChanged || scaleTargetSlot == empty) {
                g41 targetState = new g41(6);
                targetState.f = transition;
                VarHandle.storeStoreFence();
                scaleTargetSlot = SnapshotStateKt.derivedStateOf(targetState);
                composerImpl.m0(scaleTargetSlot);
            }
            boolean scaleTargetSelected = (Boolean) ((eb6) scaleTargetSlot).getValue();
            composerImpl.b0(1564840187);
            float targetScale = scaleTargetSelected ? 1.1F : 1.0F;
            composerImpl.p(false);
            Float targetScaleValue = targetScale;
            boolean scaleSegmentChanged = composerImpl.f(transition);
            Object scaleSegmentSlot = composerImpl.P();
            if (scaleSegmentChanged || scaleSegmentSlot == empty) {
                g41 segment = new g41(7);
                segment.f = transition;
                VarHandle.storeStoreFence();
                scaleSegmentSlot = SnapshotStateKt.derivedStateOf(segment);
                composerImpl.m0(scaleSegmentSlot);
            }
            ((rt6) ((eb6) scaleSegmentSlot).getValue()).getClass();
            composerImpl.b0(-736851136);
            vv6 scaleSpec = rz2.a0(duration, 0, null, 6);
            composerImpl.p(false);
            tt6 iconScale = f.h(transition, initialScaleValue, targetScaleValue, scaleSpec, floatConverter, composerImpl, 196608);
            // When the g flag is true, the item is k46.k wide and 57 tall. Otherwise it is 57 wide
            // and k46.k tall, so 57 always lies along the bar's direction.
            boolean vertical = ((oc7) composerImpl.j(ko6.b)).g;
            float itemHeight = 57.0F;
            float itemWidth;
            if (vertical) {
                itemWidth = k46.k;
            } else {
                itemWidth = 57.0F;
            }
            if (!vertical) {
                itemHeight = k46.k;
            }
            // Inset is 10% of the size across the bar, the side taken from k46.k. For example, a
            // cross size of 60 gives 6 in the first and third zs4 values when vertical, or the
            // second and fourth when not.
            zs4 padding;
            if (vertical) {
                float inset = 0.1F * itemWidth;
                padding = new zs4(inset, 0.0F, inset, 0.0F);
            } else {
                float inset = 0.1F * itemHeight;
                padding = new zs4(0.0F, inset, 0.0F, inset);
            }
            // Label size starts at tz4.Q(10) and lives in a holder created once. The text layout
            // callback below also captures that holder.
            Object fontSizeSlot = composerImpl.P();
            if (fontSizeSlot == empty) {
                fontSizeSlot = h.f(fo6.a(tz4.Q(10)));
                composerImpl.m0(fontSizeSlot);
            }
            df4 fontSize = (df4) fontSizeSlot;
            sx0 layoutLocal = ko6.c;
            df4 layoutState = h.b(((bz6) composerImpl.j(layoutLocal)).c, composerImpl, 0);
            bz6 layoutInfo = (bz6) composerImpl.j(layoutLocal);
            // Padding is applied before the fixed size, and the result is clipped with
            // mm5.b(4.0F).
            ra4 clipped = bm5.E(f46.t(es0.J(modifier, padding), itemWidth, itemHeight), mm5.b(4.0F));
            Object interactionSlot = composerImpl.P();
            if (interactionSlot == empty) {
                interactionSlot = zc1.e();
                composerImpl.m0(interactionSlot);
            }
            fe4 interactionSource = (fe4) interactionSlot;
            // The click action is rebuilt when the selected or inMediaPlayer slots hold their
            // larger value, when composerImpl.h reports on localHost, or when screen's slot is 4
            // or passes the h check. It captures inMediaPlayer, localHost, screen and selected.
            boolean hostChanged = (0xe000 & dirty) == 16384 | composerImpl.h(localHost);
            int screenBits = dirty & 0xe;
            boolean onClickChanged = (dirty & 0x380) == 256
                    | (hostChanged | (screenBits == 4 || (dirty & 8) != 0 && composerImpl.h(screen)));
            Object onClickSlot = composerImpl.P();
            if (onClickChanged || onClickSlot == empty) {
                bh4 onClick = new bh4();
                onClickSlot = onClick;
                onClick.c = inMediaPlayer;
                onClick.f = localHost;
                onClick.i = screen;
                onClick.n = selected;
                VarHandle.storeStoreFence();
                composerImpl.m0(onClickSlot);
            }
            // Only the enabled flag controls clicking. A disabled item is still drawn and still
            // animates.
            ra4 clickable = bm5.C(clipped, interactionSource, null, enabled, null, (da2) onClickSlot, 24);
            // The layer block captures layoutInfo and layoutState, both read from ko6.c. It is
            // rebuilt when either one changes.
            boolean layerChanged = composerImpl.f(layoutState) | composerImpl.h(layoutInfo);
            Object layerSlot = composerImpl.P();
            if (layerChanged || layerSlot == empty) {
                z50 layerBlock = new z50(16);
                layerSlot = layerBlock;
                layerBlock.f = layoutInfo;
                layerBlock.i = layoutState;
                VarHandle.storeStoreFence();
                composerImpl.m0(layerSlot);
            }
            // The item box is centred with p8.f. Its children are added in order: badge, column,
            // highlight.
            ra4 itemModifier = GraphicsLayerModifierKt.graphicsLayer(clickable, (fa2) layerSlot);
            kx boxAlignment = p8.f;
            h04 boxPolicy = t60.d(boxAlignment, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            sw4 localMap = composerImpl.l();
            ra4 boxModifier = ComposedModifierKt.materializeModifier(composerImpl, itemModifier);
            hw0.b.getClass();
            da2 createNode = ComposeUiNode.Companion.getConstructor();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(createNode);
            } else {
                composerImpl.p0();
            }
            ta2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            g05.E(composerImpl, setMeasurePolicy, boxPolicy);
            ta2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            g05.E(composerImpl, setLocalMap, localMap);
            Integer keyValue = compositeKey;
            ta2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(composerImpl, setCompositeKey, keyValue);
            fa2 reuseKey = d.g;
            g05.A(composerImpl, reuseKey);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            g05.E(composerImpl, setModifier, boxModifier);
            boolean isChat = screen instanceof fq5;
            oa4 base = oa4.a;
            g70 boxScope = g70.a;
            if (isChat) {
                // Badge with the chat's count, shown only when above zero.
                composerImpl.b0(1479747988);
                eb6 badgeCount = h.b(fq5.f, composerImpl, 0);
                if (((Number) badgeCount.getValue()).intValue() > 0) {
                    composerImpl.b0(1479870686);
                    x55.b(jj6.r(f46.s(boxScope.a(es0.K(base, 8.0F), p8.n), 15.0F), 1.0F),
                            ((Number) badgeCount.getValue()).intValue(), composerImpl, 0, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.b0(1480178206);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                composerImpl.b0(1480188126);
                composerImpl.p(false);
            }
            ix columnAlignment = p8.F;
            eb columnArrangement = k60.h;
            ra4 columnBase = boxScope.a(base, p8.w);
            // The column's layer captures screen, enabled and hostState. It is rebuilt when the
            // enabled slot holds 2048, hostState changes, or screen's bits flag a change.
            boolean columnLayerChanged = (dirty & 0x1c00) == 2048
                    | (composerImpl.f(hostState) | (screenBits == 4 || (dirty & 8) != 0 && composerImpl.h(screen)));
            Object columnLayerSlot = composerImpl.P();
            if (columnLayerChanged || columnLayerSlot == empty) {
                cf0 columnLayer = new cf0(2);
                columnLayerSlot = columnLayer;
                columnLayer.i = screen;
                columnLayer.f = enabled;
                columnLayer.n = hostState;
                VarHandle.storeStoreFence();
                composerImpl.m0(columnLayerSlot);
            }
            ra4 columnLayered = GraphicsLayerModifierKt.graphicsLayer(columnBase, (fa2) columnLayerSlot);
            vt0 columnPolicy = tt0.a(columnArrangement, columnAlignment, composerImpl, 54);
            int columnKey = Long.hashCode(composerImpl.T);
            sw4 columnLocalMap = composerImpl.l();
            ra4 columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnLayered);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(createNode);
            } else {
                composerImpl.p0();
            }
            g05.E(composerImpl, setMeasurePolicy, columnPolicy);
            g05.E(composerImpl, setLocalMap, columnLocalMap);
            gf2.w(columnKey, composerImpl, setCompositeKey, composerImpl, reuseKey);
            g05.E(composerImpl, setModifier, columnModifier);
            // The icon resource's slot moves down to the first slot: 32 >> 3 & 0xe gives 4.
            Painter icon = r71.x(iconRes, composerImpl, dirty >> 3 & 0xe);
            // The route string doubles as the icon's content description.
            String description = screen.a_2;
            ra4 iconBase = f46.e(base, 0.7F);
            boolean scaleChanged = composerImpl.f(iconScale);
            Object scaleLayerSlot = composerImpl.P();
            if (scaleChanged || scaleLayerSlot == empty) {
                gw3 scaleLayer = new gw3(2);
                scaleLayerSlot = scaleLayer;
                scaleLayer.f = iconScale;
                VarHandle.storeStoreFence();
                composerImpl.m0(scaleLayerSlot);
            }
            er2.b(icon, description, GraphicsLayerModifierKt.graphicsLayer(iconBase, (fa2) scaleLayerSlot),
                    ((is0) iconTint.A.getValue()).a, composerImpl, androidx.compose.ui.graphics.painter.a.$stable, 0);
            // The label is resolved from screen.b. Its color follows selected directly, not the
            // animated tint, so it switches at once.
            String label = ry4.G(composerImpl, screen.b);
            long textColor = selected ? ps0.b : ps0.n;
            r62 lighterWeight = r62.f;
            r62 fontWeight = r62.A;
            long fontSizeValue = ((fo6) fontSize.getValue()).a;
            ak6 textAlign = ak6.a(3);
            // The text layout callback is created once with the fontSize holder, so it is never
            // rebuilt when other arguments change.
            Object textLayoutSlot = composerImpl.P();
            if (textLayoutSlot == empty) {
                hf0 onTextLayout = new hf0(1);
                textLayoutSlot = onTextLayout;
                onTextLayout.f = fontSize;
                VarHandle.storeStoreFence();
                composerImpl.m0(textLayoutSlot);
            }
            en6.b(label, null, textColor, null, fontSizeValue, fontWeight, null, 0L, textAlign, 0L, 0, false, 1, 0,
                    (fa2) textLayoutSlot, null, composerImpl, 1572864, 1597440, 179114);
            composerImpl.p(true);
            // White highlight whose alpha follows the selection transition.
            ra4 highlightBase = f46.e(base, 1.0F);
            boolean alphaChanged = composerImpl.f(highlightAlpha);
            Object alphaLayerSlot = composerImpl.P();
            if (alphaChanged || alphaLayerSlot == empty) {
                gw3 alphaLayer = new gw3(3);
                alphaLayerSlot = alphaLayer;
                alphaLayer.f = highlightAlpha;
                VarHandle.storeStoreFence();
                composerImpl.m0(alphaLayerSlot);
            }
            // Being the box's last child, the highlight is drawn over the icon and label and fills
            // the whole item.
            ra4 highlight = rz2.p(GraphicsLayerModifierKt.graphicsLayer(highlightBase, (fa2) alphaLayerSlot), ps0.b, rz2.h_2);
            h04 highlightPolicy = t60.d(boxAlignment, false);
            int highlightKey = Long.hashCode(composerImpl.T);
            sw4 highlightLocalMap = composerImpl.l();
            ra4 highlightModifier = ComposedModifierKt.materializeModifier(composerImpl, highlight);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(createNode);
            } else {
                composerImpl.p0();
            }
            g05.E(composerImpl, setMeasurePolicy, highlightPolicy);
            g05.E(composerImpl, setLocalMap, highlightLocalMap);
            gf2.w(highlightKey, composerImpl, setCompositeKey, composerImpl, reuseKey);
            g05.E(composerImpl, setModifier, highlightModifier);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        // The raw changed value is stored, not dirty, together with all eight arguments.
        ta5 scope = composerImpl.t();
        if (scope != null) {
            ch4 restart = new ch4();
            restart.c = screen;
            restart.f = iconRes;
            restart.i = selected;
            restart.n = enabled;
            restart.v = inMediaPlayer;
            restart.w = modifier;
            restart.x = animationsEnabled;
            restart.y = viewModel;
            restart.z = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Turns the item list into navBarItem calls. For each item it decides selection from the
     * current destination's hierarchy, the player case from the current route, the icon from a
     * view-model flag, and enabled from disabledItems.
     */
    public static final void navBarList(yh4 navController, List items, Set disabledItems,
            MainActivityViewModel viewModel, mw0 composer, int changed) {
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(1211804822);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(disabledItems) ? 256 : 128;
        }
        // dirtyAll completes the fourth slot (0xc00) for viewModel. With changed = 0 and all
        // checks false, dirtyAll is 2|16|128|1024 = 1170, which matches the 0x493 test.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerImpl.h(viewModel) ? 2048 : 1024) : dirty;
        if (composerImpl.S(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // The flow at navController.b.z is wrapped by kotlinx.coroutines.flow.d.b and
            // collected as state. A null entry leaves destination null, so no item matches in the
            // loop below.
            vg4 currentEntry = (vg4) SnapshotStateKt.collectAsState(kotlinx.coroutines.flow.d.b(navController.b.z), null, null, composerImpl, 48, 2)
                    .getValue();
            qh4 destination;
            if (currentEntry != null) {
                destination = currentEntry.f;
            } else {
                destination = null;
            }
            Object animateSlot = composerImpl.P();
            eb empty = kw0.a;
            // The animate flag starts false. It is shared by both effects below and is read as
            // animationsEnabled for every item.
            if (animateSlot == empty) {
                animateSlot = h.f(Boolean.FALSE);
                composerImpl.m0(animateSlot);
            }
            df4 animate = (df4) animateSlot;
            Object destinationEffect = composerImpl.P();
            if (destinationEffect == empty) {
                destinationEffect = new NavBarKt$NavBarList$1$1(animate, null);
                composerImpl.m0(destinationEffect);
            }
            // Both effect objects are built once and capture animate. One is passed the current
            // destination and the other the window info from ko6.b.
            bm5.p(composerImpl, (ta2) destinationEffect, destination);
            Object windowInfo = composerImpl.j(ko6.b);
            Object windowEffect = composerImpl.P();
            if (windowEffect == empty) {
                windowEffect = new NavBarKt$NavBarList$2$1(animate, null);
                composerImpl.m0(windowEffect);
            }
            bm5.p(composerImpl, (ta2) windowEffect, windowInfo);
            // Each element of items is cast to xq5, so a list holding any other type fails here.
            for (xq5 item : (List<xq5>) items) {
                String route = item.a_2;
                pq5 mediaScreen = pq5.e;
                boolean showingPlayer;
                // showingPlayer can be true only for the media item, and only when the current
                // route equals media/player/{mediaId}. A null destination gives a null route,
                // which does not match that route.
                if (rz2.o(route, "media")) {
                    String currentRoute = destination != null ? (String) destination.f.e : null;
                    int playerMarker = sq5.e;
                    if (rz2.o(currentRoute, "media/player/{mediaId}")) {
                        showingPlayer = true;
                    } else {
                        showingPlayer = false;
                    }
                } else {
                    showingPlayer = false;
                }
                // Selected when the item's route is anywhere in the current destination's hierarchy.
                boolean inHierarchy;
                // The player case forces selection. Otherwise the labelled break exits with true
                // on the first route from xd1.t(destination) that matches the item's route. A null
                // destination or an exhausted iterator leaves inHierarchy false.
                found: {
                    if (!showingPlayer) {
                        notFound: {
                            if (destination != null) {
                                int hierarchyMarker = qh4.v;
                                Iterator iterator = xd1.t(destination).iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                } while (!rz2.o((String) ((qh4) iterator.next()).f.e, item.a_2));
                                inHierarchy = true;
                                break found;
                            }
                        }
                        inHierarchy = false;
                    } else {
                        inHierarchy = true;
                    }
                }
                // When viewModel.f0's value is true, the media item (equal to pq5.e) uses a fixed
                // drawable. Every other item uses its own c.
                int icon = ((Boolean) h.b(viewModel.f0, composerImpl, 0).getValue()).booleanValue()
                        && item.equals(pq5.e) ? 2131231185 : item.c;
                // Membership in disabledItems uses the item's equals, so only an equal item is
                // disabled.
                boolean enabled = !disabledItems.contains(item);
                boolean animationsEnabled = (Boolean) animate.getValue();
                tg3 itemCompanion = xq5.d;
                // The flags pass viewModel's slot up by 12 (2048 << 12 = 8388608, navBarItem's
                // larger viewModel value). 0x30000 fills the modifier slot so navBarItem skips
                // checking oa4.a. The other slots stay zero and are checked there.
                navBarItem(item, icon, inHierarchy, enabled, showingPlayer, oa4.a, animationsEnabled, viewModel,
                        composerImpl, 0x30000 | dirtyAll << 12 & 0x1c00000);
            }
        } else {
            composerImpl.V();
        }
        // Stores navController, items, disabledItems, viewModel and the raw changed into the
        // restart object, then publishes it after the fence.
        ta5 scope = composerImpl.t();
        if (scope != null) {
            cn3 restart = new cn3(2);
            restart.n = navController;
            restart.v = items;
            restart.w = disabledItems;
            restart.f = viewModel;
            restart.i = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }
}
