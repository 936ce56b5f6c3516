package unnamed

/**
 * The camera preview's name for the capture settings of the camera in use, as
 * CameraSettingsState.selectSource() picks them (this phone, a remote phone or a hardware camera).
 */
typealias CameraSettingsModel = CameraSettingsState2
