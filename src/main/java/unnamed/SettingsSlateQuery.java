/*
 * Runs one of thirty fixed single-row reads against a SQLite connection, chosen by the integer
 * passed at construction, and returns the value boxed as Object. Every branch prepares a
 * statement, binds row id 1 to its one placeholder, steps at most once and closes the statement in
 * a finally block. Cases 0 to 18 read the settings table, and the later cases and the default read
 * the Slate table. What a missing row yields depends on the column: false, 0, 0.0f, null, or an
 * IllegalStateException.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import com.obrodex.android.settings.entity.Slate;

/**
 * One instance always runs the same query, because behaviour is fixed by the constructor argument
 * and never changes afterwards.
 */
public final class SettingsSlateQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 28 pick a labelled case; any other value, negative ones included, runs the
     * default cameraName query.
     */
    public final int kind;

    /**
     * The constructor does no range check, so an unexpected kind silently selects the default
     * branch instead of failing.
     */
    public SettingsSlateQuery(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case returns from inside its try, so no branch falls through to the next.
        switch (this.kind) {
            case 0:
                // The argument must be an androidx.sqlite.SQLiteConnection connection; any other object
                // fails this cast with ClassCastException before a statement is prepared.
                SQLiteConnection _connection = (SQLiteConnection) arg;
                // The single placeholder keeps the id out of the SQL text and is filled by
                // bindLong below.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT gridsEftOptionOn FROM settings WHERE id = ?");
                try {
                    // SQLite parameters are 1-based, so index 1 is the first placeholder; every
                    // branch binds the id value 1, the only row any query here reads.
                    _stmt.bindLong(1, 1L);
                    boolean _result = false;
                    // step returns false when no row has id 1, and then the result stays false
                    // instead of raising an error.
                    if (_stmt.step()) {
                        // The stored integer is narrowed to int and tested for non-zero: a stored
                        // 1 gives true, 0 gives false and 2 also gives true.
                        if (((int) _stmt.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    // Boxed so the result fits the Object return type of Function1.invoke.
                    return Boolean.valueOf(_result);
                } finally {
                    // Runs on the return path and when getLong or step throws, so the prepared
                    // statement is released either way.
                    _stmt.close();
                }
            case 1:
                // Case 1 is the one branch here that may return null.
                SQLiteConnection _connection2 = (SQLiteConnection) arg;
                androidx.sqlite.SQLiteStatement _stmt2 = _connection2.prepare("SELECT saveClipsToFolderPath FROM settings WHERE id = ?");
                try {
                    _stmt2.bindLong(1, 1L);
                    // Both checks are needed: a missing row and an SQL NULL in the column both end
                    // in a null result, and getText is only reached for a real value.
                    if (_stmt2.step() && !_stmt2.isNull(0)) {
                        return _stmt2.getText(0);
                    }
                    return null;
                } finally {
                    _stmt2.close();
                }
            case 2:
                SQLiteConnection _connection3 = (SQLiteConnection) arg;
                // Same boolean pattern as case 0; a missing row reads as false.
                androidx.sqlite.SQLiteStatement _stmt3 = _connection3.prepare("SELECT hdmiCleanFeed FROM settings WHERE id = ?");
                try {
                    _stmt3.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt3.step()) {
                        if (((int) _stmt3.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt3.close();
                }
            case 3:
                SQLiteConnection _connection4 = (SQLiteConnection) arg;
                // A missing row reads as false, so callers can't tell "no row" from a stored
                // false.
                androidx.sqlite.SQLiteStatement _stmt4 = _connection4.prepare("SELECT isExposureAuto FROM settings WHERE id = ?");
                try {
                    _stmt4.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt4.step()) {
                        if (((int) _stmt4.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt4.close();
                }
            case 4:
                SQLiteConnection _connection5 = (SQLiteConnection) arg;
                // Same boolean read, on another settings column.
                androidx.sqlite.SQLiteStatement _stmt5 = _connection5.prepare("SELECT falseColorEftOptionOn FROM settings WHERE id = ?");
                try {
                    _stmt5.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt5.step()) {
                        if (((int) _stmt5.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt5.close();
                }
            case 5:
                SQLiteConnection _connection6 = (SQLiteConnection) arg;
                // Same boolean read; the int narrowing and the non-zero test apply as in case 0.
                androidx.sqlite.SQLiteStatement _stmt6 = _connection6.prepare("SELECT audioMonitor FROM settings WHERE id = ?");
                try {
                    _stmt6.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt6.step()) {
                        if (((int) _stmt6.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt6.close();
                }
            case 6:
                SQLiteConnection _connection7 = (SQLiteConnection) arg;
                // This string column has no fallback value, unlike case 1.
                androidx.sqlite.SQLiteStatement _stmt7 = _connection7.prepare("SELECT presetSelection FROM settings WHERE id = ?");
                try {
                    _stmt7.bindLong(1, 1L);
                    // A missing row is treated as an error because a non-null String is promised;
                    // no isNull check comes before getText, so this branch only tests that a row
                    // exists.
                    if (!_stmt7.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                    }
                    return _stmt7.getText(0);
                } finally {
                    _stmt7.close();
                }
            case 7:
                SQLiteConnection _connection8 = (SQLiteConnection) arg;
                // Boolean read with the same false-on-missing-row default.
                androidx.sqlite.SQLiteStatement _stmt8 = _connection8.prepare("SELECT displayUploadStatus FROM settings WHERE id = ?");
                try {
                    _stmt8.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt8.step()) {
                        if (((int) _stmt8.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt8.close();
                }
            case 8:
                SQLiteConnection _connection9 = (SQLiteConnection) arg;
                // Same boolean pattern as case 0.
                androidx.sqlite.SQLiteStatement _stmt9 = _connection9.prepare("SELECT cameraLightOptionOn FROM settings WHERE id = ?");
                try {
                    _stmt9.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt9.step()) {
                        if (((int) _stmt9.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt9.close();
                }
            case 9:
                SQLiteConnection _connection10 = (SQLiteConnection) arg;
                // Same boolean pattern as case 0.
                androidx.sqlite.SQLiteStatement _stmt10 = _connection10.prepare("SELECT remoteCamHideVideoFeed FROM settings WHERE id = ?");
                try {
                    _stmt10.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt10.step()) {
                        if (((int) _stmt10.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt10.close();
                }
            case 10:
                SQLiteConnection _connection11 = (SQLiteConnection) arg;
                // Same boolean pattern as case 0.
                androidx.sqlite.SQLiteStatement _stmt11 = _connection11.prepare("SELECT hdmiTextSurroundsImage FROM settings WHERE id = ?");
                try {
                    _stmt11.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt11.step()) {
                        if (((int) _stmt11.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt11.close();
                }
            case 11:
                SQLiteConnection _connection12 = (SQLiteConnection) arg;
                // Same boolean pattern as case 0.
                androidx.sqlite.SQLiteStatement _stmt12 = _connection12.prepare("SELECT remoteCamSyncRecord FROM settings WHERE id = ?");
                try {
                    _stmt12.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt12.step()) {
                        if (((int) _stmt12.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt12.close();
                }
            case 12:
                SQLiteConnection _connection13 = (SQLiteConnection) arg;
                // Same boolean pattern as case 0.
                androidx.sqlite.SQLiteStatement _stmt13 = _connection13.prepare("SELECT hdmiZebra FROM settings WHERE id = ?");
                try {
                    _stmt13.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt13.step()) {
                        if (((int) _stmt13.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt13.close();
                }
            case 13:
                SQLiteConnection _connection14 = (SQLiteConnection) arg;
                // Case 13 is the one floating-point read.
                androidx.sqlite.SQLiteStatement _stmt14 = _connection14.prepare("SELECT focusValue FROM settings WHERE id = ?");
                try {
                    _stmt14.bindLong(1, 1L);
                    // 0.0f is returned when no row exists, which looks the same to callers as a
                    // stored zero.
                    float f = 0.0f;
                    if (_stmt14.step()) {
                        // The double is narrowed to float; for example a stored 2.5 comes back as
                        // 2.5f, and values without an exact float form are rounded to the nearest
                        // float.
                        f = (float) _stmt14.getDouble(0);
                    }
                    return Float.valueOf(f);
                } finally {
                    _stmt14.close();
                }
            case 14:
                SQLiteConnection _connection15 = (SQLiteConnection) arg;
                androidx.sqlite.SQLiteStatement _stmt15 = _connection15.prepare("SELECT bitRate FROM settings WHERE id = ?");
                try {
                    _stmt15.bindLong(1, 1L);
                    // The default is 0 when no row exists.
                    int i = 0;
                    if (_stmt15.step()) {
                        // The long is narrowed to int, so a stored 128000 comes back unchanged,
                        // while values outside the int range lose their high bits.
                        i = (int) _stmt15.getLong(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    _stmt15.close();
                }
            case 15:
                SQLiteConnection _connection16 = (SQLiteConnection) arg;
                // Same boolean pattern as case 0.
                androidx.sqlite.SQLiteStatement _stmt16 = _connection16.prepare("SELECT enableUploadOnlyOverWiFi FROM settings WHERE id = ?");
                try {
                    _stmt16.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt16.step()) {
                        if (((int) _stmt16.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt16.close();
                }
            case 16:
                SQLiteConnection _connection17 = (SQLiteConnection) arg;
                androidx.sqlite.SQLiteStatement _stmt17 = _connection17.prepare("SELECT zebraEftMidGreyOption FROM settings WHERE id = ?");
                try {
                    _stmt17.bindLong(1, 1L);
                    // An integer read with the same 0 default and long-to-int narrowing as case
                    // 14.
                    int i2 = 0;
                    if (_stmt17.step()) {
                        i2 = (int) _stmt17.getLong(0);
                    }
                    return Integer.valueOf(i2);
                } finally {
                    _stmt17.close();
                }
            case 17:
                SQLiteConnection _connection18 = (SQLiteConnection) arg;
                // Same boolean pattern as case 0.
                androidx.sqlite.SQLiteStatement _stmt18 = _connection18.prepare("SELECT isHttpServerEnabled FROM settings WHERE id = ?");
                try {
                    _stmt18.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt18.step()) {
                        if (((int) _stmt18.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt18.close();
                }
            case 18:
                SQLiteConnection _connection19 = (SQLiteConnection) arg;
                // Last settings-table read; the later branches query Slate instead.
                androidx.sqlite.SQLiteStatement _stmt19 = _connection19.prepare("SELECT focusAssistEftOptionOn FROM settings WHERE id = ?");
                try {
                    _stmt19.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt19.step()) {
                        if (((int) _stmt19.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt19.close();
                }
            case 19:
                SQLiteConnection _connection20 = (SQLiteConnection) arg;
                // From here on the queries target the Slate table, still with row id 1.
                androidx.sqlite.SQLiteStatement _stmt20 = _connection20.prepare("SELECT scene FROM Slate WHERE id = ?");
                try {
                    _stmt20.bindLong(1, 1L);
                    // A missing row throws, because a non-null String is required.
                    if (!_stmt20.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                    }
                    return _stmt20.getText(0);
                } finally {
                    _stmt20.close();
                }
            case 20:
                SQLiteConnection _connection21 = (SQLiteConnection) arg;
                // Slate boolean read; a missing row gives false.
                androidx.sqlite.SQLiteStatement _stmt21 = _connection21.prepare("SELECT isTakeAutoIncrement FROM Slate WHERE id = ?");
                try {
                    _stmt21.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt21.step()) {
                        if (((int) _stmt21.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt21.close();
                }
            case 21:
                SQLiteConnection _connection22 = (SQLiteConnection) arg;
                // Same boolean pattern, on the Slate table.
                androidx.sqlite.SQLiteStatement _stmt22 = _connection22.prepare("SELECT slateSceneTimeOfDayIsDay FROM Slate WHERE id = ?");
                try {
                    _stmt22.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt22.step()) {
                        if (((int) _stmt22.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt22.close();
                }
            case 22:
                SQLiteConnection _connection23 = (SQLiteConnection) arg;
                // Reads the whole row, so columns are located by name rather than by position.
                androidx.sqlite.SQLiteStatement _stmt23 = _connection23.prepare("SELECT * FROM Slate WHERE id = ?");
                try {
                    _stmt23.bindLong(1, 1L);
                    // Indexes are resolved before stepping, and each call throws if its column is
                    // absent from the result. Column order in the table therefore doesn't matter,
                    // but a renamed column breaks this branch even when no row exists.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "id");
                    int _columnIndexOfReelNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "reelNumber");
                    int _columnIndexOfScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "scene");
                    int _columnIndexOfTakeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "takeNumber");
                    int _columnIndexOfSlateSceneLocationIsInterior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "slateSceneLocationIsInterior");
                    int _columnIndexOfSlateSceneTimeOfDayIsDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "slateSceneTimeOfDayIsDay");
                    int _columnIndexOfIsTakeAutoIncrement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "isTakeAutoIncrement");
                    int _columnIndexOfProductionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "productionName");
                    int _columnIndexOfDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "directorName");
                    int _columnIndexOfCameraName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "cameraName");
                    int _columnIndexOfCameraOperatorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt23, "cameraOperatorName");
                    // Stays null unless step finds the row; the null check below turns that into
                    // an exception.
                    Slate slate = null;
                    if (_stmt23.step()) {
                        long _result_id = _stmt23.getLong(_columnIndexOfId);
                        // Argument order is id, reelNumber, scene, takeNumber, the three flags,
                        // then productionName, directorName, cameraName and cameraOperatorName.
                        // Each flag is true when its int is non-zero; for example a stored 0 for
                        // slateSceneLocationIsInterior passes false.
                        Slate slate2 = new Slate(_result_id, (int) _stmt23.getLong(_columnIndexOfReelNumber), _stmt23.getText(_columnIndexOfScene), (int) _stmt23.getLong(_columnIndexOfTakeNumber), ((int) _stmt23.getLong(_columnIndexOfSlateSceneLocationIsInterior)) != 0, ((int) _stmt23.getLong(_columnIndexOfSlateSceneTimeOfDayIsDay)) != 0, ((int) _stmt23.getLong(_columnIndexOfIsTakeAutoIncrement)) != 0, _stmt23.getText(_columnIndexOfProductionName), _stmt23.getText(_columnIndexOfDirectorName), _stmt23.getText(_columnIndexOfCameraName), _stmt23.getText(_columnIndexOfCameraOperatorName));
                        slate = slate2;
                    }
                    // Unlike the single-column boolean reads, a missing Slate row is an error
                    // here, because a non-null Slate is required.
                    if (slate == null) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.settings.entity.Slate'.");
                    }
                    return slate;
                } finally {
                    _stmt23.close();
                }
            case 23:
                SQLiteConnection _connection24 = (SQLiteConnection) arg;
                // Slate boolean read with a false default.
                androidx.sqlite.SQLiteStatement _stmt24 = _connection24.prepare("SELECT slateSceneLocationIsInterior FROM Slate WHERE id = ?");
                try {
                    _stmt24.bindLong(1, 1L);
                    boolean _result = false;
                    if (_stmt24.step()) {
                        if (((int) _stmt24.getLong(0)) != 0) {
                            _result = true;
                        }
                    }
                    return Boolean.valueOf(_result);
                } finally {
                    _stmt24.close();
                }
            case 24:
                SQLiteConnection _connection25 = (SQLiteConnection) arg;
                androidx.sqlite.SQLiteStatement _stmt25 = _connection25.prepare("SELECT productionName FROM Slate WHERE id = ?");
                try {
                    _stmt25.bindLong(1, 1L);
                    // A missing row throws IllegalStateException instead of returning null.
                    if (!_stmt25.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                    }
                    return _stmt25.getText(0);
                } finally {
                    _stmt25.close();
                }
            case 25:
                SQLiteConnection _connection26 = (SQLiteConnection) arg;
                androidx.sqlite.SQLiteStatement _stmt26 = _connection26.prepare("SELECT cameraOperatorName FROM Slate WHERE id = ?");
                try {
                    _stmt26.bindLong(1, 1L);
                    // A missing row throws, as in the other Slate text reads.
                    if (!_stmt26.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                    }
                    return _stmt26.getText(0);
                } finally {
                    _stmt26.close();
                }
            case 26:
                SQLiteConnection _connection27 = (SQLiteConnection) arg;
                androidx.sqlite.SQLiteStatement _stmt27 = _connection27.prepare("SELECT takeNumber FROM Slate WHERE id = ?");
                try {
                    _stmt27.bindLong(1, 1L);
                    // Defaults to 0 with no row; the long is narrowed to int.
                    int i3 = 0;
                    if (_stmt27.step()) {
                        i3 = (int) _stmt27.getLong(0);
                    }
                    return Integer.valueOf(i3);
                } finally {
                    _stmt27.close();
                }
            case 27:
                SQLiteConnection _connection28 = (SQLiteConnection) arg;
                androidx.sqlite.SQLiteStatement _stmt28 = _connection28.prepare("SELECT reelNumber FROM Slate WHERE id = ?");
                try {
                    _stmt28.bindLong(1, 1L);
                    // Defaults to 0 with no row; the long is narrowed to int.
                    int i4 = 0;
                    if (_stmt28.step()) {
                        i4 = (int) _stmt28.getLong(0);
                    }
                    return Integer.valueOf(i4);
                } finally {
                    _stmt28.close();
                }
            case 28:
                SQLiteConnection _connection29 = (SQLiteConnection) arg;
                androidx.sqlite.SQLiteStatement _stmt29 = _connection29.prepare("SELECT directorName FROM Slate WHERE id = ?");
                try {
                    _stmt29.bindLong(1, 1L);
                    // A missing row throws IllegalStateException.
                    if (!_stmt29.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                    }
                    return _stmt29.getText(0);
                } finally {
                    _stmt29.close();
                }
            default:
                // Reached for kind 29 and for any value not matched above.
                SQLiteConnection _connection30 = (SQLiteConnection) arg;
                androidx.sqlite.SQLiteStatement _stmt30 = _connection30.prepare("SELECT cameraName FROM Slate WHERE id = ?");
                try {
                    _stmt30.bindLong(1, 1L);
                    // A missing row throws, the same as in the other non-null String reads.
                    if (!_stmt30.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                    }
                    return _stmt30.getText(0);
                } finally {
                    _stmt30.close();
                }
        }
    }
}
