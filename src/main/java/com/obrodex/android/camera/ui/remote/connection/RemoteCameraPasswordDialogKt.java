/*
 * Shows the password dialog for a remote camera. It uses the view model it is given, or by default
 * obtains one from the current ViewModelStoreOwner. It launches an effect with that view model and
 * the camera UUID, collects the camera and password flows into State, and keeps a local visibility
 * flag. These values go to ComposeUiHelpers.passwordDialog together with remembered callbacks.
 * Each callback is rebuilt only when the view model or onClose changes. A second effect, built
 * from the view model and onClose, is registered through ComposeUiUtils2.effect. The restart
 * lambda holds the view model that was actually resolved, so a default view model is reused on
 * restart.
 */
package com.obrodex.android.camera.ui.remote.connection;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import java.lang.invoke.VarHandle;
import java.util.UUID;

import unnamed.CaseLambda;
import unnamed.Checks;
import unnamed.CodecFormatUtils;
import unnamed.ComposableLambda4;
import unnamed.ComposeUiHelpers;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUiUtils2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.DeviceInfo;
import unnamed.DialogLambda;
import unnamed.EmptyViewModelExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.LambdaDispatcher2;
import unnamed.LocalStoreOwner;
import unnamed.Mp3Tables;
import androidx.compose.runtime.MutableState;
import unnamed.PasswordDialogCallbacks;
import unnamed.PasswordDialogViewModel;
import unnamed.RemoteCameraState;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.StateValueSupplier;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.TextContent;
import kotlin.jvm.internal.Reflection;
import unnamed.UnaryFunction;
import androidx.compose.runtime.State;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelFactory;

