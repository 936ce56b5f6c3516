package unnamed

/** The camera model's name for one lens of the camera list, a [BmdCamera]. */
typealias CameraDescriptor = BmdCamera
