package com.obrodex.android.remote.control.hwcam.entity

import com.obrodex.android.remote.control.hwcam.ControlledHwCamera
import java.net.InetAddress

data class HwSubordinate(
    var info: HwSubordinateInfo,
    val host: InetAddress,
    val port: Int,
    val qualifiedName: String,
    var connection: ControlledHwCamera? = null,
    var isDirect: Boolean = false,
) {
    /**
     * No-op when connection is null; the reference stays set after stop.
     */
    fun disconnect() {
        connection?.stop()
    }

    val endpoint: String
        get() = "${host.hostAddress}:$port"
}