public abstract class RemoteCameraPasswordDialogKt {
    public static final void RemoteCameraPasswordDialog(PasswordDialogViewModel modifier, UUID onDismiss, Function0 onClose, Composer id, int changed) {
        onClose.getClass();
        Composer composer = (Composer) id;
        composer.startRestartGroup(1942819106);
        // The constant 2 is always OR-ed in for the first parameter, so the view model is always
        // reported as unchanged. 147 masks bit 0 plus the low change bit of each of the three
        // parameters. 146 is the value when all three are unchanged and bit 0 is clear.
        int i2 = changed | 2 | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        PasswordDialogViewModel viewModel;
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.startDefaults();
            int i3;
            // When bit 0 of changed is set and the defaults are still valid, the stored defaults
            // are skipped and the passed view model is used as is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -15 clears bits 1 to 3, which are the view model's change bits. For example, 146
                // & -15 gives 144, leaving the onDismiss and onClose bits in place.
                i3 = i2 & -15;
                viewModel = modifier;
            } else {
                // Default view model comes from the current store owner
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                // Without a store owner, no view model can be created, so the dialog is not drawn.
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.viewModelFactory(owner, composer);
                // Creation extras come from the owner when it supplies defaults. Otherwise the
                // empty extras instance is used.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.instance;
                // The view model is obtained by its Kotlin class from the owner's store, using the
                // factory resolved just above.
                viewModel = (PasswordDialogViewModel) Checks.createViewModel(Reflection.getOrCreateKotlinClass(PasswordDialogViewModel.class), owner, factory, extras, composer);
                i3 = i2 & -15;
            }
            composer.endDefaults();
            boolean z = composer.changedInstance(viewModel) | composer.changedInstance(onDismiss);
            Object effects = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This effect is rebuilt whenever the view model or the UUID instance changes, so it
            // always receives the current pair.
            if (z || effects == empty) {
                effects = new RemoteCameraPasswordDialogKt$RemoteCameraPasswordDialog$1$1(viewModel, onDismiss, null);
                composer.updateRememberedValue(effects);
            }
            Mp3Tables.launchedEffect(composer, (Function2) effects, null);
            // Collecting both flows as State makes each new emission recompose this dialog.
            State cameraState = SnapshotStateKt.collectAsState(viewModel.cameraFlow, null, composer, 0, 1);
            State passwordState = SnapshotStateKt.collectAsState(viewModel.passwordFlow, null, composer, 0, 1);
            Object bool = composer.rememberedValue();
            if (bool == empty) {
                // The visibility flag starts as false and is created only once, so toggling it
                // survives recomposition.
                bool = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(bool);
            }
            MutableState mutableState = (MutableState) bool;
            DialogLambda dialogIcon = new DialogLambda(5);
            RemoteCameraState value = (RemoteCameraState) cameraState.getValue();
            DeviceInfo info;
            String deviceName;
            // If the camera state, its device info or the device name is missing, an empty string
            // is used. The name is passed as the format argument of the message resource.
            if (value == null || (info = value.deviceInfo) == null || (deviceName = info.deviceName) == null) {
                deviceName = "";
            }
            String string = StringResources_androidKt.stringResource(2131886411, new Object[] { deviceName }, composer, 0);
            TextContent message = new TextContent(string);
            String password = (String) passwordState.getValue();
            boolean visible = (Boolean) mutableState.getValue();
            Object it2 = composer.rememberedValue();
            // The toggle supplier is remembered only once, because it captures the
            // already-remembered mutableState, which never changes identity.
            if (it2 == empty) {
                StateValueSupplier supplier = new StateValueSupplier(19);
                it2 = supplier;
                supplier.state = mutableState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(it2);
            }
            Function0 toggleVisibility = (Function0) it2;
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object it3 = composer.rememberedValue();
            // The password-change handler holds the view model, so it is rebuilt only when the
            // view model instance changes.
            if (changedViewModel || it3 == empty) {
                LambdaDispatcher2 dispatcher = new LambdaDispatcher2(24);
                it3 = dispatcher;
                dispatcher.target = viewModel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(it3);
            }
            UnaryFunction onPasswordChange = (UnaryFunction) it3;
            boolean changedViewModel2 = composer.changedInstance(viewModel);
            // Bits 7..9 hold the change state of onClose
            int i5 = i3 & 896;
            // If onClose changed, the bits hold 256 and this is true. If it did not change, they
            // hold 128 and only a new view model forces a rebuild.
            boolean z1 = changedViewModel2 | i5 == 256;
            Object it4 = composer.rememberedValue();
            if (z1 || it4 == empty) {
                // Both PasswordDialogCallbacks instances capture the same view model and onClose.
                // They differ only in the selector, 0 or 1. The first becomes onConfirm and the
                // second is passed as the last callback.
                PasswordDialogCallbacks callbacks = new PasswordDialogCallbacks(0);
                it4 = callbacks;
                callbacks.viewModel = viewModel;
                callbacks.callback = onClose;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(it4);
            }
            Function0 onConfirm = (Function0) it4;
            boolean z2 = composer.changedInstance(viewModel) | i5 == 256;
            Object it5 = composer.rememberedValue();
            if (z2 || it5 == empty) {
                PasswordDialogCallbacks callbacks = new PasswordDialogCallbacks(1);
                it5 = callbacks;
                callbacks.viewModel = viewModel;
                callbacks.callback = onClose;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(it5);
            }
            ComposeUiHelpers.passwordDialog(dialogIcon, 2131886321, message, null, null, password, visible, toggleVisibility, 2131886320, null, onPasswordChange, onConfirm, (Function0) it5, composer,
                    12582918, 0, 536);
            boolean z3 = composer.changedInstance(viewModel) | i5 == 256;
            Object it6 = composer.rememberedValue();
            if (z3 || it6 == empty) {
                // This lambda uses the same rebuild rule as the callbacks above and is handed to
                // ComposeUiUtils2.effect.
                CaseLambda caseLambda = new CaseLambda(29);
                it6 = caseLambda;
                caseLambda.target = viewModel;
                caseLambda.callback = onClose;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(it6);
            }
            ComposeUiUtils2.effect(null, null, (UnaryFunction) it6, composer, 6);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the passed view model is kept, so the restart lambda below still
            // has one to hold.
            viewModel = modifier;
        }
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            ComposableLambda4 restart = new ComposableLambda4(22);
            // The resolved view model, which may be the default one, is stored so that a restart
            // passes it in explicitly.
            restart.first = viewModel;
            restart.second = onDismiss;
            restart.third = onClose;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }
}
