package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.obrodex.android.utils.entity.AccessPermissionType
import com.obrodex.android.utils.entity.PermissionStatus

/**
 * One entry of the permissions screen: the Android permissions asked for together, whether the
 * app cannot start without them, and their state as last seen (NOT_ASKED until checked).
 */
class PermissionRequest(
    @JvmField val accessType: AccessPermissionType,
    @JvmField val permissions: List<String>,
    @JvmField val required: Boolean,
) {
    @JvmField
    val status: MutableState<PermissionStatus> = mutableStateOf(PermissionStatus.NOT_ASKED)

    val type: AccessPermissionType
        get() = accessType
}
