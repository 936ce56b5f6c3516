/*
 * Database callback whose every hook refuses to run. Each lifecycle and migration method throws
 * IllegalStateException, so this object works only as a placeholder that must never actually be
 * invoked.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class NoOpMigrationCallback extends DatabaseCallback {
    public NoOpMigrationCallback() {
        // Passes version -1 and two empty strings to DatabaseCallback.
        super(-1, "", "");
    }

    @Override // unnamed.DatabaseCallback
    public final void onCreate(SQLiteConnection connection) {
        // getClass throws NullPointerException for a null connection, so a null argument fails
        // with that exception before the IllegalStateException; every other method here repeats
        // this pattern.
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final void onUpgrade(SQLiteConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final void onDowngrade(SQLiteConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final void onOpen(SQLiteConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final void onPreMigrate(SQLiteConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final void onPostMigrate(SQLiteConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final ValueWriter validateSchema(SQLiteConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
