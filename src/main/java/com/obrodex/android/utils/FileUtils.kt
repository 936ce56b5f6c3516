package com.obrodex.android.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Size

import androidx.core.content.FileProvider

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PushbackInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.math.min

import androidx.documentfile.provider.DocumentFile

/**
 * Both read and write must be held on a persisted grant whose Uri equals this one exactly; a grant
 * on a parent tree does not count.
 */
internal fun hasReadWritePermission(context: Context, uri: Uri): Boolean {
    context.contentResolver.persistedUriPermissions.let {
        if (it.isNotEmpty()) {
            for (permission in it) {
                if (permission.uri == uri && permission.isReadPermission && permission.isWritePermission) {
                    return true
                }
            }
        }
    }

    return false
}

/** The app still holds read and write permission on this folder (see hasReadWritePermission). */
internal fun isUriPermitted(context: Context, uri: Uri): Boolean = hasReadWritePermission(context, uri)

/** The folder still exists: its volume may have been removed. */
internal fun isUriAvailable(context: Context, uri: Uri): Boolean =
    DocumentFile.fromTreeUri(context, uri)?.exists() == true

internal fun createDocumentUri(context: Context, treeUri: Uri, name: String, extension: String): Uri? = try {
    val contentResolver = context.contentResolver
    // Document Uris are used as the parent directly; tree Uris are first turned into the document
    // Uri of their root.
    val rootUri: Uri = if (DocumentsContract.isDocumentUri(context, treeUri)) {
        treeUri
    } else {
        getTreeDocumentUri(treeUri)
    }

    // Only "mov" maps to QuickTime; every other extension is created as MP4.
    DocumentsContract.createDocument(
        contentResolver, rootUri, if (extension == "mov") "video/quicktime" else "video/mp4", name
    )
} catch (e: Exception) {
    e.printStackTrace()
    // Any failure, including a missing grant, yields null instead of throwing.
    null
}

/**
 * The first child whose display name matches exactly wins; null when none matches.
 */
internal fun findChildDocumentUri(context: Context, parentUri: Uri, name: String): Uri? {
    DocumentFile.fromTreeUri(context, parentUri)!!.listFiles().let { files ->
        for (file in files) {
            if (file.name == name) {
                return file.uri
            }
        }
    }

    return null
}

/** Builds the document Uri of the root of the given tree Uri. */
internal fun getTreeDocumentUri(treeUri: Uri): Uri =
    DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))

@Throws(IOException::class)
internal fun getBaseName(resolver: ContentResolver, uri: Uri): String? =
    resolver.query(uri, null, null, null, null)?.use { cursor ->
        if (!cursor.moveToFirst()) return@use null
        // Only the last extension is removed, so "clip.v2.mov" gives "clip.v2"; a name without a
        // dot is returned whole. A missing column throws IllegalArgumentException.
        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            .let { cursor.getString(it) }
            .substringBeforeLast(".")
    }

/**
 * With ensureWritable, null is returned unless the path is an existing directory.
 */
internal fun getExternalFile(combinedPath: String, ensureWritable: Boolean): File? =
    File(getExternalPath(combinedPath)).let { file ->
        if (ensureWritable && (!file.exists() || !file.isDirectory)) null else file
    }

internal fun getExternalPath(combinedPath: String): String =
    "${Environment.getExternalStorageDirectory().absolutePath}/$combinedPath"

internal fun getDisplayName(resolver: ContentResolver, uri: Uri): String? =
    resolver.query(uri, null, null, null, null)?.use {
        // An empty cursor yields null rather than throwing.
        if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) else null
    }

