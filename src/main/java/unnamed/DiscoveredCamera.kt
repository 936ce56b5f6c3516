package unnamed

/** A camera found or linked for remote control: the camera model names its entries so. */
typealias DiscoveredCamera = RemoteCameraState
