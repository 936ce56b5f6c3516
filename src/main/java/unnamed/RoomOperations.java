package unnamed;

public final class RoomOperations {
    public androidx.room.RoomDatabase database;
    /**
     * Writes a whole mediaProject row, replacing the row with the same key.
     */
    public final androidx.room.EntityInsertAdapter<MediaProjectEntity> insertAdapter = new androidx.room.EntityInsertAdapter<MediaProjectEntity>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `mediaProject` (`mediaId`,`volumeId`,`projectId`,`isProxyUploaded`,`isOriginalUploaded`,`proxyUploadTime`,`originalUploadTime`) VALUES (?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(androidx.sqlite.SQLiteStatement statement, MediaProjectEntity entity) {
            statement.bindText(1, entity.mediaId);
            statement.bindText(2, entity.volumeId);
            statement.bindText(3, entity.projectId);
            statement.bindLong(4, entity.isProxyUploaded ? 1L : 0L);
            statement.bindLong(5, entity.isOriginalUploaded ? 1L : 0L);
            if (entity.proxyUploadTime == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, entity.proxyUploadTime);
            }
            if (entity.originalUploadTime == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, entity.originalUploadTime);
            }
        }
    };

    /**
     * Uses DatabaseActions kind 2, with the same argument order as the kind 1 query.
     */
    public void executeUpdate(final String projectId, final String mediaId, final String projection) {
        // All three arguments are checked before any database call.
        CommonUtils.requireNonNulls(projectId, mediaId, projection);
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, new DatabaseActions(projectId, 2, mediaId, projection));
    }

    public MediaProjectEntity executeQuery(final String projectId, final String mediaId, final String projection) {
        CommonUtils.requireNonNulls(projectId, mediaId, projection);
        // Passes true, false where the update and transaction pass false, true.
        return (MediaProjectEntity) androidx.room.util.DBUtil.performBlocking(this.database, true, false, new DatabaseActions(projectId, 1, mediaId, projection));
    }

    public void runInTransaction(final MediaProjectEntity projectEntity) {
        // Throws on a null entity before touching the database.
        projectEntity.getClass();
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, new CaseLambda(12, this, projectEntity));
    }
}
