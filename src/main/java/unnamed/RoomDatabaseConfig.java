/*
 * Plain holder of the settings used to build a Room database, from context, callbacks and
 * executors to journal mode, type converters and migration switches; callers set and read its
 * public fields directly.
 */
package unnamed;

import androidx.room.RoomDatabase$JournalMode;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class RoomDatabaseConfig {
    public Canvas2 context;
    public List callbacks;
    public boolean allowMainThreadQueries;
    public RoomDatabase$JournalMode journalMode;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public boolean multiInstanceInvalidation;
    public boolean requireMigration;
    public Set allowDestructiveMigrationVersions;
    public List typeConverters;
    public List autoMigrationSpecs;
    public boolean allowDestructiveMigrationOnDowngrade;
    public boolean allowDestructiveMigrationForAllTables;
}
