package unnamed

/** The details of a remote camera that the connection screen shows: its device info. */
typealias RemoteCameraDetails = DeviceInfo
