/*
 * Builds MediaData records for recorded videos, reads their sizes, durations, frame rates,
 * locations and embedded scene, take and note metadata, and copies or deletes recordings. The two
 * scan methods list the folder held in recordingConfig.selectedPath, one through a MediaStore
 * RELATIVE_PATH match and one through a document tree. Each scan skips items already in the
 * caller's list and hands new records to a callback in chunks of CHECK_DATABASE_BATCH_SIZE.
 * moveToRecordedFolder copies a file into the selected folder or MediaStore, then calls
 * checkForNewRecordedFile, which reports the result to recordedFileListener. MOV files get their
 * duration, size and rotation from readVideoInfo; other files get them from
 * MediaMetadataRetriever.
 */
package com.obrodex.android.library.utils

import com.obrodex.android.library.repository.newMediaData
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Size
import androidx.core.content.FileProvider
import com.obrodex.android.media.manager.CheckMediaDatabaseAction
import com.obrodex.android.media.manager.StartListeningAction
import org.jcodec.common.io.FileChannelWrapper
import org.jcodec.containers.mp4.MP4Util
import org.jcodec.containers.mp4.boxes.MetaBox
import org.jcodec.containers.mp4.boxes.MetaValue
import org.jcodec.containers.mp4.boxes.NodeBox
import com.obrodex.android.utils.FileUtils
import com.obrodex.android.utils.entity.BmdMetadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.media3.common.MediaItem
import androidx.media3.inspector.MetadataRetriever
import okio.ByteString.Companion.toByteString
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import unnamed.DebugLogger
import unnamed.DefaultSubclass
import unnamed.ErrorResult
import unnamed.MediaData
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.common.Metadata
import unnamed.OperationResult
import unnamed.StorageVolumeChecker
import androidx.media3.extractor.metadata.vorbis.VorbisComment
import androidx.documentfile.provider.DocumentFile
import unnamed.parseFloatPair
import unnamed.substringAfterLastChar
import unnamed.trimTrailingSlash

/**
 * Holds the MediaStore query setup and the listener and observer references; recordingConfig
 * supplies the selected folder, cast to String on each use, and the isDefaultPath flag that picks
 * MediaStore or document handling.
 */
class MediaUtils(val recordingConfig: StorageVolumeChecker = StorageVolumeChecker()) {

    /**
     * Dispatcher that getExistingCustomMetadata switches to for the blocking Media3 track-group
     * read.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val logger: DebugLogger = DebugLogger.withTag("MediaUtils")
    /**
     * On API 29 (Q) and later this is the video collection of the primary external volume; earlier
     * releases use the shared external video URI. Item URIs are built from it by appending the row
     * _ID.
     */
    val collectionUri: Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri("external_primary")
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    /**
     * Columns read by the MediaStore scan; the scan looks each one up by name, so changing the
     * order here does not break it.
     */
    val projection: Array<String> = arrayOf(
        MediaStore.Video.VideoColumns.DISPLAY_NAME,
        MediaStore.Video.VideoColumns.DURATION,
        MediaStore.Video.VideoColumns._ID,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.RELATIVE_PATH,
        MediaStore.Video.Media.ORIENTATION,
        MediaStore.Video.Media.WIDTH,
        MediaStore.Video.Media.HEIGHT,
        // MediaStoreObserver skips pending entries by this column.
        MediaStore.Video.Media.IS_PENDING
    )
    /**
     * Receives onNewVideosRecorded from checkForNewRecordedFile; while it is null, new recordings
     * are read but not reported.
     */
    var recordedFileListener: StartListeningAction? = null
    /** The media-store observer of the default folder (StartListeningVideosRecordedAction), unregistered on stop. */
    var contentObserver: ContentObserver? = null
    /**
     * Size used when MediaStore or the retriever gives no width or height, so an unknown video is
     * treated as 1920x1080 before any rotation swap.
     */
    val defaultSize: Size = Size(1920, 1080)
    /**
     * Matches every character that is not a newline or in the range from space through U+00FF;
     * getMetadataString removes these from the log note, so tabs, other control characters and
     * characters above U+00FF are dropped.
     */
    val NOTE_STRIP_REGEX: Regex = Regex("""[^-\n -\xff]""")

