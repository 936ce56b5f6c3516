/*
 * Runs one fixed single-column query per call against the SQLiteConnection handed to invoke, with
 * kind picking the column and the result type. Every branch follows the same steps: prepare the
 * statement, bind the id parameter, step once, convert column 0, and close the statement in a
 * finally block whether the branch returns or throws. Text branches demand a row and throw when
 * none comes back, while boolean and float branches fall back to false or 0.0f.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * One function object serving many unrelated conversions, chosen by kind. Kinds 9 to 28, and any
 * value without its own case, read one column of the settings row whose id is 1. (Kinds 0 to 8,
 * library text savers that nothing called, are served by androidx.compose.ui.text.SaversKt.)
 */
public final class SettingsRowMapper implements kotlin.jvm.functions.Function1 {
    // Selects which restore step or settings query this instance runs.
    public final int kind;

    /**
     * The kind is stored once and never changed, so an instance always runs the same query; a kind
     * such as 0 or 99 selects the audioOutput read rather than failing.
     */
    public SettingsRowMapper(int n) {
        this.kind = n;
    }

    /**
     * The argument must be a SQLiteConnection, or the cast inside the chosen branch throws
     * ClassCastException. The result is a String, a boxed Boolean or a boxed Float, depending on
     * kind.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            // Used only by the text branches, each of which assigns it from column 0 and returns
            // it from inside the try, so the finally block still closes the statement after the
            // value is read.
            Object text;
            switch (this.kind) {
                // Reached for kinds 0 to 8, for kinds above 28 and for negative kinds, and reads
                // audioOutput as text.
                default: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    // Calling getClass on a null argument throws NullPointerException, so null
                    // fails here before any statement is prepared; the same check opens every
                    // branch.
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT audioOutput FROM settings WHERE id = ?");
                    try {
                        // SQLite bind indices start at 1, so this binds the single placeholder to
                        // id 1, and every branch targets that same row.
                        statement.bindLong(1, 1L);
                        // With no row for id 1 the branch throws IllegalStateException instead of
                        // returning null, and the finally block still closes the statement before
                        // the exception leaves.
                        if (!statement.step()) throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                        // Read indices start at 0, unlike bind indices, so 0 is the one selected
                        // column.
                        text = statement.getText(0);
                        return text;
                    }
                    finally {
                        // Closing in finally releases the prepared statement on both the return
                        // path and the throw path.
                        statement.close();
                    }
                }
                // Boolean branches start from false and set true only when a row exists and its
                // value is nonzero, so a missing row reads as disabled rather than as an error.
                case 28: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT displayStorageStatus FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        // The long is narrowed to int before the test, so only its low 32 bits
                        // count: 1 and -1 give true, while 0 and 4294967296 (2 to the 32nd) give
                        // false.
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    // Returned after the finally block has run, so the statement is already
                    // closed; the boolean is boxed to Boolean because invoke returns Object.
                    return enabled;
                }
                // Reads lockWhiteBalOnRecord under the same false-on-missing-row rule as case 28.
                case 27: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT lockWhiteBalOnRecord FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Reads guidesEftOptionOn; a stored 2 counts as true just like 1, because only
                // zero against nonzero is tested.
                case 26: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT guidesEftOptionOn FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Reads offSpeedRecording; when no row with id 1 exists, step returns false and
                // the branch returns false without reading any column.
                case 25: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT offSpeedRecording FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Reads importedLutsEnabled; the statement is prepared afresh on each call, since
                // the instance holds no state besides kind.
                case 24: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT importedLutsEnabled FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Reads displayBatteryIndicator: a stored 0 returns false and a stored 1 returns
                // true.
                case 23: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT displayBatteryIndicator FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Text branch: like the default branch, an absent row is an error here rather than
                // a fallback value.
                case 22: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT tentacleUUID FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (!statement.step()) throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                        text = statement.getText(0);
                        return text;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    // Reads selectedLens as text under the same one-row requirement, returning the
                    // String from getText without trimming or parsing.
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT selectedLens FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (!statement.step()) throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                        text = statement.getText(0);
                        return text;
                    }
                    finally {
                        statement.close();
                    }
                }
                // Float branches read column 0 as a double and narrow it, returning 0.0f when no
                // row exists.
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT focusAssistValue FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        // The cast rounds to the nearest float, so a stored 0.1 returns the float
                        // nearest 0.1, and a double beyond float range, such as 1e40, becomes
                        // Infinity.
                        float f = statement.step() ? (float)statement.getDouble(0) : 0.0f;
                        // Boxed explicitly so that this branch, like the others, yields an Object.
                        return Float.valueOf(f);
                    }
                    finally {
                        statement.close();
                    }
                }
                // Reads volumeBtnTriggerRecord; like every boolean branch it throws only when
                // prepare, bind or step fail, never for a missing row.
                case 19: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT volumeBtnTriggerRecord FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Text branch; its exception message is the one every text branch uses, so the
                // message does not name the column.
                case 18: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT insta360Identifier FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (!statement.step()) throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                        text = statement.getText(0);
                        return text;
                    }
                    finally {
                        statement.close();
                    }
                }
                // Reads histogramBackgroundOpacity as a float; a missing row yields 0.0f, which
                // the caller cannot tell apart from a stored zero.
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT histogramBackgroundOpacity FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        float f = statement.step() ? (float)statement.getDouble(0) : 0.0f;
                        return Float.valueOf(f);
                    }
                    finally {
                        statement.close();
                    }
                }
                // Reads saveLocationDataToClip; the local starts as false, so only a found nonzero
                // row can change the result.
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT saveLocationDataToClip FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Reads zebraEftOptionOn; step is called once, so only the first returned row is
                // examined.
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT zebraEftOptionOn FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Reads lensCorrection; the flag is decided inside the try but returned after the
                // finally block, whereas text and float branches return from inside the try.
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT lensCorrection FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Reads whileRecordingSwipeRightToDim under the same false-by-default rule.
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT whileRecordingSwipeRightToDim FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Text branch; it binds id 1 like every other branch, so all kinds read one shared
                // settings row rather than one row per column.
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT nucleusIdentifier FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (!statement.step()) throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                        text = statement.getText(0);
                        return text;
                    }
                    finally {
                        statement.close();
                    }
                }
                // Reads useBluetooth; because of the int narrowing, a stored 256 still counts as
                // true, since its low 32 bits are nonzero.
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT useBluetooth FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Reads displayStreamStatus with the shared nonzero rule.
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT displayStreamStatus FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                // Reads safeAreaValue, the third float column, with the same 0.0f fallback when
                // the row is missing.
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT safeAreaValue FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        float f = statement.step() ? (float)statement.getDouble(0) : 0.0f;
                        return Float.valueOf(f);
                    }
                    finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from the branches, including the text branches'
            // IllegalStateException and any checked exception, goes to rethrow and leaves invoke
            // as the same object, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and checks nothing, so the original throwable is
        // thrown as it is. At the call site T is inferred as RuntimeException, so nothing checked
        // has to be declared, and the RuntimeException return type lets the caller write throw
        // rethrow(...) to end the catch branch.
        throw (T) thrown;
    }
}
