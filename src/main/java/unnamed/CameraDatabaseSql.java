package unnamed;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database as CameraDatabaseMigration's steps use it: plain statements, one statement with
 * bound arguments, and a query.
 */
public final class CameraDatabaseSql {
    public final SupportSQLiteDatabase database;

    public CameraDatabaseSql(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }

    public void execSqlWithArgs(String sql, Object[] args) {
        database.execSQL(sql, args);
    }

    public Cursor query(String sql) {
        return database.query(sql);
    }
}
