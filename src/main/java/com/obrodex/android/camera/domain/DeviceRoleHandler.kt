/*
 * Chooses between immediate and deferred posting of remoteSubordinateItem based on the device
 * role.
 */
package com.obrodex.android.camera.domain

import com.obrodex.android.utils.AppState.DeviceRole

/** 远端从机时对 remoteSubordinateItem 调用 postAction，其他角色调用 postDeferredAction。 */
internal fun VideoSessionManager.handleDeviceRole(role: DeviceRole) {
    // Every role other than REMOTE_SUBORDINATE takes the deferred branch.
    if (role == DeviceRole.REMOTE_SUBORDINATE) {
        postAction(remoteSubordinateItem)
    } else {
        postDeferredAction(remoteSubordinateItem)
    }
}
