package unnamed

import androidx.sqlite.SQLiteStatement

/**
 * The Settings row's INSERT (RoomHelper kind 5) binds what its UPDATE binds, less the WHERE id at
 * index 141, which the INSERT has no place for.
 */
class InsertBindingStatement(private val statement: SQLiteStatement) : SQLiteStatement by statement {
    override fun bindLong(index: Int, value: Long) {
        if (index < 141) {
            statement.bindLong(index, value)
        }
    }
}
