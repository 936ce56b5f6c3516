/*
 * Calls applyPreset with the given name on the current hardware camera, returning any thrown
 * exception as a failed Result.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

suspend fun PresetsModel.savePresetBlock(name: String) = this.runCatching {
	this.remoteController.currentHwCam()?.applyPreset(name)
}
