package com.obrodex.android.camera.ui

import android.app.Activity
import android.content.pm.ActivityInfo

import androidx.compose.runtime.K0_2
import androidx.compose.runtime.a0_2

import com.obrodex.android.ui.utils.HapticFeedbackController

import kotlinx.coroutines.delay

private class CameraScreenEffectsRoutine(
        private val haptic: HapticFeedbackController,
        private val context: Activity?,
        private val isRecording: K0_2<Boolean>,
        private val isOrientationLocked: K0_2<Boolean>,
        private val hasSessionBeenOpened: a0_2<Boolean>,
        private val isCameraReady: K0_2<Boolean>
) {

    suspend fun run() {
        // --- HAPTIC AUTHORIZATION ---
        haptic.isEnabled = !isRecording.value

        // --- ORIENTATION AUTHORIZATION ---
        if (!isOrientationLocked.value && context != null) {
            // && binds tighter than ||, so this locks while recording, or when a session was open
            // before but the camera is not ready now.
            if (isRecording.value || hasSessionBeenOpened.value && !isCameraReady.value) {
                // Lock the orientation while recording or while the session is recovering
                context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
            } else {
                // Short delay before releasing the orientation lock
                delay(100L)
                // UNSPECIFIED hands the orientation choice back to the system.
                context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }

        // Remember that the session was live so a later hiccup can be detected
        if (isCameraReady.value) {
            // This routine only ever sets the flag to true and never clears it.
            hasSessionBeenOpened.value = true
        }
    }

}
