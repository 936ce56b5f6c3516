/*
 * Builds the camera screen and its side effects in Jetpack Compose. CameraScreen first resolves
 * three view models, remembers a HapticFeedbackState and calls Effects. It then emits a full-size
 * Box whose content gets the haptic state and the controls-enabled value as composition locals,
 * and it adds a stop-recording dialog while the view model asks for one. Effects collects the
 * recording, camera-ready, orientation and display flows, and relaunches a coroutine effect
 * whenever the recording or camera-ready value flips. It also registers one disposable callback
 * for the activity and both view models. Both functions end by handing their current arguments to
 * the restart scope, so a later recomposition of that scope can reuse them.
 */
package com.obrodex.android.camera.ui;

import androidx.compose.ui.res.StringResources_androidKt;

import android.app.Activity;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import com.obrodex.android.ui.components.MessageStyleMode;
import com.obrodex.android.utils.AppState;

import java.lang.invoke.VarHandle;

import unnamed.CameraScreenContentLambda;
import unnamed.CameraScreenUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ContentLayerBlock;
import unnamed.DefaultValueProvider;
import unnamed.DerivedFlagState;
import unnamed.DeviceRoleLambda;
import unnamed.EffectsCallback;
import unnamed.EffectsStateLambda;
import unnamed.EffectsUpdater;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ModalMessages;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScreenDefaults;
import unnamed.ToggleState;
import unnamed.UnaryFunction;
import unnamed.WindowSizeInfo;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.ProvidedValue;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.NodeUpdater;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class CameraScreenKt {
   /**
    * The value for this local is supplied in CameraScreen from controlsEnabledFlow.
    */
   public static final ProvidableCompositionLocal controlsEnabledLocal = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider(8));

   /**
    * Resolves the three view models, wires haptic feedback and effects, the video session toggle,
    * the layout content and the stop-recording dialog.
    */
   public static final void CameraScreen(CameraScreenViewModel viewModel, CameraViewModel cameraViewModel, LutViewModel lutViewModel, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(1463180313);
      // Because 0x92 is always set, dirty & 0x493 equals 1170 only when bit 0 is clear and bit
      // 0x400 is set. Only then may shouldExecute skip the body.
      int dirty = changed | 0x92;
      CameraScreenViewModel screenViewModel;
      LutViewModel lutModel;
      CameraViewModel cameraModel;
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         composerImpl.startDefaults();
         // Bit 1 of changed means the caller already resolved the defaulted arguments; if the
         // defaults are still valid, the passed view models are kept, otherwise all three are
         // looked up again from LocalViewModelStoreOwner, replacing whatever was passed.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            screenViewModel = viewModel;
            cameraModel = cameraViewModel;
            lutModel = lutViewModel;
         } else {
            // The same owner lookup is repeated for each model, and each repeat throws
            // IllegalStateException when no owner is provided in the composition.
            ViewModelStoreOwner screenOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (screenOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            // Owners that offer no default factory get a null factory and empty creation extras.
            ViewModelProvider.Factory screenFactory = screenOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)screenOwner).getDefaultViewModelProviderFactory() : null;
            CreationExtras screenExtras;
            if (screenOwner instanceof HasDefaultViewModelProviderFactory) {
               screenExtras = ((HasDefaultViewModelProviderFactory)screenOwner).getDefaultViewModelCreationExtras();
            } else {
               screenExtras = CreationExtras.Empty.INSTANCE;
            }

            // The request is keyed by class with a null key, so later compositions under the same
            // owner receive the same stored instance.
            screenViewModel = ViewModelKt.viewModel(CameraScreenViewModel.class, screenOwner, null, screenFactory, screenExtras, composerImpl, 0, 0);
            ViewModelStoreOwner cameraOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (cameraOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            ViewModelProvider.Factory cameraFactory = cameraOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)cameraOwner).getDefaultViewModelProviderFactory() : null;
            CreationExtras cameraExtras;
            if (cameraOwner instanceof HasDefaultViewModelProviderFactory) {
               cameraExtras = ((HasDefaultViewModelProviderFactory)cameraOwner).getDefaultViewModelCreationExtras();
            } else {
               cameraExtras = CreationExtras.Empty.INSTANCE;
            }

            cameraModel = ViewModelKt.viewModel(CameraViewModel.class, cameraOwner, null, cameraFactory, cameraExtras, composerImpl, 0, 0);
            ViewModelStoreOwner lutOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (lutOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            ViewModelProvider.Factory lutFactory = lutOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)lutOwner).getDefaultViewModelProviderFactory() : null;
            CreationExtras lutExtras;
            if (lutOwner instanceof HasDefaultViewModelProviderFactory) {
               lutExtras = ((HasDefaultViewModelProviderFactory)lutOwner).getDefaultViewModelCreationExtras();
            } else {
               lutExtras = CreationExtras.Empty.INSTANCE;
            }

            lutModel = ViewModelKt.viewModel(LutViewModel.class, lutOwner, null, lutFactory, lutExtras, composerImpl, 0, 0);
         }

         composerImpl.endDefaults();
         HapticFeedback platformHapticFeedback = (HapticFeedback)composerImpl.consume(CompositionLocalsKt.getLocalHapticFeedback());
         Object empty = Composer.Companion.getEmpty();
         Object remembered = composerImpl.rememberedValue();
         // The holder is created only on the first composition of this slot and is never rebuilt,
         // so it keeps the HapticFeedback that was current at that time.
         if (remembered == empty) {
            // getClass() throws NullPointerException when no haptic feedback is provided, so the
            // holder never stores null.
            platformHapticFeedback.getClass();
            HapticFeedbackState holder = new HapticFeedbackState(platformHapticFeedback);
            // The fence orders the holder's field writes before it is published into the slot
            // table; the same pattern follows each remembered object below.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(holder);
            remembered = holder;
         }

         HapticFeedbackState hapticFeedback = (HapticFeedbackState)remembered;
         // The null argument selects the default collection context; the returned State starts
         // from the flow's current value.
         State controlsEnabled = SnapshotStateKt.collectAsState(screenViewModel.controlsEnabledFlow, null, composerImpl, 0, 1);
         // Flag 512 makes Effects compare hapticFeedback with changedInstance instead of changed.
         Effects(screenViewModel, cameraModel, hapticFeedback, composerImpl, 512);
         ProvidableCompositionLocal toggleLocal = ScreenDefaults.secondarySpec;
         // The enabled state is read from the ToggleState provided under
         // ScreenDefaults.secondarySpec.
         State toggleEnabled = SnapshotStateKt.collectAsState(((ToggleState)composerImpl.consume(toggleLocal)).enabledLock, null, composerImpl, 0, 1);
         ((ToggleState)composerImpl.consume(toggleLocal)).getClass();
         State showDialog = SnapshotStateKt.collectAsState(screenViewModel.showStopRecordingDialog, null, composerImpl, 0, 1);
         Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         // The layer block is rebuilt only when the toggleEnabled State instance reports a change
         // or on the first composition; 0.9F is constant, so it never causes a rebuild after that.
         boolean layerChanged = composerImpl.changed(toggleEnabled) | composerImpl.changed(0.9F);
         Object layerBlock = composerImpl.rememberedValue();
         if (layerChanged || layerBlock == empty) {
            ContentLayerBlock block = new ContentLayerBlock(0);
            block.toggleState = toggleEnabled;
            VarHandle.storeStoreFence();
            layerBlock = block;
            composerImpl.updateRememberedValue(block);
         }

         Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1)layerBlock);
         // The Box aligns its children at the top start and does not pass its minimum constraints
         // down to them (false).
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         // This block emits the Box layout node inline: it creates the node on first insertion,
         // otherwise reuses it, and then sets the measure policy, locals, key hash and modifier
         // before any children are composed.
         int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, layeredModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
         NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
         // The window size and orientation come from the WindowSizeInfo provided under
         // ScreenDefaults.loadingSpec.
         WindowSizeInfo windowInfo = (WindowSizeInfo)composerImpl.consume(ScreenDefaults.loadingSpec);
         State isVertical = SnapshotStateKt.collectAsState(screenViewModel.verticalVideoFlow, null, composerImpl, 0, 1);
         State videoModeState = SnapshotStateKt.collectAsState(screenViewModel.videoModeFlow, null, composerImpl, 0, 1);
         State multiCamEnabled = SnapshotStateKt.collectAsState(screenViewModel.multiCamEnabledFlow, null, composerImpl, 0, 1);
         StateFlow deviceRole = screenViewModel.deviceRoleState;
         DeviceRoleLambda roleLambda = new DeviceRoleLambda(2);
         roleLambda.deviceRole = deviceRole;
         VarHandle.storeStoreFence();
         boolean isRemoteController;
         // The initial value is taken synchronously from the flow's current role, so the first
         // frame already knows whether this device is the remote controller.
         if (deviceRole.getValue() == AppState.DeviceRole.REMOTE_CONTROLLER) {
            isRemoteController = true;
         } else {
            isRemoteController = false;
         }

         State remoteControllerState = SnapshotStateKt.collectAsState(roleLambda, isRemoteController, null, composerImpl, 0, 2);
         Object derived = composerImpl.rememberedValue();
         // The derived flag is remembered without keys, so it keeps reading the two State objects
         // captured on first composition.
         if (derived == empty) {
            DerivedFlagState flagState = new DerivedFlagState(0);
            flagState.remoteControllerState = remoteControllerState;
            flagState.overrideFlag = multiCamEnabled;
            VarHandle.storeStoreFence();
            derived = SnapshotStateKt.derivedStateOf(flagState);
            composerImpl.updateRememberedValue(derived);
         }

         State observerDisabledState = (State)derived;
         AppState.VideoMode videoMode = (AppState.VideoMode)videoModeState.getValue();
         boolean observerDisabled = (Boolean)observerDisabledState.getValue();
         // The toggle action is rebuilt only when a different view model instance arrives;
         // observerDisabledState comes from the keyless derived state above.
         boolean viewModelChanged = composerImpl.changedInstance(screenViewModel);
         Object toggleAction = composerImpl.rememberedValue();
         if (viewModelChanged || toggleAction == empty) {
            VideoSessionToggleAction action = new VideoSessionToggleAction();
            action.viewModel = screenViewModel;
            action.observerDisabledState = observerDisabledState;
            VarHandle.storeStoreFence();
            toggleAction = action;
            composerImpl.updateRememberedValue(action);
         }

         // When videoMode or observerDisabled changes, DisposableEffect disposes the result of the
         // previous run and then invokes the action again. Example: switching the video mode tears
         // down the posted session item and posts a new one.
         EffectsKt.DisposableEffect(videoMode, observerDisabled, null, (Function1)toggleAction, composerImpl, 0);
         Density density = (Density)composerImpl.consume(CompositionLocalsKt.getLocalDensity());
         // The caption bar inset is in pixels and is divided by the density to get dp, comparable
         // with the window size. Example: 72 px at density 3.0 gives 24 dp.
         float topInset = WindowInsetsHolder.Companion.current(composerImpl, 0).getCaptionBar().getTop(density) / density.getDensity();
         // Size thresholds depend on whether the window is in landscape
         boolean belowSizeThreshold = (windowInfo.isLandscape || ((Boolean)isVertical.getValue()).booleanValue()) && (windowInfo.isLandscape || !((Boolean)isVertical.getValue()).booleanValue()) ? Float.compare(windowInfo.height - topInset, 300.0F) < 0 || Float.compare(windowInfo.width, 610.0F) < 0 : Float.compare(windowInfo.width, 300.0F) < 0 || Float.compare(windowInfo.height - topInset, 480.0F) < 0;
         // The content sees the haptic feedback state under LocalHapticFeedback and the current provided value under
         // controlsEnabledLocal.
         ProvidedValue[] providedValues = new ProvidedValue[]{CompositionLocalsKt.getLocalHapticFeedback().provides(hapticFeedback), controlsEnabledLocal.provides(controlsEnabled.getValue())};
         CameraScreenContentLambda content = new CameraScreenContentLambda();
         // The condition above reduces to windowInfo.isLandscape. In landscape the flag is true
         // when the usable height is under 300 or the width is under 610; otherwise it is true
         // when the width is under 300 or the usable height is under 480. Example: landscape
         // 800x320 with a 24 dp inset gives 296 < 300, so true. Portrait 360x700 gives 360 and
         // 676, so false.
         content.belowSizeThreshold = belowSizeThreshold;
         content.screenViewModel = screenViewModel;
         content.windowInfo = windowInfo;
         content.cameraViewModel = cameraModel;
         content.lutViewModel = lutModel;
         content.layoutFlagState = isVertical;
         content.observerDisabledState = observerDisabledState;
         VarHandle.storeStoreFence();
         // rememberComposableLambda keeps one lambda instance per key and swaps in the freshly
         // built content object on each recomposition, so the content sees the current captured
         // values.
         CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) ComposableLambdaKt.rememberComposableLambda(-1998009837, true, content, composerImpl, 54), composerImpl, 56);
         composerImpl.startReplaceGroup(1230527823);
         composerImpl.endReplaceGroup();
         // Each branch opens a replace group with its own key, so hiding the dialog discards the
         // remembered close actions, and showing it again builds new ones.
         if ((Boolean)showDialog.getValue()) {
            composerImpl.startReplaceGroup(1230581825);
            // The title, message, confirm and dismiss labels are read from string resources by
            // their ids.
            String title = StringResources_androidKt.stringResource(2131886997, composerImpl, 0);
            String message = StringResources_androidKt.stringResource(2131886476, composerImpl, 0);
            String confirmText = StringResources_androidKt.stringResource(2131887113, composerImpl, 0);
            String dismissText = StringResources_androidKt.stringResource(2131886902, composerImpl, 0);
            MessageStyleMode mode = MessageStyleMode.INFORMATIVE;
            // The confirm action (mode 0) hides the dialog and then triggers the record click. The
            // dismiss action (mode 1) only hides the dialog. Each is rebuilt when the view model
            // instance changes.
            boolean confirmChanged = composerImpl.changedInstance(screenViewModel);
            Object confirmRemembered = composerImpl.rememberedValue();
            if (confirmChanged || confirmRemembered == empty) {
               CloseDialogAction confirmClose = new CloseDialogAction(0);
               confirmClose.viewModel = screenViewModel;
               VarHandle.storeStoreFence();
               confirmRemembered = confirmClose;
               composerImpl.updateRememberedValue(confirmClose);
            }

            Function0 confirmAction = (Function0)confirmRemembered;
            boolean dismissChanged = composerImpl.changedInstance(screenViewModel);
            Object dismissRemembered = composerImpl.rememberedValue();
            if (dismissChanged || dismissRemembered == empty) {
               CloseDialogAction dismissClose = new CloseDialogAction(1);
               dismissClose.viewModel = screenViewModel;
               VarHandle.storeStoreFence();
               dismissRemembered = dismissClose;
               composerImpl.updateRememberedValue(dismissClose);
            }

            ModalMessages.showMessageDialog(title, message, confirmText, null, dismissText, false, false, 0, mode, null, confirmAction, null, (Function0)dismissRemembered, composerImpl, 100663296, 0, 2792);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1231241071);
            composerImpl.endReplaceGroup();
         }

         composerImpl.endNode();
      } else {
         // Skipping keeps the incoming arguments, so the updater below captures exactly what the
         // caller passed.
         composerImpl.skipToGroupEnd();
         screenViewModel = viewModel;
         cameraModel = cameraViewModel;
         lutModel = lutViewModel;
      }

      // endRestartGroup returns null when nothing in the body can invalidate this scope, and in
      // that case no updater is registered.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         CameraScreenUpdater updater = new CameraScreenUpdater(0);
         updater.screenViewModel = screenViewModel;
         updater.cameraViewModel = cameraModel;
         updater.lutViewModel = lutModel;
         VarHandle.storeStoreFence();
         scope.updateScope(updater);
      }

   }

   /**
    * Builds the dirty bits per parameter: 4 or 2 for viewModel, 32 or 16 for cameraViewModel, 256
    * or 128 for hapticFeedback. A parameter's bits are computed here only when the caller left its
    * pair clear.
    */
   public static final void Effects(CameraScreenViewModel viewModel, CameraViewModel cameraViewModel, HapticFeedbackState hapticFeedback, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(331323882);
      int dirty = changed;
      // A pair is computed only when the caller left it clear: changedInstance compares with the
      // previous slot by identity. 4 means changed and 2 means unchanged; the next two blocks do
      // the same with 32/16 and 256/128.
      if ((changed & 6) == 0) {
         if (composerImpl.changedInstance(viewModel)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if ((changed & 48) == 0) {
         if (composerImpl.changedInstance(cameraViewModel)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((changed & 384) == 0) {
         boolean hapticFeedbackChanged;
         // Flag 512 makes the check use identity (changedInstance) instead of equals (changed).
         // CameraScreen passes 512 with the 384 bits clear, so the same holder yields 128.
         if ((changed & 512) == 0) {
            hapticFeedbackChanged = composerImpl.changed(hapticFeedback);
         } else {
            hapticFeedbackChanged = composerImpl.changedInstance(hapticFeedback);
         }

         if (hapticFeedbackChanged) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // 147 covers bit 0 and the three unchanged bits. Example: dirty 658 (512|128|16|2) gives 658
      // & 147 = 146, so with bit 0 clear the body may be skipped.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         State recordingState = SnapshotStateKt.collectAsState(viewModel.recordingStateFlow, null, composerImpl, 0, 1);
         Object remembered = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The recording flag is a keyless derived state over recordingState, so it recomputes
         // only when the collected recording state changes.
         if (remembered == empty) {
            EffectsStateLambda stateLambda = new EffectsStateLambda(0);
            stateLambda.source = recordingState;
            VarHandle.storeStoreFence();
            remembered = SnapshotStateKt.derivedStateOf(stateLambda);
            composerImpl.updateRememberedValue(remembered);
         }

         State isRecording = (State)remembered;
         State cameraReady = SnapshotStateKt.collectAsState(viewModel.cameraReadyFlow, null, composerImpl, 0, 1);
         State orientationLocked = SnapshotStateKt.collectAsState(viewModel.orientationLockedFlow, null, composerImpl, 0, 1);
         State isLocal = SnapshotStateKt.collectAsState(viewModel.localDisplayFlow, null, composerImpl, 0, 1);
         Activity activity = (Activity)composerImpl.consume(androidx.activity.compose.LocalActivityKt.getLocalActivity());
         // An empty inputs array means the saved value is never reset by inputs. The factory is
         // rebuilt when the cameraReady State changes, but rememberSaveable calls it only when
         // nothing is stored or restored.
         Object[] inputs = new Object[0];
         boolean cameraReadyChanged = composerImpl.changed(cameraReady);
         Object savedFactory = composerImpl.rememberedValue();
         if (cameraReadyChanged || savedFactory == empty) {
            EffectsStateLambda savedLambda = new EffectsStateLambda(1);
            savedLambda.source = cameraReady;
            VarHandle.storeStoreFence();
            savedFactory = savedLambda;
            composerImpl.updateRememberedValue(savedLambda);
         }

         MutableState sessionOpened = (MutableState)RememberSaveableKt.rememberSaveable(inputs, (Function0)savedFactory, composerImpl, 0);
         // Reading both values here makes them the LaunchedEffect keys. Flipping either one
         // cancels the running block and launches it again; for example, recording going from
         // false to true restarts the effect.
         boolean isRecordingValue = (Boolean)isRecording.getValue();
         boolean cameraReadyValue = (Boolean)cameraReady.getValue();
         // The haptic feedback counts as changed when its bits equal 256, or when flag 512 is set and
         // changedInstance reports a change. This matches the 512 passed by CameraScreen.
         boolean keysChanged = ((dirty & 896) == 256 || (dirty & 512) != 0 && composerImpl.changedInstance(hapticFeedback)) | composerImpl.changed(orientationLocked) | composerImpl.changedInstance(activity) | composerImpl.changed(sessionOpened) | composerImpl.changed(cameraReady) | composerImpl.changed(isLocal);
         Object effectBlock = composerImpl.rememberedValue();
         if (keysChanged || effectBlock == empty) {
            // The block is recreated whenever any captured state, the activity or the haptic feedback
            // changes.
            effectBlock = CameraScreenEffectsKt.cameraScreenEffect(hapticFeedback, activity, isRecording, orientationLocked, sessionOpened, cameraReady, isLocal);
            // The new block is stored so later recompositions reuse it until a key above changes.
            composerImpl.updateRememberedValue(effectBlock);
         }

         // Keyed on the current recording and camera-ready values.
         EffectsKt.LaunchedEffect(Boolean.valueOf(isRecordingValue), Boolean.valueOf(cameraReadyValue), (Function2)effectBlock, composerImpl, 0);
         // The callback is rebuilt when the activity, either view model instance, the saved
         // session state or the orientation state changes.
         boolean callbackChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(cameraViewModel) | composerImpl.changed(sessionOpened) | composerImpl.changed(orientationLocked);
         Object callback = composerImpl.rememberedValue();
         if (callbackChanged || callback == empty) {
            EffectsCallback effectsCallback = new EffectsCallback(1);
            effectsCallback.activity = activity;
            effectsCallback.screenViewModel = viewModel;
            effectsCallback.cameraViewModel = cameraViewModel;
            effectsCallback.sessionOpened = sessionOpened;
            effectsCallback.orientationLocked = orientationLocked;
            VarHandle.storeStoreFence();
            callback = effectsCallback;
            composerImpl.updateRememberedValue(effectsCallback);
         }

         // With Unit as the key, the effect starts when Effects enters the composition and is
         // disposed only when it leaves.
         EffectsKt.DisposableEffect(Unit.INSTANCE, null, (Function1)callback, composerImpl, 6);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // The updater keeps the caller's original changed mask, including 512, so a restart
      // recomputes the dirty bits and compares hapticFeedback the same way.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         EffectsUpdater updater = new EffectsUpdater(0);
         updater.screenViewModel = viewModel;
         updater.cameraViewModel = cameraViewModel;
         updater.hapticFeedback = hapticFeedback;
         updater.changed = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(updater);
      }

   }
}
