/*
 * Writes single flag values into the one row of the settings table, and of the Slate table,
 * through androidx.sqlite, beside two branches that touch no database. Each database method casts
 * it to a SQLiteConnection, prepares an UPDATE with two positional parameters, binds on as the
 * column value and 1 as the row id, steps the statement once and closes it in a finally block.
 * Case 14 draws a diagonal line on a CanvasDrawScope2 when on is nonzero. Case 18 and the default
 * branch set a TypedCallable's alpha from on. Every method reads the same outer names it, on and
 * unitValue, and hands back unitValue.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * Branches of SettingsUpdater.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SettingsUpdaterUncalled {
    /* SettingsUpdater invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1: {
                // A value that is not a SQLiteConnection throws ClassCastException here, before
                // any statement exists, so there is nothing to close yet.
                SQLiteConnection connection = (SQLiteConnection) it;
                // getClass() acts as a null check: a null connection fails with
                // NullPointerException at this line rather than inside prepare.
                connection.getClass();
                // Parameter 1 is the new column value and parameter 2 is the row id; the bind
                // calls below must keep that order.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET displayBatteryIndicator = ? WHERE id = ?");
                try {
                    // on is widened to long with no clamping, so the column stores whatever
                    // integer on holds: 1 stores 1, 0 stores 0, and 5 would store 5.
                    long value = (long) on;
                    statement.bindLong(1, value);
                    // The id is fixed at 1, so only that row can change; if no row has id 1, the
                    // UPDATE matches nothing and SQLite reports no error for it.
                    statement.bindLong(2, (long) 1);
                    // A single step runs the UPDATE; an UPDATE yields no result rows, so nothing
                    // is read back.
                    statement.step();
                    // Returning inside try still runs the finally block before unitValue leaves
                    // the method.
                    return unitValue;
                } finally {
                    // The statement is closed whether binding and stepping succeed or throw, so a
                    // failed write does not leave it open on the connection.
                    statement.close();
                }
            }
        }
    }

    /* SettingsUpdater invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // As in case 1, only the row with id 1 is touched, and on is stored as given.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET areFnButtonsEnabled = ? WHERE id = ?");
                try {
                    long value = (long) on;
                    // If bindLong throws, the finally block below still closes the statement.
                    statement.bindLong(1, value);
                    statement.bindLong(2, (long) 1);
                    statement.step();
                    return unitValue;
                } finally {
                    statement.close();
                }
            }
        }
    }

    /* SettingsUpdater invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // Same two-parameter layout as case 1: the column value comes first and the id
                // second.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET displayStreamStatus = ? WHERE id = ?");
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
        }
    }

    /* SettingsUpdater invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // The connection is checked for null before prepare, exactly as in case 1.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET remoteCamSyncToControllerAfterRecord = ? WHERE id = ?");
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
        }
    }

    /* SettingsUpdater invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // Binding order matches case 1, so swapping the two bindLong calls would write 1
                // into the column and look up the row by on.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET displayHistogram = ? WHERE id = ?");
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
        }
    }

    /* SettingsUpdater invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // A nonzero on other than 1 is written unchanged here as well.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET whileRecordingSwipeRightToDim = ? WHERE id = ?");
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
        }
    }

    /* SettingsUpdater invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // The statement lives only inside this block and is closed before the method
                // returns.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET remoteCamDimOnRecord = ? WHERE id = ?");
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
        }
    }

    /* SettingsUpdater invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // The same single-row write as case 1, against the same row id 1.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET audioMonitor = ? WHERE id = ?");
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
        }
    }

    /* SettingsUpdater invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // As in the other cases, the return value does not depend on whether a row
                // matched.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET isCine = ? WHERE id = ?");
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
        }
    }

    /* SettingsUpdater invoke, case 13, as it was. */
    public final void case13() {
        switch (0) {
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // A failure in step still reaches the close in the finally block.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET lensCorrection = ? WHERE id = ?");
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
        }
    }

    /* SettingsUpdater invoke, case 14, as it was. */
    public final void case14() {
        switch (0) {
            case 14: {
                // The cast fails with ClassCastException when it is not a CanvasDrawScope2, even
                // when on is zero, because the cast comes before the check.
                CanvasDrawScope2 scope = (CanvasDrawScope2) it;
                // When disabled, nothing is drawn and the canvas is left as it was.
                if (on != 0) {
                    long color = ColorPalette.defaultColor;
                    // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits
                    float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                    // The line is inset 5 dp from the top and bottom edges, converted to pixels
                    // for the current density.
                    float top = scope.toPx(5.0F);
                    long end = (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL;
                    // Example: a 400x300 px size at density 2 gives toPx(5) = 10. The line runs
                    // from (0, 290) to (400, 10), bottom-left to top-right.
                    float bottom = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - scope.toPx(5.0F);
                    // The start offset is packed inline with the same high/low layout as end, from
                    // x 0 and the inset bottom y.
                    CanvasDrawScope2.drawPathWithDefaults(
                            scope,
                            color,
                            (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                            end,
                            0.0f,
                            null,
                            null,
                            120
                    );
                }

                // unitValue is returned whether or not the line was drawn.
                return unitValue;
            }
        }
    }

    /* SettingsUpdater invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // The Slate table follows the same single-row convention, with id 1.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE Slate SET slateSceneTimeOfDayIsDay = ? WHERE id = ?");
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
        }
    }

    /* SettingsUpdater invoke, case 16, as it was. */
    public final void case16() {
        switch (0) {
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // Targets the Slate row with id 1, in the same way as case 15.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE Slate SET isTakeAutoIncrement = ? WHERE id = ?");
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
        }
    }

    /* SettingsUpdater invoke, case 17, as it was. */
    public final void case17() {
        switch (0) {
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                // Like the other Slate writes, a missing row with id 1 makes this a silent no-op.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE Slate SET slateSceneLocationIsInterior = ? WHERE id = ?");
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
        }
    }

    /* SettingsUpdater invoke, case 18, as it was. */
    public final void case18() {
        switch (0) {
            // Any nonzero on gives full opacity and zero gives 0.4f. The 0.4f goes to double and
            // back to float without change, so the stored alpha is exactly 0.4f.
            case 18: {
                ((TypedCallable) it).setAlpha((float) (on != 0 ? 1.0d : (double) 0.4f));
                return unitValue;
            }
            // Any kind not listed, including negative values, behaves like kind 18.
        }
    }

    /* SettingsUpdater invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            // The default branch repeats case 18, so it casts it to TypedCallable as well.
            default: {
                ((TypedCallable) it).setAlpha((float) (on != 0 ? 1.0d : (double) 0.4f));
                return unitValue;
            }
        }
    }
}
