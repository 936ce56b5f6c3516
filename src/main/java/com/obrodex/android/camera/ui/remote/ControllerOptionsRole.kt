/*
 * Sets the popup option type from the current remote role: Controller maps to CONTROLLER, and
 * every other role maps to REMOTE_CAMERA.
 */
package com.obrodex.android.camera.ui.remote

import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.utils.entity.RemoteCamControlType

fun RemoteQAViewModel.configureForRole() {
    connectionModel.popupOption.setOptionType(
        when (connectionModel.remoteState.role.value) {
            RemoteModel.RemoteRole.Controller -> RemoteCamControlType.CONTROLLER
            else -> RemoteCamControlType.REMOTE_CAMERA
        }
    )
}
