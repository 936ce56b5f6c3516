/*
 * Runs hand-written SQL against a RoomDatabase through three private helpers. queryList turns
 * every result row into a MediaData via readRows, queryLong returns the first column of the first
 * row, and execute steps one write statement. Arguments are bound by position according to their
 * runtime type in bindAll. Every whole-row insert or update goes through insertRow's INSERT OR
 * REPLACE. Many public methods only forward to another under a second name, and the database field
 * must be set before any call.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obrodex.android.library.entity.UploadStatus

/**
 * The media database's access to the mediaData table (with mediaProject for the project filters).
 * Rows are read by column name; uploadStatus is stored as the status's sorting value
 * (UploadStatusMapper).
 */
open class MediaDataConverterHolder() {
    /**
     * Null until the secondary constructor or a caller assigns it; every helper reaches it through
     * db(), so a call made while it is null throws IllegalStateException instead of running a
     * query.
     */
    @JvmField var database: RoomDatabase? = null
    @JvmField var uploadStatusMapper: UploadStatusMapper = UploadStatusMapper()
    /**
     * Starts as the same instance as uploadStatusMapper, as converters does; assigning any of the
     * three fields later leaves the other two on the old instance.
     */
    @JvmField var converter: UploadStatusMapper = uploadStatusMapper
    @JvmField var converters: UploadStatusMapper = uploadStatusMapper

    constructor(database: RoomDatabase) : this() {
        this.database = database
    }

    private fun db(): RoomDatabase = checkNotNull(database) { "MediaDataConverterHolder: database is not set" }

    /**
     * Passes true as isReadOnly and false as inTransaction to Room's performBlocking.
     */
    private fun <R> read(block: (SQLiteConnection) -> R): R = performBlocking(db(), true, false, block)

    /**
     * Passes false as isReadOnly and true as inTransaction, so all statements of one write block,
     * such as every insert of mediaTransactionBlock, share a single transaction.
     */
    private fun <R> write(block: (SQLiteConnection) -> R): R = performBlocking(db(), false, true, block)

    /**
     * use closes the statement even when readRows throws on a missing column; the vararg arrives
     * as an array that bindAll binds from index 1.
     */
    private fun queryList(sql: String, vararg args: Any?): List<MediaData> = read { connection ->
        connection.prepare(sql).use { statement ->
            bindAll(statement, args)
            readRows(statement)
        }
    }

    private fun execute(sql: String, vararg args: Any?) {
        write { connection ->
            connection.prepare(sql).use { statement ->
                bindAll(statement, args)
                // One step runs the UPDATE or DELETE; its result is not read, so a statement that
                // matches no row goes unreported.
                statement.step()
            }
        }
    }

    private fun queryLong(sql: String, vararg args: Any?): Long = read { connection ->
        connection.prepare(sql).use { statement ->
            bindAll(statement, args)
            // No row gives 0; SELECT EXISTS and COUNT(*) always return exactly one row, so the
            // value is 0 or 1, or the count.
            if (statement.step()) statement.getLong(0) else 0L
        }
    }

    // Library queries ------------------------------------------------------------------------

    /** The library of a directory (and the media imported from it), filtered by project and name. */
    private fun library(order: String, locationPath: String, isProjectNull: Boolean, volumeUUID: String, projectUUID: String, filterName: String) =
        queryList(
            "SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)) AND(? = 1 OR EXISTS (SELECT * from mediaProject WHERE mediaId = mediaData.id AND volumeId = ? AND projectId = ?)) AND displayName LIKE '%' || ? || '%' ORDER BY $order",
            locationPath, locationPath, isProjectNull, volumeUUID, projectUUID, filterName,
        )

    /**
     * The eight library getters differ only in the ORDER BY text, which is spliced into the SQL
     * from these fixed strings. Example: isProjectNull false, volume v, project p and filterName A
     * keep rows having a mediaProject row (id, v, p) whose displayName contains A; an empty
     * filterName keeps every name. With isProjectNull true, bound as 1, the project test is
     * skipped. The path is a LIKE pattern, so % or _ in it match any text.
     */
    fun getDiskLibraryByDateTime(locationPath: String, isProjectNull: Boolean, volumeUUID: String, projectUUID: String, filterName: String) =
        library("dateTime ASC", locationPath, isProjectNull, volumeUUID, projectUUID, filterName)