/** Retrieve basic file size metadata about a content URI. */
internal fun getFileSize(resolver: ContentResolver, uri: Uri, streamOnly: Boolean): Long? {
    // Attempt to get the size from the file on external storage.
    var size: Long? = if (streamOnly) 0L else try {
        resolver.query(uri, null, null, null, null)?.use {
            it.getColumnIndex(MediaStore.Video.Media.RELATIVE_PATH)
                .let { relativePath ->
                    it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        .let { fileName ->
                            it.moveToFirst() // Actually load the first row into the cursor
                            // File.length() is 0 for a path that does not exist, which sends the
                            // size into the streaming fallback.
                            File(
                                "${Environment.getExternalStorageDirectory().absolutePath}/" +
                                    "${it.getString(relativePath)}${it.getString(fileName)}"
                            )
                        }
                }.length()
        }
    } catch (_: Exception) {
        0L // Fall back to streaming
    }

    // If the size is 0, manually stream the file and count the bytes
    if (size == 0L) try {
        resolver.openInputStream(uri)?.use { stream ->
            val buffer = ByteArray(8192)
            var length: Long = 0
            var bytesRead: Int
            while (stream.read(buffer).also { bytesRead = it } != -1) {
                length += bytesRead
            }
            size = length
        }
    } catch (_: Exception) {
        // A failed read returns null, unlike a failed path lookup, which only falls back to
        // streaming.
        return null
    }

    return size
}

/** Returns the specified created path subFolder from the app files directory */
internal fun Context.getFilesSubDir(subFolder: String): File = File(filesDir, subFolder).apply { mkdirs() }

/** Returns a File for the specified subFolder and filename in the app files directory */
internal fun Context.getFileInSubDir(subFolder: String, fileName: String): File =
    File(getFilesSubDir(subFolder), fileName)

/**
 * Reads an MP4 file to locate the offsets of essential boxes (atoms).
 *
 * The function sequentially scans the boxes within the file, starting at [currentOffset], identifying:
 * 1. The 'mdat' box: The section containing the actual media data.
 * 2. The 'moov' box: The section containing metadata about the media (tracks, timescales, etc.).
 *
 * The loop continues until the end of the file or a box of size 0 is reached.
 *
 * @param context The context used to access the ContentResolver.
 * @param uri The URI of the MP4 file to read.
 * @param currentOffset The offset to start scanning from.
 * @param moovOffset The moov box offset if already known, otherwise leave as 0.
 * @param mdatOffset The mdat box offset if already known, otherwise leave as 0.
 * @return A Triple containing (offset after the last parsed box, mdatOffset, moovOffset) if a
 * 'moov' offset is known, otherwise null.
 */
