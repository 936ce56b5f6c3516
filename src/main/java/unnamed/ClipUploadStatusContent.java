/*
 * Renders one group of menu entries: a toggle whose icon and label follow isDarkTheme, an icon
 * item whose icon follows the clip's upload state, two more toggles and a final icon item. invoke
 * only reads the public fields, so they must be set before the composition calls it. Each callback
 * except onPrimaryClick is wrapped in a remembered lambda, so the same object is reused while that
 * callback is unchanged. Remembered slots are matched by position, so the composer calls must run
 * in the same order on every pass; adding, removing or reordering a remember block shifts every
 * later slot.
 */
package unnamed;

import com.obrodex.android.cloud.model.upload.ClipUploadState;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Receives a scope, the Composer and the changed-flags Integer; the scope argument is never read.
 */
public final class ClipUploadStatusContent implements Function3 {

    public ValueProvider2 isDarkTheme;
    public Function0 onUploadClick;
    public ValueHolder isPrimaryEnabled;
    public ValueHolder isSecondaryEnabled;
    public ValueHolder isPromptVisible;
    public ValueHolder uploadStatusState;
    public Function0 onPrimaryClick;
    public Function0 onSecondaryClick;
    public Function0 onCancelClick;
    public ValueHolder isTertiaryEnabled;
    public Function0 onTertiaryClick;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Example: changed = 16 gives 16 & 0x11 = 16, so shouldRecompose is false; changed = 17 or
        // 0 gives a value other than 16, so it is true.
        int flags = (Integer) changed;
        // Skip recomposition when the composer reports nothing changed.
        boolean shouldRecompose = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldRender(forceFlag, shouldRecompose)) {
            // The same isDarkTheme value picks both this icon and the label key and resource
            // below, so icon and label always match.
            int themeIcon = ((Boolean) isDarkTheme.getValue()).booleanValue() ? 2131231276 : 2131231277;
            int labelKey;
            int labelRes;
            if ((Boolean) isDarkTheme.getValue()) {
                labelKey = -613590423;
                labelRes = 2131886938;
            } else {
                labelKey = -613588925;
                labelRes = 2131886948;
            }
            String themeLabel = TextUtils2.readString(composerImpl, labelKey, labelRes, composerImpl, false);

            // Each click lambda is remembered until its callback changes.
            boolean uploadClickChanged = composerImpl.changed(onUploadClick);
            Object uploadAction = composerImpl.rememberedValue();
            // EMPTY marks a slot that has never been written; every remembered action below is
            // compared with it by identity.
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (uploadClickChanged || uploadAction == empty) {
                MenuActionLambda lambda = new MenuActionLambda(28);
                uploadAction = lambda;
                lambda.action = onUploadClick;
                // The fence orders the write of action before the lambda is handed to the
                // composer, so a later reader of the remembered value sees the callback already
                // set.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(uploadAction);
            }
            SettingsUiUtils.ToggleIcon(themeIcon, themeLabel, false, (Function0) uploadAction, composerImpl, 0, 4);

            // The status item and the toggles read their values from these returned providers, not
            // from the raw holder fields.
            ValueProvider2 primaryEnabledState = androidx.compose.runtime.h.b(isPrimaryEnabled, composerImpl, 0);
            ValueProvider2 secondaryEnabledState = androidx.compose.runtime.h.b(isSecondaryEnabled, composerImpl, 0);
            ValueProvider2 promptVisibleState = androidx.compose.runtime.h.b(isPromptVisible, composerImpl, 0);
            ValueProvider2 uploadState = androidx.compose.runtime.h.b(uploadStatusState, composerImpl, 0);

            UploadStatus status = (UploadStatus) uploadState.getValue();
            boolean isUploading;
            // isUploading is true for uploading or inUploadQueue; a null status yields null, which
            // matches neither, so it is false.
            if ((status != null ? status.clipUploadState : null) != ClipUploadState.uploading) {
                UploadStatus queuedStatus = (UploadStatus) uploadState.getValue();
                isUploading = (queuedStatus != null ? queuedStatus.clipUploadState : null) == ClipUploadState.inUploadQueue;
            } else {
                isUploading = true;
            }
            UploadStatus currentStatus = (UploadStatus) uploadState.getValue();
            ClipUploadState clipState;
            if (currentStatus != null) {
                clipState = currentStatus.clipUploadState;
            } else {
                clipState = null;
            }
            int statusIcon;
            // A null state maps to -1 and falls to default, as does any constant the lookup table
            // leaves at 0; cases 1–2 share one icon and cases 3–6 share another.
            switch (clipState == null ? -1
                    : UploadSwitchMaps.$SwitchMap$com$obrodex$android$cloud$model$upload$ClipUploadState[clipState.ordinal()]) {
                case 1:
                case 2:
                    statusIcon = 2131231361;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    statusIcon = 2131231365;
                    break;
                default:
                    // Only the default branch uses isUploading; with a null status it is false, so
                    // the second icon is chosen.
                    statusIcon = isUploading ? 2131231362 : 2131231356;
                    break;
            }
            Painter statusPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(statusIcon, composerImpl, 0);
            String statusLabel = ComposeUiUtils.getStringResource(composerImpl, 2131887235);
            boolean primaryEnabled = (Boolean) primaryEnabledState.getValue();
            boolean secondaryEnabled = (Boolean) secondaryEnabledState.getValue();
            int painterStability = androidx.compose.ui.graphics.painter.a.$stable;
            // onPrimaryClick is passed straight through, while every other callback goes through a
            // remembered wrapper.
            ComposeFieldsKt.IconMenuItem(statusPainter, statusLabel, primaryEnabled, secondaryEnabled, onPrimaryClick, composerImpl, painterStability, 0);
            ReflectionHelpers.PlayerControls(null, composerImpl, 0);

            String secondaryLabel = ComposeUiUtils.getStringResource(composerImpl, 2131887090);
            boolean secondaryClickChanged = composerImpl.changed(onSecondaryClick);
            Object secondaryAction = composerImpl.rememberedValue();
            if (secondaryClickChanged || secondaryAction == empty) {
                MenuActionLambda lambda = new MenuActionLambda(29);
                secondaryAction = lambda;
                lambda.action = onSecondaryClick;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(secondaryAction);
            }
            // Unlike the first toggle, this one always uses the same icon resource.
            SettingsUiUtils.ToggleIcon(2131231322, secondaryLabel, false, (Function0) secondaryAction, composerImpl, 0, 4);

            String cancelLabel = ComposeUiUtils.getStringResource(composerImpl, 2131887256);
            // This is the only toggle that gets a non-constant value in the third ToggleIcon
            // position, and its call passes 0 rather than 4 as the last argument.
            boolean promptVisible = (Boolean) promptVisibleState.getValue();
            boolean cancelClickChanged = composerImpl.changed(onCancelClick);
            Object cancelAction = composerImpl.rememberedValue();
            if (cancelClickChanged || cancelAction == empty) {
                UploadActionLambda lambda = new UploadActionLambda(0);
                cancelAction = lambda;
                lambda.action = onCancelClick;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cancelAction);
            }
            SettingsUiUtils.ToggleIcon(2131231073, cancelLabel, promptVisible, (Function0) cancelAction, composerImpl, 0, 0);

            // This holder is read after the cancel toggle, later than the other four, so its slot
            // comes after theirs in the composition.
            ValueProvider2 tertiaryEnabledState = androidx.compose.runtime.h.b(isTertiaryEnabled, composerImpl, 0);
            Painter tertiaryPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230921, composerImpl, 0);
            String tertiaryLabel = ComposeUiUtils.getStringResource(composerImpl, 2131886352);
            boolean tertiaryEnabled = (Boolean) tertiaryEnabledState.getValue();
            boolean tertiaryClickChanged = composerImpl.changed(onTertiaryClick);
            Object tertiaryAction = composerImpl.rememberedValue();
            if (tertiaryClickChanged || tertiaryAction == empty) {
                UploadActionLambda lambda = new UploadActionLambda(1);
                tertiaryAction = lambda;
                lambda.action = onTertiaryClick;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(tertiaryAction);
            }
            // The fourth argument is always false here, where the status item passed
            // secondaryEnabled.
            ComposeFieldsKt.IconMenuItem(tertiaryPainter, tertiaryLabel, tertiaryEnabled, false, (Function0) tertiaryAction, composerImpl, painterStability, 8);
        } else {
            // Nothing is emitted; the composer skips over this group's existing content.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
