package com.obrodex.android.cloud.api.jni

import com.google.gson.Gson
import com.obrodex.android.cloud.api.model.ApiUserInfo

/**
 * JNI glue of the native account queries.
 */
class NativeCloudQueries(val handle: Long) {
    /** The signed-in user's info with a photo of at most photoSize pixels, or null. */
    fun getUserInfo(handle: Long, token: String, photoSize: Int): ApiUserInfo? =
        BmdDavCloudClientLib.query(handle, token, "user_info", photoSize.toString())?.let {
            Gson().fromJson(it, ApiUserInfo::class.java)
        }

    fun setClipAttributes(handle: Long, token: String, clipId: String, u8Attrs: String, finalize: Boolean): Boolean =
        BmdDavCloudClientLib.call(handle, token, "set_clip_attributes", clipId, u8Attrs, finalize.toString())
}
