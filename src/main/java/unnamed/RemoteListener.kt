package unnamed

/**
 * A listener registered with RemoteModel (addListener). RemoteModel tells it when the linked
 * source, the current camera, the active cameras, the MultiCam state, the linked flag or the
 * remote-camera setting and option change; onStop asks it to stop its collectors and, with
 * restart, start them again, and onVisibilityChanged tells it that its screen was shown or
 * hidden. Every method does nothing unless the listener overrides it.
 */
interface RemoteListener {
    fun onLinkedSourceChanged(source: Any?) {}

    fun onCurrentCameraChanged(camera: Any?) {}

    fun onCamerasChanged(cameras: Any?) {}

    fun onMultiCamEnabledChanged(enabled: Boolean) {}

    fun onMultiCamWatchChanged(watched: Any?) {}

    fun onLinkedFlagChanged(flag: Any?) {}

    fun onRemoteCamSettingChanged(value: Any?) {}

    fun onRemoteCamOptionChanged(value: Any?) {}

    fun onStop(stopping: Boolean, restart: Boolean) {}

    fun onVisibilityChanged(newState: Boolean, isResumed: Boolean) {}
}
