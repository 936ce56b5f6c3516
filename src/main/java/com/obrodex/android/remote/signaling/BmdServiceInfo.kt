/*
 * Describes one discovered service by its address, port and identity. The ctrl fields are
 * nullable, while every other field is required.
 */
package com.obrodex.android.remote.signaling

import java.net.InetAddress
import java.util.UUID

data class BmdServiceInfo(
    val host: InetAddress,
    val port: Int,
    val uuid: UUID,
    val name: String,
    val slateName: String,
    val modelName: String,
    val protoVersionMajor: Int,
    val protoVersionMinor: Int,
    val ctrlUuid: String?,
    val ctrlName: String?,
    val ctrlSlateName: String?,
    val ctrlModelName: String?,
    val ctrlProtoVersionMajor: Int?,
    val ctrlProtoVersionMinor: Int?,
)