    fun getDiskLibraryByDateTimeDesc(locationPath: String, isProjectNull: Boolean, volumeUUID: String, projectUUID: String, filterName: String) =
        library("dateTime DESC", locationPath, isProjectNull, volumeUUID, projectUUID, filterName)

    fun getDiskLibraryByTitle(locationPath: String, isProjectNull: Boolean, volumeUUID: String, projectUUID: String, filterName: String) =
        library("displayName ASC", locationPath, isProjectNull, volumeUUID, projectUUID, filterName)

    fun getDiskLibraryByTitleDesc(locationPath: String, isProjectNull: Boolean, volumeUUID: String, projectUUID: String, filterName: String) =
        library("displayName DESC", locationPath, isProjectNull, volumeUUID, projectUUID, filterName)

    /**
     * Rows with equal scene are ordered by take in the same direction.
     */
    fun getDiskLibraryByScene(locationPath: String, isProjectNull: Boolean, volumeUUID: String, projectUUID: String, filterName: String) =
        library("scene ASC, take ASC", locationPath, isProjectNull, volumeUUID, projectUUID, filterName)

    fun getDiskLibraryBySceneDesc(locationPath: String, isProjectNull: Boolean, volumeUUID: String, projectUUID: String, filterName: String) =
        library("scene DESC, take DESC", locationPath, isProjectNull, volumeUUID, projectUUID, filterName)

    /**
     * Sorts by the integer UploadStatusMapper.toValue stored for each status, so the order follows
     * those values.
     */
    fun getDiskLibraryByUploadState(locationPath: String, isProjectNull: Boolean, volumeUUID: String, projectUUID: String, filterName: String) =
        library("uploadStatus ASC", locationPath, isProjectNull, volumeUUID, projectUUID, filterName)

    fun getDiskLibraryByUploadStateDesc(locationPath: String, isProjectNull: Boolean, volumeUUID: String, projectUUID: String, filterName: String) =
        library("uploadStatus DESC", locationPath, isProjectNull, volumeUUID, projectUUID, filterName)

    // Single media ---------------------------------------------------------------------------

    fun getMediaById(mediaId: String): MediaData? = queryList("SELECT * FROM mediaData WHERE id = ?", mediaId).firstOrNull()

    fun getById(mediaId: String): MediaData? = getMediaById(mediaId)

    /** The media whose uri (or, with [isProxy], proxy uri) is [uri]. */
    fun getMedia(uri: String, isProxy: Boolean): MediaData? =
        queryList("SELECT * FROM mediaData WHERE (? = 0 AND uri = ?) OR (? = 1 AND proxyUri = ?)", isProxy, uri, isProxy, uri).firstOrNull()

    /**
     * LIMIT 1 without ORDER BY: when several rows match, SQLite picks which one comes back.
     */
    fun getMediaByLocationAndName(directoryLocation: String, displayName: String): MediaData? =
        queryList("SELECT * FROM mediaData WHERE displayName = ? AND directoryLocation LIKE ? LIMIT 1", displayName, directoryLocation).firstOrNull()

    /** The media of a directory with the given name and extension. */
    fun mediasByName(directoryLocation: String, displayName: String, extension: String): List<MediaData> =
        queryList("SELECT * FROM mediaData WHERE directoryLocation LIKE ? AND displayName = ? AND extension = ?", directoryLocation, displayName, extension)

    fun hasMediaCallable(uri: String, directoryLocation: String): Boolean = checkMediaExists(uri, directoryLocation)

    /**
     * SELECT EXISTS yields 1 or 0, so any match gives true; uri must be equal, while
     * directoryLocation is a LIKE pattern.
     */
    fun checkMediaExists(uri: String, directoryLocation: String): Boolean =
        queryLong("SELECT EXISTS(SELECT * FROM mediaData WHERE uri = ? AND directoryLocation LIKE ?)", uri, directoryLocation) != 0L

    fun isMediaUriExists(uri: String, directoryLocation: String): Boolean = checkMediaExists(uri, directoryLocation)

    // Lists ----------------------------------------------------------------------------------

    /** The media recorded into a directory (not imported ones). */
    fun getMediaDataList(directoryLocation: String): List<MediaData> =
        queryList("SELECT * FROM mediaData WHERE ( directoryLocation LIKE ? AND isImported LIKE 0)", directoryLocation)

    /**
     * Unlike getMediaDataList, this includes media imported from the directory, matched through
     * originDirectoryLocation; there is no order.
     */
    fun getAllMedias(directoryLocation: String): List<MediaData> =
        queryList("SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?))", directoryLocation, directoryLocation)

