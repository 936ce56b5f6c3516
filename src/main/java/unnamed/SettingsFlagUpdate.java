/*
 * A one-argument callback that writes the boolean enabled field into one column of the settings
 * row whose id is 1, using the SQLiteConnection it is given. The settingIndex fixed at
 * construction picks the column. Each branch prepares an UPDATE, binds 1 or 0 for the flag and 1
 * for the id, steps it once, and closes the statement in a finally block. enabled must be set
 * before invoke and is read once at the start. Any failure is rethrown unchanged; on success the
 * result is Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class SettingsFlagUpdate implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 28 pick the column shown in each case; any other value, including negatives and
     * 29 or more, updates displayUploadStatus.
     */
    public final int settingIndex;
    /**
     * Stored as the integer 1 for true and 0 for false, since SQLite has no separate boolean type.
     */
    public boolean enabled;

    public SettingsFlagUpdate(int settingIndex) {
        this.settingIndex = settingIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        // A single try covers the whole body, so failures in the casts, prepare, bind or step all
        // reach the rethrow at the bottom.
        try {
            int settingIndex = this.settingIndex;
            Unit result = Unit.INSTANCE;
            // Read once into a local, so the branch binds this snapshot even if the field changes
            // while the statement runs.
            boolean value = enabled;

            // An argument that is not an SQLiteConnection throws ClassCastException here, before
            // any branch runs.
            SQLiteConnection connection = (SQLiteConnection) arg;
            switch (settingIndex) {
                // settingIndex 0: with enabled true, safeAreaEftOptionOn in the id 1 row becomes
                // 1, and with false it becomes 0.
                case 0: {
                    // getClass only forces a NullPointerException on a null connection before
                    // prepare is reached, and every branch repeats this check.
                    connection.getClass();
                    // A new statement is prepared on each call. If prepare throws, there is
                    // nothing to close and the exception goes straight to the outer catch.
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET safeAreaEftOptionOn = ? WHERE id = ?");
                    try {
                        // Parameter indices start at 1: slot 1 takes the new flag value as 1 or 0.
                        statement.bindLong(1, value ? 1L : 0L);
                        // Slot 2 is the id, so only the row with id 1 is touched. If that row is
                        // missing, the UPDATE changes nothing and raises no error.
                        statement.bindLong(2, 1L);
                        // One step runs the UPDATE to completion, because the statement returns no
                        // rows.
                        statement.step();
                        // The finally block still runs before this return, so the statement is
                        // closed before Unit reaches the caller.
                        return result;
                    } finally {
                        // Closing also happens when a bind or step throws, and that exception then
                        // continues to the outer catch.
                        statement.close();
                    }
                }
                // settingIndex 1: enabled false writes 0 into displayLuts of the id 1 row.
                case 1: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement2 = connection.prepare("UPDATE settings SET displayLuts = ? WHERE id = ?");
                    try {
                        statement2.bindLong(1, value ? 1L : 0L);
                        statement2.bindLong(2, 1L);
                        statement2.step();
                        return result;
                    } finally {
                        statement2.close();
                    }
                }
                // settingIndex 2 targets timelapseRecording; enabled true stores 1.
                case 2: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement3 = connection.prepare("UPDATE settings SET timelapseRecording = ? WHERE id = ?");
                    try {
                        statement3.bindLong(1, value ? 1L : 0L);
                        statement3.bindLong(2, 1L);
                        statement3.step();
                        return result;
                    } finally {
                        statement3.close();
                    }
                }
                // settingIndex 3: zebraEftOptionOn, with the same bind order of value first, then
                // id 1.
                case 3: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement4 = connection.prepare("UPDATE settings SET zebraEftOptionOn = ? WHERE id = ?");
                    try {
                        statement4.bindLong(1, value ? 1L : 0L);
                        statement4.bindLong(2, 1L);
                        statement4.step();
                        return result;
                    } finally {
                        statement4.close();
                    }
                }
                // settingIndex 4: guidesEftOptionOn; enabled false stores 0 there.
                case 4: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement5 = connection.prepare("UPDATE settings SET guidesEftOptionOn = ? WHERE id = ?");
                    try {
                        statement5.bindLong(1, value ? 1L : 0L);
                        statement5.bindLong(2, 1L);
                        statement5.step();
                        return result;
                    } finally {
                        statement5.close();
                    }
                }
                // settingIndex 5 writes verticalVideo, so true becomes 1 in the id 1 row.
                case 5: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement6 = connection.prepare("UPDATE settings SET verticalVideo = ? WHERE id = ?");
                    try {
                        statement6.bindLong(1, value ? 1L : 0L);
                        statement6.bindLong(2, 1L);
                        statement6.step();
                        return result;
                    } finally {
                        statement6.close();
                    }
                }
                // settingIndex 6 writes flipImage and, like every branch, closes its statement in
                // finally.
                case 6: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement7 = connection.prepare("UPDATE settings SET flipImage = ? WHERE id = ?");
                    try {
                        statement7.bindLong(1, value ? 1L : 0L);
                        statement7.bindLong(2, 1L);
                        statement7.step();
                        return result;
                    } finally {
                        statement7.close();
                    }
                }
                // settingIndex 7: mirrorFrontFacingCamera; false stores 0.
                case 7: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement8 = connection.prepare("UPDATE settings SET mirrorFrontFacingCamera = ? WHERE id = ?");
                    try {
                        statement8.bindLong(1, value ? 1L : 0L);
                        statement8.bindLong(2, 1L);
                        statement8.step();
                        return result;
                    } finally {
                        statement8.close();
                    }
                }
                // settingIndex 8 writes recordLut, with the value in parameter 1 and the id in
                // parameter 2.
                case 8: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement9 = connection.prepare("UPDATE settings SET recordLut = ? WHERE id = ?");
                    try {
                        statement9.bindLong(1, value ? 1L : 0L);
                        statement9.bindLong(2, 1L);
                        statement9.step();
                        return result;
                    } finally {
                        statement9.close();
                    }
                }
                // settingIndex 9: recordProxy; true stores 1 in the id 1 row.
                case 9: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement10 = connection.prepare("UPDATE settings SET recordProxy = ? WHERE id = ?");
                    try {
                        statement10.bindLong(1, value ? 1L : 0L);
                        statement10.bindLong(2, 1L);
                        statement10.step();
                        return result;
                    } finally {
                        statement10.close();
                    }
                }
                // settingIndex 10 writes hdmiGrids; false stores 0.
                case 10: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement11 = connection.prepare("UPDATE settings SET hdmiGrids = ? WHERE id = ?");
                    try {
                        statement11.bindLong(1, value ? 1L : 0L);
                        statement11.bindLong(2, 1L);
                        statement11.step();
                        return result;
                    } finally {
                        statement11.close();
                    }
                }
                // settingIndex 11: eftCacheOn; false stores 0.
                case 11: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement12 = connection.prepare("UPDATE settings SET eftCacheOn = ? WHERE id = ?");
                    try {
                        statement12.bindLong(1, value ? 1L : 0L);
                        statement12.bindLong(2, 1L);
                        statement12.step();
                        return result;
                    } finally {
                        statement12.close();
                    }
                }
                // settingIndex 12 writes hdmiFocusAssist; true stores 1.
                case 12: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement13 = connection.prepare("UPDATE settings SET hdmiFocusAssist = ? WHERE id = ?");
                    try {
                        statement13.bindLong(1, value ? 1L : 0L);
                        statement13.bindLong(2, 1L);
                        statement13.step();
                        return result;
                    } finally {
                        statement13.close();
                    }
                }
                // settingIndex 13: hdmiFalseColor; true stores 1.
                case 13: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement14 = connection.prepare("UPDATE settings SET hdmiFalseColor = ? WHERE id = ?");
                    try {
                        statement14.bindLong(1, value ? 1L : 0L);
                        statement14.bindLong(2, 1L);
                        statement14.step();
                        return result;
                    } finally {
                        statement14.close();
                    }
                }
                // settingIndex 14 writes hdmiSafeArea; false stores 0.
                case 14: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement15 = connection.prepare("UPDATE settings SET hdmiSafeArea = ? WHERE id = ?");
                    try {
                        statement15.bindLong(1, value ? 1L : 0L);
                        statement15.bindLong(2, 1L);
                        statement15.step();
                        return result;
                    } finally {
                        statement15.close();
                    }
                }
                // settingIndex 15: hdmiZebra; true stores 1.
                case 15: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement16 = connection.prepare("UPDATE settings SET hdmiZebra = ? WHERE id = ?");
                    try {
                        statement16.bindLong(1, value ? 1L : 0L);
                        statement16.bindLong(2, 1L);
                        statement16.step();
                        return result;
                    } finally {
                        statement16.close();
                    }
                }
                // settingIndex 16 writes hdmiGuides; false stores 0.
                case 16: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement17 = connection.prepare("UPDATE settings SET hdmiGuides = ? WHERE id = ?");
                    try {
                        statement17.bindLong(1, value ? 1L : 0L);
                        statement17.bindLong(2, 1L);
                        statement17.step();
                        return result;
                    } finally {
                        statement17.close();
                    }
                }
                // settingIndex 17: saveLocationDataToClip; false stores 0.
                case 17: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement18 = connection.prepare("UPDATE settings SET saveLocationDataToClip = ? WHERE id = ?");
                    try {
                        statement18.bindLong(1, value ? 1L : 0L);
                        statement18.bindLong(2, 1L);
                        statement18.step();
                        return result;
                    } finally {
                        statement18.close();
                    }
                }
                // settingIndex 18 writes isHttpServerEnabled. This branch only stores the flag in
                // the row; nothing here starts or stops anything.
                case 18: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement19 = connection.prepare("UPDATE settings SET isHttpServerEnabled = ? WHERE id = ?");
                    try {
                        statement19.bindLong(1, value ? 1L : 0L);
                        statement19.bindLong(2, 1L);
                        statement19.step();
                        return result;
                    } finally {
                        statement19.close();
                    }
                }
                // settingIndex 19: enableUploadOnlyOverWiFi; true stores 1.
                case 19: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement20 = connection.prepare("UPDATE settings SET enableUploadOnlyOverWiFi = ? WHERE id = ?");
                    try {
                        statement20.bindLong(1, value ? 1L : 0L);
                        statement20.bindLong(2, 1L);
                        statement20.step();
                        return result;
                    } finally {
                        statement20.close();
                    }
                }
                // settingIndex 20 writes hdmiTextSurroundsImage; false stores 0.
                case 20: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement21 = connection.prepare("UPDATE settings SET hdmiTextSurroundsImage = ? WHERE id = ?");
                    try {
                        statement21.bindLong(1, value ? 1L : 0L);
                        statement21.bindLong(2, 1L);
                        statement21.step();
                        return result;
                    } finally {
                        statement21.close();
                    }
                }
                // settingIndex 21: bmdLutsEnabled; false stores 0.
                case 21: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement22 = connection.prepare("UPDATE settings SET bmdLutsEnabled = ? WHERE id = ?");
                    try {
                        statement22.bindLong(1, value ? 1L : 0L);
                        statement22.bindLong(2, 1L);
                        statement22.step();
                        return result;
                    } finally {
                        statement22.close();
                    }
                }
                // settingIndex 22 writes hdmiFHD; true stores 1.
                case 22: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement23 = connection.prepare("UPDATE settings SET hdmiFHD = ? WHERE id = ?");
                    try {
                        statement23.bindLong(1, value ? 1L : 0L);
                        statement23.bindLong(2, 1L);
                        statement23.step();
                        return result;
                    } finally {
                        statement23.close();
                    }
                }
                // settingIndex 23: autoUploadToSelectedProject; true stores 1.
                case 23: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement24 = connection.prepare("UPDATE settings SET autoUploadToSelectedProject = ? WHERE id = ?");
                    try {
                        statement24.bindLong(1, value ? 1L : 0L);
                        statement24.bindLong(2, 1L);
                        statement24.step();
                        return result;
                    } finally {
                        statement24.close();
                    }
                }
                // settingIndex 24 writes remoteCamHideVideoFeed; false stores 0.
                case 24: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement25 = connection.prepare("UPDATE settings SET remoteCamHideVideoFeed = ? WHERE id = ?");
                    try {
                        statement25.bindLong(1, value ? 1L : 0L);
                        statement25.bindLong(2, 1L);
                        statement25.step();
                        return result;
                    } finally {
                        statement25.close();
                    }
                }
                // settingIndex 25: remoteCamSyncRecord; true stores 1.
                case 25: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement26 = connection.prepare("UPDATE settings SET remoteCamSyncRecord = ? WHERE id = ?");
                    try {
                        statement26.bindLong(1, value ? 1L : 0L);
                        statement26.bindLong(2, 1L);
                        statement26.step();
                        return result;
                    } finally {
                        statement26.close();
                    }
                }
                // settingIndex 26 writes displayStorageStatus; false stores 0.
                case 26: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement27 = connection.prepare("UPDATE settings SET displayStorageStatus = ? WHERE id = ?");
                    try {
                        statement27.bindLong(1, value ? 1L : 0L);
                        statement27.bindLong(2, 1L);
                        statement27.step();
                        return result;
                    } finally {
                        statement27.close();
                    }
                }
                // settingIndex 27: volumeBtnTriggerRecord; false stores 0.
                case 27: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement28 = connection.prepare("UPDATE settings SET volumeBtnTriggerRecord = ? WHERE id = ?");
                    try {
                        statement28.bindLong(1, value ? 1L : 0L);
                        statement28.bindLong(2, 1L);
                        statement28.step();
                        return result;
                    } finally {
                        statement28.close();
                    }
                }
                // settingIndex 28 writes displayAudioMeters; true stores 1.
                case 28: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement29 = connection.prepare("UPDATE settings SET displayAudioMeters = ? WHERE id = ?");
                    try {
                        statement29.bindLong(1, value ? 1L : 0L);
                        statement29.bindLong(2, 1L);
                        statement29.step();
                        return result;
                    } finally {
                        statement29.close();
                    }
                }
                // Every other settingIndex, such as 29, 30 or -1, lands here and writes
                // displayUploadStatus, so an index past the end still updates this column.
                default: {
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement30 = connection.prepare("UPDATE settings SET displayUploadStatus = ? WHERE id = ?");
                    try {
                        statement30.bindLong(1, value ? 1L : 0L);
                        statement30.bindLong(2, 1L);
                        statement30.step();
                        return result;
                    } finally {
                        statement30.close();
                    }
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable itself, so callers see the SQLite or cast exception
            // rather than a wrapper.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so this throws th whatever its type, and no value
        // is ever returned.
        throw (T) th;
    }
}
