/*
 * Writes one boolean column of the settings row whose id is 1, taking the column from kind and the
 * value from enabled. invoke receives an SQLiteConnection, prepares an UPDATE, binds the flag and
 * the id, steps the statement once and returns Unit. Kinds 0, 8, 9 and 12 select lockOrientation,
 * noiseReduction, lockWhiteBalOnRecord and hdmiLut; any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class SettingsUpdater implements kotlin.jvm.functions.Function1 {
    /**
     * enabled is read on each invoke, so changing it between calls changes the value written.
     */
    public boolean enabled;
    public final int kind;

    public SettingsUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        int kind = this.kind;
        Object unitValue = Unit.INSTANCE;
        // The flag is stored as an integer, 1 for true and 0 for false; for example, enabled set
        // to true binds 1.
        int on = enabled ? 1 : 0;
        switch (kind) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) it;
                // getClass acts as a null check, so a missing connection throws
                // NullPointerException before prepare is called.
                connection.getClass();
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET lockOrientation = ? WHERE id = ?");
                try {
                    long value = (long) on;
                    statement.bindLong(1, value);
                    // Parameter 2 is the row id, so only row 1 is updated; if that row does not
                    // exist, the statement changes nothing.
                    statement.bindLong(2, (long) 1);
                    // A single step runs the UPDATE, which returns no rows.
                    statement.step();
                    return unitValue;
                } finally {
                    // The statement is closed whether step succeeds or throws.
                    statement.close();
                }
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET noiseReduction = ? WHERE id = ?");
                try {
                    long value = (long) on;
                    statement.bindLong(1, value);
                    statement.bindLong(2, (long) 1);
                    statement.step();
                    return unitValue;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET lockWhiteBalOnRecord = ? WHERE id = ?");
                try {
                    long value = (long) on;
                    statement.bindLong(1, value);
                    statement.bindLong(2, (long) 1);
                    statement.step();
                    return unitValue;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET hdmiLut = ? WHERE id = ?");
                try {
                    long value = (long) on;
                    statement.bindLong(1, value);
                    statement.bindLong(2, (long) 1);
                    statement.step();
                    return unitValue;
                } finally {
                    statement.close();
                }
            }
            default:
                // Any kind without a column mapping ends here.
                throw new IllegalStateException("SettingsUpdater: no such case");
        }
    }
}
