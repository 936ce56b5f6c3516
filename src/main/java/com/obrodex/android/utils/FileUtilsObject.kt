package com.obrodex.android.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import java.io.File
import java.io.FileOutputStream

/**
 * The file helpers of FileUtils.kt under the object name the callers use (FileUtils.x(...) from
 * Kotlin and Java); each member calls the file-level function of the same name.
 */
object FileUtils {
    @JvmStatic fun isMovFile(name: String): Boolean = name.isMovFile

    @JvmStatic fun hasUrlScheme(path: String): Boolean = path.hasUrlScheme()

    /** An empty or unset folder path. */
    @JvmStatic fun isEmptyPath(path: String?): Boolean = path.isNullOrEmpty()

    /** A content Uri served by a documents provider (a picked tree or one of its documents). */
    @JvmStatic fun isDocumentsProviderUri(uri: Uri?): Boolean =
        uri != null && uri.scheme == ContentResolver.SCHEME_CONTENT && uri.pathSegments.firstOrNull().let { it == "tree" || it == "document" }

    /** True for the primary (internal) volume or an unset folder. */
    @JvmStatic fun isInternalStorage(uriString: String?): Boolean = isPrimaryStorageUri(uriString)

    @JvmStatic fun isDirectoryUri(context: Context, uri: Uri): Boolean = com.obrodex.android.utils.isDirectoryUri(context, uri)

    @JvmStatic fun hasReadWritePermission(context: Context, uri: Uri): Boolean =
        com.obrodex.android.utils.hasReadWritePermission(context, uri)

    @JvmStatic fun buildTreeDocumentUri(treeUri: Uri): Uri = getTreeDocumentUri(treeUri)

    @JvmStatic fun createDocumentUri(context: Context, treeUri: Uri, name: String, extension: String): Uri? =
        com.obrodex.android.utils.createDocumentUri(context, treeUri, name, extension)

    @JvmStatic fun findChildDocumentUri(context: Context, parentUri: Uri, name: String): Uri? =
        com.obrodex.android.utils.findChildDocumentUri(context, parentUri, name)

    @JvmStatic fun getBaseName(resolver: ContentResolver, uri: Uri): String? = com.obrodex.android.utils.getBaseName(resolver, uri)

    @JvmStatic fun getDisplayName(resolver: ContentResolver, uri: Uri): String? = com.obrodex.android.utils.getDisplayName(resolver, uri)

    @JvmStatic fun getFileSize(resolver: ContentResolver, uri: Uri, streamOnly: Boolean): Long? =
        com.obrodex.android.utils.getFileSize(resolver, uri, streamOnly)

    @JvmStatic fun getExternalFile(combinedPath: String, ensureWritable: Boolean): File? =
        com.obrodex.android.utils.getExternalFile(combinedPath, ensureWritable)

    @JvmStatic fun getFilesSubDir(context: Context, subFolder: String): File = context.getFilesSubDir(subFolder)

    @JvmStatic fun getFileInSubDir(context: Context, subFolder: String, fileName: String): File =
        context.getFileInSubDir(subFolder, fileName)

    @JvmStatic fun getProxyUri(context: Context, uri: Uri, useStorageDownloads: Boolean): Uri? =
        com.obrodex.android.utils.getProxyUri(context, uri, useStorageDownloads)

    /** The proxy folder of a recording folder, where the clips' proxies are looked up. */
    @JvmStatic fun resolveFolderUri(context: Context, folderUri: Uri, useStorageDownloads: Boolean): Uri? =
        com.obrodex.android.utils.getProxyUri(context, folderUri, useStorageDownloads)

    @JvmStatic fun getProxyFileUrl(context: Context, fileName: String, storagePath: String, useStorageDownloads: Boolean): String? =
        com.obrodex.android.utils.getProxyFileUrl(context, fileName, storagePath, useStorageDownloads)

    @JvmStatic fun createVideoThumbnail(context: Context, videoUri: Uri, fileOutputStream: FileOutputStream): Bitmap? =
        com.obrodex.android.utils.createVideoThumbnail(context, videoUri, fileOutputStream)

    @JvmStatic fun getMp4BoxOffsets(context: Context, uri: Uri, currentOffset: Long, moovOffset: Long, mdatOffset: Long): Triple<Long, Long, Long>? =
        com.obrodex.android.utils.getMp4BoxOffsets(context, uri, currentOffset, moovOffset, mdatOffset)

    /** The size scaled to fit in bounds, keeping its aspect ratio. */
    @JvmStatic fun fitSize(size: Size, bounds: Size): Size = size.fitSize(bounds)
}
