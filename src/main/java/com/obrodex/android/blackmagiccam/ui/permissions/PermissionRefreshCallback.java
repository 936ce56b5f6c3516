package com.obrodex.android.blackmagiccam.ui.permissions;

import android.app.Activity;

import com.obrodex.android.utils.entity.PermissionStatus;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.CoroutineLauncher;
import unnamed.InvokeResult;
import unnamed.ObserverTarget;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;
import unnamed.StateHolder;
import unnamed.UnaryFunction;
import unnamed.ViewModelScopes;

/**
 * Re-evaluates the status of every request in the view model from the current permission state.
 */
public final class PermissionRefreshCallback implements UnaryFunction {

    public PermissionsViewModel viewModel;
    public Activity activity;

    @Override
    public final Object invoke(Object runInfo) {
        Activity activity = this.activity;
        PermissionsViewModel viewModel = this.viewModel;
        ((ObserverTarget) runInfo).getClass();
        // With no activity nothing is re-evaluated, but a result is still returned.
        if (activity != null) {
            for (PermissionRequest request : (List<PermissionRequest>) viewModel.models) {
                Iterable permissions = request.permissions;
                StateHolder status = request.status;
                // Each permission can overwrite the status, so the last match wins: a granted then
                // a rationale permission ends as DENIED_WITH_RATIONALE. A permission matching
                // neither leaves the status unchanged.
                for (String permission : (Iterable<String>) permissions) {
                    viewModel.permissionState.getClass();
                    if (PermissionUtils.isGranted(activity, permission)) {
                        status.setValue(PermissionStatus.GRANTED);
                    } else if (activity.shouldShowRequestPermissionRationale(permission)) {
                        status.setValue(PermissionStatus.DENIED_WITH_RATIONALE);
                    }
                }
            }
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), viewModel.coroutineContext, null, new PermissionsViewModel$checkContinueButtonState$1(viewModel, null), 2);
        }
        InvokeResult invokeResult = new InvokeResult();
        VarHandle.storeStoreFence();
        return invokeResult;
    }
}
