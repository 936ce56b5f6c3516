/*
 * Statuses are written per permission, so a request ends with the result of the last permission in
 * its list that was granted or showed a rationale. A permission that is neither leaves the status
 * as it was, so this callback never sets DENIED_WITH_NEVER_ASK. After the loop, the continue
 * button state is re-emitted on the view model scope.
 */
package com.obrodex.android.blackmagiccam.ui.permissions;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import com.obrodex.android.utils.entity.PermissionStatus;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.PermissionChecker;
import unnamed.PermissionRequest;
import unnamed.UnaryFunction;

/**
 * Re-evaluates the status of every request in the view model from the current permission state;
 * the permissions screen runs it on each resume (LifecycleResumeEffect), as on the return from the
 * system settings page.
 */
public final class PermissionRefreshCallback implements UnaryFunction {

    public PermissionsViewModel viewModel;
    public Activity activity;

    @Override
    public final Object invoke(Object runInfo) {
        Activity activity = this.activity;
        PermissionsViewModel viewModel = this.viewModel;
        LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) runInfo;
        // With no activity, nothing is checked or re-emitted, but the pause handler is still
        // returned.
        if (activity != null) {
            for (PermissionRequest request : (List<PermissionRequest>) viewModel.models) {
                Iterable permissions = request.permissions;
                MutableState<PermissionStatus> status = request.status;
                // For example, [A granted, B denied with rationale] ends as DENIED_WITH_RATIONALE
                // even though A was granted.
                for (String permission : (Iterable<String>) permissions) {
                    // Only a null check on permissionState; the check itself goes through
                    // PermissionChecker.
                    viewModel.permissionState.getClass();
                    if (PermissionChecker.isPermissionGranted(activity, permission)) {
                        status.setValue(PermissionStatus.GRANTED);
                    } else if (activity.shouldShowRequestPermissionRationale(permission)) {
                        status.setValue(PermissionStatus.DENIED_WITH_RATIONALE);
                    }
                }
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineContext, CoroutineStart.DEFAULT, (s, c) -> viewModel.emitContinueButtonState(c));
        }
        // LifecycleResumeEffect requires its block to end with onPauseOrDispose; the handler here
        // does nothing.
        return scope.onPauseOrDispose(owner -> Unit.INSTANCE);
    }
}
