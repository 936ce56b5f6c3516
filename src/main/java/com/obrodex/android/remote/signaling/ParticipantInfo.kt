package com.obrodex.android.remote.signaling

import com.obrodex.android.remote.RemoteCamera
import unnamed.DeviceInfo
import unnamed.qv5
import java.util.UUID

data class ParticipantInfo(
    @qv5("uuid"         ) val uuid                 : UUID,
    @qv5("device_name"  ) val name                 : String,
    @qv5("slate_name"   ) var slateName            : String,
    @qv5("model_name"   ) val modelName            : String,
    @qv5("proto_major"  ) val protoVersionMajor    : Int,
    @qv5("proto_minor"  ) val protoVersionMinor    : Int,
    var ip: String? = null,
    var port: Int? = null
) {
    fun isProtoColCompatible(): Boolean {
        // Only the major version is checked; any minor version is accepted.
        return protoVersionMajor == 5
    }
    /**
     * ip and port may still be null here and pass through unchanged.
     */
    fun toCameraInfo() : DeviceInfo {
        return DeviceInfo(
            uuid, name, slateName, modelName,
            listOf(RemoteCamera.RemoteCameraType.BmdCamApp to port),
            ip
        )
    }
}
