/*
 * Reads and writes the one Slate row of a Room database. Ten static builders each wrap a
 * SettingsSlateQuery block of a different kind in a Room flow over the "Slate" table, and the ten
 * slateFlow methods forward to them one to one. getSlate reads the row once, and
 * setIsTakeAutoIncrement updates one column of the row with id 1. The database field is shared by
 * every method and must be set before the first call. Each flow runs its block when collected and
 * again whenever Room reports a write to Slate.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import com.obrodex.android.settings.entity.Slate;
import java.lang.invoke.VarHandle;

public final class SlateDao {
    /**
     * Every query and the update go through this database, so a caller must assign it before using
     * any method.
     */
    public RoomDatabase database;
    public androidx.room.EntityInsertAdapter insertionAdapter;

    /**
     * createFlow(database, inTransaction = false, tables, block) runs the block of kind 29 when
     * the flow is collected and again after each change to the Slate table, and emits each result.
     * The fence orders the writes of the new block before it is handed to the flow, which may run
     * it on another thread.
     */
    public static kotlinx.coroutines.flow.Flow text(SlateDao queries) {
        RoomDatabase database = queries.database;
        String[] tables = {"Slate"};
        SettingsSlateQuery block = new SettingsSlateQuery(29);
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tables, block);
    }

    /**
     * Same shape as text, with block kind 25; among these ten builders only the kind differs.
     */
    public static kotlinx.coroutines.flow.Flow autoExposureStartColor(SlateDao queries) {
        RoomDatabase database = queries.database;
        String[] tables = {"Slate"};
        SettingsSlateQuery block = new SettingsSlateQuery(25);
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tables, block);
    }

    public static kotlinx.coroutines.flow.Flow textEntries(SlateDao queries) {
        RoomDatabase database = queries.database;
        String[] tables = {"Slate"};
        SettingsSlateQuery block = new SettingsSlateQuery(28);
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tables, block);
    }

    /**
     * Block kind 20; slateFlowD forwards here and types the flow as Boolean.
     */
    public static kotlinx.coroutines.flow.Flow visibleValue(SlateDao queries) {
        RoomDatabase database = queries.database;
        String[] tables = {"Slate"};
        SettingsSlateQuery block = new SettingsSlateQuery(20);
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tables, block);
    }

    public static kotlinx.coroutines.flow.Flow textValues(SlateDao queries) {
        RoomDatabase database = queries.database;
        String[] tables = {"Slate"};
        SettingsSlateQuery block = new SettingsSlateQuery(24);
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tables, block);
    }

    public static kotlinx.coroutines.flow.Flow startColor(SlateDao queries) {
        RoomDatabase database = queries.database;
        String[] tables = {"Slate"};
        SettingsSlateQuery block = new SettingsSlateQuery(27);
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tables, block);
    }

    public static kotlinx.coroutines.flow.Flow textKindStartLock(SlateDao queries) {
        RoomDatabase database = queries.database;
        String[] tables = {"Slate"};
        SettingsSlateQuery block = new SettingsSlateQuery(19);
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tables, block);
    }

    public static kotlinx.coroutines.flow.Flow textItems(SlateDao queries) {
        RoomDatabase database = queries.database;
        String[] tables = {"Slate"};
        SettingsSlateQuery block = new SettingsSlateQuery(23);
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tables, block);
    }

    public static kotlinx.coroutines.flow.Flow textRecords(SlateDao queries) {
        RoomDatabase database = queries.database;
        String[] tables = {"Slate"};
        SettingsSlateQuery block = new SettingsSlateQuery(21);
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tables, block);
    }

    /**
     * Last of the ten builders, block kind 26; slateFlowJ forwards here.
     */
    public static kotlinx.coroutines.flow.Flow autoVisible(SlateDao queries) {
        RoomDatabase database = queries.database;
        String[] tables = {"Slate"};
        SettingsSlateQuery block = new SettingsSlateQuery(26);
        VarHandle.storeStoreFence();
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tables, block);
    }

    // Instance API as SettingsRepository calls it: the single Slate row (id 1), read once, its
    // columns as flows, and the take auto-increment flag.

    public Slate getSlate() {
        // performBlocking(database, isReadOnly = true, inTransaction = false, block) runs the
        // block of kind 22 on the calling thread and waits for its result. The cast needs that
        // block to return a Slate or null, since null passes the cast.
        return (Slate) DBUtil.performBlocking(database, true, false, new SettingsSlateQuery(22));
    }

    /** The cameraName column. */
    public kotlinx.coroutines.flow.Flow<String> slateFlowA() {
        // Each call builds a new flow, so collectors of separate calls run their queries
        // separately.
        return text(this);
    }

    /** The cameraOperatorName column. */
    public kotlinx.coroutines.flow.Flow<String> slateFlowB() {
        return autoExposureStartColor(this);
    }

    /** The directorName column. */
    public kotlinx.coroutines.flow.Flow<String> slateFlowC() {
        return textEntries(this);
    }

    /** The isTakeAutoIncrement column. */
    public kotlinx.coroutines.flow.Flow<Boolean> slateFlowD() {
        return visibleValue(this);
    }

    /** The productionName column. */
    public kotlinx.coroutines.flow.Flow<String> slateFlowE() {
        return textValues(this);
    }

    /** The reelNumber column. */
    public kotlinx.coroutines.flow.Flow<Integer> slateFlowF() {
        return startColor(this);
    }

    /** The scene column. */
    public kotlinx.coroutines.flow.Flow<String> slateFlowG() {
        return textKindStartLock(this);
    }

    /** The slateSceneLocationIsInterior column. */
    public kotlinx.coroutines.flow.Flow<Boolean> slateFlowH() {
        return textItems(this);
    }

    /** The slateSceneTimeOfDayIsDay column. */
    public kotlinx.coroutines.flow.Flow<Boolean> slateFlowI() {
        return textRecords(this);
    }

    /** The takeNumber column. */
    public kotlinx.coroutines.flow.Flow<Integer> slateFlowJ() {
        return autoVisible(this);
    }

    public void setIsTakeAutoIncrement(final boolean isTakeAutoIncrement) {
        // Opened writable (isReadOnly false) and in a transaction, so the update is committed
        // before performBlocking returns.
        DBUtil.performBlocking(database, false, true, connection -> {
            // Only the row with id 1 changes. If that row does not exist, the UPDATE matches
            // nothing, no error is raised and the flag is not stored.
            androidx.sqlite.SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE Slate SET isTakeAutoIncrement = ? WHERE id = ?");
            try {
                // SQLite keeps the flag as an integer: true binds 1 and false binds 0. Parameters
                // are numbered from 1.
                statement.bindLong(1, isTakeAutoIncrement ? 1L : 0L);
                statement.bindLong(2, 1L);
                // One step runs the UPDATE, which returns no rows.
                statement.step();
            } finally {
                // Closing in finally releases the prepared statement even when binding or stepping
                // throws.
                statement.close();
            }
            // The block has to return a value, and Unit stands for none.
            return kotlin.Unit.INSTANCE;
        });
    }
}
