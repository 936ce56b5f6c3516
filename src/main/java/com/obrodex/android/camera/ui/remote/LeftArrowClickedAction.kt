package com.obrodex.android.camera.ui.remote

/**
 * Action used to select the camera to the left of the currently selected camera.
 */
private class LeftArrowClickedAction(
    private val receiver: RemoteHudViewModel,
) : () -> Unit {
    override fun invoke() {
        val cameras = receiver.itemsState.value
        if (cameras.isEmpty()) return
        // With no selection, or one not listed (-1), the clamp keeps index 0.
        val selectedIndex = receiver.selectedState.value?.let { cameras.indexOf(it) } ?: 0
        // Keep the new selection within the list of cameras
        val newSelectedIndex = (selectedIndex - 1).coerceIn(0 until cameras.size)
        val cameraInfo = cameras[newSelectedIndex]
        receiver.cameraSelector.selectCamera(cameraInfo.camera.uuid)
    }
}
