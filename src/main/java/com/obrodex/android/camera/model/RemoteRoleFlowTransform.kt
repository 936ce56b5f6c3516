/*
 * Maps an active flag and a control type to a remote role. An inactive flag yields None whatever
 * the type.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.RemoteModel.RemoteRole
import com.obrodex.android.utils.entity.RemoteCamControlType

private class RemoteRoleFlowTransform {
    operator fun invoke(
        active: Boolean,
        state: RemoteCamControlType,
    ): RemoteRole {
        return if (!active) {
            RemoteRole.None
        } else if (state == RemoteCamControlType.CONTROLLER) {
            RemoteRole.Controller
        } else if (state == RemoteCamControlType.REMOTE_CAMERA) {
            RemoteRole.Subordinate
        } else {
            // An active state whose type is neither CONTROLLER nor REMOTE_CAMERA also falls back
            // to None.
            RemoteRole.None
        }
    }
}
