@file:JvmName("AppDatabaseSeed")

package unnamed

import androidx.room.util.performBlocking

/**
 * Seeds the fn_setting row of function button [number] with [fn] and [value]; a row already
 * stored for that button stays as it is (the settings database seeds its rows at each start).
 */
fun insertFnSetting(dao: FNSettingDao, number: Int, fn: DescriptorName, value: String) {
    performBlocking(dao.database!!, false, true) { connection ->
        connection.prepare("INSERT OR IGNORE INTO fn_setting (number, setting, value) VALUES (?, ?, ?)").use { statement ->
            statement.bindLong(1, number.toLong())
            statement.bindText(2, fn.key)
            statement.bindText(3, value)
            statement.step()
        }
    }
}
