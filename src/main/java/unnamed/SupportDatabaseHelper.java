/*
 * Closeable contract that names a database, toggles write-ahead logging and hands out SqlDatabase
 * handles.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabaseHelper extends Closeable {
   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enabled);

   SqlDatabase getWritableDatabase();

   SqlDatabase getReadableDatabase();
}
