/*
 * Reads and writes LutMedia rows through Room's SQLiteConnection API. observeLuts returns a Flow
 * that Room runs again whenever the LutMedia table changes. The other reads block the calling
 * thread through performBlocking as read-only and outside a transaction, and the writes block it
 * inside a transaction. Each plain SELECT maps its rows with queryLuts. The database and both
 * adapters must be set before any call.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obrodex.android.utils.entity.ColorSpaceTag
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the LutMedia table (primary key uri). DatabaseFactory sets the fields before use.
 */
class LutMediaDao {
    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: RoomDatabase

    @JvmField
    var converters: AppUtils? = null

    /** INSERT OR REPLACE of one LutMedia row. */
    lateinit var insertionAdapter: EntityInsertAdapter<LutMedia>

    /** DELETE by uri (DeleteUpdateAdapter kind 0). */
    lateinit var deletionAdapter: DeleteUpdateAdapter

    /**
     * The query runs outside a transaction and emits a fresh list after each change to the
     * LutMedia table.
     */
    fun observeLuts(): Flow<List<LutMedia>> =
        createFlow(database, false, arrayOf("LutMedia")) { connection ->
            queryLuts(connection, "SELECT * FROM LutMedia", null)
        }

    fun getLuts(): List<LutMedia> =
        performBlocking(database, true, false) { connection ->
            queryLuts(connection, "SELECT * FROM LutMedia", null)
        }

    /**
     * isBmd is stored as the integer 0 or 1, so "= 1" picks the rows that are true.
     */
    fun getBmdLuts(): List<LutMedia> =
        performBlocking(database, true, false) { connection ->
            queryLuts(connection, "SELECT * FROM LutMedia WHERE isBmd = 1", null)
        }

    /**
     * The LIKE pattern is a prefix match: "Rec" matches "Rec709". SQLite's LIKE ignores ASCII
     * case, and a % or _ inside name acts as a wildcard.
     */
    fun getLutsStartingWith(name: String): List<LutMedia> =
        performBlocking(database, true, false) { connection ->
            queryLuts(connection, "SELECT * FROM LutMedia WHERE name LIKE ? || '%'", name)
        }

    /**
     * The lambda with kind 13 captures the name and this DAO, and its result is cast to a nullable
     * LutMedia.
     */
    fun getLutMedia(name: String): LutMedia? {
        val lambda = CameraDbLambda(13)
        lambda.capturedFirst = name
        lambda.capturedSecond = this
        return performBlocking(database, true, false, lambda) as LutMedia?
    }

    /**
     * The lambda with kind 14 captures this DAO and the row, and runs writable inside a
     * transaction.
     */
    fun insertOrUpdate(lutMedia: LutMedia) {
        val lambda = CameraDbLambda(14)
        lambda.capturedFirst = this
        lambda.capturedSecond = lutMedia
        performBlocking(database, false, true, lambda)
    }

    /**
     * All rows are inserted in one transaction, so an exception rolls back the whole list.
     */
    fun insertLuts(list: List<LutMedia>) {
        performBlocking(database, false, true) { connection ->
            insertionAdapter.insert(connection, list)
        }
    }

    /**
     * use closes the statement even if step throws.
     */
    fun deleteAll() {
        performBlocking(database, false, true) { connection ->
            connection.prepare("DELETE FROM LutMedia").use { it.step() }
        }
    }

    /**
     * SQLite has no boolean type, so the flag is bound as 1 or 0. Rows are matched by name, not by
     * the uri key, so every row with that name changes.
     */
    fun setLutEnabled(lut: String, isEnabled: Boolean) {
        performBlocking(database, false, true) { connection ->
            connection.prepare("UPDATE LutMedia SET isEnabled = ? WHERE name = ?").use {
                it.bindLong(1, if (isEnabled) 1L else 0L)
                it.bindText(2, lut)
                it.step()
            }
        }
    }

    /**
     * The tag is stored as its enum name, and queryLuts turns it back into the enum with valueOf.
     */
    fun setLutColorSpaceTag(lut: String, colorSpaceTag: ColorSpaceTag) {
        performBlocking(database, false, true) { connection ->
            connection.prepare("UPDATE LutMedia SET colorSpaceTag = ? WHERE name = ?").use {
                it.bindText(1, colorSpaceTag.name)
                it.bindText(2, lut)
                it.step()
            }
        }
    }

    /**
     * The deletion adapter matches the row by its uri primary key.
     */
    fun deleteLut(lutMedia: LutMedia) {
        performBlocking(database, false, true) { connection ->
            deletionAdapter.handle(connection, lutMedia)
        }
    }

    /**
     * This deletes every row whose name matches, which can be more than one.
     */
    fun deleteLutByName(name: String) {
        performBlocking(database, false, true) { connection ->
            connection.prepare("DELETE FROM LutMedia WHERE name = ?").use {
                it.bindText(1, name)
                it.step()
            }
        }
    }

    /**
     * Column indices are resolved by name once, before stepping. getColumnIndexOrThrow fails if a
     * column is absent.
     */
    private fun queryLuts(connection: SQLiteConnection, sql: String, argument: String?): List<LutMedia> {
        val statement: SQLiteStatement = connection.prepare(sql)
        try {
            // The queries have at most one placeholder. A null argument binds nothing.
            if (argument != null) statement.bindText(1, argument)
            val uri = getColumnIndexOrThrow(statement, "uri")
            val cubeUri = getColumnIndexOrThrow(statement, "cubeUri")
            val name = getColumnIndexOrThrow(statement, "name")
            val isBmd = getColumnIndexOrThrow(statement, "isBmd")
            val isEnabled = getColumnIndexOrThrow(statement, "isEnabled")
            val colorSpaceTag = getColumnIndexOrThrow(statement, "colorSpaceTag")
            val result = ArrayList<LutMedia>()
            while (statement.step()) {
                // A NULL column gives a null tag. Stored text that is not an enum name makes
                // valueOf throw IllegalArgumentException.
                val tag = if (statement.isNull(colorSpaceTag)) null else ColorSpaceTag.valueOf(statement.getText(colorSpaceTag))
                result.add(
                    LutMedia(
                        statement.getText(uri),
                        statement.getText(cubeUri),
                        statement.getText(name),
                        statement.getLong(isBmd).toInt() != 0,
                        statement.getLong(isEnabled).toInt() != 0,
                        tag,
                    )
                )
            }
            return result
        } finally {
            // The finally block closes the statement even when mapping a row throws.
            statement.close()
        }
    }
}