    /**
     * Only directoryLocation is tested, so media imported from this directory are left out; on
     * equal dateTime the returned row is not fixed.
     */
    fun getLastMedia(directoryLocation: String): MediaData? =
        queryList("SELECT * FROM mediaData WHERE directoryLocation LIKE ? ORDER BY dateTime DESC LIMIT 1 ", directoryLocation).firstOrNull()

    fun getAllProxies(): List<MediaData> = queryList("SELECT * FROM mediaData WHERE proxyUri IS NOT NULL")

    /** The media of this phone (no subordinate) recorded after [timestamp]. */
    fun getMediasFrom(timestamp: Long): List<MediaData> =
        queryList("SELECT * FROM mediaData WHERE subordinateUuid = '' AND dateTime > ?", timestamp)

    /** The media whose proxy is uploaded to a project but whose original is not. */
    fun getMediasWithProxyOnlyUpload(directoryLocation: String): List<MediaData> =
        queryList(
            "SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)) AND EXISTS (SELECT * from mediaProject WHERE mediaId = mediaData.id AND isProxyUploaded = 1 AND isOriginalUploaded = 0)",
            directoryLocation, directoryLocation,
        )

    /**
     * Counts recorded and imported media alike, so it can exceed countAllRecordedVideos for the
     * same directory.
     */
    fun getMediaCount(directoryLocation: String): Int =
        queryLong("SELECT COUNT(*) FROM mediaData WHERE (directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)", directoryLocation, directoryLocation).toInt()

    /**
     * Loads every non-imported row of the directory just to count them.
     */
    fun countAllRecordedVideos(directoryLocation: String): Int = getMediaDataList(directoryLocation).size

    // Writes ---------------------------------------------------------------------------------

    /** Inserts the row, or replaces the row with the same id. */
    fun insertMedia(media: MediaData) {
        write { connection -> insertRow(connection, media) }
    }

    fun addMedia(media: MediaData) = insertMedia(media)

    /** Inserts all rows in one transaction. */
    fun mediaTransactionBlock(medias: List<MediaData>) {
        // An empty list runs the block with no statement; each row gets insertRow's own prepared
        // statement.
        write { connection -> medias.forEach { insertRow(connection, it) } }
    }

    fun addMedias(medias: List<MediaData>) = mediaTransactionBlock(medias)

    /**
     * Through INSERT OR REPLACE, updating an id with no row inserts one, and every column is
     * rewritten from media.
     */
    fun update(media: MediaData) = insertMedia(media)

    fun updateMedia(media: MediaData) = insertMedia(media)

    /**
     * bindAll stores the Boolean as 1 or 0, which readRows reads back as true for any non-zero
     * value.
     */
    fun updateHasNotes(mediaId: String, hasNotes: Boolean) =
        execute("UPDATE mediaData SET hasNotes = ? WHERE id = ?", hasNotes, mediaId)

    /**
     * Stores the same integer encoding insertRow writes and readRows turns back with
     * UploadStatusMapper.toUploadStatus.
     */
    fun updateUploadStatus(mediaId: String, uploadStatus: UploadStatus) =
        execute("UPDATE mediaData SET uploadStatus = ? WHERE id = ?", UploadStatusMapper.toValue(uploadStatus), mediaId)

    /**
     * Matched by uri, not id, so every row with that uri changes; an empty subordinateUuid is what
     * getMediasFrom selects.
     */
    fun updateSubordinateUuid(uri: String, subordinateUuid: String) =
        execute("UPDATE mediaData SET subordinateUuid = ? WHERE uri = ?", subordinateUuid, uri)

    /**
     * Deleting an id that has no row changes nothing and raises no error.
     */
    fun deleteMedia(mediaId: String) = execute("DELETE FROM mediaData WHERE id = ?", mediaId)

    /**
     * All deletes share one transaction; duplicate ids are harmless and an empty list deletes
     * nothing.
     */
    fun deleteMedias(mediaIds: List<String>) {
        write { connection ->
            mediaIds.forEach { id ->
                connection.prepare("DELETE FROM mediaData WHERE id = ?").use { statement ->
                    statement.bindText(1, id)
                    statement.step()
                }
            }
        }
    }

    /** Forgets every media's project membership. */
    fun deleteAllProjectReferences() = execute("DELETE FROM mediaProject")

    // Rows -----------------------------------------------------------------------------------

