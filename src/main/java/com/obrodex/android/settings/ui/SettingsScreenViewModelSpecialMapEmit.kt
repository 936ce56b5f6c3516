/*
 * Emits null once into the camera screen collector, suspending until emit returns.
 */
package com.obrodex.android.settings.ui

internal class SettingsScreenViewModelSpecialMapEmit(
    private val collector: CameraScreenCollector,
) {
    suspend fun run() {
        collector.emit(null)
    }
}
