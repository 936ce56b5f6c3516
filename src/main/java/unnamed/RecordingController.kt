package unnamed

/** The multi-camera view's name for the camera controller that the graph hands it (cameraController()). */
typealias RecordingController = com.obrodex.android.camera.CameraController
