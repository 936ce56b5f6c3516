/*
 * Selects the named preset on the current hardware camera, returning any thrown exception as a
 * failed Result.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

/**
 * Select a different preset.
 */
suspend fun PresetsModel.selectPresetBlock(name: String) = this.runCatching {
	// With no current camera, the call is skipped and the Result is a success holding null.
	this.remoteController.currentHwCam()?.selectPreset(name)
}