    @Suppress("KotlinConstantConditions", "DEPRECATION")
    suspend fun checkBmdVideosRecordedUsingPath(
        context: Context,
        previousRecordings: List<MediaData>,
        onBatchLoaded: CheckMediaDatabaseAction
    ) {
        // Rows come back newest first, since the sort is DATE_ADDED descending. The LIKE pattern
        // wraps the folder in %, so it matches any RELATIVE_PATH that contains it, not only an
        // exact folder.
        val collection = collectionUri
        val parentFolder = (recordingConfig.selectedPath.value as String)
        val selection = "${MediaStore.Video.Media.RELATIVE_PATH} like ? "
        val selectionArgs = arrayOf("%$parentFolder%")
        val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"
        val batch = mutableListOf<MediaData>()
        context.contentResolver.query(
            collection, projection,
            selection, selectionArgs, sortOrder
        )?.use { cursor ->

            val displayNameColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME)
            // Unlike the name column, these lookups return -1 for a missing column instead of
            // throwing.
            val durationColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
            val idColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID)
            val dateAddedColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
            val directoryColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media.RELATIVE_PATH)
            val orientationColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media.ORIENTATION)
            val widthColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)
            val heightColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)
            while (cursor.moveToNext()) {
                // The directory is compared with MediaData.directoryLocation below, so it must be
                // trimmed in the same way the stored records were.
                val directory = cursor.getString(directoryColumnIndex).trimTrailingSlash("/")
                val displayName = cursor.getString(displayNameColumnIndex)
                var duration = cursor.getLong(durationColumnIndex)
                val dateAdded = cursor.getLong(dateAddedColumnIndex)
                val id = cursor.getLong(idColumnIndex)
                val uri = ContentUris.withAppendedId(collection, id).toString()
                val videoPath = resolveFilePath(context, displayName)
                // The name is cut at its first dot, so "clip.v2.mov" is stored as "clip". This is
                // also the key used for duplicate checks against previousRecordings.
                val extraIndex = displayName.indexOf('.')
                val finalName =
                    if (extraIndex == -1) {
                        displayName
                    } else {
                        displayName.substring(0, extraIndex)
                    }
                val extension: String = displayName.substringAfterLastChar('.', displayName)
                val orientation = cursor.getInt(orientationColumnIndex)
                // A NULL width or height column falls back to defaultSize instead of reading as 0.
                var width = if (cursor.isNull(widthColumnIndex)) {
                    defaultSize.width
                } else {
                    cursor.getInt(widthColumnIndex)
                }
                var height = if (cursor.isNull(heightColumnIndex)) {
                    defaultSize.height
                } else {
                    cursor.getInt(heightColumnIndex)
                }
                // Only the MediaStore ORIENTATION values 90 and 270 swap the axes; 0 and 180 keep
                // the stored size.
                var isRotated = (orientation == 90 || orientation == 270)
                // For MOV files the container's own values replace the MediaStore ones, but only
                // where readVideoInfo found them; its rotated flag always replaces the orientation
                // result.
                if (FileUtils.isMovFile(displayName)) {
                    val movVideoInfo = readVideoInfo(context, Uri.parse(uri))
                    movVideoInfo.duration?.let { dur -> duration = dur }
                    movVideoInfo.width?.let { w -> width = w }
                    movVideoInfo.height?.let { h -> height = h }
                    isRotated = movVideoInfo.rotated
                }

                // The stored size is swapped so width and height match what is displayed; for
                // example, 1920x1080 with orientation 90 becomes width 1080 and height 1920.
                if (isRotated) {
                    val temp = width
                    width = height
                    height = temp
                }

                // A row counts as new only when no earlier recording has both the same directory
                // and the same dot-cut name. Metadata, frame rate and the proxy path are read only
                // for new rows.
                if (previousRecordings.none { recording -> recording.directoryLocation == directory && recording.displayName == finalName }) {
                    val recordingUri = Uri.parse(uri)
                    val metadata = getExistingCustomMetadata(context, recordingUri)
                    val sceneAndTake = getSceneAndTake(metadata)
                    batch.add(
                        newMediaData(
                            uri = uri,
                            proxyUri = videoPath,
                            imported = 0,
                            directoryLocation = directory,
                            originDirectoryLocation = null,
                            displayName = finalName,
                            extension = extension,
                            durationMillis = duration,
                            dateTime = dateAdded,
                            frameRate = getFrameRate(context, uri),
                            width = width,
                            height = height,
                            hasNotes = hasLogNote(metadata),
                            latitude = null,
                            longitude = null,
                            scene = sceneAndTake.first,
                            take = sceneAndTake.second
                        )
                    )

                    // Each time the batch reaches a multiple of 20, the last 20 entries get their
                    // location filled in and are sent as one chunk. For example, the 20th and 40th
                    // new items each trigger a send of items 1-20 and 21-40.
                    if (batch.size % CHECK_DATABASE_BATCH_SIZE == 0) {
                        val chunk = batch.subList(batch.size - CHECK_DATABASE_BATCH_SIZE, batch.size)
                        for (item in chunk) {
                            val location = getLocation(context, item.uri, item.directoryLocation, item.displayName, item.extension)
                            location?.let {
                                item.latitude = it.first
                                item.longitude = it.second
                            }
                        }
                        onBatchLoaded.invoke(chunk)
                    }
                }
            }
        }
        // Sends the entries after the last full chunk. With 45 new items this is subList(40, 45),
        // 5 items; with exactly 40 it is an empty list, so the callback is still called once.
        val chunk = batch.subList(batch.size - batch.size % CHECK_DATABASE_BATCH_SIZE, batch.size)
        onBatchLoaded.invoke(chunk.toList())
    }

    /**
     * Same chunked scan as the path-based version, but it lists the children of a document tree
     * URI held in selectedPath and builds each record with getMediaDataFromDocumentUri.
     */
    @Suppress("DEPRECATION", "KotlinConstantConditions")
    suspend fun checkBmdVideosRecordedUsingUri(
        context: Context,
        previousRecordings: List<MediaData>,
        onBatchLoaded: CheckMediaDatabaseAction
    ) {
        val batch = mutableListOf<MediaData>()
        val parentFolder = (recordingConfig.selectedPath.value as String)
        val parentUri = Uri.parse(parentFolder)
        // The proxy folder is looked up once for the whole scan; when it is null, every record's
        // proxyUri stays null.
        val externalParentUri = FileUtils.getProxyUri(context, parentUri, false)

        // The tree's root document id turns the tree URI into a URI that lists the root folder's
        // direct children.
        val directoryUri = DocumentsContract.buildChildDocumentsUriUsingTree(parentUri,
            DocumentsContract.getTreeDocumentId(parentUri)
        )
        val sortOrder = "${DocumentsContract.Document.COLUMN_LAST_MODIFIED} DESC"
        context.contentResolver.query(directoryUri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME), null, null, sortOrder)?.use { cursor ->

            while (cursor.moveToNext()) {
                val documentId = cursor.getString(cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID))
                val displayName = cursor.getString(cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME))

                // Here directoryLocation is the tree URI string, and the previous recordings are
                // compared by the name cut at its first dot, as getMediaDataFromDocumentUri stores it.
                if (previousRecordings.none { recording -> recording.directoryLocation == parentUri.toString() && recording.displayName == displayName.substringBefore('.') }) {
                    // A document URI under the tree keeps the tree's grant, so it can be read
                    // without a separate permission.
                    val mediaDocumentUri = DocumentsContract.buildDocumentUriUsingTree(parentUri, documentId)
                    val videoPath = if (externalParentUri != null) {
                        findChildUri(context, externalParentUri, displayName)
                    } else {
                        null
                    }

                    // An IllegalArgumentException while reading one document skips only that item;
                    // the scan goes on with the next row.
                    try {
                        val mediaData = getMediaDataFromDocumentUri(
                            context,
                            mediaDocumentUri,
                            imported = false,
                            directoryLocation = parentUri.toString()
                        )
                        // A null result means the document was a trash entry, not a readable file,
                        // or could not be opened by the retriever, and it is left out of the
                        // batch.
                        mediaData?.let { data ->
                            data.proxyUri = videoPath
                            batch.add(data)

                            // Same 20-item chunking and location fill as the MediaStore scan.
                            if (batch.size % CHECK_DATABASE_BATCH_SIZE == 0) {
                                val chunk = batch.subList(batch.size - CHECK_DATABASE_BATCH_SIZE, batch.size)
                                for (item in chunk) {
                                    val location = getLocation(context, item.uri, item.directoryLocation, item.displayName, item.extension)
                                    location?.let {
                                        item.latitude = it.first
                                        item.longitude = it.second
                                    }
                                }
                                onBatchLoaded.invoke(chunk)
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }

                }
            }
        }
        val chunk = batch.subList(batch.size - batch.size % CHECK_DATABASE_BATCH_SIZE, batch.size)
        onBatchLoaded.invoke(chunk.toList())
    }

    /**
     * Reads a newly written recording and reports it to recordedFileListener with its document URI
     * in the selected folder and, when one exists, the proxy file's URI. When dateTime is null,
     * the current time in seconds is used.
     */
    suspend fun checkForNewRecordedFile(context: Context, recordedItem: Uri, isImported: Boolean, dateTime: Long?) {
        // Nothing is reported while recordingConfig.isDefaultPath is true.
        if (recordingConfig.isDefaultPath) {
            return
        }

        val parentFolder = (recordingConfig.selectedPath.value as String)
        // Stops silently when the recording cannot be read as a media file.
        val mediaData = getMediaDataFromDocumentUri(context, recordedItem, false, parentFolder) ?: return

        // The document is found again by its full "name.extension" inside the selected folder; if
        // no child has that name, nothing is reported.
        val displayName = "${mediaData.displayName}.${mediaData.extension}"
        val videoUri = FileUtils.findChildDocumentUri(context, Uri.parse(parentFolder), displayName)

        videoUri?.let { recordingUri ->
                val externalParentUri = FileUtils.getProxyUri(context, Uri.parse(parentFolder), false)
                val videoPath = if (externalParentUri != null) {
                    findChildUri(context, externalParentUri, displayName)
                } else {
                    null
                }
                recordedFileListener?.onNewVideosRecorded(
                    recordingUri.toString(), videoPath, mediaData.directoryLocation,
                    mediaData.displayName, mediaData.extension, mediaData.durationMillis,
                    dateTime ?: System.currentTimeMillis() / 1000, isImported, mediaData.width, mediaData.height
                )
            }
    }

    /**
     * Returns the URI string of the child of directoryUri whose display name matches, or null when
     * there is none.
     */
    fun findChildUri(context: Context, directoryUri: Uri, displayName: String): String? {
        val fileUri = FileUtils.findChildDocumentUri(context, directoryUri, displayName)
        return fileUri?.toString()
    }

    /**
     * When device is true, only the proxy copy is removed and success is returned whatever that
     * deletion returns. Otherwise the recording is deleted first, and the proxy is deleted only
     * after that succeeds.
     */
    fun deleteRecording(
        context: Context,
        recordingPath: String,
        proxyPath: String?,
        device: Boolean
    ): OperationResult {
        if (device) {
            proxyPath?.let { path ->
                deleteFile(context, path)
            }

            return DefaultSubclass()
        }
        // Document-provider URIs are deleted through DocumentFile; its boolean result is not
        // checked, so only a thrown exception gives ErrorResult.
        return if (FileUtils.isDocumentsProviderUri(Uri.parse(recordingPath))) {
            try {
                DocumentFile.fromSingleUri(context, Uri.parse(recordingPath))!!.delete()
                proxyPath?.let { path ->
                    deleteFile(context, path)
                }
                DefaultSubclass()
            } catch (e: Exception) {
                ErrorResult(e, 0)
            }
        } else {
            try {
                // Other URIs are deleted through the content resolver; zero affected rows is
                // reported as an error, and the proxy is left in place.
                val numRowsDeleted = context.contentResolver.delete(
                    Uri.parse(recordingPath),
                    null,
                    null
                )
                if (numRowsDeleted == 0) {
                    return ErrorResult(
                        Exception("Error deleting contentResolver row $numRowsDeleted"),
                        0
                    )
                }
                // With a proxy, the result of deleteFile is returned; without one, the result is
                // plain success.
                proxyPath?.let { path ->
                    deleteFile(context, path)
                } ?: DefaultSubclass()

            } catch (e: Exception) {
                ErrorResult(e, 0)
            }
        }
    }

    /**
     * Document-provider URIs count as deleted once DocumentFile.delete returns, whatever its
     * boolean result. Other URIs succeed only when exactly one row is deleted.
     */
    fun deleteFile(context: Context, path: String): OperationResult {
        val uri = Uri.parse(path)
        if (FileUtils.isDocumentsProviderUri(uri)) {
            DocumentFile.fromSingleUri(context, uri)!!.delete()
            return DefaultSubclass()
        }
        // The return inside this inline lambda leaves deleteFile itself. Any other outcome reaches
        // the error below, whose message says whether delete threw: "(true)" for an exception,
        // "(false)" for a row count other than 1.
        val result = runCatching {
            if (context.contentResolver.delete(uri, null, null) == 1) {
                return DefaultSubclass()
            }
        }
        return ErrorResult(
            Exception("Error deleting contentResolver row 0 (${result.isFailure})"),
            0
        )
    }

    /**
     * Runs the blocking Media3 read on ioDispatcher so callers on the main thread are not blocked.
     */
    suspend fun getExistingCustomMetadata(context: Context, uri: Uri?): Metadata? {
        val metadataList = withContext(ioDispatcher) {
            getExistingCustomMetadata(uri, context, this@MediaUtils)
        }
        return metadataList
    }

    /**
     * Returns the value of the first entry, in list order, whose key equals name. Comment entries
     * give their value string directly; mdta entries are decoded from their bytes as UTF-8.
     */
    fun getMetadataString(list: Metadata, name: String): String? {
        for (item in list.items) {
            if (item is VorbisComment) {
                if (item.key == name) return item.value
            } else if (item is MdtaMetadataEntry) {
                if (item.key == name) {
                    // Only the APPLE_LOG_NOTE key gets NOTE_STRIP_REGEX applied, which removes
                    // control characters other than newline and anything above U+00FF from the
                    // decoded note.
                    val isApple = name == BmdMetadata.APPLE_LOG_NOTE.key
                    return if (isApple) String(
                        item.value,
                        StandardCharsets.UTF_8
                    ).replace(NOTE_STRIP_REGEX, "")
                    else String(item.value, StandardCharsets.UTF_8)
                }
            }
        }
        return null
    }

    /**
     * Returns the first byte of the first mdta entry whose key matches; comment entries are
     * ignored. It expects a non-empty value, since index 0 is read directly.
     */
    fun getMetadataByte(list: Metadata, name: String): Byte? {
        for (item in list.items) {
            if (item is MdtaMetadataEntry) {
                if (item.key == name) {
                    return item.value.toByteString()[0]
                }
            }
        }
        return null
    }

    /**
     * Each value tries the SHOOT_SCENE key first, then the matching APPLE key, and falls back to
     * "1". With no metadata at all, the result is ("1", "1").
     */
    fun getSceneAndTake(metadata: Metadata?): Pair<String, String> {
        if(metadata == null){
            return Pair("1", "1")
        }
        var scene = "1"
        var take = "1"
        // If a lookup throws, the values found before the failure are kept and the rest stay "1".
        try {
            scene = getMetadataString(metadata, BmdMetadata.SHOOT_SCENE_SCENE.key)
                ?: getMetadataString(metadata, BmdMetadata.APPLE_SCENE.key) ?: "1"
            take = getMetadataString(metadata, BmdMetadata.SHOOT_SCENE_TAKE.key)
                ?: getMetadataString(metadata, BmdMetadata.APPLE_TAKE.key) ?: "1"
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return Pair(scene, take)

    }

    /**
     * Asks FileUtils for the proxy file location of displayName under the selected folder, passing
     * whether that folder is the default path.
     */
    fun resolveFilePath(context: Context, displayName: String): String? {
        return FileUtils.getProxyFileUrl(
            context,
            displayName,
            (recordingConfig.selectedPath.value as String),
            recordingConfig.isDefaultPath
        )
    }

    /**
     * Tries the retriever's capture frame rate first. If that fails or is absent, it uses the
     * first video track in MediaExtractor that has KEY_FRAME_RATE, and returns 0f when neither
     * gives a value.
     */
    fun getFrameRate(context: Context, path: String): Float {
        var frameRate: Float? = null
        try {
            MediaMetadataRetriever().use { retriever ->
                retriever.setDataSource(context, Uri.parse(path))
                frameRate = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE
                )?.toFloat()
            }
        } catch (ex: RuntimeException) {
        }
        if (frameRate == null) {
            try {
                context.contentResolver.openFileDescriptor(Uri.parse(path), "r")?.use { pfd ->
                    val extractor = MediaExtractor()
                    extractor.setDataSource(pfd.fileDescriptor)
                    // Stops at the first video track that declares a frame rate, so later video
                    // tracks are never read.
                    for (i in 0 until extractor.trackCount) {
                        val format = extractor.getTrackFormat(i)
                        val mime = format.getString(MediaFormat.KEY_MIME)
                        val isVideo = mime != null && mime.startsWith("video/")
                        if (isVideo && format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                            // The format may store the rate as either an integer or a float; for
                            // example, an integer 30 becomes 30.0f through the ClassCastException
                            // branch.
                            frameRate = try {
                                format.getFloat(MediaFormat.KEY_FRAME_RATE)
                            } catch (e: ClassCastException) {
                                format.getInteger(MediaFormat.KEY_FRAME_RATE).toFloat()
                            } catch (e: NullPointerException) {
                                null
                            }
                            break
                        }
                    }
                    extractor.release()
                }
            } catch (ex: IOException) {
            }
        }
        return frameRate ?: 0f
    }

    /**
     * True only for a note that is non-empty and is not the literal text "null".
     */
    fun hasLogNote(metadata: Metadata?): Boolean {
        if(metadata != null){
            val note = getMetadataString(metadata, BmdMetadata.APPLE_LOG_NOTE.key)
            if(!note.isNullOrEmpty() && note != "null") return true
        }
        return false
    }

    /**
     * Builds a MediaData from a single document, or returns null when it should be skipped. It
     * needs a media-readable document; proxyUri is left null for the caller to fill in.
     */
    suspend fun getMediaDataFromDocumentUri(context: Context, uri: Uri, imported: Boolean, directoryLocation: String): MediaData? {
        val defaultSize = this.defaultSize
        var width: Int = defaultSize.width
        var height: Int = defaultSize.height
        var duration = 0
        var latitude: Float? = null
        var longitude: Float? = null
        var isRotated = false
        val mediaDocument = DocumentFile.fromSingleUri(context, uri)!!
        val documentName = mediaDocument.name
        // Documents whose names start with ".trash" (in any letter case), non-files and unreadable
        // documents are skipped before any media parsing.
        if (documentName?.startsWith(".trash", true) == true || !mediaDocument.isFile || !mediaDocument.canRead()) {
            return null
        }

        // Imported documents get a persisted write grant, so the URI stays usable after restarts;
        // this throws if the URI was not granted as persistable.
        if (imported) {
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        val finalDisplayName = mediaDocument.name ?: ""
        // MOV files are measured by readVideoInfo and get no location here; other files use the
        // retriever, which also gives latitude and longitude.
        if(FileUtils.isMovFile(finalDisplayName)){
            val movVideoInfo = readVideoInfo(context, uri)
            movVideoInfo.duration?.let { dur -> duration = dur.toInt() }
            movVideoInfo.width?.let { w -> width = w }
            movVideoInfo.height?.let { h -> height = h }
            isRotated = movVideoInfo.rotated
        } else {
            MediaMetadataRetriever().use { retriever ->
                try {
                    // A source the retriever cannot open makes the whole item null instead of a
                    // record with default values.
                    retriever.setDataSource(context, uri)
                } catch (e: Exception) {
                    return null
                }
                // Each number that is missing or does not parse keeps its earlier value: 0
                // duration, or the defaultSize dimension.
                duration = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION
                )?.runCatching {
                    toInt()
                }?.onFailure {
                    it.printStackTrace()
                }?.getOrNull() ?: duration
                width = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                )?.runCatching {
                    toInt()
                }?.onFailure {
                    it.printStackTrace()
                }?.getOrNull() ?: width
                height = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                )?.runCatching {
                    toInt()
                }?.onFailure {
                    it.printStackTrace()
                }?.getOrNull() ?: height

                val orientation = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
                )
                // The rotation comes as a string, so only "90" and "270" swap the axes.
                isRotated = orientation == "90" || orientation == "270"
                val location = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)
                location?.parseFloatPair()?.let { coords ->
                    latitude = coords.first()
                    longitude = coords.last()
                }
            }
        }
        // Same first-dot name cut as the MediaStore scan, so "clip.v2.mov" is stored under the
        // name "clip".
        val extraIndex = finalDisplayName.indexOf('.')
        val displayName = if (extraIndex == -1) {
            finalDisplayName
        } else {
            finalDisplayName.substring(0, extraIndex)
        }
        val extension: String = finalDisplayName.substringAfterLastChar('.', finalDisplayName)

        val metadata = getExistingCustomMetadata(context, uri)
        val sceneAndTake = getSceneAndTake(metadata)
        // The origin is always the current selected folder, even when directoryLocation differs.
        val originDirectoryLocation = (recordingConfig.selectedPath.value as String)
        // lastModified is in milliseconds and is stored in seconds; for example, 1_234_567_890_123
        // becomes 1_234_567_890.
        val timeStamp = mediaDocument.lastModified() / 1000

        val frameRate = getFrameRate(context, uri.toString())

        return newMediaData(
            uri = uri.toString(),
            proxyUri = null,
            imported = if(imported) 1 else 0,
            directoryLocation = directoryLocation,
            originDirectoryLocation = originDirectoryLocation,
            displayName = displayName,
            extension = extension,
            durationMillis = duration.toLong(),
            dateTime = timeStamp,
            frameRate = frameRate,
            width = if (isRotated) height else width,
            height = if (isRotated) width else height,
            hasNotes = hasLogNote(metadata),
            latitude = latitude,
            longitude = longitude,
            scene = sceneAndTake.first,
            take = sceneAndTake.second
        )
    }

    /**
     * Parses the whole MP4/QuickTime structure with jcodec from a file descriptor. When the file
     * cannot be opened or parsed, all values are null and rotated is false.
     */
    fun readVideoInfo(context: Context, movURI: Uri): VideoInfo {
        val duration: Long
        var width: Int? = null
        var height: Int? = null
        var isRotated = false

        try {
            val pfd = context.contentResolver.openFileDescriptor(movURI, "r")
            if (pfd == null) {
                return VideoInfo(null, null, null, false)
            }
            val fis = FileInputStream(pfd.fileDescriptor)
            // pfd.use and fis.use close both the descriptor and the stream once parsing is done.
            val movie = pfd.use { fis.use { MP4Util.parseFullMovieChannel(FileChannelWrapper(fis.channel)) } }
            duration =
                (movie.moov.duration.toDouble() / movie.moov.timescale).toInt() * 1000L
            // A failure while reading the track header keeps the duration and leaves width and
            // height null.
            try {
                val videoTrack = movie.moov.tracks.firstOrNull { t -> t.isVideo }
                val trackHeader = videoTrack?.trackHeader
                if (trackHeader != null) {
                    width = trackHeader.width.toInt()
                    height = trackHeader.height.toInt()
                    isRotated = (trackHeader.isOrientation90 || trackHeader.isOrientation270)
                }
            } catch (_: Exception) {
            }

        } catch (_: Exception) {
            return VideoInfo(null, null, null, false)
        }
        return VideoInfo(duration, width, height, isRotated)
    }

    /**
     * Returns a (latitude, longitude) pair from the retriever's location tag when it parses.
     * Otherwise it tries the file's QUICKTIME_LOCATION keyed metadata, and returns null when
     * neither is found.
     */
    fun getLocation(context: Context, uri: String, directoryLocation: String, displayName: String, extension: String): Pair<Float, Float>? {
        try {
            MediaMetadataRetriever().use { retriever ->
                retriever.setDataSource(context, Uri.parse(uri))
                val location = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)
                location?.parseFloatPair()?.let { coords ->
                    return Pair(coords.first(), coords.last())
                }
            }
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } catch (ex: SecurityException) {
            ex.printStackTrace()
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }

        // The fallback path is built from the external storage root, directoryLocation and
        // "name.extension", so it only works when directoryLocation is a path relative to that
        // root.
        val mediaPath = Environment.getExternalStorageDirectory().absolutePath + "/" + directoryLocation
        val videoFile = File(mediaPath, displayName + "." + extension)

        try {
            val node = MP4Util.parseMovie(videoFile)
            if (node != null) {
                val metaBox = NodeBox.findFirst(node, MetaBox::class.java, "meta")
                if (metaBox != null) {
                    val location: String? = (metaBox.keyedMeta[BmdMetadata.QUICKTIME_LOCATION.key] as MetaValue?)?.string
                    if (location != null) {
                        location.parseFloatPair()?.let { coords ->
                            return Pair(coords.first(), coords.last())
                        }
                    }
                }

            }
        }catch (exception : IOException){
            exception.printStackTrace()
        }catch (exception : IllegalArgumentException){
            exception.printStackTrace()
        }catch (exception : NullPointerException){
            exception.printStackTrace()
        }

        return null
    }

    /**
     * Copies fileUri into the selected folder as "fileName.extension" and then reports the new
     * recording. It returns the new URI, or null when the target cannot be created or opened, or
     * when any step throws.
     */
    suspend fun moveToRecordedFolder(context: Context, fileUri: Uri, fileName: String, timestamp: Long, extension: String): Uri? {
        try {
            val resolver = context.contentResolver
            val folderPath = (recordingConfig.selectedPath.value as String)
            var isMediaPath = recordingConfig.isDefaultPath
            // A folder with a URL scheme that is not a directory URI goes through MediaStore, the
            // same as when recordingConfig.isDefaultPath is true.
            if(FileUtils.hasUrlScheme(folderPath) && !FileUtils.isDirectoryUri(context, Uri.parse(folderPath))) {
                isMediaPath = true
            }

            if(isMediaPath){
                // The entry is created with IS_PENDING 1 under a fixed DCIM relative path;
                // MediaStore hides pending entries from other apps until the copy below clears the
                // flag.
                val videoUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val displayName = "$fileName.$extension"
                val contentValues = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, displayName)
                    put(MediaStore.Video.VideoColumns.TITLE, fileName)
                    // Only the exact extension "mov" is given the QuickTime MIME type; everything
                    // else is labelled MP4.
                    put(MediaStore.Video.Media.MIME_TYPE, if (extension == "mov") "video/quicktime" else "video/mp4")
                    put(MediaStore.Video.Media.DATE_ADDED, timestamp)
                    put(MediaStore.Video.Media.DATE_MODIFIED, timestamp)
                    put(MediaStore.Video.Media.RELATIVE_PATH, "DCIM/Acme Video")
                    put(MediaStore.Video.Media.IS_PENDING, 1)
                }
                val newMediaUri =
                    resolver.insert(videoUri, contentValues) ?: throw IOException("Failed to insert media")

                resolver.openInputStream(fileUri)?.use { input ->
                    val outputStream = resolver.openOutputStream(newMediaUri) ?: return null
                    outputStream.use { output ->
                        input.copyTo(output)
                        // DATE_ADDED and DATE_MODIFIED are written again together with IS_PENDING
                        // 0 once the bytes are in place.
                        val updatedValues = ContentValues()
                        updatedValues.put(MediaStore.Video.Media.DATE_ADDED, timestamp)
                        updatedValues.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp)
                        updatedValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                        resolver.update(newMediaUri, updatedValues, null, null)
                        checkForNewRecordedFile(context, newMediaUri, false, timestamp)

                        return newMediaUri
                    }
                }

                // Reached when the source stream cannot be opened, which leaves the pending entry
                // inserted above in MediaStore.
                return null
            } else {
                // A folder containing "://" is treated as a document tree and gets a new child
                // document; otherwise the folder is a file path, the file is created there and
                // shared through FileProvider.
                val newUri = if(folderPath.contains("://")){
                    FileUtils.createDocumentUri(context, Uri.parse(folderPath), fileName, extension)
                } else {
                    val folder = FileUtils.getExternalFile(folderPath, false)
                    val file = File(folder?.absolutePath, "$fileName.$extension")
                    file.createNewFile()
                    FileProvider.getUriForFile(
                        context.applicationContext,
                        "com.obrodex.android.blackmagiccam.provider",
                        file
                    )
                }
                if (newUri == null) {
                    return null
                }

                // If either stream cannot be opened, nothing is copied, but the new URI is still
                // reported and returned.
                resolver.openInputStream(fileUri)?.use { input ->
                    resolver.openOutputStream(newUri)?.use { output ->
                        input.copyTo(output)
                    }
                }
                checkForNewRecordedFile(context, newUri, false, timestamp)

                return newUri
            }
        } catch (exception: Exception) {
            return null
        }
    }

    companion object {
        /**
         * Number of new records sent per callback during the scans; the final callback carries the
         * remainder.
         */
        private const val CHECK_DATABASE_BATCH_SIZE = 20

        /** The first byte of the keyed item [name], as [getMetadataByte] reads it; null when absent. */
        fun findByteTag(list: Metadata, name: String): Byte? {
            for (item in list.items) {
                // Same rule as getMetadataByte: first matching mdta entry, first byte of a
                // non-empty value.
                if (item is MdtaMetadataEntry && item.key == name) return item.value.toByteString()[0]
            }
            return null
        }
    }
}

