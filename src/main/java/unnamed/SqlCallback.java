/*
 * Runs one of two actions on the SQLiteConnection passed to invoke: mode 0 syncs args through
 * owner.syncer, and mode 1 stores them through owner.storage.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class SqlCallback implements UnaryFunction {

    public final int mode;

    public RoomDatabaseHolder owner;
    public PresetMedia args;

    /**
     * Leaves owner and args null, so both must be assigned before invoke runs.
     */
    public SqlCallback() {
        this.mode = 0;
    }

    public SqlCallback(RoomDatabaseHolder selection, PresetMedia request) {
        this.mode = 1;
        this.owner = selection;
        this.args = request;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.mode) {
        case 0: {
            var owner = this.owner;
            var args = this.args;
            SQLiteConnection $this$executeSQL =
                (SQLiteConnection) _connection;

            $this$executeSQL.getClass();
            owner.syncer.sync($this$executeSQL, args);

            return Unit.INSTANCE;
        }

        default: {
            var owner = this.owner;
            var args = this.args;
            SQLiteConnection $this$executeSQL =
                (SQLiteConnection) _connection;

            $this$executeSQL.getClass();
            owner.storage.store($this$executeSQL, args);

            return Unit.INSTANCE;
        }
        }
    }

}