internal fun getMp4BoxOffsets(
    context: Context,
    uri: Uri,
    currentOffset: Long,
    moovOffset: Long,
    mdatOffset: Long,
): Triple<Long, Long, Long>? {
    val contentResolver = context.contentResolver
    // Use a local, mutable variable for the primary search target
    var localMoovOffset = moovOffset
    var localMdatOffset = mdatOffset
    // Offset just past the last parsed box
    var nextBoxOffset = 0L
    var descriptor: ParcelFileDescriptor? = null

    try {
        descriptor = contentResolver.openFileDescriptor(uri, "r") ?: return null
        val totalSize = descriptor.statSize
        PushbackInputStream(contentResolver.openInputStream(uri) ?: return null, 16).use { inputStream ->

            // Seek to the starting position (currentOffset)
            var skipped = 0L
            while (skipped < currentOffset) {
                val bytesSkipped = inputStream.skip(currentOffset - skipped)
                if (bytesSkipped <= 0L) {
                    break
                }
                skipped += bytesSkipped
            }
            // If the stream ends early, scanning starts where skipping stopped rather than at
            // currentOffset.
            var position = skipped

            while (position < totalSize) {
                // Reset buffer for each header read attempt
                val headerBuffer = ByteArray(16) // Read 8 bytes for header + 8 bytes for extended size

                // Read the initial 16 bytes which contains the box potential extended size
                // This is still done robustly to handle partial reads at the end of the file
                var totalRead = 0
                while (totalRead < headerBuffer.size) {
                    val bytesRead = inputStream.read(headerBuffer, totalRead, headerBuffer.size - totalRead)
                    if (bytesRead == -1) break
                    totalRead += bytesRead
                }

                if (totalRead < 16) { // Not enough data for a full box header, EOF reached
                    break
                }

                // Parse the box header
                val buffer = ByteBuffer.wrap(headerBuffer).order(ByteOrder.BIG_ENDIAN)
                // The 32-bit size is unsigned, so the mask keeps values from 0x80000000 up
                // positive; without it a 3 GB box would read as a negative size.
                var boxSize = buffer.getInt(0).toLong() and 0xFFFFFFFFL // 4-byte size

                if (boxSize == 1L) { // 64-bit extended size check
                    boxSize = buffer.getLong(8)
                }

                if (boxSize == 0L) { // EOF marker
                    break
                }

                val type = String(headerBuffer, 4, 4)

                when (type) {
                    "mdat" -> {
                        // Only the first mdat and moov found are kept, and offsets passed in as
                        // non-zero are never replaced.
                        if (localMdatOffset == 0L) localMdatOffset = position
                    }
                    "moov" -> {
                        if (localMoovOffset == 0L) localMoovOffset = position
                    }
                }

                // For a box at 100 with size 0x20 (32), the next box starts at 132; the stream is
                // already 16 bytes in, so 16 bytes remain to skip.
                nextBoxOffset = position + boxSize

                // Calculate bytes remaining in the box after the 16 bytes we just read
                val remainingBoxDataToSkip = boxSize - 16L

                if (boxSize in 1L..15L) {
                    // Header bytes past the end of a small box belong to the next box
                    inputStream.unread(headerBuffer, boxSize.toInt(), (16L - boxSize).toInt())
                }

                var totalSkipped = 0L
                while (totalSkipped < remainingBoxDataToSkip) {
                    val skippedAmount = inputStream.skip(remainingBoxDataToSkip - totalSkipped)
                    if (skippedAmount <= 0L) {
                        // Skip failed, assume EOF or error, break the inner skip loop
                        break
                    }
                    totalSkipped += skippedAmount
                }

                position = nextBoxOffset
            }
        }

    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        descriptor?.close()
    }

    // A null result means no moov was found; otherwise the first value is where a later call can
    // resume scanning.
    return if (localMoovOffset > 0L) Triple(nextBoxOffset, localMdatOffset, localMoovOffset) else null
}

internal fun getProxyDir(
    context: Context,
    storagePath: String,
    useStorageDownloads: Boolean,
): File {
    // The app-private subfolder is created on demand by getFilesSubDir.
    if (useStorageDownloads) return context.getFilesSubDir(PROXY_PATH)
    getExternalFile("$storagePath/$PROXY_PATH", false)!!.let { file ->
        if (!file.exists()) file.mkdir()
        return file
    }
}

/**
 * An existing "Proxy" child is reused; a new one is created only when useStorageDownloads is set.
 */
