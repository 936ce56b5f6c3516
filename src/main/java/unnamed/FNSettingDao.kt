package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the fn_setting table: one row per function button (number 1 to 3) with the key of
 * its function and the value it sets.
 */
class FNSettingDao {
    @JvmField var database: RoomDatabase? = null

    /** One row of fn_setting. */
    data class FnSetting(val number: Int, val setting: String, val value: String)

    /** The buttons ordered by number; emits again whenever fn_setting changes. */
    fun fnButtonsFlow(): Flow<List<FnSetting>> =
        createFlow(database!!, false, arrayOf("fn_setting")) { connection ->
            connection.prepare("SELECT * FROM fn_setting ORDER BY number").use { statement ->
                val number = getColumnIndexOrThrow(statement, "number")
                val setting = getColumnIndexOrThrow(statement, "setting")
                val value = getColumnIndexOrThrow(statement, "value")
                val rows = ArrayList<FnSetting>()
                while (statement.step()) {
                    rows.add(FnSetting(statement.getLong(number).toInt(), statement.getText(setting), statement.getText(value)))
                }
                rows
            }
        }

}
