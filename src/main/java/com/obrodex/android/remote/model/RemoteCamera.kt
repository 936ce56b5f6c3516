package com.obrodex.android.remote.model

import java.util.UUID
import org.json.JSONObject

/**
 * A camera saved by the user by its IP address (typed in, or imported from a CSV file), stored as
 * JSON in the remote cameras data store.
 */
data class RemoteCamera(
    val uuid: String,
    val ip: String,
    val name: String,
    val model: String,
    val isEnabled: Boolean,
) {
    /** A newly added camera, with a new random uuid. */
    constructor(ip: String, name: String, model: String, isEnabled: Boolean) :
        this(UUID.randomUUID().toString(), ip, name, model, isEnabled)

    /** The stored form; RemoteCamerasRepository.parseRemoteCamera reads it back. */
    fun toJsonString(): String = JSONObject()
        .put("uuid", uuid)
        .put("ip", ip)
        .put("name", name)
        .put("model", model)
        .put("isEnabled", isEnabled)
        .toString()
}
