/*
 * Describes a participant whose first six fields map to the JSON names in the Gson annotations.
 * The ip and port fields default to null and stay mutable, so they can be set after parsing and
 * then passed on by toCameraInfo.
 */
package com.obrodex.android.remote.signaling

import com.obrodex.android.remote.RemoteCamera
import unnamed.DeviceInfo
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class ParticipantInfo(
    @SerializedName("uuid"         ) val uuid                 : UUID,
    @SerializedName("device_name"  ) val name                 : String,
    @SerializedName("slate_name"   ) var slateName            : String,
    @SerializedName("model_name"   ) val modelName            : String,
    @SerializedName("proto_major"  ) val protoVersionMajor    : Int,
    @SerializedName("proto_minor"  ) val protoVersionMinor    : Int,
    var ip: String? = null,
    var port: Int? = null
) {
    /**
     * Only major version 5 counts as compatible; the minor version is ignored.
     */
    fun isProtoColCompatible(): Boolean {
        return protoVersionMajor == 5
    }
    /**
     * A null port is passed through unchanged in the single type-to-port pair.
     */
    fun toCameraInfo() : DeviceInfo {
        return DeviceInfo(
            uuid, name, slateName, modelName,
            listOf(RemoteCamera.RemoteCameraType.BmdCamApp to port),
            ip
        )
    }
}
