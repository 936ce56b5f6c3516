/*
 * Holds a Room database and a DatabaseHelper in two mutable fields.
 */
package unnamed;

public final class DatabaseHolder {
   public androidx.room.RoomDatabase database;
   public DatabaseHelper helper;
}
