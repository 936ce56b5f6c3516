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
     * No-op when connection is null; the stopped connection clears the reference itself.
     */
    fun disconnect() {
        connection?.stop()
    }

    val endpoint: String
        get() = "${host.hostAddress}:$port"
}
