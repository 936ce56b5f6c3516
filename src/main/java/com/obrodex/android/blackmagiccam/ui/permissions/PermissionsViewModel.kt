package com.obrodex.android.blackmagiccam.ui.permissions

import androidx.lifecycle.viewModelScope
import com.obrodex.android.utils.entity.ContinueState
import com.obrodex.android.utils.entity.PermissionStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ClassBase
import unnamed.DelegateActivity
import unnamed.PermissionChecker
import unnamed.StateHolder

class PermissionsViewModel : ClassBase() {

    lateinit var permissionState: PermissionChecker
    lateinit var coroutineContext: CoroutineDispatcher
    lateinit var models: List<Any>
    lateinit var stateFlow: MutableStateFlow<Any>
    lateinit var stateHolder: StateHolder

    lateinit var grantedFlow: MutableStateFlow<Boolean>
    lateinit var deniedFlow: MutableStateFlow<Boolean>

    /**
     * Returns true only when every entry in pendingCallbacks is granted. An empty list counts as
     * all granted and runs onPermissionsGranted.
     */
    suspend fun checkAndInitializePermissions(activity: DelegateActivity): Boolean {
        val permissionNotGranted =
            permissionState.pendingCallbacks.firstOrNull { !PermissionChecker.isPermissionGranted(activity, it) }

        if (permissionNotGranted != null) {
            deniedFlow.emit(false)
            return false
        } else {
            onPermissionsGranted(activity)
            return true
        }
    }

    fun onCameraPermissionGranted(activity: DelegateActivity) {
        // Tied to viewModelScope, so the check is cancelled when the view model is cleared.
        viewModelScope.launch(context = coroutineContext) {
            checkAndInitializePermissions(activity)
        }
    }

    suspend fun onPermissionsGranted(activity: DelegateActivity) {
        // Models are set up before grantedFlow emits true, so collectors never see the granted
        // state ahead of initialisation.
        initModels(activity)
        grantedFlow.emit(true)
        deniedFlow.emit(false)
    }

    private suspend fun initModels(activity: DelegateActivity) {
        coroutineScope {
        }
    }

    fun getContinueState(): ContinueState {
        // all() is true on an empty list, so no pending requests means
        // MANDATORY_PERMISSIONS_GRANTED.
        val didGrantAll = permissionState.pendingRequests.all { it.status.value == PermissionStatus.GRANTED }

        return when {
            didGrantAll -> ContinueState.MANDATORY_PERMISSIONS_GRANTED
            // A never-ask denial only matters when not everything is granted. Any other mix, such
            // as a plain denial, gives DISABLED.
            permissionState.pendingRequests.any { it.status.value == PermissionStatus.DENIED_WITH_NEVER_ASK } ->
                ContinueState.ANY_MANDATORY_PERMISSION_DENIED
            else -> ContinueState.DISABLED
        }
    }
}
