package unnamed;

/**
 * Groups the Room database with its syncer and storage; all fields start null.
 */
public final class RoomDatabaseHolder {
    public androidx.room.d database;
    public DeleteUpdateAdapter syncer;
    public DatabaseStorage storage;
}
