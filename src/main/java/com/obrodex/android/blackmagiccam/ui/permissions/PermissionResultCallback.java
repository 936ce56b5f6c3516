/*
 * Turns the result map of a multiple-permission request into a status for one PermissionRequest,
 * then re-checks the continue button and, for camera access, calls onGranted. A single true entry
 * marks the request GRANTED. Otherwise the request is DENIED_WITH_RATIONALE if a rationale should
 * be shown for any of its permissions, else DENIED_WITH_NEVER_ASK.
 */
package com.obrodex.android.blackmagiccam.ui.permissions;

import android.app.Activity;

import com.obrodex.android.utils.entity.AccessPermissionType;
import com.obrodex.android.utils.entity.PermissionStatus;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import unnamed.PermissionRequest;
import unnamed.StateHolder;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.ViewModelScopes;

public final class PermissionResultCallback implements UnaryFunction {

    public PermissionsViewModel viewModel;
    public Activity activity;
    public PermissionRequest request;
    public Function0 onGranted;

    @Override
    public final Object invoke(Object result) {
        Activity activity = this.activity;
        PermissionRequest request = this.request;
        Function0 onGranted = this.onGranted;
        PermissionsViewModel viewModel = this.viewModel;
        Map map = (Map) result;
        map.getClass();
        // True as soon as any permission in the result was granted.
        boolean anyGranted = false;
        // An empty map leaves anyGranted false and counts as a denial.
        if (!map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                // For example, {a=false, b=true} stops at the second entry with anyGranted true.
                if ((Boolean) ((Map.Entry) iterator.next()).getValue()) {
                    anyGranted = true;
                    break;
                }
            }
        }

        if (activity != null) {
            request.getClass();
            StateHolder status = request.status;
            if (anyGranted) {
                status.setValue(PermissionStatus.GRANTED);
            } else {
                List permissions = request.permissions;
                // A request with an empty permission list is marked DENIED_WITH_NEVER_ASK without
                // any rationale check.
                boolean checkPermissions = permissions == null || !permissions.isEmpty();
                if (!checkPermissions) {
                    status.setValue(PermissionStatus.DENIED_WITH_NEVER_ASK);
                } else {
                    Iterator iterator = permissions.iterator();
                    boolean showRationale = false;
                    while (iterator.hasNext()) {
                        String permission = (String) iterator.next();
                        if (activity.shouldShowRequestPermissionRationale(permission)) {
                            showRationale = true;
                            break;
                        }
                    }
                    // The rationale check uses the request's own permission list, not the result
                    // keys; one of two permissions needing a rationale is enough for
                    // DENIED_WITH_RATIONALE.
                    status.setValue(showRationale ? PermissionStatus.DENIED_WITH_RATIONALE : PermissionStatus.DENIED_WITH_NEVER_ASK);
                }
            }
            // Launched after the status is set; skipped when activity is null.
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), viewModel.coroutineContext, null, new PermissionsViewModel$checkContinueButtonState$1(viewModel, null), 2);
        }
        // Evaluated even when activity is null, so a camera grant still fires onGranted; other
        // access types never trigger it.
        if (anyGranted && request.accessType == AccessPermissionType.CAMERA) {
            onGranted.invoke();
        }
        return Unit.INSTANCE;
    }
}
