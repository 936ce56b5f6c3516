/*
 * Composable functions for the cloud login screen. cloudLoginScreen resolves a CloudLoginViewModel
 * and picks the login form, the verify screen or the profiles screen from the loginPhase ordinal.
 * It reduces uiState to a LoginState, which is passed with onNavigate and the phase into an effect
 * keyed on that LoginState. loginForm builds the form around loginBox, which places content in a
 * row or a column, and wires in two focus requesters, keyboard-dependent offsets and a pointer
 * handler; loginStatusText and loginTextField produce the status line and a single input. Each
 * function follows the same cycle: compute change bits, run or skip the body, cache lambdas keyed
 * on those bits, and finally hand a lambda capturing its arguments to the scope returned by t().
 */
package com.obrodex.android.cloud.ui.login;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.n;

import com.obrodex.android.cloud.R;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

import unnamed.BoxContentLambda;
import unnamed.CloudLoginContent;
import unnamed.CloudLoginInvoker;
import unnamed.CloudLoginUiState;
import unnamed.ComposableCallWrapper;
import unnamed.ComposeRememberLambda;
import unnamed.FocusRequestLambda;
import unnamed.LambdaSwitch;
import unnamed.LambdaSwitch2;
import unnamed.LoginWhenMappings;
import unnamed.MultiActionFunction;
import unnamed.ScopedFlowCollector;
import unnamed.TextFieldRestartLambda;
import unnamed.TextFieldValueLambda;
import unnamed.a15;
import unnamed.a41;
import unnamed.an5;
import unnamed.bm5;
import unnamed.bo6;
import unnamed.by6;
import unnamed.c41;
import unnamed.d26;
import unnamed.da2;
import unnamed.df4;
import unnamed.eb;
import unnamed.eb6;
import unnamed.el;
import unnamed.es0;
import unnamed.f46;
import unnamed.f93;
import unnamed.fa2;
import unnamed.fu4;
import unnamed.g05;
import unnamed.gf2;
import unnamed.h04;
import unnamed.hw0;
import unnamed.i93;
import unnamed.is0;
import unnamed.j15;
import unnamed.jd5;
import unnamed.k60;
import unnamed.kh2;
import unnamed.kl6;
import unnamed.ko6;
import unnamed.kw0;
import unnamed.lm5;
import unnamed.mm5;
import unnamed.mw0;
import unnamed.mz6;
import unnamed.oa4;
import unnamed.oc7;
import unnamed.ox5;
import unnamed.p8;
import unnamed.ps0;
import unnamed.q42;
import unnamed.qd7;
import unnamed.qm6;
import unnamed.r12;
import unnamed.r62;
import unnamed.ra4;
import unnamed.rm6;
import unnamed.ry4;
import unnamed.rz2;
import unnamed.st5;
import unnamed.sw4;
import unnamed.t42;
import unnamed.t60;
import unnamed.ta2;
import unnamed.ta5;
import unnamed.th1;
import unnamed.tt0;
import unnamed.tz4;
import unnamed.u52;
import unnamed.u87;
import unnamed.ud1;
import unnamed.vc2;
import unnamed.vt0;
import unnamed.vy1;
import unnamed.w42;
import unnamed.wh6;
import unnamed.x95;
import unnamed.xs3;
import unnamed.zc1;
import unnamed.zd4;
import unnamed.zi2;
import unnamed.zm5;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class CloudLoginScreenKt {
    /**
     * onNavigate must be non-null, because getClass on it throws NullPointerException first. The
     * viewModel argument is replaced by one resolved from the ViewModelStoreOwner whenever bit 1
     * of i is clear or composerImpl.B() returns true.
     */
    public static final void cloudLoginScreen(CloudLoginViewModel viewModel, da2 onNavigate, mw0 composer, int i) {
        onNavigate.getClass();
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(-1436978338);
        // Bit 32 or 16 records whether composerImpl.h reported onNavigate as changed, and bit 2 is
        // always set. With i = 0, unchanged gives 16|2 = 18, and 18 & 19 == 18 makes the second
        // argument of S false; changed gives 34, 34 & 19 = 2, so it is true.
        int i2 = (composerImpl.h(onNavigate) ? 32 : 16) | i | 2;
        if (composerImpl.S(i2 & 1, (i2 & 19) != 18)) {
            composerImpl.X();
            if ((i & 1) == 0 || composerImpl.B()) {
                u87 owner = xs3.a(composerImpl);
                // Without an owner the function stops right after el.n, before any phase is read
                // or any child is called.
                if (owner == null) {
                    el.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi2 factory = zc1.q(owner, composerImpl);
                boolean hasDefaults = owner instanceof kh2;
                // Owners that are kh2 supply their own default creation extras; all others fall
                // back to a41.b.
                c41 defaultViewModelCreationExtras = hasDefaults ? ((kh2) owner).getDefaultViewModelCreationExtras() : a41.b;
                viewModel = (CloudLoginViewModel) j15.w(jd5.a.b(CloudLoginViewModel.class), owner, factory, defaultViewModelCreationExtras, composerImpl);
            } else {
                composerImpl.V();
            }
            // -15 is ~14, so bits 2, 4 and 8 are cleared. For example, 34 & -15 = 32, which keeps
            // the onNavigate-changed bit tested below by (i3 & 112) == 32.
            int i3 = i2 & (-15);
            composerImpl.q();
            // Both flows come from the resolved viewModel: the phase is observed directly through
            // h.b, while uiState is collected later through a ScopedFlowCollector.
            x95 phaseFlow = viewModel.loginPhase;
            x95 uiStateFlow = viewModel.uiState;
            eb6 phaseState = androidx.compose.runtime.h.b(phaseFlow, composerImpl, 0);
            LoginPhase loginPhase = (LoginPhase) phaseState.getValue();
            eb emptyMarker = kw0.a;
            // Ordinal 0 shows loginForm, 1 the verify screen and 2 the profiles screen. Each
            // branch opens b0 with its own key and ends with p(false).
            switch (loginPhase.ordinal()) {
                case 0:
                    composerImpl.b0(-1082424020);
                    // (i3 << 3) & 896 moves the onNavigate bit into loginForm's third-parameter
                    // slot: 32 << 3 = 256, so loginForm skips its own change check on function0.
                    // Because bit 1 is absent, loginForm resolves its own view model and ignores
                    // the null passed here.
                    loginForm(null, null, onNavigate, composerImpl, (i3 << 3) & 896);
                    composerImpl.p(false);
                    break;
                case 1:
                    composerImpl.b0(-1082338057);
                    // The cached callback is rebuilt when onNavigate changed or composerImpl.h
                    // reports viewModel as changed, so it captures the current pair.
                    boolean z2 = ((i3 & 112) == 32) | composerImpl.h(viewModel);
                    Object remembered = composerImpl.P();
                    if (z2 || remembered == emptyMarker) {
                        CloudLoginInvoker cloudLoginInvoker = new CloudLoginInvoker(0);
                        cloudLoginInvoker.viewModel = viewModel;
                        cloudLoginInvoker.callback = onNavigate;
                        // The fence keeps the field writes above from being reordered after the
                        // store that publishes the object through m0. Every later storeStoreFence
                        // in this file serves the same purpose.
                        VarHandle.storeStoreFence();
                        composerImpl.m0(cloudLoginInvoker);
                        remembered = cloudLoginInvoker;
                    }
                    com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyScreenKt.cloudLoginVerifyScreen(null, (da2) remembered, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                case 2:
                    composerImpl.b0(-1082160396);
                    boolean z3 = ((i3 & 112) == 32) | composerImpl.h(viewModel);
                    Object remembered2 = composerImpl.P();
                    if (z3 || remembered2 == emptyMarker) {
                        LambdaSwitch2 lambdaSwitch2 = new LambdaSwitch2(16);
                        lambdaSwitch2.arg0 = viewModel;
                        lambdaSwitch2.arg1 = onNavigate;
                        VarHandle.storeStoreFence();
                        composerImpl.m0(lambdaSwitch2);
                        remembered2 = lambdaSwitch2;
                    }
                    com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesScreenKt.cloudLoginProfilesScreen(null, (fa2) remembered2, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                default:
                    // Any other phase ordinal ends in the exception built by gf2.t.
                    throw gf2.t(composerImpl, 2043292102, false);
            }
            // The collector wrapping uiStateFlow is rebuilt only when composerImpl.f reports the
            // flow as changed.
            boolean changed = composerImpl.f(uiStateFlow);
            Object remembered3 = composerImpl.P();
            if (changed || remembered3 == emptyMarker) {
                ScopedFlowCollector scopedFlowCollector = new ScopedFlowCollector(7);
                scopedFlowCollector.upstream = uiStateFlow;
                VarHandle.storeStoreFence();
                composerImpl.m0(scopedFlowCollector);
                remembered3 = scopedFlowCollector;
            }
            LoginState loginState = LoginState.IDLE;
            // LoginState.IDLE is the value until the first emission. The cast below relies on
            // ScopedFlowCollector(7) emitting LoginState values.
            eb6 loginStateValue = SnapshotStateKt.collectAsState((r12) remembered3, loginState, null, composerImpl, 48, 2);
            LoginState loginState2 = (LoginState) loginStateValue.getValue();
            // The effect object is rebuilt when either state holder or onNavigate changes;
            // loginState2 is passed to bm5.p alongside it.
            boolean changed2 = composerImpl.f(loginStateValue) | composerImpl.f(phaseState);
            Object remembered4 = composerImpl.P();
            if ((changed2 | ((i3 & 112) == 32)) || remembered4 == emptyMarker) {
                remembered4 = new CloudLoginScreenKt$CloudLoginScreen$3$1(onNavigate, loginStateValue, phaseState, null);
                composerImpl.m0(remembered4);
            }
            bm5.p(composerImpl, (ta2) remembered4, loginState2);
            // The factory capturing viewModel is rebuilt only when viewModel changes, while th1.f
            // is always given the constant mz6.a as its first argument.
            boolean h = composerImpl.h(viewModel);
            Object remembered5 = composerImpl.P();
            if (h || remembered5 == emptyMarker) {
                LoginWebDisposableFactory loginWebDisposableFactory = new LoginWebDisposableFactory();
                loginWebDisposableFactory.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composerImpl.m0(loginWebDisposableFactory);
                remembered5 = loginWebDisposableFactory;
            }
            th1.f(mz6.a, null, (fa2) remembered5, composerImpl, 6);
        } else {
            composerImpl.V();
        }
        // The scope lambda captures the viewModel resolved above, which need not be the one passed
        // in, together with onNavigate.
        ta5 scope = composerImpl.t();
        if (scope != null) {
            LambdaSwitch lambdaSwitch = new LambdaSwitch(14);
            lambdaSwitch.capturedValue = viewModel;
            lambdaSwitch.capturedOther = onNavigate;
            VarHandle.storeStoreFence();
            scope.d = lambdaSwitch;
        }
    }

    /**
     * Fills the width with content, in a row when the g flag of the ko6.b value is set and in a
     * column otherwise. Each executed body invokes content exactly once, with the changed value 6.
     */
    public static final void loginBox(ComposableLambda content, mw0 composer, int i) {
        Integer changed = 6;
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(-1555669841);
        if (composerImpl.S(i & 1, (i & 3) != 2)) {
            // Wide layouts place the content in a row, narrow ones in a column
            if (((oc7) composerImpl.j(ko6.b)).g) {
                composerImpl.b0(2031971212);
                ra4 modifier = f46.e(oa4.a, 1.0f);
                an5 rowPolicy = zm5.a(k60.h, p8.C, composerImpl, 54);
                // The composite key is Long.hashCode of composerImpl.T, which is the high and low
                // 32 bits XORed. It is written to the node together with the measure policy, the
                // locals and the materialized modifier.
                int i2 = Long.hashCode(composerImpl.T);
                Integer compositeKey = Integer.valueOf(i2);
                sw4 localMap = composerImpl.l();
                ra4 materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                hw0.b.getClass();
                da2 constructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.p0();
                }
                g05.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                g05.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                g05.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
                g05.A(composerImpl, androidx.compose.ui.node.d.g);
                g05.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                content.invoke(composerImpl, changed);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                // The column branch repeats the row steps, except for its group key, tt0.a in
                // place of zm5.a, and k60.g with p8.F as arguments.
                composerImpl.b0(2032206316);
                ra4 modifier2 = f46.e(oa4.a, 1.0f);
                vt0 columnPolicy = tt0.a(k60.g, p8.F, composerImpl, 54);
                int i3 = Long.hashCode(composerImpl.T);
                Integer compositeKey2 = Integer.valueOf(i3);
                sw4 localMap2 = composerImpl.l();
                ra4 materialized2 = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                hw0.b.getClass();
                da2 constructor2 = ComposeUiNode.Companion.getConstructor();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(constructor2);
                } else {
                    composerImpl.p0();
                }
                g05.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                g05.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                g05.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey2);
                g05.A(composerImpl, androidx.compose.ui.node.d.g);
                g05.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized2);
                content.invoke(composerImpl, changed);
                composerImpl.p(true);
                composerImpl.p(false);
            }
        } else {
            composerImpl.V();
        }
        ta5 scope = composerImpl.t();
        if (scope != null) {
            // The scope lambda captures only content.
            BoxContentLambda boxContentLambda = new BoxContentLambda(0);
            boxContentLambda.content = content;
            VarHandle.storeStoreFence();
            scope.d = boxContentLambda;
        }
    }

    /**
     * modifier2 and cloudLoginViewModel are used only when bit 1 of i is set and composerImpl.B()
     * is false. Otherwise modifier becomes oa4.a and the view model is resolved from the
     * ViewModelStoreOwner, so arguments passed with bit 1 clear are ignored.
     */
    public static final void loginForm(ra4 modifier2, CloudLoginViewModel cloudLoginViewModel, da2 function0, mw0 composer, int i) {
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(47326348);
        // Bits 2 and 4 are always added, and bit 16 too when the caller left bits 16 and 32 empty.
        // With i = 256, as sent by cloudLoginScreen, i2 is 256|22 = 278, and 278 & 147 = 18 !=
        // 146, so the body runs. With i = 128, i2 is 150, and 150 & 147 = 146 makes the second
        // argument false.
        int i2 = i | 6;
        if ((i & 48) == 0) {
            i2 = i | 22;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.h(function0) ? 256 : 128;
        }
        ra4 modifier;
        CloudLoginViewModel viewModel;
        if (composerImpl.S(i2 & 1, (i2 & 147) != 146)) {
            composerImpl.X();
            if ((i & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                modifier = modifier2;
                viewModel = cloudLoginViewModel;
            } else {
                u87 owner = xs3.a(composerImpl);
                if (owner == null) {
                    el.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi2 factory = zc1.q(owner, composerImpl);
                c41 defaultViewModelCreationExtras = owner instanceof kh2 ? ((kh2) owner).getDefaultViewModelCreationExtras() : a41.b;
                viewModel = (CloudLoginViewModel) j15.w(jd5.a.b(CloudLoginViewModel.class), owner, factory, defaultViewModelCreationExtras, composerImpl);
                modifier = oa4.a;
            }
            composerImpl.q();
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext());
            eb6 uiState = androidx.compose.runtime.h.b(viewModel.uiState, composerImpl, 0);
            boolean z2 = ((oc7) composerImpl.j(ko6.b)).g;
            Object remembered = composerImpl.P();
            eb emptyMarker = kw0.a;
            // flagState starts as FALSE and is created once, since no key forces a rebuild.
            if (remembered == emptyMarker) {
                remembered = androidx.compose.runtime.h.f(Boolean.FALSE);
                composerImpl.m0(remembered);
            }
            df4 flagState = (df4) remembered;
            eb6 focusedField = androidx.compose.runtime.h.b(viewModel.focusedField, composerImpl, 0);
            Object remembered2 = composerImpl.P();
            // The first and second requesters are each created once and shared by the focus effect
            // and CloudLoginContent.
            if (remembered2 == emptyMarker) {
                remembered2 = new w42();
                composerImpl.m0(remembered2);
            }
            w42 focusRequester = (w42) remembered2;
            Object remembered3 = composerImpl.P();
            if (remembered3 == emptyMarker) {
                remembered3 = new w42();
                composerImpl.m0(remembered3);
            }
            w42 focusRequester2 = (w42) remembered3;
            q42 focusManager = (q42) composerImpl.j(n.i);
            Boolean wideLayout = z2;
            boolean changed = composerImpl.f(focusedField);
            Object remembered4 = composerImpl.P();
            if (changed || remembered4 == emptyMarker) {
                // The focus effect is rebuilt when focusedField changes and is handed to bm5.p
                // keyed on the wide-layout flag, so switching between row and column layout
                // supplies a new key.
                remembered4 = new CloudLoginScreenKt$LoginForm$1$1(focusRequester, focusRequester2, focusedField, null);
                composerImpl.m0(remembered4);
            }
            bm5.p(composerImpl, (ta2) remembered4, wideLayout);
            eb6 keyboardState = vy1.T(composerImpl);
            composerImpl.b0(-1763988418);
            // screenHeightDp from Configuration is passed through the density's m0 inside its own
            // b0 group. The resulting float feeds the offset effect and its rebuild check.
            float m0 = ((ud1) composerImpl.j(CompositionLocalsKt.getLocalDensity())).m0(((Configuration) composerImpl.j(androidx.compose.ui.platform.g.a)).screenHeightDp);
            composerImpl.p(false);
            eb6 keyboardHeight = vy1.U(composerImpl);
            boolean g = composerImpl.g((Boolean) keyboardState.getValue());
            Object remembered5 = composerImpl.P();
            // Each of the three offsets is taken fresh from gf2.d(0.0f) whenever composerImpl.g
            // reports the keyboard value as changed, so all three restart at 0 when it flips;
            // otherwise the earlier holder is reused.
            zd4 firstOffset = (zd4) (g || remembered5 == emptyMarker ? gf2.d(0.0f, composerImpl) : remembered5);
            boolean g2 = composerImpl.g((Boolean) keyboardState.getValue());
            Object remembered6 = composerImpl.P();
            zd4 secondOffset = (zd4) (g2 || remembered6 == emptyMarker ? gf2.d(0.0f, composerImpl) : remembered6);
            boolean g3 = composerImpl.g((Boolean) keyboardState.getValue());
            Object remembered7 = composerImpl.P();
            zd4 layerOffset = (zd4) (g3 || remembered7 == emptyMarker ? gf2.d(0.0f, composerImpl) : remembered7);
            // Input is enabled for every LoginState except WAITING and LOGGED_IN.
            boolean z6 = ((CloudLoginUiState) uiState.getValue()).loginState != LoginState.WAITING
                    && ((CloudLoginUiState) uiState.getValue()).loginState != LoginState.LOGGED_IN;
            // The keys are the current values of the first two offsets, the keyboard height and
            // the focused field. layerOffset and m0 take part only in the rebuild check below.
            Object[] keys = new Object[4];
            keys[0] = ((fu4) firstOffset).h();
            keys[1] = ((fu4) secondOffset).h();
            keys[2] = ((Number) keyboardHeight.getValue()).intValue();
            keys[3] = (CloudLoginViewModel.FocusedField) focusedField.getValue();
            boolean z7 = composerImpl.f(focusedField) | composerImpl.f(firstOffset) | composerImpl.f(secondOffset) | composerImpl.f(keyboardHeight) | composerImpl.c(m0) | composerImpl.f(layerOffset);
            Object remembered8 = composerImpl.P();
            if (z7 || remembered8 == emptyMarker) {
                remembered8 = new CloudLoginScreenKt$LoginForm$2$1(m0, focusedField, firstOffset, secondOffset, keyboardHeight, layerOffset, null);
                composerImpl.m0(remembered8);
            }
            bm5.s(keys, (ta2) remembered8, composerImpl);
            // The modifier chain is built in a fixed order: full width and padding, then insets,
            // then the pointer handler, then the graphics layer.
            ra4 padded = rz2.p(f46.e(modifier, 1.0f), ps0.N, rz2.h_2);
            WeakHashMap w2 = qd7.w;
            ra4 withInsets = k60.t(padded, ox5.j(composerImpl).c);
            boolean z8 = composerImpl.h(focusManager) | composerImpl.h(viewModel);
            Object remembered9 = composerImpl.P();
            if (z8 || remembered9 == emptyMarker) {
                LoginPointerInputHandler loginPointerInputHandler = new LoginPointerInputHandler();
                remembered9 = loginPointerInputHandler;
                // The handler's focusRequester field receives the q42 focus manager, not a w42
                // requester. The handler is rebuilt when either captured object changes.
                loginPointerInputHandler.focusRequester = focusManager;
                loginPointerInputHandler.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composerImpl.m0(remembered9);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered9;
            ra4 withPointerInput = wh6.a(withInsets, mz6.a, handler);
            boolean z9 = composerImpl.f(focusedField) | composerImpl.f(layerOffset);
            Object remembered10 = composerImpl.P();
            if (z9 || remembered10 == emptyMarker) {
                // The graphics layer block reads focusedField and layerOffset, so it is rebuilt
                // when either holder changes.
                LambdaSwitch2 lambdaSwitch2 = new LambdaSwitch2(17);
                remembered10 = lambdaSwitch2;
                lambdaSwitch2.arg0 = focusedField;
                lambdaSwitch2.arg1 = layerOffset;
                VarHandle.storeStoreFence();
                composerImpl.m0(remembered10);
            }
            ra4 withLayer = GraphicsLayerModifierKt.graphicsLayer(withPointerInput, (fa2) remembered10);
            // The outer box uses t60.d with p8.w and false, and its only child is loginBox.
            h04 measurePolicy = t60.d(p8.w, false);
            int hashCode = Long.hashCode(composerImpl.T);
            sw4 localMap = composerImpl.l();
            ra4 materialized = ComposedModifierKt.materializeModifier(composerImpl, withLayer);
            hw0.b.getClass();
            da2 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.p0();
            }
            g05.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = hashCode;
            g05.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            g05.A(composerImpl, androidx.compose.ui.node.d.g);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // CloudLoginContent receives everything the form content uses: layout and input flags,
            // viewModel, context, focus manager, both requesters with their offsets, uiState,
            // flagState and onNavigate.
            CloudLoginContent cloudLoginContent = new CloudLoginContent(0);
            cloudLoginContent.wideLayout = z2;
            cloudLoginContent.inputEnabled = z6;
            cloudLoginContent.viewModel = viewModel;
            cloudLoginContent.context = context;
            cloudLoginContent.focusManager = focusManager;
            cloudLoginContent.firstFocusRequester = focusRequester;
            cloudLoginContent.firstOffset = firstOffset;
            cloudLoginContent.uiState = uiState;
            cloudLoginContent.flagState = flagState;
            cloudLoginContent.secondFocusRequester = focusRequester2;
            cloudLoginContent.secondOffset = secondOffset;
            cloudLoginContent.onNavigate = function0;
            VarHandle.storeStoreFence();
            loginBox(es0.S(-1157307049, cloudLoginContent, composerImpl), composerImpl, 6);
            composerImpl.p(true);
        } else {
            composerImpl.V();
            modifier = modifier2;
            viewModel = cloudLoginViewModel;
        }
        ta5 scope = composerImpl.t();
        if (scope != null) {
            // The scope lambda captures the resolved modifier and viewModel plus the original i,
            // not the computed i2.
            ComposableCallWrapper composableCallWrapper = new ComposableCallWrapper(4);
            composableCallWrapper.first = modifier;
            composableCallWrapper.second = viewModel;
            composableCallWrapper.third = function0;
            composableCallWrapper.changed = i;
            VarHandle.storeStoreFence();
            scope.d = composableCallWrapper;
        }
    }

    public static final void loginStatusText(ra4 modifier2, LoginState loginState, mw0 composer, int i) {
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(623732756);
        // Bit 4 or 2 marks modifier2 as changed or not, and bit 32 or 16 does the same for the
        // LoginState ordinal; as elsewhere, (i2 & 19) == 18 means neither changed.
        int i2 = i | (composerImpl.f(modifier2) ? 4 : 2) | (composerImpl.d(loginState.ordinal()) ? 32 : 16);
        if (composerImpl.S(i2 & 1, (i2 & 19) != 18)) {
            int[] switchMap = LoginWhenMappings.$SwitchMap$com$obrodex$android$cloud$ui$login$LoginState;
            // Indices come from LoginWhenMappings. Indices 5 and 6 produce nothing, 7 shows the
            // signed-in text with r62.z, and every other index shows a status string with ps0.b0.
            switch (switchMap[loginState.ordinal()]) {
                case 5:
                case 6:
                    composerImpl.b0(1594148460);
                    composerImpl.p(false);
                    break;
                case 7:
                    composerImpl.b0(1594200385);
                    // (i2 << 6) & 896 shifts the modifier change bits into the slot for bm5.d's
                    // third argument: 4 << 6 = 256 and 2 << 6 = 128.
                    bm5.d(R.string.signedIn, tz4.Q(13), modifier2, r62.z, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, ((i2 << 6) & 896) | 3120, 4080);
                    composerImpl.p(false);
                    break;
                default: {
                    composerImpl.b0(1594418997);
                    int textRes;
                    // Index 1 picks stateLoggingIn, 2 stateDeviceNotRegistered, 3
                    // verifyDeviceErrorTooManyAttempts and 4 loginErrorNetworkOffline; any other
                    // index falls back to loginError.
                    switch (switchMap[loginState.ordinal()]) {
                        case 1:
                            textRes = R.string.stateLoggingIn;
                            break;
                        case 2:
                            textRes = R.string.stateDeviceNotRegistered;
                            break;
                        case 3:
                            textRes = R.string.verifyDeviceErrorTooManyAttempts;
                            break;
                        case 4:
                            textRes = R.string.loginErrorNetworkOffline;
                            break;
                        default:
                            textRes = R.string.loginError;
                            break;
                    }
                    bm5.d(textRes, tz4.Q(13), modifier2, null, ps0.b0, 0, 0, 0, 0, 0L, null, null, composerImpl, ((i2 << 6) & 896) | 48, 4072);
                    composerImpl.p(false);
                    break;
                }
            }
        } else {
            composerImpl.V();
        }
        ta5 scope = composerImpl.t();
        if (scope != null) {
            LambdaSwitch lambdaSwitch = new LambdaSwitch(13);
            lambdaSwitch.capturedValue = modifier2;
            lambdaSwitch.capturedOther = loginState;
            VarHandle.storeStoreFence();
            scope.d = lambdaSwitch;
        }
    }

    /**
     * Keeps a local value seeded from textFieldState and reports edits back through function2. z
     * is passed on to t42.l, and its change bits, 2048 or 1024, travel in i3.
     */
    public static final void loginTextField(qm6 textFieldState, ta2 function2, ra4 modifier2, boolean z, mw0 composer, int i) {
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(-1330613344);
        int i3 = i | (composerImpl.f(textFieldState) ? 4 : 2) | (composerImpl.h(function2) ? 32 : 16) | (composerImpl.f(modifier2) ? 256 : 128) | (composerImpl.g(z) ? 2048 : 1024);
        if (composerImpl.S(i3 & 1, (i3 & 1171) != 1170)) {
            q42 q42Var = (q42) composerImpl.j(n.i);
            Object[] objArr = new Object[0];
            d26 saver = rm6.d;
            // i2 is 1 only when the textFieldState bits equal 4, meaning composerImpl.f reported
            // it as changed; that forces a new initializer for a15.u, which gets an empty key
            // array and the saver rm6.d.
            int i2 = (i3 & 14) != 4 ? 0 : 1;
            Object remembered = composerImpl.P();
            eb emptyMarker = kw0.a;
            if (i2 != 0 || remembered == emptyMarker) {
                ComposeRememberLambda composeRememberLambda = new ComposeRememberLambda(2);
                remembered = composeRememberLambda;
                composeRememberLambda.bounds = textFieldState;
                VarHandle.storeStoreFence();
                composerImpl.m0(remembered);
            }
            df4 valueState = a15.u(objArr, saver, (da2) remembered, composerImpl);
            // The hint is looked up on each executed body and used only in the semantics block,
            // which is rebuilt when the string changes.
            String hint = ry4.G(composerImpl, R.string.hintEmailAddress);
            rm6 rm6Var = (rm6) valueState.getValue();
            i93 i93Var = new i93(6, 6, 115);
            boolean h = composerImpl.h(q42Var);
            Object remembered2 = composerImpl.P();
            if (h || remembered2 == emptyMarker) {
                FocusRequestLambda focusRequestLambda = new FocusRequestLambda(1);
                remembered2 = focusRequestLambda;
                focusRequestLambda.focusComponent = q42Var;
                VarHandle.storeStoreFence();
                composerImpl.m0(remembered2);
            }
            f93 f93Var = new f93(null, (fa2) remembered2, null, 59);
            ra4 sized = f46.g(f46.i(modifier2, 45.0f), 1.0f);
            boolean f = composerImpl.f(hint);
            Object remembered3 = composerImpl.P();
            if (f || remembered3 == emptyMarker) {
                MultiActionFunction multiActionFunction = new MultiActionFunction(4);
                remembered3 = multiActionFunction;
                multiActionFunction.argument = hint;
                VarHandle.storeStoreFence();
                composerImpl.m0(remembered3);
            }
            ra4 withSemantics = st5.a(sized, false, (fa2) remembered3);
            kl6 colors = loginTextFieldColors(composerImpl);
            lm5 shape = mm5.b(10.0f);
            u52 u52Var = by6.a;
            r62 r62Var = r62.w;
            long j = tz4.Q(13);
            bo6 bo6Var = new bo6(0L, j, r62Var, u52Var, 0L, null, null, 0, 0L, null, 16777177);
            // The change callback captures both function2 and valueState and is rebuilt when
            // either changes; it is the only object here that captures function2.
            boolean f2 = ((i3 & 112) == 32) | composerImpl.f(valueState);
            Object remembered4 = composerImpl.P();
            if (f2 || remembered4 == emptyMarker) {
                TextFieldValueLambda textFieldValueLambda = new TextFieldValueLambda(2);
                remembered4 = textFieldValueLambda;
                textFieldValueLambda.callback = function2;
                textFieldValueLambda.state = valueState;
                VarHandle.storeStoreFence();
                composerImpl.m0(remembered4);
            }
            // i3 & 7168 keeps only the change bits for z, which sits in the fourth argument slot
            // of both this function and t42.l.
            t42.l(rm6Var, (fa2) remembered4, withSemantics, z, bo6Var, null, i93Var, f93Var, true, 0, 0, shape, colors, composerImpl, i3 & 7168, 1867728);
        } else {
            composerImpl.V();
        }
        ta5 scope = composerImpl.t();
        if (scope != null) {
            // The scope lambda captures all four arguments, including z.
            TextFieldRestartLambda textFieldRestartLambda = new TextFieldRestartLambda(1);
            textFieldRestartLambda.first = textFieldState;
            textFieldRestartLambda.second = function2;
            textFieldRestartLambda.third = modifier2;
            textFieldRestartLambda.flag = z;
            VarHandle.storeStoreFence();
            scope.d = textFieldRestartLambda;
        }
    }

    /**
     * Reads four static long constants and passes them as nine arguments, with each constant
     * repeated in adjacent slots, so every call supplies the same values.
     */
    public static final kl6 loginTextFieldColors(mw0 composer) {
        long j = is0.d;
        long j2 = ps0.u;
        long j3 = ps0.c;
        long j4 = is0.h;
        return androidx.compose.material3.i.c(j, j, j2, j2, j2, j3, j3, j4, j4, composer);
    }
}
