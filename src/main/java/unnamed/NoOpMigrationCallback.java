package unnamed;

/**
 * Version -1 with empty strings. Every hook throws IllegalStateException, so this callback must
 * only sit where no method is ever invoked.
 */
public final class NoOpMigrationCallback extends DatabaseCallback {
    public NoOpMigrationCallback() {
        super(-1, "", "");
    }

    @Override // unnamed.DatabaseCallback
    public final void onCreate(androidx.sqlite.driver.a connection) {
        // A null connection fails with NullPointerException before the state error is thrown; the
        // other hooks do the same.
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final void onUpgrade(androidx.sqlite.driver.a connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final void onDowngrade(androidx.sqlite.driver.a connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final void onOpen(androidx.sqlite.driver.a connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final void onPreMigrate(androidx.sqlite.driver.a connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final void onPostMigrate(androidx.sqlite.driver.a connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.DatabaseCallback
    public final ValueWriter validateSchema(androidx.sqlite.driver.a connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
