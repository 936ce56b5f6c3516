@file:JvmName("DisplayedCameras")

package unnamed

import com.obrodex.android.remote.RemoteCamera

/**
 * The entries of the connection list that the controller shows as linkable: compatible cameras
 * connected under this controller. An empty result disables the link button.
 */
fun displayedCameras(cameras: List<RemoteCameraEntry>): List<RemoteCameraEntry> =
    cameras.filter { it.isCompatible && it.state == RemoteCamera.State.Connected && it.isControlledByCurrentController }
