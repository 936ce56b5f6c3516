package com.obrodex.android.camera.ui.remote

/**
 * Action used to select the camera to the right of the currently selected camera.
 */
private class RightArrowClickedAction(
    private val receiver: RemoteHudViewModel,
) : () -> Unit {
    override fun invoke() {
        val cameras = receiver.itemsState.value
        if (cameras.isEmpty()) return
        // With no selection the first press selects index 1; an unlisted selection (-1) selects
        // index 0.
        val selectedIndex = receiver.selectedState.value?.let { cameras.indexOf(it) } ?: 0
        // Keep the new selection within the list of cameras
        val newSelectedIndex = (selectedIndex + 1).coerceIn(0 until cameras.size)
        val cameraInfo = cameras[newSelectedIndex]
        receiver.cameraSelector.selectCamera(cameraInfo.camera.uuid)
    }
}
