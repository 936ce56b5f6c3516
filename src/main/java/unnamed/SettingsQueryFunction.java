/*
 * A Function1 applied to an androidx SQLite connection; queryIndex, fixed at construction, selects
 * one of thirty column reads. Each branch prepares its query, binds id 1, steps once and closes
 * the statement in a finally block. Flag columns come back as Boolean, four columns as Float, the
 * tint column as Integer, and the live stream service column as String. When the row is missing,
 * flags give false and numbers give 0, but the String reads throw IllegalStateException.
 */
package unnamed;

// Reads one column of the settings row with id 1; the column is chosen by queryIndex.
public final class SettingsQueryFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 28 pick named columns; any other value falls to the default branch.
     */
    public final int queryIndex;

    public SettingsQueryFunction(int value) {
        queryIndex = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Boolean accumulator: it stays 0 unless a row exists and its value is nonzero. Only one
        // branch runs per call, so it is never reused.
        int fieldType = 0;
        int i = queryIndex;
        // obj must be a SQLiteConnection, or the cast throws ClassCastException.
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;

        // Each branch reads only the first row the query yields.
        switch (i) {
            case 0:
                // A null obj passes the cast but throws NullPointerException here.
                connection.getClass();
                // Index 0, auto white balance: a missing row or stored 0 gives false, and any
                // nonzero integer, such as 1 or 5, gives true.
                androidx.sqlite.SQLiteStatement stmt0 = connection.prepare("SELECT isWhiteBalanceAuto FROM settings WHERE id = ?");
                try {
                    // The single placeholder is always bound to 1, so every query targets the row
                    // with id 1.
                    stmt0.bindLong(1, 1L);
                    if (stmt0.step() && (int) stmt0.getLong(0) != 0) fieldType = 1;
                } finally {
                    // Closing in finally releases the statement even when step or getLong throws.
                    stmt0.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 1:
                connection.getClass();
                // Index 1, HDMI guides, uses the same zero-or-nonzero rule as index 0.
                androidx.sqlite.SQLiteStatement stmt1 = connection.prepare("SELECT hdmiGuides FROM settings WHERE id = ?");
                try {
                    stmt1.bindLong(1, 1L);
                    if (stmt1.step() && (int) stmt1.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt1.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 2:
                connection.getClass();
                // Index 2, proxy recording: a missing settings row reads as false rather than
                // throwing.
                androidx.sqlite.SQLiteStatement stmt2 = connection.prepare("SELECT recordProxy FROM settings WHERE id = ?");
                try {
                    stmt2.bindLong(1, 1L);
                    if (stmt2.step() && (int) stmt2.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt2.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 3:
                connection.getClass();
                // Index 3 returns Boolean.TRUE only for a nonzero stored hdmiFocusAssist value.
                androidx.sqlite.SQLiteStatement stmt3 = connection.prepare("SELECT hdmiFocusAssist FROM settings WHERE id = ?");
                try {
                    stmt3.bindLong(1, 1L);
                    if (stmt3.step() && (int) stmt3.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt3.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 4:
                connection.getClass();
                // Index 4, hdmiGrids: stored 0 or no row gives false.
                androidx.sqlite.SQLiteStatement stmt4 = connection.prepare("SELECT hdmiGrids FROM settings WHERE id = ?");
                try {
                    stmt4.bindLong(1, 1L);
                    if (stmt4.step() && (int) stmt4.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt4.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 5:
                connection.getClass();
                // Index 5, recordLut, is read with getLong and narrowed to int before the nonzero
                // test.
                androidx.sqlite.SQLiteStatement stmt5 = connection.prepare("SELECT recordLut FROM settings WHERE id = ?");
                try {
                    stmt5.bindLong(1, 1L);
                    if (stmt5.step() && (int) stmt5.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt5.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 6:
                connection.getClass();
                // Index 6, live stream service text: unlike the flag and number reads, an empty
                // result throws, and the finally block still closes the statement first.
                androidx.sqlite.SQLiteStatement stmt6 = connection.prepare("SELECT liveStreamService FROM settings WHERE id = ?");
                try {
                    stmt6.bindLong(1, 1L);
                    if (!stmt6.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                    }
                    // The text is read before finally closes the statement, so the returned value
                    // outlives it.
                    return stmt6.getText(0);
                } finally {
                    stmt6.close();
                }
            case 7:
                connection.getClass();
                // Index 7, hdmiLut, follows the Boolean nonzero rule.
                androidx.sqlite.SQLiteStatement stmt7 = connection.prepare("SELECT hdmiLut FROM settings WHERE id = ?");
                try {
                    stmt7.bindLong(1, 1L);
                    if (stmt7.step() && (int) stmt7.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt7.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 8:
                connection.getClass();
                // Index 8, iris value: read as a double and narrowed to float, so stored 2.8
                // returns 2.8f and a missing row returns 0.0f.
                androidx.sqlite.SQLiteStatement stmt8 = connection.prepare("SELECT irisValue FROM settings WHERE id = ?");
                try {
                    stmt8.bindLong(1, 1L);
                    return Float.valueOf(stmt8.step() ? (float) stmt8.getDouble(0) : 0.0F);
                } finally {
                    stmt8.close();
                }
            case 9:
                connection.getClass();
                // Index 9, liveStreamActive: stored 1 gives true, no row gives false.
                androidx.sqlite.SQLiteStatement stmt9 = connection.prepare("SELECT liveStreamActive FROM settings WHERE id = ?");
                try {
                    stmt9.bindLong(1, 1L);
                    if (stmt9.step() && (int) stmt9.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt9.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 10:
                connection.getClass();
                // Index 10, isFocusAuto, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt10 = connection.prepare("SELECT isFocusAuto FROM settings WHERE id = ?");
                try {
                    stmt10.bindLong(1, 1L);
                    if (stmt10.step() && (int) stmt10.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt10.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 11:
                connection.getClass();
                // Index 11, tint value, returned as Integer: getLong narrowed with an int cast,
                // and 0 when no row exists.
                androidx.sqlite.SQLiteStatement stmt11 = connection.prepare("SELECT tintValue FROM settings WHERE id = ?");
                try {
                    stmt11.bindLong(1, 1L);
                    // Values within int range, such as -15, pass through the cast unchanged.
                    return Integer.valueOf(stmt11.step() ? (int) stmt11.getLong(0) : 0);
                } finally {
                    stmt11.close();
                }
            case 12:
                connection.getClass();
                // Index 12, hdmiSafeArea, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt12 = connection.prepare("SELECT hdmiSafeArea FROM settings WHERE id = ?");
                try {
                    stmt12.bindLong(1, 1L);
                    if (stmt12.step() && (int) stmt12.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt12.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 13:
                connection.getClass();
                // Index 13, bmdLutsEnabled, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt13 = connection.prepare("SELECT bmdLutsEnabled FROM settings WHERE id = ?");
                try {
                    stmt13.bindLong(1, 1L);
                    if (stmt13.step() && (int) stmt13.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt13.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 14:
                connection.getClass();
                // Index 14 reads hdmiStatusText with getLong and returns it as Boolean by the
                // nonzero rule, not as text.
                androidx.sqlite.SQLiteStatement stmt14 = connection.prepare("SELECT hdmiStatusText FROM settings WHERE id = ?");
                try {
                    stmt14.bindLong(1, 1L);
                    if (stmt14.step() && (int) stmt14.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt14.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 15:
                connection.getClass();
                // Index 15, cameraLightStrength, returned as Float, 0.0f when no row.
                androidx.sqlite.SQLiteStatement stmt15 = connection.prepare("SELECT cameraLightStrength FROM settings WHERE id = ?");
                try {
                    stmt15.bindLong(1, 1L);
                    return Float.valueOf(stmt15.step() ? (float) stmt15.getDouble(0) : 0.0F);
                } finally {
                    stmt15.close();
                }
            case 16:
                connection.getClass();
                // Index 16, timelapseRecording, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt16 = connection.prepare("SELECT timelapseRecording FROM settings WHERE id = ?");
                try {
                    stmt16.bindLong(1, 1L);
                    if (stmt16.step() && (int) stmt16.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt16.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 17:
                connection.getClass();
                // Index 17, gridsCrossHairsOptionOn, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt17 = connection.prepare("SELECT gridsCrossHairsOptionOn FROM settings WHERE id = ?");
                try {
                    stmt17.bindLong(1, 1L);
                    if (stmt17.step() && (int) stmt17.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt17.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 18:
                connection.getClass();
                // Index 18, lockOrientation, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt18 = connection.prepare("SELECT lockOrientation FROM settings WHERE id = ?");
                try {
                    stmt18.bindLong(1, 1L);
                    if (stmt18.step() && (int) stmt18.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt18.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 19:
                connection.getClass();
                // Index 19, flipImage: false both for stored 0 and for a missing row.
                androidx.sqlite.SQLiteStatement stmt19 = connection.prepare("SELECT flipImage FROM settings WHERE id = ?");
                try {
                    stmt19.bindLong(1, 1L);
                    if (stmt19.step() && (int) stmt19.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt19.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 20:
                connection.getClass();
                // Index 20, displayAudioMeters, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt20 = connection.prepare("SELECT displayAudioMeters FROM settings WHERE id = ?");
                try {
                    stmt20.bindLong(1, 1L);
                    if (stmt20.step() && (int) stmt20.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt20.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 21:
                connection.getClass();
                // Index 21 runs the same liveStreamService query as index 6, with the same
                // empty-row exception, so both indexes return identical results.
                androidx.sqlite.SQLiteStatement stmt21 = connection.prepare("SELECT liveStreamService FROM settings WHERE id = ?");
                try {
                    stmt21.bindLong(1, 1L);
                    if (!stmt21.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                    }
                    return stmt21.getText(0);
                } finally {
                    stmt21.close();
                }
            case 22:
                connection.getClass();
                // Index 22, safeAreaEftOptionOn, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt22 = connection.prepare("SELECT safeAreaEftOptionOn FROM settings WHERE id = ?");
                try {
                    stmt22.bindLong(1, 1L);
                    if (stmt22.step() && (int) stmt22.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt22.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 23:
                connection.getClass();
                // Index 23, mirrorFrontFacingCamera, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt23 = connection.prepare("SELECT mirrorFrontFacingCamera FROM settings WHERE id = ?");
                try {
                    stmt23.bindLong(1, 1L);
                    if (stmt23.step() && (int) stmt23.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt23.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 24:
                connection.getClass();
                // Index 24, isWhiteBalancePresetLocked, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt24 = connection.prepare("SELECT isWhiteBalancePresetLocked FROM settings WHERE id = ?");
                try {
                    stmt24.bindLong(1, 1L);
                    if (stmt24.step() && (int) stmt24.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt24.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 25:
                connection.getClass();
                // Index 25, zoomFactor, as Float: stored 2 returns 2.0f, no row returns 0.0f.
                androidx.sqlite.SQLiteStatement stmt25 = connection.prepare("SELECT zoomFactor FROM settings WHERE id = ?");
                try {
                    stmt25.bindLong(1, 1L);
                    return Float.valueOf(stmt25.step() ? (float) stmt25.getDouble(0) : 0.0F);
                } finally {
                    stmt25.close();
                }
            case 26:
                connection.getClass();
                // Index 26, autoUploadToSelectedProject, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt26 = connection.prepare("SELECT autoUploadToSelectedProject FROM settings WHERE id = ?");
                try {
                    stmt26.bindLong(1, 1L);
                    if (stmt26.step() && (int) stmt26.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt26.close();
                }
                return Boolean.valueOf(fieldType != 0);
            case 27:
                connection.getClass();
                // Index 27, offSpeedValue, returned as Float, narrowed from the stored double.
                androidx.sqlite.SQLiteStatement stmt27 = connection.prepare("SELECT offSpeedValue FROM settings WHERE id = ?");
                try {
                    stmt27.bindLong(1, 1L);
                    return Float.valueOf(stmt27.step() ? (float) stmt27.getDouble(0) : 0.0F);
                } finally {
                    stmt27.close();
                }
            case 28:
                connection.getClass();
                // Index 28, gridsLevelOption, boolean by the nonzero test.
                androidx.sqlite.SQLiteStatement stmt28 = connection.prepare("SELECT gridsLevelOption FROM settings WHERE id = ?");
                try {
                    stmt28.bindLong(1, 1L);
                    if (stmt28.step() && (int) stmt28.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt28.close();
                }
                return Boolean.valueOf(fieldType != 0);
            // Any index not matched above, including negatives and values over 28, lands here:
            // queryIndex 29 and -1 both read gridsThirdsOptionOn.
            default:
                connection.getClass();
                androidx.sqlite.SQLiteStatement stmt29 = connection.prepare("SELECT gridsThirdsOptionOn FROM settings WHERE id = ?");
                try {
                    stmt29.bindLong(1, 1L);
                    if (stmt29.step() && (int) stmt29.getLong(0) != 0) fieldType = 1;
                } finally {
                    stmt29.close();
                }
                return Boolean.valueOf(fieldType != 0);
        }
    }
}
