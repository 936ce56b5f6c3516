package unnamed

import com.obrodex.android.remote.RemoteCamera

/** The connection screens' name for a remote camera as the remote control manager lists it. */
typealias RemoteCameraEntry = RemoteCamera
