/*
 * Deletes the named preset on the current hardware camera, returning any thrown exception as a
 * failed Result.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

suspend fun PresetsModel.deletePresetBlock(name: String) = runCatching {
	remoteController.currentHwCam()?.deletePreset(name)
}
