/*
 * Builds the Compose UI for a verification-code login step and drives it from
 * CloudLoginVerifyViewModel state. CloudLoginVerifyScreen resolves the view model, collects its
 * progress and focus-request state, and tracks the keyboard and screen height to keep two
 * remembered offsets. It wraps everything in a clickable full-screen box and passes a content
 * lambda holding the orientation, a shared ScreenState, the logo offset, the view model and the
 * back callback to VerifyContainer. VerifyContent and VerifyFormFields lay out the heading, the
 * instructions, the code field, the progress text and the action buttons, with CodeInputField and
 * ActionButton as leaf pieces. Each function keeps the same restart-group protocol: it computes a
 * $dirty mask of parameter changes, skips when nothing changed, and registers a restart lambda
 * carrying its arguments.
 */
package com.obrodex.android.cloud.ui.login.verify;

import android.content.res.Configuration;

import androidx.compose.runtime.h;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.platform.g;
import androidx.compose.ui.platform.n;

import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.cloud.model.LoginResult;
import com.obrodex.android.cloud.ui.login.CloudLoginScreenKt;

import java.lang.invoke.VarHandle;

import unnamed.ActionButtonUpdater;
import unnamed.ActionFunction;
import unnamed.Alignment;
import unnamed.AppColors;
import unnamed.Arrangements;
import unnamed.AudioHelper;
import unnamed.BackHandlerLambda;
import unnamed.BackHandlers;
import unnamed.BackgroundModifiers;
import unnamed.BoxLayoutPolicy;
import unnamed.CameraComposeUtils;
import unnamed.ColorMenuHolder;
import unnamed.ColorMenuRenderer;
import unnamed.ColorPalette;
import unnamed.ColumnLayoutPolicy;
import unnamed.CommonUtils;
import unnamed.ComposableUtils;
import unnamed.ComposeDialogsKt;
import unnamed.CodecFormatUtils;
import unnamed.ComposeGroupHelpers;
import unnamed.ComposeHelpers;
import unnamed.ComposeRememberLambda;
import unnamed.ComposeUiNode;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUiUtils2;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.Composers;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContainerRestartLambda;
import unnamed.ContentRestartLambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DensityConversions;
import unnamed.Effects;
import unnamed.EmptyValue;
import unnamed.FieldColors;
import unnamed.FocusChangeLambda;
import unnamed.FocusClearLambda;
import unnamed.FocusManager;
import unnamed.FocusModifiers;
import unnamed.FontWeight;
import unnamed.FontWeightHolder;
import unnamed.FormFieldsRestartLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.HorizontalAlignment;
import unnamed.InstructionsRestartLambda;
import unnamed.KeyEventModifiers;
import unnamed.KeyboardStates;
import unnamed.KoinScope;
import unnamed.KoinViewModels;
import unnamed.KotlinReflection;
import unnamed.LayoutCallbackLambda;
import unnamed.LayoutModifiers;
import unnamed.LoginErrorDialogs;
import androidx.compose.ui.Modifier;
import unnamed.MultiActionThunk;
import androidx.compose.runtime.MutableState;
import unnamed.OutlinedButtons;
import unnamed.PlatformKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import unnamed.ResendClickLambda;
import unnamed.RowLayoutPolicy;
import unnamed.RowMeasurePolicies;
import unnamed.ScreenDensity;
import unnamed.ScreenRestartLambda;
import unnamed.ScreenState;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import androidx.compose.runtime.State;
import unnamed.StateUpdater2;
import unnamed.TextFieldState;
import unnamed.TextMatcher;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStyle2;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.Tint;
import unnamed.TypeDescriptor;
import unnamed.TypefaceProvider;
import kotlin.Unit;
import unnamed.ValueChangeLambda;
import unnamed.VerifyContentLambda;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreOwnerLocal;
import unnamed.WindowSizeInfo;
import unnamed.WindowSizeLocals;
import unnamed.fe4;
import unnamed.lm5;
import unnamed.t60;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Holds only static composables with no instance state; each one takes the Composer and an int
 * $changed mask of per-parameter change bits along with its own arguments.
 */
