/*
 * Adapts an Android SQLiteProgram to BindableStatement by forwarding each bind and close call
 * unchanged to the wrapped statement.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatementBinder implements BindableStatement {
    /**
     * Must be set before any call. Indices follow SQLite's 1-based numbering. Android's bindString
     * and bindBlob reject null, so nulls need bindNull.
     */
    public SQLiteProgram statement;

    @Override
    public final void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public final void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public final void close() {
        statement.close();
    }

    @Override
    public final void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public final void bindString(int index, String value) {
        statement.bindString(index, value);
    }
}