/** The entries of a metadata list, in order. */
val Metadata.items: List<Metadata.Entry>
    get() = List(length()) { get(it) }

/** Duration (ms), stored size and whether the video track is turned 90 or 270 degrees, as read from a MOV. */
data class VideoInfo(val duration: Long?, val width: Int?, val height: Int?, val rotated: Boolean)

/**
 * Reads the metadata that the container of [uri] carries (keyed mdta items and comments) with a
 * Media3 MetadataRetriever, all tracks' entries in one list; null for no uri or when nothing is
 * there.
 */
fun getExistingCustomMetadata(uri: Uri?, context: Context, mediaUtils: MediaUtils): Metadata? {
    /**
     * A null uri gives null without building a retriever.
     */
    uri ?: return null
    return MetadataRetriever.Builder(context, MediaItem.fromUri(uri)).build().use { retriever ->
        val groups = retriever.retrieveTrackGroups().get()
        // The linked set drops entries that are equal across tracks while keeping first-seen
        // order, so getMetadataString still finds the earliest match.
        val entries = LinkedHashSet<Metadata.Entry>()
        for (g in 0 until groups.length) {
            val group = groups.get(g)
            for (t in 0 until group.length) {
                group.getFormat(t).metadata?.items?.let { entries.addAll(it) }
            }
        }
        // An empty result is returned as null, not as an empty Metadata, so callers such as
        // hasLogNote and getSceneAndTake fall back to their defaults.
        if (entries.isEmpty()) null else Metadata(entries.toList())
    }
}
