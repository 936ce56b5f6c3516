/*
 * Blocking Room access to media project rows. Each public method checks its arguments for null and
 * hands a task to DBUtil.performBlocking on the stored database.
 */
package unnamed;

public final class RoomOperations {
    public androidx.room.RoomDatabase database;

    /**
     * Leaves database null, so it must be set before any call.
     */
    public RoomOperations() {
    }

    public RoomOperations(androidx.room.RoomDatabase database) {
        this.database = database;
    }

    /**
     * Writes a whole mediaProject row, replacing the row with the same key.
     */
    public final androidx.room.EntityInsertAdapter<MediaProjectEntity> insertAdapter = new MediaProjectInsertAdapter();

    public void executeUpdate(final String projectId, final String mediaId, final String projection) {
        CommonUtils.requireNonNulls(projectId, mediaId, projection);
        // Update and insert run writable inside a transaction (false, true). The query runs
        // read-only without one (true, false).
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, new DatabaseActions(projectId, 2, mediaId, projection));
    }

    public MediaProjectEntity executeQuery(final String projectId, final String mediaId, final String projection) {
        CommonUtils.requireNonNulls(projectId, mediaId, projection);
        return (MediaProjectEntity) androidx.room.util.DBUtil.performBlocking(this.database, true, false, new DatabaseActions(projectId, 1, mediaId, projection));
    }

    public void runInTransaction(final MediaProjectEntity projectEntity) {
        // A null entity fails here, before any database work.
        projectEntity.getClass();
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, new CaseLambda(12, this, projectEntity));
    }
}
