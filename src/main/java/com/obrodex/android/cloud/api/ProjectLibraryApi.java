package com.obrodex.android.cloud.api;

import android.content.Context;

import com.obrodex.android.utils.AppState$CloudEnvironment;

import unnamed.ApiClient;
import unnamed.AtomicHelper;
import unnamed.CloudUtils;
import unnamed.EnvironmentSource;
import unnamed.SuspendFrame;
import unnamed.TaskDispatcher;
import unnamed.TextUtils2;

/**
 * Builds request URLs for the project-library endpoints and runs each query on the injected
 * dispatcher.
 */
public final class ProjectLibraryApi {
    public Context context;
    public ApiClient apiClient;
    public TaskDispatcher scope;
    public EnvironmentSource environmentSource;

    public final Object queryProjectInfoList(final String projectLibraryId, final String organizationId, SuspendFrame frame) {
        // The block takes organizationId before projectLibraryId, the reverse of this method's
        // parameter order.
        return AtomicHelper.withContextSuspending(scope, new ProjectLibraryApi$queryProjectInfoList$2(this, organizationId, projectLibraryId, null), frame);
    }

    public final Object queryProjectLibraryInfoList(String organizationId, SuspendFrame frame) {
        return AtomicHelper.withContextSuspending(scope, new ProjectLibraryApi$queryProjectLibraryInfoList$2(this, organizationId, null), frame);
    }

    public static final String getBaseUrl(ProjectLibraryApi projectLibraryApi) {
        // The host is looked up from the environment's current value on every call, so switching
        // environment affects later requests.
        return TextUtils2.buildThree("https://", CloudUtils.getCloudHost((AppState$CloudEnvironment) projectLibraryApi.environmentSource.stateFlow.getValue()), "/mobile/api/v1/project-libraries");
    }
}