public abstract class CloudLoginVerifyScreenKt {
    /**
     * Root composable: when the view model comes from the default path it is resolved here, and
     * its progress state decides whether the error dialog is added after the main box; onBack
     * reaches both the back handler and the content lambda.
     */
    public static final void CloudLoginVerifyScreen(CloudLoginVerifyViewModel cloudViewModel, Function0 onBack, Composer composer, int $changed) {
        // Start value for both keyboard-driven offsets; each time either offset is recreated it
        // begins again from zero.
        Float initialOffset = 0.0F;
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1376035404);
        // Each parameter has three change bits starting at bit 1 (value 2 = same, 4 = different
        // for the first, 16/32 for the second); OR-ing 2 always reports the view model as same, so
        // only onBack is checked here.
        int $dirty = $changed | 2 | ($composer.changedInstance(onBack) ? 32 : 16);
        CloudLoginVerifyViewModel cloudViewModel2;
        // Example: onBack unchanged gives 2 | 16 = 18, the masked value equals 18 and, unless bit
        // 0 forces execution, the body is skipped and the previous output kept.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            $composer.startDefaults();
            int $dirty2;
            // Bit 0 of $changed together with still-valid defaults means the caller's view model
            // argument can be reused; otherwise the default is computed again below.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // The view model's three change bits are cleared because its value may now come
                // from the default path rather than from the caller.
                $dirty2 = $dirty & ~0xe;
                cloudViewModel2 = cloudViewModel;
            } else {
                // A view model cannot be resolved without a ViewModelStoreOwner, so a missing
                // owner ends the function right after the error call.
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwnerLocal.current($composer);
                if (viewModelStoreOwner == null) {
                    PlatformKt.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                KoinScope koin = CodecFormatUtils.viewModelFactory(viewModelStoreOwner, $composer);
                // Owners that supply default creation extras pass them on; any other owner gets
                // the empty extras instance.
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The view model is looked up by its Kotlin class against the owner and the Koin
                // scope, so repeated lookups within one owner reach its stored view model rather
                // than building a new one per composition.
                cloudViewModel2 = (CloudLoginVerifyViewModel) KoinViewModels.resolveViewModel(
                        KotlinReflection.factory.getOrCreateKotlinClass(CloudLoginVerifyViewModel.class), viewModelStoreOwner, koin,
                        extras, $composer);
                $dirty2 = $dirty & ~0xe;
            }
            $composer.endDefaults();
            // The orientation flag is read once here and handed both to the focus effect and to
            // the content lambda.
            boolean isLandscape = ((WindowSizeInfo) $composer.consume(WindowSizeLocals.localWindowSizeInfo)).isLandscape;
            FocusManager focusManager = (FocusManager) $composer.consume(n.i);
            State progressState = h.b(cloudViewModel2.progressState, $composer, 0);
            State keyboardVisible = KeyboardStates.keyboardVisibleState($composer);
            // Both offsets are created anew whenever the keyboard visibility changes.
            boolean logoOffsetInvalid = $composer.changed((boolean) (Boolean) keyboardVisible.getValue());
            Object logoOffsetValue = $composer.rememberedValue();
            EmptyValue empty = Composers.EMPTY;
            // Remember pattern used throughout: the stored slot value is reused unless its key
            // reported a change or the slot still holds Composers.EMPTY on first composition, in
            // which case a new value is built and stored.
            if (logoOffsetInvalid || logoOffsetValue == empty) {
                logoOffsetValue = h.f(initialOffset);
                $composer.updateRememberedValue(logoOffsetValue);
            }
            MutableState logoOffset = (MutableState) logoOffsetValue;
            boolean contentOffsetInvalid = $composer.changed((boolean) (Boolean) keyboardVisible.getValue());
            Object contentOffsetValue = $composer.rememberedValue();
            if (contentOffsetInvalid || contentOffsetValue == empty) {
                contentOffsetValue = h.f(initialOffset);
                $composer.updateRememberedValue(contentOffsetValue);
            }
            MutableState contentOffset = (MutableState) contentOffsetValue;
            // The replace group isolates the two CompositionLocal reads used to turn the
            // configuration's screenHeightDp into pixels with the current density.
            $composer.startReplaceGroup(-479887490);
            float screenHeightPx = ((ScreenDensity) $composer.consume(CompositionLocalsKt.getLocalDensity()))
                    .toPx(((Configuration) $composer.consume(g.a)).screenHeightDp);
            $composer.endReplaceGroup();
            State keyboardHeight = KeyboardStates.keyboardHeightState($composer);
            MutableState focusRequest = h.b(cloudViewModel2.focusRequest, $composer, 0);
            // ScreenState is remembered with no key, so one instance lives for as long as this
            // screen stays in the composition; the same object is passed to the focus effect here
            // and later to the code field's focusRequester modifier.
            Object screenStateValue = $composer.rememberedValue();
            if (screenStateValue == empty) {
                screenStateValue = new ScreenState();
                $composer.updateRememberedValue(screenStateValue);
            }
            ScreenState screenState = (ScreenState) screenStateValue;
            Boolean landscapeKey = isLandscape;
            boolean focusRequestInvalid = $composer.changed(focusRequest);
            Object focusEffect = $composer.rememberedValue();
            // The focus effect is rebuilt only when the focusRequest state object itself changes,
            // not when its value changes.
            if (focusRequestInvalid || focusEffect == empty) {
                focusEffect = new CloudLoginVerifyScreenKt$CloudLoginVerifyScreen$1$1(screenState, focusRequest, null);
                $composer.updateRememberedValue(focusEffect);
            }
            // The effect is started with the orientation flag, so rotating the device gives it the
            // current ScreenState and focusRequest again.
            TypefaceProvider.launchedEffect($composer, (Function2) focusEffect, landscapeKey);
            // ($dirty2 & 0x70) == 32 means onBack was reported as different; with 16 (same) only a
            // new view model instance rebuilds the back lambda.
            boolean backInvalid = $composer.changedInstance(cloudViewModel2) | ($dirty2 & 0x70) == 32;
            Object backValue = $composer.rememberedValue();
            if (backInvalid || backValue == empty) {
                BackHandlerLambda backLambda = new BackHandlerLambda(0);
                backValue = backLambda;
                backLambda.viewModel = cloudViewModel2;
                backLambda.onBack = onBack;
                // The fence orders the field writes above before the lambda is stored in the slot,
                // so a reader that gets the object also sees its fields filled in.
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(backValue);
            }
            BackHandlers.backHandler(false, (Function0) backValue, $composer, 0);
            Float logoOffsetKey = ((Number) logoOffset.getValue()).floatValue();
            Integer keyboardHeightKey = ((Number) keyboardHeight.getValue()).intValue();
            // The offset effect closes over the screen height, the keyboard height state and both
            // offset states, so a change in any of them rebuilds it.
            boolean offsetEffectInvalid = $composer.changed(keyboardHeight) | $composer.changed(screenHeightPx)
                    | $composer.changed(logoOffset) | $composer.changed(contentOffset);
            Object offsetEffect = $composer.rememberedValue();
            if (offsetEffectInvalid || offsetEffect == empty) {
                offsetEffect = new CloudLoginVerifyScreenKt$CloudLoginVerifyScreen$3$1(screenHeightPx, keyboardHeight,
                        logoOffset, contentOffset, null);
                $composer.updateRememberedValue(offsetEffect);
            }
            // The effect is restarted whenever the logo offset value or the keyboard height value
            // changes, which lets it react to its own writes to the logo offset.
            TypefaceProvider.launchedEffectWithKeys(logoOffsetKey, keyboardHeightKey, (Function2) offsetEffect, $composer);
            // The box fills the whole screen and paints the app background with a rectangle shape
            // before the click and layer modifiers are chained on top.
            Modifier backgroundModifier = BackgroundModifiers.background(
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0F), AppColors.screenBackground,
                    BackgroundModifiers.rectangleShape);
            Object interactionSourceValue = $composer.rememberedValue();
            if (interactionSourceValue == empty) {
                // One interaction source is kept for the screen's lifetime so the clickable
                // modifier does not lose its interaction state across recompositions.
                interactionSourceValue = CodecFormatUtils.newInteractionSource();
                $composer.updateRememberedValue(interactionSourceValue);
            }
            fe4 interactionSource = (fe4) interactionSourceValue;
            boolean clickInvalid = $composer.changedInstance(cloudViewModel2) | $composer.changedInstance(focusManager);
            Object clickValue = $composer.rememberedValue();
            if (clickInvalid || clickValue == empty) {
                FocusClearLambda clearFocus = new FocusClearLambda(1);
                clickValue = clearFocus;
                clearFocus.viewModel = cloudViewModel2;
                clearFocus.focusManager = focusManager;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(clickValue);
            }
            // A click anywhere on the background runs the lambda that holds the view model and the
            // focus manager.
            Modifier clickableModifier = TypefaceProvider.clickable(backgroundModifier, interactionSource, null, false,
                    null, (Function0) clickValue, 28);
            // The layer lambda is rebuilt only when the contentOffset state object changes; it
            // receives that state, so the graphics layer of the whole box depends on the content
            // offset.
            boolean layerInvalid = $composer.changed(contentOffset);
            Object layerValue = $composer.rememberedValue();
            if (layerInvalid || layerValue == empty) {
                StateUpdater2 jd1 = new StateUpdater2(7);
                layerValue = jd1;
                jd1.state = contentOffset;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(layerValue);
            }
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(clickableModifier, (Function1) layerValue);
            // Node emission: on first insertion createNode builds a new layout node, on later
            // passes useNode reuses the existing one, and then the measure policy, resolved
            // locals, key hash and modifier are set on it in this order.
            BoxLayoutPolicy boxPolicy = t60.d(Alignment.w, false);
            // Long.hashCode folds the 64-bit composite key to an int by xor-ing its high and low
            // halves.
            int id = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, layerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(id));
            ComposeHelpers.setKeyHashIfNeeded($composer, androidx.compose.ui.node.d.g);
            ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            // The content lambda carries everything the inner layout needs; the view model and
            // onBack it holds are the ones resolved or received above.
            VerifyContentLambda content = new VerifyContentLambda(0);
            content.isLandscape = isLandscape;
            content.screenState = screenState;
            content.logoOffset = logoOffset;
            content.viewModel = cloudViewModel2;
            content.onBack = onBack;
            VarHandle.storeStoreFence();
            // Flag 48 marks VerifyContainer's second parameter, the content lambda, as static (3
            // << 4).
            VerifyContainer(null, ComposeUtils.composableLambda(1279208696, content, $composer), $composer, 48);
            // Closes the full-screen box before the dialog and the effect, so those are emitted as
            // siblings of the box, not as its children.
            $composer.endNode();
            // The error dialog is composed only while the progress state equals error; it shows
            // the login result taken from the view model's authentication manager.
            if ((AuthenticationManager.MfaVerificationProgressState) progressState.getValue()
                    == AuthenticationManager.MfaVerificationProgressState.error) {
                // Both branches open a replace group with its own key, so switching between dialog
                // and no dialog replaces that part of the slot table rather than trying to reuse
                // it.
                $composer.startReplaceGroup(-1989039811);
                LoginResult loginResult = cloudViewModel2.authenticationManager.getLoginResult();
                boolean dismissInvalid = $composer.changedInstance(cloudViewModel2);
                Object dismissValue = $composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    // The dismiss handler is bound to the current view model instance and rebuilt
                    // when that instance changes.
                    dismissValue = new CloudLoginVerifyScreenKt$CloudLoginVerifyScreen$8$1(cloudViewModel2);
                    $composer.updateRememberedValue(dismissValue);
                }
                LoginErrorDialogs.loginErrorDialog(loginResult, (Function0) dismissValue, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1988892778);
                $composer.endReplaceGroup();
            }
            // The disposable effect is keyed on Unit.INSTANCE, so it runs once when the screen
            // enters the composition and its dispose part runs when the screen leaves; changing
            // the view model instance rebuilds the lambda but does not restart the effect.
            boolean effectInvalid = $composer.changedInstance(cloudViewModel2);
            Object effectValue = $composer.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                VerifyScreenEffect effect = new VerifyScreenEffect();
                effectValue = effect;
                effect.viewModel = cloudViewModel2;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(effectValue);
            }
            Function1 disposeEffect = (Function1) effectValue;
            Effects.disposableEffect(Unit.INSTANCE, null, disposeEffect, $composer, 6);
        } else {
            $composer.skipToGroupEnd();
            cloudViewModel2 = cloudViewModel;
        }
        // A non-null scope means this group read state; the restart lambda stores the arguments so
        // the screen can be recomposed alone with the same view model and onBack.
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ScreenRestartLambda restart = new ScreenRestartLambda(16);
            restart.viewModel = cloudViewModel2;
            restart.onBack = onBack;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Chooses between a row and a column filling the screen and invokes the content lambda inside
     * whichever node is emitted; the modifier argument is not applied to the layout.
     */
    public static final void VerifyContainer(Modifier modifier, ComposableLambda content, Composer composer, int $changed) {
        // Passed to content.invoke as its $changed flags; 6 is the static pattern (3 << 1) for the
        // lambda's first slot.
        Integer contentChanged = 6;
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1688066804);
        // OR-ing 6 marks the modifier as static; with the caller's 48 the mask becomes 54, and 54
        // & 0x13 = 18, so the body is skipped unless bit 0 forces execution.
        int $dirty = $changed | 6;
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            boolean isLandscape = ((WindowSizeInfo) $composer.consume(WindowSizeLocals.localWindowSizeInfo)).isLandscape;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Wide screens place the content side by side, others stack it.
            if (isLandscape) {
                // The landscape and portrait branches use different group keys, so rotating
                // discards one subtree and builds the other instead of mixing their slots.
                $composer.startReplaceGroup(-573765849);
                Modifier modifier2 = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                // The row uses the landscape arrangement with Alignment.C, flags 54 marking both
                // arguments as static.
                RowLayoutPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.landscapeArrangement, Alignment.C, $composer, 54);
                int id = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier($composer, modifier2);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                $composer.startNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(id));
                ComposeHelpers.setKeyHashIfNeeded($composer, androidx.compose.ui.node.d.g);
                ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier3);
                // The content runs inside the row node, so any nodes it emits become children of
                // the row.
                content.invoke($composer, contentChanged);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-573530745);
                Modifier modifier4 = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                // The portrait column uses the portrait arrangement and Alignment.F, again with
                // both arguments flagged static.
                ColumnLayoutPolicy columnPolicy = AudioHelper.columnMeasurePolicy(Arrangements.portraitArrangement, Alignment.F, $composer, 54);
                int id2 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier modifier5 = ComposedModifierKt.materializeModifier($composer, modifier4);
                ComposeUiNode.Companion.getClass();
                Function0 constructor2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                $composer.startNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor2);
                } else {
                    $composer.useNode();
                }
                ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(id2));
                ComposeHelpers.setKeyHashIfNeeded($composer, androidx.compose.ui.node.d.g);
                ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier5);
                content.invoke($composer, contentChanged);
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            // After a full pass the stored modifier becomes Modifier.Companion, which is what the
            // restart lambda replays.
            modifier = modifierCompanion;
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the modifier and the content lambda so this container can
            // recompose on its own.
            ContainerRestartLambda restart = new ContainerRestartLambda(2);
            restart.modifier = modifier;
            restart.content = content;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Lays out a column holding a heading block, with the instructions text chosen from the view
     * model's verify state, followed by the form fields; screenState and both callbacks pass
     * straight through to VerifyFormFields.
     */
    public static final void VerifyContent(Modifier modifier, CloudLoginVerifyViewModel cloudViewModel, ScreenState screenState, Function1 onCodeFieldLayout, Function0 onResendCallback, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1091557348);
        // Bit layout by slot: modifier 4/2, view model fixed to same (0x10), screenState only from
        // the caller, onCodeFieldLayout 2048/1024, onResendCallback 16384/8192.
        int $dirty = $changed | ($composer.changed(modifier) ? 4 : 2) | 0x10
                | ($composer.changedInstance(onCodeFieldLayout) ? 2048 : 1024)
                | ($composer.changedInstance(onResendCallback) ? 16384 : 8192);
        CloudLoginVerifyViewModel cloudViewModel2;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, every slot reported as same; any different slot or
        // bit 0 makes the body run.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            $composer.startDefaults();
            int $dirty2;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // 0x70 holds the view model slot's bits; they are cleared because the used view
                // model may come from the default path.
                $dirty2 = $dirty & ~0x70;
                cloudViewModel2 = cloudViewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwnerLocal.current($composer);
                if (viewModelStoreOwner == null) {
                    PlatformKt.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                KoinScope koin = CodecFormatUtils.viewModelFactory(viewModelStoreOwner, $composer);
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                cloudViewModel2 = (CloudLoginVerifyViewModel) KoinViewModels.resolveViewModel(
                        KotlinReflection.factory.getOrCreateKotlinClass(CloudLoginVerifyViewModel.class), viewModelStoreOwner, koin,
                        extras, $composer);
                $dirty2 = $dirty & ~0x70;
            }
            $composer.endDefaults();
            // Reading verifyState here means a change in that state recomposes this function,
            // which then passes the new value to VerifyInstructions.
            State verifyState = h.b(cloudViewModel2.verifyState, $composer, 0);
            // Outer column: children spaced 7 apart and aligned with Alignment.E; it is the only
            // node that receives the caller's modifier.
            SpacedArrangement spacing = Arrangements.spacedBy(7.0F);
            HorizontalAlignment startAlignment = Alignment.E;
            ColumnLayoutPolicy columnPolicy = AudioHelper.columnMeasurePolicy(spacing, startAlignment, $composer, 6);
            int id = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The setter functions are kept in locals because the nested heading column reuses
            // them for its own node.
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set($composer, setLocalMap, localMap);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set($composer, setKeyHash, Integer.valueOf(id));
            Function1 applyKeyHash = androidx.compose.ui.node.d.g;
            ComposeHelpers.setKeyHashIfNeeded($composer, applyKeyHash);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set($composer, setModifier, modifier2);
            // Inner heading column: top arrangement and the same horizontal alignment, with a
            // plain Modifier.Companion.
            ColumnLayoutPolicy textPolicy = AudioHelper.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, $composer, 0);
            int id2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set($composer, setMeasurePolicy, textPolicy);
            ComposeHelpers.set($composer, setLocalMap, localMap2);
            // Sets the composite key hash and then applies it through the same update function,
            // the two steps done separately for the outer node.
            ComposeGroupHelpers.setKeyHashAndApply(id2, $composer, setKeyHash, $composer, applyKeyHash);
            ComposeHelpers.set($composer, setModifier, modifier3);
            // The heading text is drawn at 18sp with FontWeight.z from a string resource id; flags
            // 3120 and mask 4084 choose which of the many optional arguments are given.
            TypefaceProvider.textRes(2131887247, TextUnitKt.getSp(18), null, FontWeight.z, 0L, 0, 0, 0, 0, 0L, null, null,
                    $composer, 3120, 4084);
            // The caller's modifier applies only to the outer column; the instructions get their
            // own padding.
            VerifyInstructions(ComposeUtils.padding(Modifier.Companion, 0.0F, 13.0F, 0.0F, 20.0F, 5),
                    (AuthenticationManager.MfaVerifyState) verifyState.getValue(), cloudViewModel2.email, $composer, 0);
            // Closes the heading column, so the form fields become the outer column's second
            // child.
            $composer.endNode();
            // The null modifier and null view model leave VerifyFormFields to use its own
            // defaults; masking with 0xff80 keeps the change bits from bit 7 up (screenState and
            // both callbacks, which sit in the same slots there) and drops those for the first two
            // slots.
            VerifyFormFields(null, null, screenState, onCodeFieldLayout, onResendCallback, $composer, $dirty2 & 0xff80);
            // Closes the outer column opened above.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            cloudViewModel2 = cloudViewModel;
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries the possibly resolved view model so a restart does not
            // need to resolve it again.
            ContentRestartLambda restart = new ContentRestartLambda(2);
            restart.modifier = modifier;
            restart.viewModel = cloudViewModel2;
            restart.screenState = screenState;
            restart.onLayout = onCodeFieldLayout;
            restart.onResend = onResendCallback;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Builds the input section: a hint, the code field wired to the view model, a progress line,
     * the verify and new-code buttons, and an action column whose resend row appears only in the
     * email verification state.
     */
    public static final void VerifyFormFields(Modifier modifier, CloudLoginVerifyViewModel cloudViewModel, ScreenState screenState, Function1 onCodeFieldLayout, Function0 onNewCodeCallback, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-877402005);
        int $dirty;
        // A slot whose two caller bits are zero is uncertain; for the view model the mask then
        // records 0x10 (same) without comparing values.
        if (($changed & 0x30) == 0) {
            $dirty = $changed | 0x10;
        } else {
            $dirty = $changed;
        }
        // Each remaining slot is compared only when the caller left it uncertain; otherwise the
        // caller's bits are trusted, for example 128 from VerifyContent meaning screenState is
        // unchanged.
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(screenState) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onCodeFieldLayout) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onNewCodeCallback) ? 16384 : 8192;
        }
        CloudLoginVerifyViewModel cloudViewModel2;
        Modifier modifier2;
        // 9360 = 16 + 128 + 1024 + 8192; the modifier slot is left out of the mask because the
        // layout always uses Modifier.Companion.
        if ($composer.shouldExecute(($dirty & 0x2491) != 9360, $dirty & 1)) {
            $composer.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            int $dirty2;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // The reuse path keeps the caller's modifier only for the restart lambda; the
                // column itself is still built on Modifier.Companion.
                modifier2 = modifier;
                $dirty2 = $dirty & ~0x70;
                cloudViewModel2 = cloudViewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwnerLocal.current($composer);
                if (viewModelStoreOwner == null) {
                    PlatformKt.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                KoinScope koin = CodecFormatUtils.viewModelFactory(viewModelStoreOwner, $composer);
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                cloudViewModel2 = (CloudLoginVerifyViewModel) KoinViewModels.resolveViewModel(
                        KotlinReflection.factory.getOrCreateKotlinClass(CloudLoginVerifyViewModel.class), viewModelStoreOwner, koin,
                        extras, $composer);
                $dirty2 = $dirty & ~0x70;
                modifier2 = modifierCompanion;
            }
            $composer.endDefaults();
            // The three states are read here, so any change to verify state, progress or the OTP
            // value recomposes the whole form.
            State verifyState = h.b(cloudViewModel2.verifyState, $composer, 0);
            State progressState = h.b(cloudViewModel2.progressState, $composer, 0);
            State otpState = h.b(cloudViewModel2.otpState, $composer, 0);
            FocusManager focusManager = (FocusManager) $composer.consume(n.i);
            // Form column: top arrangement, Alignment.E, plain modifier, and its setters reused
            // for every nested node below.
            ColumnLayoutPolicy columnPolicy = AudioHelper.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.E, $composer, 0);
            int id = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set($composer, setLocalMap, localMap);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set($composer, setKeyHash, Integer.valueOf(id));
            Function1 applyKeyHash = androidx.compose.ui.node.d.g;
            ComposeHelpers.setKeyHashIfNeeded($composer, applyKeyHash);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set($composer, setModifier, modifier3);
            // Hint text at 13sp with padding (5 on the first side, 7 on the fourth); flags 432
            // mark the size and modifier arguments as static.
            TypefaceProvider.textRes(2131886906, TextUnitKt.getSp(13),
                    ComposeUtils.padding(modifierCompanion, 5.0F, 0.0F, 0.0F, 7.0F, 6), null, 0L, 0, 0, 0, 0, 0L, null,
                    null, $composer, 432, 4088);
            TextFieldState otpValue = (TextFieldState) otpState.getValue();
            boolean valueChangedInvalid = $composer.changedInstance(cloudViewModel2);
            Object valueChangedValue = $composer.rememberedValue();
            EmptyValue empty = Composers.EMPTY;
            if (valueChangedInvalid || valueChangedValue == empty) {
                // The value-change and clear handlers are bound to the current view model and
                // rebuilt only when that instance changes.
                valueChangedValue = new CloudLoginVerifyScreenKt$VerifyFormFields$1$1$1(cloudViewModel2);
                $composer.updateRememberedValue(valueChangedValue);
            }
            Function2 onValueChanged = (Function2) valueChangedValue;
            boolean clearInvalid = $composer.changedInstance(cloudViewModel2);
            Object clearValue = $composer.rememberedValue();
            if (clearInvalid || clearValue == empty) {
                clearValue = new CloudLoginVerifyScreenKt$VerifyFormFields$1$2$1(cloudViewModel2);
                $composer.updateRememberedValue(clearValue);
            }
            Function0 onClear = (Function0) clearValue;
            // The focus-change lambda needs both the focus manager and the view model, so a new
            // instance of either rebuilds it.
            boolean focusChangeInvalid = $composer.changedInstance(focusManager) | $composer.changedInstance(cloudViewModel2);
            Object focusChangeValue = $composer.rememberedValue();
            if (focusChangeInvalid || focusChangeValue == empty) {
                FocusChangeLambda focusChange = new FocusChangeLambda(4);
                focusChangeValue = focusChange;
                focusChange.focusManager = focusManager;
                focusChange.viewModel = cloudViewModel2;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(focusChangeValue);
            }
            // The onFocusChanged observer is added first and the shared ScreenState is then
            // attached as the field's focusRequester, linking it to the screen-level focus effect.
            Modifier focusModifier = FocusModifiers.focusRequester(
                    ComposeUiUtils2.onFocusChanged(modifierCompanion, (Function1) focusChangeValue), screenState);
            boolean keyEventInvalid = $composer.changedInstance(cloudViewModel2);
            Object keyEventValue = $composer.rememberedValue();
            if (keyEventInvalid || keyEventValue == empty) {
                // The key event handler holds the view model, so key presses on the code field
                // reach the view model through it.
                ActionFunction keyHandler = new ActionFunction(11);
                keyEventValue = keyHandler;
                keyHandler.viewModel = cloudViewModel2;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(keyEventValue);
            }
            Modifier keyModifier = KeyEventModifiers.keyEventHandler(focusModifier, (Function1) keyEventValue);
            // 0x1c00 covers onCodeFieldLayout's bits; only the value 2048 (different) rebuilds the
            // lambda, so 1024 (same) or 3072 (static) keep the stored one.
            int layoutInvalid = ($dirty2 & 0x1c00) == 2048 ? 1 : 0;
            Object layoutValue = $composer.rememberedValue();
            if (layoutInvalid != 0 || layoutValue == empty) {
                LayoutCallbackLambda layoutCallback = new LayoutCallbackLambda(0);
                layoutValue = layoutCallback;
                layoutCallback.onLayout = onCodeFieldLayout;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(layoutValue);
            }
            // The code field gets the chain focus observer, then focus requester, then key
            // handler, then layout callback, so the caller learns the field's layout after all
            // earlier modifiers are applied.
            CodeInputField(otpValue, onValueChanged, onClear,
                    LayoutModifiers.onLayoutChanged(keyModifier, (Function1) layoutValue), $composer, 0);
            // The progress box has a fixed height of 13, so the rows below keep their place
            // whether or not the progress text is shown.
            Modifier progressModifier = SizeModifiers.height(modifierCompanion, 13.0F);
            BoxLayoutPolicy boxPolicy = t60.d(Alignment.f, false);
            int id2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier($composer, progressModifier);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set($composer, setMeasurePolicy, boxPolicy);
            ComposeHelpers.set($composer, setLocalMap, localMap2);
            ComposeGroupHelpers.setKeyHashAndApply(id2, $composer, setKeyHash, $composer, applyKeyHash);
            ComposeHelpers.set($composer, setModifier, modifier4);
            AuthenticationManager.MfaVerificationProgressState progressValue = (AuthenticationManager.MfaVerificationProgressState) progressState.getValue();
            AuthenticationManager.MfaVerificationProgressState progress = AuthenticationManager.MfaVerificationProgressState.progress;
            // The text appears only while progress equals the progress constant; the other branch
            // opens an empty group with a different key, so the box keeps one child or none.
            if (progressValue == progress) {
                $composer.startReplaceGroup(-899279433);
                TypefaceProvider.textRes(2131887259, TextUnitKt.getSp(13), null, null, 0L, 0, 0, 0, 0, 0L, null, null,
                        $composer, 48, 4092);
            } else {
                $composer.startReplaceGroup(-2107812517);
            }
            $composer.endReplaceGroup();
            // Closes the progress box.
            $composer.endNode();
            Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 10.0F));
            Modifier buttonModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            String verifyText = ComposeUiUtils.stringResource($composer, 2131886622);
            boolean isEnabled;
            // The verify button is disabled only during the progress state; error and every other
            // state leave it enabled.
            if ((AuthenticationManager.MfaVerificationProgressState) progressState.getValue() != progress) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }
            // The verify click lambda holds the focus manager and view model and is rebuilt when
            // either instance changes.
            boolean verifyInvalid = $composer.changedInstance(focusManager) | $composer.changedInstance(cloudViewModel2);
            Object verifyValue = $composer.rememberedValue();
            if (verifyInvalid || verifyValue == empty) {
                FocusClearLambda verifyClick = new FocusClearLambda(0);
                verifyValue = verifyClick;
                verifyClick.focusManager = focusManager;
                verifyClick.viewModel = cloudViewModel2;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(verifyValue);
            }
            // Flags 1572870 mark the modifier and the height literal as static; the mask 176 tells
            // the button which optional arguments use their defaults.
            ComposeUtils.primaryButton(buttonModifier, verifyText, (Function0) verifyValue, isEnabled, 0, 0, 45.0F, null,
                    $composer, 1572870, 176);
            Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 10.0F));
            // ($dirty2 << 6) & 0x380000 moves onNewCodeCallback's bits 13-15 to slot six (bits
            // 19-21): different 16384 becomes 0x100000; 0x30006 marks the modifier and the height
            // literal as static.
            OutlinedButtons.outlinedButton(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    ComposeUiUtils.stringResource($composer, 2131886267), false, 0, 0, 45.0F, onNewCodeCallback,
                    $composer, $dirty2 << 6 & 0x380000 | 0x30006, 28);
            Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 10.0F));
            Modifier actionsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            HorizontalAlignment actionsAlignment = Alignment.F;
            // Actions column: full width, 12 spacing, Alignment.F, flags 54 marking both arguments
            // static.
            ColumnLayoutPolicy actionsPolicy = AudioHelper.columnMeasurePolicy(Arrangements.spacedBy(12.0F),
                    actionsAlignment, $composer, 54);
            int id3 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier($composer, actionsModifier);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set($composer, setMeasurePolicy, actionsPolicy);
            ComposeHelpers.set($composer, setLocalMap, localMap3);
            ComposeGroupHelpers.setKeyHashAndApply(id3, $composer, setKeyHash, $composer, applyKeyHash);
            ComposeHelpers.set($composer, setModifier, modifier5);
            // Resend is offered only in the verifyEmail state; the resend handler is bound to the
            // current view model.
            if ((AuthenticationManager.MfaVerifyState) verifyState.getValue()
                    == AuthenticationManager.MfaVerifyState.verifyEmail) {
                $composer.startReplaceGroup(618557484);
                boolean resendInvalid = $composer.changedInstance(cloudViewModel2);
                Object resendValue = $composer.rememberedValue();
                if (resendInvalid || resendValue == empty) {
                    resendValue = new CloudLoginVerifyScreenKt$VerifyFormFields$1$8$1$1(cloudViewModel2);
                    $composer.updateRememberedValue(resendValue);
                }
                // ActionButton takes $changed first; passing 0 makes it compare the handler
                // instance itself.
                ActionButton(0, $composer, (Function0) resendValue, null);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(618656963);
                // The other branch emits a spacer of height 1 under its own group key, so the
                // actions column always has a child in this position.
                Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 1.0F));
                $composer.endReplaceGroup();
            }
            String cancelText = ComposeUiUtils.stringResource($composer, 2131887208);
            boolean cancelInvalid = $composer.changedInstance(cloudViewModel2);
            Object cancelValue = $composer.rememberedValue();
            if (cancelInvalid || cancelValue == empty) {
                // The cancel click lambda keeps only the view model and is rebuilt when that
                // instance changes.
                MultiActionThunk cancelClick = new MultiActionThunk(11);
                cancelValue = cancelClick;
                cancelClick.viewModel = cloudViewModel2;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(cancelValue);
            }
            // The cancel button is the last child of the actions column.
            ComposableUtils.textButton(null, cancelText, 0L, (Function0) cancelValue, $composer, 0, 5);
            // The first endNode closes the actions column and the second closes the form column.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            cloudViewModel2 = cloudViewModel;
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This restart lambda also stores the original $changed, so a restart replays the
            // caller's change bits rather than the computed $dirty.
            FormFieldsRestartLambda restart = new FormFieldsRestartLambda(3);
            restart.modifier = modifier2;
            restart.viewModel = cloudViewModel2;
            restart.screenState = screenState;
            restart.onLayout = onCodeFieldLayout;
            restart.onNewCode = onNewCodeCallback;
            restart.changed = $changed;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Shows one secondary-colored 13sp text whose content depends on the verify state; in the
     * email state the user's address is formatted into the string.
     */
    public static final void VerifyInstructions(Modifier modifier, AuthenticationManager.MfaVerifyState mfaVerifyState, String userEmail, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1470086386);
        // The enum is compared by ordinal, so only a change to another constant counts as changed
        // for that slot.
        int $dirty = $changed | ($composer.changed(modifier) ? 4 : 2)
                | ($composer.changed(mfaVerifyState.ordinal()) ? 32 : 16)
                | ($composer.changed(userEmail) ? 256 : 128);
        // 146 = 2 + 16 + 128, all three slots reported as same; then nothing is redrawn.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            String text;
            // The verifyOTP case uses a plain string resource; verifyEmail formats the email into
            // its string in a group with its own key.
            switch (mfaVerifyState) {
                case verifyOTP:
                    text = CommonUtils.groupStringResource($composer, 291229542, 2131886410, $composer, false);
                    break;
                case verifyEmail:
                    $composer.startReplaceGroup(291234297);
                    text = ComposeUiUtils.formattedStringResource(2131887263, new Object[]{userEmail}, $composer);
                    $composer.endReplaceGroup();
                    break;
                default:
                    // Any other constant reaches the default branch, which throws through the
                    // composer helper instead of drawing text.
                    throw ComposeGroupHelpers.noWhenBranch($composer, 291227421, false);
            }
            // ($dirty << 6) & 0x380 moves the modifier's bits to the third slot: different 4
            // becomes 256; 0x30 marks the font size as static.
            TypefaceProvider.text(text, TextUnitKt.getSp(13), modifier, null, AppColors.secondaryText, 0, 0, 0, 0, 0L, null,
                    null, $composer, $dirty << 6 & 0x380 | 0x30, 0, 4072);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            InstructionsRestartLambda restart = new InstructionsRestartLambda(4);
            restart.modifier = modifier;
            restart.verifyState = mfaVerifyState;
            restart.email = userEmail;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Wraps a styled single text field whose text is held in a saveable TextMatcher built from
     * otpState; edits go out through onValueChanged, and the done action goes through a lambda
     * holding onClear and the focus manager.
     */
    public static final void CodeInputField(TextFieldState otpState, Function2 onValueChanged, Function0 onClear, Modifier modifier, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(538797339);
        // Four slots: otpState 4/2, onValueChanged 32/16, onClear 256/128, modifier 2048/1024;
        // 1170 is the sum of their same values.
        int $dirty = $changed | ($composer.changed(otpState) ? 4 : 2)
                | ($composer.changedInstance(onValueChanged) ? 32 : 16)
                | ($composer.changedInstance(onClear) ? 256 : 128)
                | ($composer.changed(modifier) ? 2048 : 1024);
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            FocusManager focusManager = (FocusManager) $composer.consume(n.i);
            Object[] inputs = new Object[0];
            TypeDescriptor saver = TextMatcher.saver;
            // Only otpState reported as different (4) rebuilds the initializer lambda; same or
            // static keep the stored one.
            int stateInvalid = ($dirty & 0xe) != 4 ? 0 : 1;
            Object initialValue = $composer.rememberedValue();
            EmptyValue empty = Composers.EMPTY;
            if (stateInvalid != 0 || initialValue == empty) {
                ComposeRememberLambda composeRememberLambda = new ComposeRememberLambda(3);
                initialValue = composeRememberLambda;
                composeRememberLambda.otpState = otpState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(initialValue);
            }
            // The TextMatcher lives in a saveable state using TextMatcher.saver and an empty input
            // array; the initializer lambda holding otpState supplies its value.
            MutableState otpTextMatcher$delegate = CameraComposeUtils.rememberSaveable(inputs, saver, (Function0) initialValue, $composer);
            TextMatcher otpTextMatcher = (TextMatcher) otpTextMatcher$delegate.getValue();
            Tint keyboardOptions = new Tint(3, 4, 115);
            // ($dirty & 0x380) == 256 detects a different onClear; a new focus manager instance
            // also rebuilds the done lambda.
            boolean doneInvalid = ($dirty & 0x380) == 256 | $composer.changedInstance(focusManager);
            Object doneValue = $composer.rememberedValue();
            if (doneInvalid || doneValue == empty) {
                ColorMenuHolder colorMenuHolder = new ColorMenuHolder(1);
                doneValue = colorMenuHolder;
                colorMenuHolder.focusManager = focusManager;
                colorMenuHolder.onClear = onClear;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(doneValue);
            }
            Function1 onDone = (Function1) doneValue;
            // The done lambda fills one slot of the keyboard actions object; the mask 31 leaves
            // its other slots at their defaults.
            ComposeDialogsKt keyboardActions = new ComposeDialogsKt(null, null, onDone, 31);
            // Height 45 is applied to the caller's modifier first and full width on top, so the
            // caller's modifiers wrap both.
            Modifier modifier3 = SizeKt.fillMaxWidth(SizeModifiers.height(modifier, 45.0F), 1.0F);
            FieldColors colors = CloudLoginScreenKt.textFieldColors($composer);
            lm5 shape = DensityConversions.cornerShape(10.0F);
            FontWeightHolder fontFamily = ColorPalette.fontFamily;
            FontWeight bold = FontWeight.w;
            long fontSize = TextUnitKt.getSp(13);
            // The text style sets only the 13sp size, bold weight and the palette font family; the
            // mask leaves every other field at its default.
            TextStyle textStyle = new TextStyle(0L, fontSize, bold, fontFamily, 0L, null, null, 0, 0L, null, 16777177);
            // The change lambda is rebuilt when the saveable state object changes or
            // onValueChanged is reported different (32), because it holds both.
            boolean textInvalid = $composer.changed(otpTextMatcher$delegate) | ($dirty & 0x70) == 32;
            Object textValue = $composer.rememberedValue();
            if (textInvalid || textValue == empty) {
                ValueChangeLambda valueChange = new ValueChangeLambda(3);
                textValue = valueChange;
                valueChange.onValueChanged = onValueChanged;
                valueChange.textState = otpTextMatcher$delegate;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(textValue);
            }
            // The field receives the saveable TextMatcher value, the change lambda, the keyboard
            // options and actions, the rounded shape of radius 10 and the shared login text field
            // colors.
            TextStyle2.textField(otpTextMatcher, (Function1) textValue, modifier3, false, textStyle, null,
                    keyboardOptions, keyboardActions, true, 0, 0, shape, colors, $composer, 0, 1867736);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ColorMenuRenderer restart = new ColorMenuRenderer(4);
            restart.otpState = otpState;
            restart.onValueChanged = onValueChanged;
            restart.onClear = onClear;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Draws a row with a secondary-colored prompt and a text button; the button's click is a
     * remembered lambda that holds onButtonClick, and the modifier argument is not applied to the
     * row.
     */
    public static final void ActionButton(int $changed, Composer composer, Function0 onButtonClick, Modifier modifier) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-2064747660);
        // OR-ing 0x30 sets the modifier slot's bits, so only onButtonClick (4 different, 2 same)
        // decides skipping.
        int $dirty = $changed | ($composer.changedInstance(onButtonClick) ? 4 : 2) | 0x30;
        int unchanged = 0;
        Modifier modifier2;
        // Example: an unchanged handler gives 2 | 0x30 = 50, and 50 & 0x13 = 18, so the body is
        // skipped unless bit 0 forces it.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // The row spaces its two children 4 apart and aligns them with Alignment.B; flags 6
            // mark the arrangement as static.
            RowLayoutPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(4.0F), Alignment.B, $composer, 6);
            int id = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier3 = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(id));
            ComposeHelpers.setKeyHashIfNeeded($composer, androidx.compose.ui.node.d.g);
            ComposeHelpers.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier3);
            // The prompt text is 13sp in the secondary color; flags 48 mark the font size as
            // static.
            TypefaceProvider.textRes(2131886361, TextUnitKt.getSp(13), null, null, AppColors.secondaryText, 0, 0, 0, 0, 0L,
                    null, null, $composer, 48, 4076);
            String buttonText = ComposeUiUtils.stringResource($composer, 2131887024);
            // The click lambda is rebuilt only when the handler is reported different (4);
            // unchanged stays 0 for same or static.
            int clickInvalid = ($dirty & 0xe) == 4 ? 1 : unchanged;
            Object clickValue = $composer.rememberedValue();
            if (clickInvalid != 0 || clickValue == Composers.EMPTY) {
                ResendClickLambda click = new ResendClickLambda(6);
                clickValue = click;
                click.onClick = onButtonClick;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(clickValue);
            }
            // The text button shows a string resource and runs the remembered click lambda.
            ComposableUtils.textButton(null, buttonText, 0L, (Function0) clickValue, $composer, 0, 5);
            $composer.endNode();
            // After a full pass the restart lambda stores Modifier.Companion rather than the
            // caller's modifier.
            modifier2 = modifierCompanion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the handler and the modifier so the row can recompose by
            // itself.
            ActionButtonUpdater restart = new ActionButtonUpdater(2);
            restart.onClick = onButtonClick;
            restart.modifier = modifier2;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }
}