    private fun insertRow(connection: SQLiteConnection, media: MediaData) {
        // The 20 placeholders take the array's values in the listed column order, so a new column
        // must be added here, in the array at the same position and in readRows.
        connection.prepare(
            "INSERT OR REPLACE INTO `mediaData` (`id`,`uri`,`proxyUri`,`isImported`,`directoryLocation`,`originDirectoryLocation`,`displayName`,`extension`,`durationMillis`,`dateTime`,`frameRate`,`width`,`height`,`uploadStatus`,`hasNotes`,`latitude`,`longitude`,`scene`,`take`,`subordinateUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        ).use { statement ->
            bindAll(
                statement,
                arrayOf(
                    media.mediaId, media.uri, media.proxyUri, media.imported.toLong(), media.directoryLocation,
                    media.originDirectoryLocation, media.displayName, media.extension, media.durationMillis,
                    media.dateTime, media.frameRate.toDouble(), media.width.toLong(), media.height.toLong(),
                    UploadStatusMapper.toValue(media.uploadStatus).toLong(), media.hasNotes, media.latitude?.toDouble(),
                    media.longitude?.toDouble(), media.scene, media.take, media.subordinateUuid,
                ),
            )
            statement.step()
        }
    }

    /**
     * SQLite parameter indexes start at 1, hence i + 1. Example: args ("a", true, null) bind text
     * a at 1, 1 at 2 and NULL at 3. Booleans become 1 or 0, matching the ? = 1 tests; any type not
     * listed is bound as its toString text.
     */
    private fun bindAll(statement: SQLiteStatement, args: Array<out Any?>) {
        args.forEachIndexed { i, arg ->
            val index = i + 1
            when (arg) {
                null -> statement.bindNull(index)
                is String -> statement.bindText(index, arg)
                is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                is Int -> statement.bindLong(index, arg.toLong())
                is Long -> statement.bindLong(index, arg)
                is Float -> statement.bindDouble(index, arg.toDouble())
                is Double -> statement.bindDouble(index, arg)
                else -> statement.bindText(index, arg.toString())
            }
        }
    }

    private fun readRows(statement: SQLiteStatement): List<MediaData> {
        val columns = statement.getColumnNames()
        // Indexes are looked up by name, so the column order of SELECT * does not matter; a
        // missing column makes require throw IllegalArgumentException before any row is read.
        fun col(name: String): Int = columns.indexOf(name).also { require(it >= 0) { "Column $name not found" } }
        val id = col("id"); val uri = col("uri"); val proxyUri = col("proxyUri"); val imported = col("isImported")
        val dir = col("directoryLocation"); val originDir = col("originDirectoryLocation"); val name = col("displayName")
        val extension = col("extension"); val duration = col("durationMillis"); val dateTime = col("dateTime")
        val frameRate = col("frameRate"); val width = col("width"); val height = col("height")
        val uploadStatus = col("uploadStatus"); val hasNotes = col("hasNotes"); val latitude = col("latitude")
        val longitude = col("longitude"); val scene = col("scene"); val take = col("take"); val subordinate = col("subordinateUuid")
        val result = ArrayList<MediaData>()
        // step is true for each row and false after the last, so an empty result gives an empty
        // list.
        while (statement.step()) {
            // Only proxyUri, originDirectoryLocation, latitude and longitude are checked with
            // isNull; integer columns are narrowed to Int, and frameRate and coordinates to Float.
            result.add(
                MediaData(
                    statement.getText(id), statement.getText(uri),
                    if (statement.isNull(proxyUri)) null else statement.getText(proxyUri),
                    statement.getLong(imported).toInt(), statement.getText(dir),
                    if (statement.isNull(originDir)) null else statement.getText(originDir),
                    statement.getText(name), statement.getText(extension), statement.getLong(duration),
                    statement.getLong(dateTime), statement.getDouble(frameRate).toFloat(),
                    statement.getLong(width).toInt(), statement.getLong(height).toInt(),
                    UploadStatusMapper.toUploadStatus(statement.getLong(uploadStatus).toInt()),
                    statement.getLong(hasNotes) != 0L,
                    if (statement.isNull(latitude)) null else statement.getDouble(latitude).toFloat(),
                    if (statement.isNull(longitude)) null else statement.getDouble(longitude).toFloat(),
                    statement.getText(scene), statement.getText(take), statement.getText(subordinate),
                ),
            )
        }
        return result
    }
}
