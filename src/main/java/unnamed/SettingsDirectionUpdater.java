/*
 * Runs one UPDATE on the settings row through the SQLiteConnection passed as invoke's argument,
 * and writes the direction as text. The database and direction fields must be set before invoke,
 * since both are read there and start out null.
 */
package unnamed;

import com.obrodex.android.utils.entity.ZoomRockerDirection;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * Stores {@link #direction} in the settings row: kind 0 writes focusDemandDirection,
 * any other kind writes zoomRockerDirection.
 */
public final class SettingsDirectionUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public SettingsDaoImpl database;
    public ZoomRockerDirection direction;

    public SettingsDirectionUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // Returning Unit lets this act as a Kotlin Function1 whose result carries nothing.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // A new statement is prepared on each call. The finally block closes it even when
                // binding or step throws.
                androidx.sqlite.SQLiteStatement __preparedStmtOfUpdate = _connection.prepare("UPDATE settings SET focusDemandDirection = ? WHERE id = ?");
                try {
                    // Dereferences database.converters, so a null database or converters fails
                    // here before anything is bound.
                    this.database.converters.getClass();
                    // The column receives the text returned by AppUtils.zoomRockerDirectionName.
                    __preparedStmtOfUpdate.bindText(1, AppUtils.zoomRockerDirectionName(this.direction));
                    // The id is fixed at 1, so only the row with id 1 changes; if that row is
                    // absent, the update matches nothing.
                    __preparedStmtOfUpdate.bindLong(2, 1L);
                    __preparedStmtOfUpdate.step();
                } finally {
                    __preparedStmtOfUpdate.close();
                }
                return unit;
            // Same steps as case 0; only the column named in the SQL differs.
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement __preparedStmtOfUpdate2 = _connection2.prepare("UPDATE settings SET zoomRockerDirection = ? WHERE id = ?");
                try {
                    this.database.converters.getClass();
                    __preparedStmtOfUpdate2.bindText(1, AppUtils.zoomRockerDirectionName(this.direction));
                    __preparedStmtOfUpdate2.bindLong(2, 1L);
                    __preparedStmtOfUpdate2.step();
                } finally {
                    __preparedStmtOfUpdate2.close();
                }
                return unit;
        }
    }
}
