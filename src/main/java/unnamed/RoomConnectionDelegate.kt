/*
 * Implements ConnectionProvider and SqlRunner by forwarding getDriver and prepare to delegate,
 * which must be assigned first.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class RoomConnectionDelegate : ConnectionProvider, SqlRunner {
    lateinit var delegate: androidx.room.coroutines.b

    override fun getDriver(): SQLiteConnection {
        return delegate.b_2
    }

    override suspend fun prepare(sql: String, block: UnaryFunction): Any? {
        return delegate.d(sql, block)
    }
}
