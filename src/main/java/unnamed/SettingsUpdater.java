package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * Behaviour is picked by kind. Kinds 0 to 13 write enabled into one settings column, and 15 to 17
 * into one Slate column, always on the row with id 1. Kind 14 draws a line, and 18 and any other
 * value set an alpha.
 */
public final class SettingsUpdater implements kotlin.jvm.functions.Function1 {
    public boolean enabled;
    public final int kind;

    public SettingsUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        // kind is final, so one instance always does the same job.
        int kind = this.kind;
        Object unitValue = Unit.INSTANCE;
        // The flag is bound as 0 or 1 because SQLite has no boolean column type.
        int on = enabled ? 1 : 0;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if a kind meant for drawing or alpha is given
                // a connection, or the other way round.
                SQLiteConnection connection = (SQLiteConnection) it;
                // This throws NullPointerException on a null connection before any statement is
                // prepared.
                connection.getClass();
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET lockOrientation = ? WHERE id = ?");
                try {
                    long value = (long) on;
                    statement.bindLong(1, value);
                    // Only row id 1 is changed. If that row does not exist, the update touches
                    // nothing and raises no error.
                    statement.bindLong(2, (long) 1);
                    statement.step();
                    return unitValue;
                } finally {
                    // The statement is closed even when binding or stepping throws, so a failed
                    // write does not leak it.
                    statement.close();
                }
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET displayBatteryIndicator = ? WHERE id = ?");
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
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
                androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET areFnButtonsEnabled = ? WHERE id = ?");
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
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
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
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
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
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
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
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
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
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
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
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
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
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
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
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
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
            case 14: {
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

                return unitValue;
            }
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
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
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
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) it;
                connection.getClass();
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
            case 18: {
                ((TypedCallable) it).setAlpha((float) (on != 0 ? 1.0d : (double) 0.4f));
                return unitValue;
            }
            // Any kind not listed, including negative values, behaves like kind 18.
            default: {
                ((TypedCallable) it).setAlpha((float) (on != 0 ? 1.0d : (double) 0.4f));
                return unitValue;
            }
        }
    }
}
