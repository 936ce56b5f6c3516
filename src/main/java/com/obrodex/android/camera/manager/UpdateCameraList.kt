/*
 * Reloads camera info while holding the manager's mutex, rebuilds the camera list and selects a
 * back camera as the current one. readyState stays false for the whole rebuild and becomes true
 * only after currentCameraState is set.
 */
package com.obrodex.android.camera.manager

import com.obrodex.android.utils.StartupTimer
import kotlinx.coroutines.sync.withLock
import unnamed.CameraInfoCache

import unnamed.selectBackCamera

suspend fun CameraManager2.updateCameraList(
    forceDbRegeneration: Boolean,
    useUnlimitedExtension: Boolean
) {
    mutex.withLock {
        readyState.value = false
        StartupTimer.logEvent("CameraInfoRepository", StartupTimer.Event.START)
        // The cache is built with both caller flags, and its cameras replace cameraInfoList. The
        // timer events bracket only this step.
        cameraInfoList = CameraInfoCache(context, forceDbRegeneration, useUnlimitedExtension).cameras
        StartupTimer.logEvent("CameraInfoRepository", StartupTimer.Event.END)
        cameraList = CameraManager2.`access$buildCameraInfoList`(this)
        currentCameraState.value = selectBackCamera(getCameraList())
        // If any earlier step throws, this line is never reached and readyState remains false.
        readyState.value = true
        StartupTimer.logEvent("CameraManager", StartupTimer.Event.END)
    }
}
