/*
 * Binds one entity at a time into the insert statement that createQuery returns for the same kind.
 * The placeholders in that statement and the indexes used in bind must keep the same column order.
 * A kind other than 3 or 6 throws in both methods, and an entity of the wrong class for its kind
 * fails its cast.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.obrodex.android.settings.entity.Slate

/**
 * Insert adapter of the settings database; [kind] picks the table: 3 inserts PresetMedia rows and
 * 6 the Slate row. Both replace a row with the same primary key.
 */
class HelperHolder(@JvmField val kind: Int) : EntityInsertAdapter<Any>() {
    override fun createQuery(): String =
        when (kind) {
            3 -> "INSERT OR REPLACE INTO `PresetMedia` (`uri`,`name`) VALUES (?,?)"
            // nullif turns a bound id of 0 into NULL, and SQLite fills that with a new rowid when
            // id is an integer primary key.
            6 -> "INSERT OR REPLACE INTO `Slate` (`id`,`reelNumber`,`scene`,`takeNumber`,`slateSceneLocationIsInterior`,`slateSceneTimeOfDayIsDay`,`isTakeAutoIncrement`,`productionName`,`directorName`,`cameraName`,`cameraOperatorName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
            else -> throw IllegalStateException("No insert adapter of kind $kind")
        }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            3 -> {
                val presetMedia = entity as PresetMedia
                statement.bindText(1, presetMedia.uri)
                statement.bindText(2, presetMedia.name)
            }
            6 -> {
                val slate = entity as Slate
                statement.bindLong(1, slate.id)
                statement.bindLong(2, slate.reelNumber.toLong())
                statement.bindText(3, slate.scene)
                statement.bindLong(4, slate.takeNumber.toLong())
                // SQLite has no boolean type, so each flag is stored as 1 or 0.
                statement.bindLong(5, if (slate.slateSceneLocationIsInterior) 1L else 0L)
                statement.bindLong(6, if (slate.slateSceneTimeOfDayIsDay) 1L else 0L)
                statement.bindLong(7, if (slate.isTakeAutoIncrement) 1L else 0L)
                statement.bindText(8, slate.productionName)
                statement.bindText(9, slate.directorName)
                statement.bindText(10, slate.cameraName)
                statement.bindText(11, slate.cameraOperatorName)
            }
            else -> throw IllegalStateException("No insert adapter of kind $kind")
        }
    }
}
