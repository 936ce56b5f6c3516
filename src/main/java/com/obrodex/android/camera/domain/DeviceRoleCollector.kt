/*
 * Forwards each device-role value from appState to handleDeviceRole while the calling coroutine
 * keeps collecting.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest

/** 收集 deviceRoleFlow，每次设备角色变化时交给 handleDeviceRole 处理。 */
internal suspend fun VideoSessionManager.collectDeviceRole() {
    appState.deviceRoleFlow.collectLatest { role -> handleDeviceRole(role) }
}
