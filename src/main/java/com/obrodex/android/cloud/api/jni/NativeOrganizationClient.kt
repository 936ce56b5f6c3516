package com.obrodex.android.cloud.api.jni

import com.google.gson.Gson
import com.obrodex.android.cloud.api.model.ApiOrganizationResult

/**
 * JNI glue of the native organization client.
 */
class NativeOrganizationClient(val handle: Long) {
    /** The organizations of the signed-in user, or null when they could not be fetched. */
    fun getOrganizationInfos(handle: Long, token: String): ApiOrganizationResult? =
        BmdDavCloudClientLib.query(handle, token, "organizations")?.let {
            Gson().fromJson(it, ApiOrganizationResult::class.java)
        }
}
