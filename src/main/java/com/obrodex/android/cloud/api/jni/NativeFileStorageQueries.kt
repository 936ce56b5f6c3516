package com.obrodex.android.cloud.api.jni

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrodex.android.cloud.api.model.ApiCloudPrivateStorageInfo
import com.obrodex.android.cloud.api.model.ApiDirInfo

/**
 * JNI glue of the native file storage client: sizes, listings and copies of files in the cloud
 * volumes.
 */
class NativeFileStorageQueries(val handle: Long) {

    fun start(): Boolean = BmdDavCloudClientLib.initialize(handle, "", "", "")

    /** The file's size in bytes, or null when it could not be read. */
    fun getFileSize(handle: Long, token: String, path: String): Long? =
        BmdDavCloudClientLib.query(handle, token, "file_size", path)?.toLongOrNull()

    fun copySameVolumeFile(handle: Long, token: String, volume: String, fromPath: String, toPath: String): Boolean =
        BmdDavCloudClientLib.call(handle, token, "copy_file", volume, fromPath, toPath)

    fun getDirectoryListing(token: String, path: String, isRecursive: Boolean): List<ApiDirInfo> =
        BmdDavCloudClientLib.query(handle, token, "directory_listing", path, isRecursive.toString())?.let {
            Gson().fromJson<List<ApiDirInfo>>(it, object : TypeToken<List<ApiDirInfo>>() {}.type)
        } ?: emptyList()

    fun getWorkspaceListing(token: String): List<ApiCloudPrivateStorageInfo>? =
        BmdDavCloudClientLib.query(handle, token, "workspace_listing")?.let {
            Gson().fromJson<List<ApiCloudPrivateStorageInfo>>(it, object : TypeToken<List<ApiCloudPrivateStorageInfo>>() {}.type)
        }
}
