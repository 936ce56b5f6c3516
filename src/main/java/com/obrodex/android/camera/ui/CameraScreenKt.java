package com.obrodex.android.camera.ui;

import android.app.Activity;

import androidx.compose.ui.platform.n;

import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import com.obrodex.android.ui.components.MessageStyleMode;
import com.obrodex.android.utils.AppState$DeviceRole;
import com.obrodex.android.utils.AppState$VideoMode;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

import unnamed.AlignmentHolder;
import unnamed.AppUtils;
import unnamed.ArrangementLayout;
import unnamed.BackDispatcherOwner;
import unnamed.BackHandlerHolder;
import unnamed.CameraComposeUtils;
import unnamed.CameraScreenContentLambda;
import unnamed.CameraScreenUpdater;
import unnamed.Checks;
import unnamed.ColorMenuHolder;
import unnamed.ComposeHelpers;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUiUtils2;
import unnamed.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentLayerBlock;
import unnamed.CoroutineErrors;
import unnamed.CreationExtrasEmpty;
import unnamed.DefaultFactoryResolver;
import unnamed.DefaultValueProvider;
import unnamed.DefaultsHolder2;
import unnamed.DensityConversions;
import unnamed.DerivedFlagState;
import unnamed.DesignTokenProvider;
import unnamed.DeviceRoleLambda;
import unnamed.EffectsCallback;
import unnamed.EffectsStateLambda;
import unnamed.EffectsUpdater;
import unnamed.EmptyNodeHolder;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.LayoutHelper;
import unnamed.LayoutModifiersKt;
import unnamed.LocalStoreOwnerProvider;
import unnamed.MediaCodecUtils;
import unnamed.MediaUtils;
import unnamed.ModalMessages;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import unnamed.Mp3Tables;
import unnamed.PlatformDefaults;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScreenDefaults;
import unnamed.ScreenWidthResolver;
import unnamed.SharedFlowHolder;
import unnamed.ToggleState;
import unnamed.TypeFactory;
import unnamed.TypeFactoryHolder;
import unnamed.UnaryFunction;
import unnamed.ValueProvider2;
import unnamed.ValueWrapperFactory;
import unnamed.ViewModelFactoryHolder;
import unnamed.WindowSizeInfo;
import unnamed.c41;
import unnamed.da2;
import unnamed.df4;
import unnamed.gk1;
import unnamed.h04;
import unnamed.mw0;
import unnamed.mz6;
import unnamed.ta2;
import unnamed.u87;
import unnamed.vc2;
import unnamed.x75;
import unnamed.x95;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class CameraScreenKt {
   /**
    * The value for this local is supplied in CameraScreen from providedValueFlow.
    */
   public static final SharedFlowHolder defaultLocal = MediaCodecUtils.r(new DefaultValueProvider(8));

   /**
    * Resolves the three view models, wires back handling and effects, the video session toggle,
    * the layout content and the stop-recording dialog.
    */
   public static final void CameraScreen(CameraScreenViewModel viewModel, CameraViewModel cameraViewModel, LutViewModel lutViewModel, mw0 composer, int changed) {
      vc2 composerImpl = (vc2)composer;
      composerImpl.d0(1463180313);
      // Because 0x92 is always set, dirty & 0x493 equals 1170 only when bit 0 is clear and bit
      // 0x400 is set. Only then may S skip the body.
      int dirty = changed | 0x92;
      CameraScreenViewModel screenViewModel;
      LutViewModel lutModel;
      CameraViewModel cameraModel;
      if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
         composerImpl.X();
         // The passed view models are kept only in this branch. Otherwise all three are fetched
         // from the nearest owner and the arguments are ignored.
         if ((changed & 1) != 0 && !composerImpl.B()) {
            composerImpl.V();
            screenViewModel = viewModel;
            cameraModel = cameraViewModel;
            lutModel = lutViewModel;
         } else {
            u87 screenOwner = LocalStoreOwnerProvider.a(composerImpl);
            // With no owner, an error is raised and nothing below runs for this call.
            if (screenOwner == null) {
               CoroutineErrors.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ViewModelFactoryHolder screenFactory = DefaultFactoryResolver.q(screenOwner, composerImpl);
            c41 screenExtras;
            // Owners that expose default creation extras supply them. Any other owner gets the
            // empty extras.
            if (screenOwner instanceof HasDefaultViewModelProviderFactory) {
               screenExtras = ((HasDefaultViewModelProviderFactory)screenOwner).getDefaultViewModelCreationExtras();
            } else {
               screenExtras = CreationExtrasEmpty.b;
            }

            TypeFactory typeFactory = TypeFactoryHolder.a;
            screenViewModel = (CameraScreenViewModel)Checks.w(typeFactory.b(CameraScreenViewModel.class), screenOwner, screenFactory, screenExtras, composerImpl);
            u87 cameraOwner = LocalStoreOwnerProvider.a(composerImpl);
            if (cameraOwner == null) {
               CoroutineErrors.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ViewModelFactoryHolder cameraFactory = DefaultFactoryResolver.q(cameraOwner, composerImpl);
            c41 cameraExtras;
            if (cameraOwner instanceof HasDefaultViewModelProviderFactory) {
               cameraExtras = ((HasDefaultViewModelProviderFactory)cameraOwner).getDefaultViewModelCreationExtras();
            } else {
               cameraExtras = CreationExtrasEmpty.b;
            }

            cameraModel = (CameraViewModel)Checks.w(typeFactory.b(CameraViewModel.class), cameraOwner, cameraFactory, cameraExtras, composerImpl);
            u87 lutOwner = LocalStoreOwnerProvider.a(composerImpl);
            if (lutOwner == null) {
               CoroutineErrors.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ViewModelFactoryHolder lutFactory = DefaultFactoryResolver.q(lutOwner, composerImpl);
            c41 lutExtras;
            if (lutOwner instanceof HasDefaultViewModelProviderFactory) {
               lutExtras = ((HasDefaultViewModelProviderFactory)lutOwner).getDefaultViewModelCreationExtras();
            } else {
               lutExtras = CreationExtrasEmpty.b;
            }

            lutModel = (LutViewModel)Checks.w(typeFactory.b(LutViewModel.class), lutOwner, lutFactory, lutExtras, composerImpl);
         }

         composerImpl.q();
         ValueWrapperFactory ownerLocal = n.l;
         BackDispatcherOwner dispatcherOwner = (BackDispatcherOwner)composerImpl.j(ownerLocal);
         ArrangementLayout empty = ColorMenuHolder.a;
         Object remembered = composerImpl.P();
         if (remembered == empty) {
            // getClass() throws NullPointerException when no dispatcher owner is provided, so the
            // holder never stores null.
            dispatcherOwner.getClass();
            // Created once and then reused. Its flag starts out true.
            BackHandlerHolder holder = new BackHandlerHolder();
            holder.a = dispatcherOwner;
            holder.b = true;
            VarHandle.storeStoreFence();
            composerImpl.m0(holder);
            remembered = holder;
         }

         BackHandlerHolder backHandler = (BackHandlerHolder)remembered;
         ValueProvider2 providedState = androidx.compose.runtime.h.b(screenViewModel.providedValueFlow, composerImpl, 0);
         // Flag 512 makes Effects compare backHandler with h instead of f.
         Effects(screenViewModel, cameraModel, backHandler, composerImpl, 512);
         SharedFlowHolder toggleLocal = ScreenDefaults.c;
         df4 toggleEnabled = androidx.compose.runtime.h.b(((ToggleState)composerImpl.j(toggleLocal)).enabledLock, composerImpl, 0);
         ((ToggleState)composerImpl.j(toggleLocal)).getClass();
         ValueProvider2 showDialog = androidx.compose.runtime.h.b(screenViewModel.showStopRecordingDialog, composerImpl, 0);
         Modifier modifier = LayoutModifiersKt.e(Mp3Tables.E(ModifierCompanion.a, DesignTokenProvider.spaceLarge), 1.0F);
         // The 0.9 constant never changes, so in practice only toggleEnabled causes the block to
         // be rebuilt.
         boolean layerChanged = composerImpl.f(toggleEnabled) | composerImpl.c(0.9F);
         Object layerBlock = composerImpl.P();
         if (layerChanged || layerBlock == empty) {
            ContentLayerBlock block = new ContentLayerBlock(0);
            block.f = toggleEnabled;
            VarHandle.storeStoreFence();
            layerBlock = block;
            composerImpl.m0(block);
         }

         Modifier layeredModifier = ComposeUtils.w(modifier, (UnaryFunction)layerBlock);
         h04 measurePolicy = LayoutHelper.d(AlignmentHolder.f, false);
         int compositeKeyHash = Long.hashCode(composerImpl.T);
         CompositionLocalMap localMap = composerImpl.l();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, layeredModifier);
         EmptyNodeHolder.b.getClass();
         da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composerImpl.f0();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.p0();
         }

         ComposeHelpers.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposeHelpers.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         ComposeHelpers.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
         ComposeHelpers.A(composerImpl, androidx.compose.ui.node.d.g);
         ComposeHelpers.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
         WindowSizeInfo windowInfo = (WindowSizeInfo)composerImpl.j(ScreenDefaults.b);
         df4 layoutFlag = androidx.compose.runtime.h.b(screenViewModel.layoutFlagFlow, composerImpl, 0);
         ValueProvider2 videoModeState = androidx.compose.runtime.h.b(screenViewModel.videoModeFlow, composerImpl, 0);
         df4 overrideFlag = androidx.compose.runtime.h.b(screenViewModel.observerOverrideFlow, composerImpl, 0);
         x95 deviceRole = screenViewModel.deviceRoleState;
         DeviceRoleLambda roleLambda = new DeviceRoleLambda(2);
         roleLambda.f = deviceRole;
         VarHandle.storeStoreFence();
         boolean isRemoteController;
         // The initial value is read straight from the role state, so the first frame already
         // matches the current role.
         if (deviceRole.c.getValue() == AppState$DeviceRole.REMOTE_CONTROLLER) {
            isRemoteController = true;
         } else {
            isRemoteController = false;
         }

         df4 remoteControllerState = SnapshotStateKt.collectAsState(roleLambda, isRemoteController, null, composerImpl, 0, 2);
         Object derived = composerImpl.P();
         // Built only on the first pass. Later passes reuse it with the state objects it captured
         // then.
         if (derived == empty) {
            DerivedFlagState flagState = new DerivedFlagState(0);
            flagState.f = remoteControllerState;
            flagState.i = overrideFlag;
            VarHandle.storeStoreFence();
            derived = SnapshotStateKt.derivedStateOf(flagState);
            composerImpl.m0(derived);
         }

         ValueProvider2 observerDisabledState = (ValueProvider2)derived;
         AppState$VideoMode videoMode = (AppState$VideoMode)videoModeState.getValue();
         boolean observerDisabled = (Boolean)observerDisabledState.getValue();
         boolean viewModelChanged = composerImpl.h(screenViewModel);
         Object toggleAction = composerImpl.P();
         // Rebuilt only when the view model changes. The disabled state is read at invoke time.
         if (viewModelChanged || toggleAction == empty) {
            VideoSessionToggleAction action = new VideoSessionToggleAction();
            action.viewModel = screenViewModel;
            action.observerDisabledState = observerDisabledState;
            VarHandle.storeStoreFence();
            toggleAction = action;
            composerImpl.m0(action);
         }

         ComposeUiUtils2.g(videoMode, observerDisabled, null, (UnaryFunction)toggleAction, composerImpl, 0);
         WeakHashMap insetsHolder = PlatformDefaults.w;
         float topInset = ScreenWidthResolver.d(AppUtils.j(composerImpl).a, (DensityConversions)composerImpl.j(CompositionLocalsKt.getLocalDensity())).d();
         // Size thresholds depend on whether the window is in landscape
         boolean belowSizeThreshold = (windowInfo.isLandscape || ((Boolean)layoutFlag.getValue()).booleanValue()) && (windowInfo.isLandscape || !((Boolean)layoutFlag.getValue()).booleanValue()) ? gk1.b(windowInfo.height - topInset, 300.0F) < 0 || gk1.b(windowInfo.width, 610.0F) < 0 : gk1.b(windowInfo.width, 300.0F) < 0 || gk1.b(windowInfo.height - topInset, 480.0F) < 0;
         // The content sees the back handler under ownerLocal and the current provided value under
         // defaultLocal.
         x75[] providedValues = new x75[]{ownerLocal.create(backHandler), defaultLocal.a(providedState.getValue())};
         CameraScreenContentLambda content = new CameraScreenContentLambda();
         content.c = belowSizeThreshold;
         content.f = screenViewModel;
         content.i = windowInfo;
         content.n = cameraModel;
         content.v = lutModel;
         content.layoutFlagState = layoutFlag;
         content.x = observerDisabledState;
         VarHandle.storeStoreFence();
         MediaCodecUtils.d(providedValues, ComposeUtils.S(-1998009837, content, composerImpl), composerImpl, 56);
         MediaUtils.c(screenViewModel.eventFlow, composerImpl, 0);
         composerImpl.b0(1230527823);
         composerImpl.p(false);
         // Shown while showStopRecordingDialog is true.
         if ((Boolean)showDialog.getValue()) {
            composerImpl.b0(1230581825);
            String title = ComposeUiUtils.G(composerImpl, 2131886997);
            String message = ComposeUiUtils.G(composerImpl, 2131886476);
            String confirmText = ComposeUiUtils.G(composerImpl, 2131887113);
            String dismissText = ComposeUiUtils.G(composerImpl, 2131886902);
            MessageStyleMode mode = MessageStyleMode.INFORMATIVE;
            boolean confirmChanged = composerImpl.h(screenViewModel);
            Object confirmRemembered = composerImpl.P();
            if (confirmChanged || confirmRemembered == empty) {
               // Confirm uses mode 0, which closes the dialog and records. Dismiss uses mode 1,
               // which only closes it. Each is kept in its own slot and rebuilt when the view
               // model changes.
               CloseDialogAction confirmClose = new CloseDialogAction(0);
               confirmClose.viewModel = screenViewModel;
               VarHandle.storeStoreFence();
               confirmRemembered = confirmClose;
               composerImpl.m0(confirmClose);
            }

            da2 confirmAction = (da2)confirmRemembered;
            boolean dismissChanged = composerImpl.h(screenViewModel);
            Object dismissRemembered = composerImpl.P();
            if (dismissChanged || dismissRemembered == empty) {
               CloseDialogAction dismissClose = new CloseDialogAction(1);
               dismissClose.viewModel = screenViewModel;
               VarHandle.storeStoreFence();
               dismissRemembered = dismissClose;
               composerImpl.m0(dismissClose);
            }

            ModalMessages.d(title, message, confirmText, null, dismissText, false, false, 0, mode, null, confirmAction, null, (da2)dismissRemembered, composerImpl, 100663296, 0, 2792);
            composerImpl.p(false);
         } else {
            composerImpl.b0(1231241071);
            composerImpl.p(false);
         }

         composerImpl.p(true);
      } else {
         // On a skip, the arguments are passed through unchanged.
         composerImpl.V();
         screenViewModel = viewModel;
         cameraModel = cameraViewModel;
         lutModel = lutViewModel;
      }

      ScopeUpdateScope scope = composerImpl.t();
      if (scope != null) {
         // The updater stores the resolved view models, not the original arguments.
         CameraScreenUpdater updater = new CameraScreenUpdater(0);
         updater.f = screenViewModel;
         updater.i = cameraModel;
         updater.n = lutModel;
         VarHandle.storeStoreFence();
         scope.updateScope(updater);
      }

   }

   /**
    * Builds the dirty bits per parameter: 4 or 2 for viewModel, 32 or 16 for cameraViewModel, 256
    * or 128 for backHandler. A parameter's bits are computed here only when the caller left its
    * pair clear.
    */
   public static final void Effects(CameraScreenViewModel viewModel, CameraViewModel cameraViewModel, BackHandlerHolder backHandler, mw0 composer, int changed) {
      vc2 composerImpl = (vc2)composer;
      composerImpl.d0(331323882);
      int dirty = changed;
      if ((changed & 6) == 0) {
         if (composerImpl.h(viewModel)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if ((changed & 48) == 0) {
         if (composerImpl.h(cameraViewModel)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((changed & 384) == 0) {
         boolean backHandlerChanged;
         if ((changed & 512) == 0) {
            backHandlerChanged = composerImpl.f(backHandler);
         } else {
            backHandlerChanged = composerImpl.h(backHandler);
         }

         if (backHandlerChanged) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // dirty & 147 equals 146 only when the 2, 16 and 128 bits are all set and bit 0 is clear.
      // Only then may the body be skipped.
      if (composerImpl.S(dirty & 1, (dirty & 147) != 146)) {
         df4 status = androidx.compose.runtime.h.b(viewModel.statusFlow, composerImpl, 0);
         Object remembered = composerImpl.P();
         ArrangementLayout empty = ColorMenuHolder.a;
         if (remembered == empty) {
            EffectsStateLambda stateLambda = new EffectsStateLambda(0);
            stateLambda.f = status;
            VarHandle.storeStoreFence();
            remembered = SnapshotStateKt.derivedStateOf(stateLambda);
            composerImpl.m0(remembered);
         }

         ValueProvider2 derivedStatus = (ValueProvider2)remembered;
         df4 activeState = androidx.compose.runtime.h.b(viewModel.activeFlow, composerImpl, 0);
         df4 settingsState = androidx.compose.runtime.h.b(viewModel.settingsFlow, composerImpl, 0);
         df4 displayState = androidx.compose.runtime.h.b(viewModel.displayFlow, composerImpl, 0);
         Activity activity = (Activity)composerImpl.j(DefaultsHolder2.a);
         // No inputs are passed, so the saved state is not keyed on any value.
         Object[] inputs = new Object[0];
         boolean activeChanged = composerImpl.f(activeState);
         Object savedFactory = composerImpl.P();
         if (activeChanged || savedFactory == empty) {
            EffectsStateLambda savedLambda = new EffectsStateLambda(1);
            savedLambda.f = activeState;
            VarHandle.storeStoreFence();
            savedFactory = savedLambda;
            composerImpl.m0(savedLambda);
         }

         df4 savedState = (df4)CameraComposeUtils.v(inputs, (da2)savedFactory, composerImpl, 0);
         boolean statusValue = (Boolean)derivedStatus.getValue();
         boolean activeValue = (Boolean)activeState.getValue();
         // The back handler counts as changed when its bits equal 256, or when flag 512 is set and
         // h reports a change. This matches the 512 passed by CameraScreen.
         boolean keysChanged = ((dirty & 896) == 256 || (dirty & 512) != 0 && composerImpl.h(backHandler)) | composerImpl.f(settingsState) | composerImpl.h(activity) | composerImpl.f(savedState) | composerImpl.f(activeState) | composerImpl.f(displayState);
         Object effectBlock = composerImpl.P();
         if (keysChanged || effectBlock == empty) {
            // The block is recreated whenever any captured state, the activity or the back handler
            // changes.
            effectBlock = new CameraScreenKt$Effects$1$1(backHandler, activity, derivedStatus, settingsState, savedState, activeState, displayState, null);
            composerImpl.m0(effectBlock);
         }

         // Keyed on the current status and active values.
         Mp3Tables.q(statusValue, activeValue, (ta2)effectBlock, composerImpl);
         boolean callbackChanged = composerImpl.h(activity) | composerImpl.h(viewModel) | composerImpl.h(cameraViewModel) | composerImpl.f(savedState) | composerImpl.f(settingsState);
         Object callback = composerImpl.P();
         if (callbackChanged || callback == empty) {
            EffectsCallback effectsCallback = new EffectsCallback(1);
            effectsCallback.i = activity;
            effectsCallback.n = viewModel;
            effectsCallback.v = cameraViewModel;
            effectsCallback.f = savedState;
            effectsCallback.w = settingsState;
            VarHandle.storeStoreFence();
            callback = effectsCallback;
            composerImpl.m0(effectsCallback);
         }

         ComposeUiUtils2.f(mz6.a, null, (UnaryFunction)callback, composerImpl, 6);
      } else {
         composerImpl.V();
      }

      ScopeUpdateScope scope = composerImpl.t();
      if (scope != null) {
         EffectsUpdater updater = new EffectsUpdater(0);
         updater.i = viewModel;
         updater.n = cameraViewModel;
         updater.v = backHandler;
         // Keeps the caller's original changed flags, not the computed dirty bits.
         updater.f = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(updater);
      }

   }
}