internal fun getProxyUri(context: Context, uri: Uri, useStorageDownloads: Boolean): Uri? =
    findChildDocumentUri(context, uri, PROXY_PATH)
        ?: if (useStorageDownloads) try {
        val proxyParent = if (DocumentsContract.isDocumentUri(context, uri)) uri else getTreeDocumentUri(uri)

        DocumentsContract.createDocument(
            /* resolver = */ context.contentResolver,
            /* parentDocumentUri = */ proxyParent,
            /* mimeType = */ DocumentsContract.Document.MIME_TYPE_DIR,
            /* displayName = */ PROXY_PATH
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } else null

/** Returns the URL of the file if it exists in the proxy directory, or null if it doesn't */
internal fun getProxyFileUrl(context: Context, fileName: String, storagePath: String, useStorageDownloads: Boolean): String? = when {
    useStorageDownloads -> context.getFileInSubDir(PROXY_PATH, fileName)
    else -> File(getExternalPath("$storagePath/$PROXY_PATH"), fileName)
}.let {
    // The authority must match a FileProvider declared for this app, and the file's folder must be
    // covered by its paths, or getUriForFile throws IllegalArgumentException.
    if (it.exists()) FileProvider.getUriForFile(
        context.applicationContext, "com.obrodex.android.blackmagiccam.provider", it
    ).toString() else null
}

internal fun createVideoThumbnail(context: Context, videoUri: Uri, fileOutputStream: FileOutputStream): Bitmap? {
    val thumbnailSize = Size(400, 400)

    val retriever = MediaMetadataRetriever()
    val bitmap: Bitmap? = try {
        retriever.run {
            setDataSource(context, videoUri) // can throw IllegalArgumentException

            val width = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: thumbnailSize.width
            val height = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: thumbnailSize.height
            val orientation = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0

            // A 90 or 270 degree rotation swaps width and height so the thumbnail bounds apply to
            // the frame as shown.
            val realSize = when (orientation) {
                90, 270 -> Size(height, width)
                else -> Size(width, height)
            }

            // A 1920x1080 video fits 400x400 at a scale of min(400/1920, 400/1080) = 0.208, giving
            // 400x225; rotated by 90 it gives 225x400.
            val finalSize = realSize.fitSize(thumbnailSize)

            getScaledFrameAtTime(
                /* timeUs = */ 0,
                /* option = */ MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                /* dstWidth = */ finalSize.width,
                /* dstHeight = */ finalSize.height
            ) // can throw SecurityException
                // the frame can be null, fall back to an empty bitmap
                ?: Bitmap.createBitmap(
                    finalSize.width, finalSize.height, Bitmap.Config.ARGB_8888
                )
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        null
    } catch (e: SecurityException) {
        e.printStackTrace()
        null
    } finally {
        retriever.release()
    }

    // The bitmap is returned only when it was written to the stream as JPEG at quality 80; the
    // stream is left open for the caller.
    return if (bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream) == true) bitmap else null
}

/**
 * Any authority containing "documents" counts, not just one exact provider.
 */
internal val Uri.isDocumentsProvider: Boolean get() = authority?.contains("documents") == true

/**
 * Detects Uris pointing to primary storage.
 *
 * @param uriString the plain Uri string to compare, or null.
 * @return true for a primary storage Uri or for null, false otherwise.
 */
internal fun isPrimaryStorageUri(uriString: String?): Boolean {
    if (uriString != null) {
        Uri.parse(uriString).let { uri ->
            val primaryUri = MediaStore.Video.Media.getContentUri("external_primary")
            // The placeholder never starts a real path, so a missing volume path makes the first
            // check fail instead of matching everything.
            val primaryLookupPath = primaryUri?.path ?: "not-found"
            return when {
                uri.path?.startsWith(primaryLookupPath) == true -> true
                // Tree Uris on the primary volume carry "tree/primary" in their path.
                DocumentsContract.isTreeUri(uri) && uri.path?.contains("tree/primary") == true -> true
                else -> false
            }
        }
    }

    // Null is treated as primary storage.
    return true // Assume original storage if null
}

internal val String.isMovFile: Boolean get() = this.substringAfterLast(".").equals("mov", ignoreCase = true)

/**
 * Any "://" counts as a scheme, wherever it appears.
 */
internal fun String.hasUrlScheme(): Boolean = contains("://")

private const val PROXY_PATH = "Proxy"

/**
 * Copies a file from one content source to another and then deletes the original.
 *
 * This function simulates a "move" operation by streaming data from an
 * [sourceUri] `InputStream` to a [targetUri] `OutputStream` and then
 * deleting the original document from the [DocumentsContract] provider.
 *
 * @param context The context used to access the [ContentResolver].
 * @param sourceUri The [Uri] of the file to be copied (and deleted).
 * @param targetUri The [Uri] of the destination file/location.
 * @return `true` if the copy was successful AND the original was successfully deleted.
 * Returns `false` if the copy fails or if the original file cannot be deleted.
 */
internal suspend fun moveFile(context: Context, sourceUri: Uri, targetUri: Uri): Boolean {
    val isCopySuccessful: Boolean = try {
        val contentResolver = context.contentResolver

        val inputStream: InputStream? = contentResolver.openInputStream(sourceUri)
        val outputStream: OutputStream? = contentResolver.openOutputStream(targetUri,)

        if (inputStream == null) {
            outputStream?.close()
            false
        } else if (outputStream == null) {
            inputStream.close()
            false
        } else {
            inputStream.use { input ->
                outputStream.use { output ->
                    val buffer = ByteArray(4 * 1024) // 4KB buffer
                    var byteCount: Int

                    while (input.read(buffer).also { byteCount = it } != -1) {
                        output.write(buffer, 0, byteCount)
                    }

                    output.flush()
                }
            }

            true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    if (!isCopySuccessful) {
        return false
    }

    return try {
        // The source is deleted only after the whole copy has been written and flushed; a failed
        // copy leaves the source in place.
        DocumentsContract.deleteDocument(context.contentResolver, sourceUri)
        true
    } catch (e: Exception) {
        e.printStackTrace()

        // The original file could not be deleted, which is a critical failure for a "move" operation
        false
    }
}

/**
 * Reads an `InputStream` containing XML content, replaces all unescaped `&`
 * characters with `&amp;`, and returns the result as a new `ByteArrayInputStream`.
 *
 * An ampersand is left as it is only when it starts one of the five predefined
 * XML entities (`amp`, `lt`, `gt`, `apos`, `quot`) or a numeric character
 * reference (`&#123;` or `&#x1F;`). Every other ampersand, including references
 * to other named entities, is escaped before the document is handed to the XML parser.
 *
 * @param sourceStream The `ByteArrayInputStream` containing the XML data.
 * @return A new `ByteArrayInputStream` with the modified XML data.
 * @throws IOException if an I/O error occurs while reading the stream.
 */
@Throws(IOException::class)
internal fun escapeXmlAmpersands(sourceStream: ByteArrayInputStream): ByteArrayInputStream {
    // The whole document is read into memory as UTF-8 before replacing.
    val originalXmlString = sourceStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

    // The lookahead leaves the five predefined entities and numeric references alone. "a & b &amp;
    // c &copy;" becomes "a &amp; b &amp; c &amp;copy;".
    val ampersandRegex = Regex("""&(?!amp;|lt;|gt;|apos;|quot;|#\d+;|#x[0-9a-fA-F]+;)""")

    val cleanedXmlString = originalXmlString.replace(ampersandRegex, "&amp;")

    return ByteArrayInputStream(cleanedXmlString.toByteArray(Charsets.UTF_8))
}

/**
 * Calculates the rectangular [Size] that is a proportional scale of this [Size]
 * which fits inside the dimensions of [originSize] at maximum scale.
 *
 * The result can be larger than this size when [originSize] is bigger.
 *
 * @param originSize the bounds to fit into.
 * @return the scaled [Size], or this size unchanged if its width or height is 0.
 */
internal fun Size.fitSize(originSize: Size): Size {
    // A zero side would make the scale infinite, so the size is returned as it is.
    if (width == 0 || height == 0) return this
    // use Math.min for best fit
    val min = min(originSize.width.toFloat() / width, originSize.height.toFloat() / height)
    // Results are truncated toward zero, so one side can come out a pixel short.
    return Size((width * min).toInt(), (height * min).toInt())
}

/**
 * Checks if a URI points to a folder (Directory).
 * Returns false if it is a File.
 */
internal fun isDirectoryUri(context: Context, uri: Uri): Boolean {
    return if (DocumentsContract.isDocumentUri(context, uri)) {
        // --- CASE A: Direct SAF URI (content://) ---
        var result = false
        var cursor: Cursor? = null
        try {
            // Query for MIME_TYPE only (lightweight)
            cursor = context.contentResolver.query(uri, arrayOf(DocumentsContract.Document.COLUMN_MIME_TYPE), null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                // A folder reports the directory MIME type.
                result = cursor.getString(0) == DocumentsContract.Document.MIME_TYPE_DIR
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        result
    } else {
        // --- CASE B: Tree URI or single, non-document URI ---
        val docFile = if (uri.toString().contains("/tree/")) DocumentFile.fromTreeUri(context, uri) else DocumentFile.fromSingleUri(context, uri)
        docFile?.isDirectory ?: false
    }
}
