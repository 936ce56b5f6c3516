/*
 * Applies one step of a Room schema migration to the app's SQLite database: the Migration's
 * version pair tells Room when to run it, and the integer `step` selects which block of SQL
 * `migrate` executes. Every statement goes through a CameraDatabaseSql wrapper built around the
 * database Room passes in. The steps add, rename or drop columns, rewrite stored values, delete
 * unusable rows and create new tables. SQLite cannot change a primary key in place, so those
 * changes rebuild the table by copying it. Where the work depends on the device's SQLite,
 * `supportsDropColumn` chooses between dropping a column directly and rebuilding the table without
 * it; steps 27, 28 and the default branch all use that check.
 */
package unnamed;

import android.database.Cursor;

/**
 * Instances differ only in their version pair and `step`. The constructor stores them separately
 * and nothing links one to the other, so whoever registers an instance must pair each version
 * range with the step that turns the older schema into the newer one.
 */
public final class CameraDatabaseMigration extends androidx.room.migration.Migration {
    // Selects which schema migration this instance performs.
    public final int step;

    /**
     * fromVersion and toVersion go to Migration, which is how Room picks this instance for an
     * upgrade. Step chooses the branch in `migrate`. Any value not matched by an explicit case,
     * including negatives and numbers above 28, runs the default branch.
     */
    public CameraDatabaseMigration(int fromVersion, int toVersion, int step) {
        // The superclass stores the version pair. This class never reads it again.
        super(fromVersion, toVersion);
        // Step is final, so one instance always applies the same block of SQL however many times
        // `migrate` is called.
        this.step = step;
    }

    /**
     * Runs the single step named by `step` against the database Room supplies. Every case ends in
     * a return, so the switch never falls through from one step into the next and one call applies
     * exactly one step. Room applies successive steps by calling successive instances. Later steps
     * assume the columns added by earlier ones, so the steps must be run in ascending order.
     */
    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        // The step is read once into a local variable, and the switch works only on that copy.
        int i = this.step;
        // A new wrapper is made on each call and is not kept, so no state carries over between
        // steps or between instances.
        CameraDatabaseSql db = new CameraDatabaseSql(database);
        // Cases 0 to 28 are explicit. The default branch is the last step, so it is the one to
        // extend when the next schema change lands here, unless a new explicit case is added for
        // it.
        switch (i) {
            case 0:
                // SQLite cannot add a column to an existing primary key, so the table is rebuilt.
                // The new copy adds organizationId and makes it part of a composite key
                // (userEmail, id, organizationId). Two rows can now share userEmail and id if they
                // belong to different organizations.
                db.execSql("CREATE TABLE new_ProjectLibrary (\n    userEmail TEXT NOT NULL DEFAULT '',\n    id TEXT NOT NULL,\n    name TEXT NOT NULL,\n    volumeId TEXT NOT NULL,\n    state TEXT NOT NULL,\n    ownedByMe INTEGER NOT NULL,\n    organizationId TEXT NOT NULL DEFAULT '',\n    PRIMARY KEY(userEmail, id, organizationId)\n    )");
                // Old rows have no organization, so each gets '' for organizationId. For example,
                // a row with userEmail 'u' and id 'p1' ends up with the key ('u', 'p1', ''). The
                // old key is copied unchanged into the new one, so the copy cannot create
                // duplicate keys.
                db.execSql("INSERT INTO new_ProjectLibrary (userEmail, id, name, volumeId, state, ownedByMe, organizationId)\nSELECT userEmail, id, name, volumeId, state, ownedByMe, '' FROM ProjectLibrary");
                // The old table is dropped before the rename because the name ProjectLibrary must
                // be free for the new copy to take it.
                db.execSql("DROP TABLE ProjectLibrary");
                // After the rename, the rebuilt table has the original name with the extra key
                // column, so queries keep working against it.
                db.execSql("ALTER TABLE new_ProjectLibrary RENAME TO ProjectLibrary");
                return;
            case 1:
                // IF NOT EXISTS makes this a no-op when the table is already there. Only fileUri
                // and targetProjectDbId have no default, so any insert must supply those two. The
                // remaining numeric columns start at 0 and the id is assigned by AUTOINCREMENT.
                db.execSql("CREATE TABLE IF NOT EXISTS `PatchUploadClip` (\n    `uploadClipId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `fileUri` TEXT NOT NULL,\n    `targetProjectDbId` INTEGER NOT NULL,\n    `isProxy` INTEGER NOT NULL DEFAULT 0,\n    `lastGrowOffset` INTEGER NOT NULL DEFAULT 0,\n    `lastGrowVersion` INTEGER NOT NULL DEFAULT 0,\n    `firstMdatOffset` INTEGER NOT NULL DEFAULT 0,\n    `originalMoovOffset` INTEGER NOT NULL DEFAULT 0\n)");
                return;
            case 2:
                db.execSql("UPDATE Project SET volume = REPLACE(volume, 'fs://', '') WHERE volume LIKE 'fs://%'");
                // The same rewrite is applied to the library table's volumeId, so volume strings
                // in both tables end up without the prefix.
                db.execSql("UPDATE ProjectLibrary SET volumeId = REPLACE(volumeId, 'fs://', '') WHERE volumeId LIKE 'fs://%'");
                return;
            case 3:
                // SQLite only accepts ADD COLUMN with NOT NULL if a default is given, so every
                // existing project starts with isCloudFolder 0.
                db.execSql("ALTER TABLE Project ADD COLUMN isCloudFolder INTEGER NOT NULL DEFAULT 0");
                // Libraries with an empty id are removed first, and the next statement removes the
                // projects whose library id is empty. Each statement filters on its own column, so
                // the two would give the same result in either order.
                db.execSql("DELETE FROM ProjectLibrary WHERE id = ''");
                db.execSql("DELETE FROM Project WHERE projectLibId = ''");
                return;
            case 4:
                // No default is given, so every existing media row gets NULL for both latitude and
                // longitude.
                db.execSql("ALTER TABLE MediaData ADD COLUMN latitude FLOAT");
                db.execSql("ALTER TABLE MediaData ADD COLUMN longitude FLOAT");
                return;
            case 5:
                // Existing rows start as not imported. The loop below then marks the rows that
                // need it.
                db.execSql("ALTER TABLE MediaData ADD COLUMN isImported INTEGER NOT NULL DEFAULT 0");
                // The column is nullable with no default, so it stays NULL for every row the loop
                // does not update.
                db.execSql("ALTER TABLE MediaData ADD COLUMN originRelativePath TEXT");
                // This query runs after the two columns have been added, so SELECT * also returns
                // them. The loop reads only relativePath and displayName.
                Cursor cursor = db.query("SELECT * FROM mediaData");
                try {
                    while (cursor.moveToNext()) {
                        // Both column indexes are looked up again on every row, and they give the
                        // same value each time. getColumnIndex returns -1 for a column that is
                        // missing.
                        int index = cursor.getColumnIndex("relativePath");
                        int displayNameIndex = cursor.getColumnIndex("displayName");
                        // relativePath can be NULL in the table, and getString then returns null.
                        // The condition below handles that case explicitly.
                        String relativePath = cursor.getString(index);
                        String displayName = cursor.getString(displayNameIndex);
                        // Rows outside the fixed camera folder, and rows with no path at all, are
                        // marked as imported and given the camera folder as their origin. Rows
                        // inside it keep isImported 0 and a NULL origin. For example, 'Movies/'
                        // gets isImported 1, while a path that contains the folder string is
                        // skipped. Because the WHERE clause uses 'IS ?', a null relativePath still
                        // matches rows whose path is NULL, where '= ?' would match none.
                        if (relativePath == null || !relativePath.contains("DCIM/Blackmagic Camera")) {
                            // The update is keyed on displayName and relativePath, not on a row id, so
                            // it changes every row that shares both. The values are bound as arguments,
                            // so names containing quotes need no escaping.
                            db.execSqlWithArgs("UPDATE MediaData SET isImported =?, originRelativePath =? WHERE displayName = ? AND relativePath IS ?", new Object[]{1, "DCIM/Blackmagic Camera", displayName, relativePath});
                        }
                    }
                } finally {
                    // The cursor is closed in the finally block, so it is released even when one
                    // of the updates throws.
                    cursor.close();
                }
                return;
            case 6:
                // Both renames depend on step 5, which created originRelativePath. The values
                // already stored move across under the new names, so nothing is copied or lost.
                db.execSql("ALTER TABLE MediaData RENAME COLUMN relativePath TO directoryLocation");
                // After this step, code and later SQL must use directoryLocation and
                // originDirectoryLocation, because the old names no longer exist.
                db.execSql("ALTER TABLE MediaData RENAME COLUMN originRelativePath TO originDirectoryLocation");
                return;
            case 7:
                db.execSql("UPDATE mediaProject SET volumeId = REPLACE(volumeId, 'fs://', '') WHERE volumeId LIKE 'fs://%'");
                return;
            case 8:
                // Existing clips get the text '1' for scene, and the next line gives them '1' for
                // take. Both are TEXT columns, so the default is stored as a string, not as a
                // number.
                db.execSql("ALTER TABLE MediaData ADD COLUMN scene TEXT NOT NULL DEFAULT '1'");
                db.execSql("ALTER TABLE MediaData ADD COLUMN take TEXT NOT NULL DEFAULT '1'");
                return;
            case 9:
                // This removes the media-project links whose projectId is empty. Rows with any
                // other projectId are kept.
                db.execSql("DELETE FROM mediaProject WHERE projectId = ''");
                return;
            case 10:
                // Existing media rows get an empty string here, so the column is never NULL.
                db.execSql("ALTER TABLE MediaData ADD COLUMN subordinateUuid TEXT NOT NULL DEFAULT ''");
                return;
            case 11:
                // Every existing row gets width 1920, and the next line gives it height 1080,
                // whatever the real size of its media. Only rows written after this step store
                // real dimensions.
                db.execSql("ALTER TABLE MediaData ADD COLUMN width INTEGER NOT NULL DEFAULT 1920");
                db.execSql("ALTER TABLE MediaData ADD COLUMN height INTEGER NOT NULL DEFAULT 1080");
                return;
            case 12:
                // Existing settings rows get recordProxy 1 and the upload option 'PROXIES_ONLY'.
                // The second statement names the table 'settings' in lower case, but SQLite table
                // names are not case sensitive, so it alters the same Settings table.
                db.execSql("ALTER TABLE Settings ADD COLUMN recordProxy INTEGER NOT NULL DEFAULT 1");
                db.execSql("ALTER TABLE settings ADD COLUMN savedUploadOption TEXT NOT NULL DEFAULT 'PROXIES_ONLY'");
                return;
            case 13:
                // Existing settings rows get 1 for this option, so it starts switched on for them.
                db.execSql("ALTER TABLE Settings ADD COLUMN whileRecordingSwipeRightToDim INTEGER NOT NULL DEFAULT 1");
                return;
            case 14:
                // Noise reduction and sharpening both default to 1. The same step also gives
                // LutMedia a cubeUri column that defaults to an empty string.
                db.execSql("ALTER TABLE Settings ADD COLUMN noiseReduction INTEGER NOT NULL DEFAULT 1");
                db.execSql("ALTER TABLE Settings ADD COLUMN sharpening INTEGER NOT NULL DEFAULT 1");
                db.execSql("ALTER TABLE LutMedia ADD COLUMN cubeUri TEXT NOT NULL DEFAULT ''");
                return;
            case 15:
                // Off-speed recording starts off (0) with a value of 60. Growing upload also
                // starts off.
                db.execSql("ALTER TABLE Settings ADD COLUMN offSpeedRecording INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN offSpeedValue FLOAT NOT NULL DEFAULT 60");
                db.execSql("ALTER TABLE Settings ADD COLUMN enableGrowingUpload INTEGER NOT NULL DEFAULT 0");
                return;
            case 16:
                // Nine remote-camera and audio columns are added together. Every one has a
                // default, so all of them can be NOT NULL on a table that already has rows. Text
                // defaults such as 'default', 'CONTROLLER' and 'CONTROL_AND_MONITOR' are stored as
                // written.
                db.execSql("ALTER TABLE Settings ADD COLUMN audioMonitor INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN audioOutput TEXT NOT NULL DEFAULT 'default'");
                db.execSql("ALTER TABLE Settings ADD COLUMN remoteCamEnabled INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN remoteCamType TEXT NOT NULL DEFAULT 'CONTROLLER'");
                db.execSql("ALTER TABLE Settings ADD COLUMN remoteCamPassword TEXT NOT NULL DEFAULT ''");
                db.execSql("ALTER TABLE Settings ADD COLUMN remoteCamAvaFor TEXT NOT NULL DEFAULT 'CONTROL_AND_MONITOR'");
                db.execSql("ALTER TABLE Settings ADD COLUMN remoteCamSyncRecord INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN remoteCamHideVideoFeed INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN remoteCamDimOnRecord INTEGER NOT NULL DEFAULT 0");
                return;
            case 17:
                // Existing rows get an empty identifier. Because of the NOT NULL default, readers
                // see '' and never NULL.
                db.execSql("ALTER TABLE Settings ADD COLUMN tentacleUUID TEXT NOT NULL DEFAULT ''");
                return;
            case 18:
                // The column is declared INT, which SQLite treats with integer affinity, the same
                // as INTEGER. The rebuilds in step 28 and in the default branch declare it INTEGER
                // and copy the values straight across.
                db.execSql("ALTER TABLE Settings ADD COLUMN bitRate INT NOT NULL DEFAULT 1");
                return;
            case 19:
                // Existing settings rows get a grid opacity of 25.
                db.execSql("ALTER TABLE Settings ADD COLUMN gridsOpacity INTEGER NOT NULL DEFAULT 25");
                return;
            case 20:
                // The stored 'Speaker' value is rewritten to 'default', the value step 16 uses as
                // its default. The '=' comparison is exact, so any other value, including a
                // differently cased 'speaker', is left as it is.
                db.execSql("UPDATE Settings SET audioOutput = 'default' WHERE audioOutput = 'Speaker'");
                return;
            case 21:
                // Existing rows get mode 2 and channel 0.
                db.execSql("ALTER TABLE Settings ADD COLUMN nucleusWirelessMode INTEGER NOT NULL DEFAULT 2");
                db.execSql("ALTER TABLE Settings ADD COLUMN nucleusWirelessChannel INTEGER NOT NULL DEFAULT 0");
                return;
            case 22:
                // This rewrites one stored color-space tag to 'REC709' and leaves every other tag
                // unchanged. It assumes the Settings table already has a colorSpaceTag column,
                // because this step does not add one.
                db.execSql("UPDATE Settings SET colorSpaceTag = 'REC709' WHERE colorSpaceTag = 'CAPTURE_CS'");
                return;
            case 23:
                // Existing rows get the text 'None', not an empty string or NULL.
                db.execSql("ALTER TABLE Settings ADD COLUMN insta360Identifier TEXT NOT NULL DEFAULT 'None'");
                return;
            case 24:
                // Existing rows get option 0.
                db.execSql("ALTER TABLE Settings ADD COLUMN zebraEftMidGreyOption INTEGER NOT NULL DEFAULT 0");
                return;
            case 25:
                // Only the letter case of the name changes. SQLite already matches column names
                // without regard to case, but the declared name is now filenameConvention, which
                // is the spelling the step-28 rebuild and the default-branch rebuild list.
                db.execSql("ALTER TABLE Settings RENAME COLUMN fileNameConvention TO filenameConvention");
                return;
            case 26:
                // This step adds fourteen columns, all with defaults. histogramBrightness is
                // removed again in steps 27 and 28, and most of the per-platform live-stream
                // columns are removed in the default branch. Only histogramBackgroundOpacity,
                // liveStreamActive and displayStreamStatus survive into the final Settings shape.
                db.execSql("ALTER TABLE Settings ADD COLUMN histogramBackgroundOpacity FLOAT NOT NULL DEFAULT 1");
                db.execSql("ALTER TABLE Settings ADD COLUMN histogramBrightness FLOAT NOT NULL DEFAULT 1");
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamActive INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamPlatform INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamQuality INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamYouTubeKey TEXT NOT NULL DEFAULT ''");
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamYouTubePassphrase TEXT NOT NULL DEFAULT ''");
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamYouTubeServer INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamYouTubeQuality INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamTwitchKey TEXT NOT NULL DEFAULT ''");
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamTwitchPassphrase TEXT NOT NULL DEFAULT ''");
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamTwitchServer INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamTwitchQuality INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN displayStreamStatus INTEGER NOT NULL DEFAULT 0");
                return;
            case 27:
                // The column is nullable with no default, so existing rows hold NULL. The step-28
                // rebuild and the default-branch rebuild both keep it nullable.
                db.execSql("ALTER TABLE Settings ADD COLUMN autoExposurePriority INTEGER NULL");
                // On API 34 and later, histogramBrightness is dropped here. On older devices it
                // stays in place until step 28 rebuilds the table without it. Whichever path a
                // device takes, the column is removed once and the two steps end with the same
                // schema.
                if (supportsDropColumn()) {
                    db.execSql("ALTER TABLE Settings DROP COLUMN histogramBrightness");
                    return;
                }
                return;
            case 28:
                // Only devices that skipped the drop in step 27 rebuild the table here. On API 34
                // and later this step does nothing.
                if (!supportsDropColumn()) {
                    // The new table lists every Settings column except histogramBrightness. Only
                    // autoExposurePriority and saveClipsToFolderPath are nullable, and none of the
                    // columns declares a default.
                    db.execSql("CREATE TABLE Settings_new (\n            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n            codec TEXT NOT NULL,\n            bitRate INTEGER NOT NULL,\n            resolution TEXT NOT NULL,\n            colorSpace TEXT NOT NULL,\n            timeCode TEXT NOT NULL,\n            tentacleUUID TEXT NOT NULL,\n            timelapseRecording INTEGER NOT NULL,\n            timelapseInterval TEXT NOT NULL,\n            ifMediaDropsFrame TEXT NOT NULL,\n            verticalVideo INTEGER NOT NULL,\n            triggerRecIndicator TEXT NOT NULL,\n            volumeBtnTriggerRecord INTEGER NOT NULL,\n            lockWhiteBalOnRecord INTEGER NOT NULL,\n            whileRecordingSwipeRightToDim INTEGER NOT NULL,\n            shutterMeasurement TEXT NOT NULL,\n            flickerFreeShutter TEXT NOT NULL,\n            lensCorrection INTEGER NOT NULL,\n            noiseReduction INTEGER NOT NULL,\n            sharpening INTEGER NOT NULL,\n            anamorphicLensDeSqueezeFactor TEXT NOT NULL,\n            flipImage INTEGER NOT NULL,\n            lockOrientation INTEGER NOT NULL,\n            lockedOrientation TEXT NOT NULL,\n            mirrorFrontFacingCamera INTEGER NOT NULL,\n            offSpeedRecording INTEGER NOT NULL,\n            offSpeedValue REAL NOT NULL,\n            audioSource TEXT NOT NULL,\n            builtInMic TEXT NOT NULL,\n            audioFormat TEXT NOT NULL,\n            recAudioAs TEXT NOT NULL,\n            sampleRate TEXT NOT NULL,\n            audioMetering TEXT NOT NULL,\n            audioMonitor INTEGER NOT NULL,\n            audioOutput TEXT NOT NULL,\n            focusAssist TEXT NOT NULL,\n            focusAssistColor TEXT NOT NULL,\n            guidesOpacity INTEGER NOT NULL,\n            guidesColor TEXT NOT NULL,\n            gridsOpacity INTEGER NOT NULL,\n            hdmiOut TEXT NOT NULL,\n            hdmiCleanFeed INTEGER NOT NULL,\n            hdmiStatusText INTEGER NOT NULL,\n            hdmiTextSurroundsImage INTEGER NOT NULL,\n            hdmiLut INTEGER NOT NULL,\n            hdmiZebra INTEGER NOT NULL,\n            hdmiFocusAssist INTEGER NOT NULL,\n            hdmiGuides INTEGER NOT NULL,\n            hdmiGrids INTEGER NOT NULL,\n            hdmiSafeArea INTEGER NOT NULL,\n            hdmiFalseColor INTEGER NOT NULL,\n            displayAudioMeters INTEGER NOT NULL,\n            displayHistogram INTEGER NOT NULL,\n            displayStorageStatus INTEGER NOT NULL,\n            displayUploadStatus INTEGER NOT NULL,\n            displayBatteryIndicator INTEGER NOT NULL,\n            displayStreamStatus INTEGER NOT NULL,\n            recordProxy INTEGER NOT NULL,\n            savedUploadOption TEXT NOT NULL,\n            enableGrowingUpload INTEGER NOT NULL,\n            uploadClips TEXT NOT NULL,\n            autoUploadToSelectedProject INTEGER NOT NULL,\n            enableUploadOnlyOverWiFi INTEGER NOT NULL,\n            saveClipsTo TEXT NOT NULL,\n            saveClipsToFolderPath TEXT,\n            saveLocationDataToClip INTEGER NOT NULL,\n            filenameConvention TEXT NOT NULL,\n            displayLuts INTEGER NOT NULL,\n            lutSelection TEXT NOT NULL,\n            recordLut INTEGER NOT NULL,\n            colorSpaceTag TEXT NOT NULL,\n            presetSelection TEXT NOT NULL,\n            useBluetooth INTEGER NOT NULL,\n            nucleusIdentifier TEXT NOT NULL,\n            nucleusWirelessMode INTEGER NOT NULL,\n            nucleusWirelessChannel INTEGER NOT NULL,\n            insta360Identifier TEXT NOT NULL,\n            remoteCamEnabled INTEGER NOT NULL,\n            remoteCamType TEXT NOT NULL,\n            remoteCamPassword TEXT NOT NULL,\n            remoteCamAvaFor TEXT NOT NULL,\n            remoteCamSyncRecord INTEGER NOT NULL,\n            remoteCamHideVideoFeed INTEGER NOT NULL,\n            remoteCamDimOnRecord INTEGER NOT NULL,\n            irisValue REAL NOT NULL,\n            isCine INTEGER NOT NULL,\n            isoValue INTEGER NOT NULL,\n            isShutterLocked INTEGER NOT NULL,\n            isWhiteBalanceAuto INTEGER NOT NULL,\n            isWhiteBalancePresetLocked INTEGER NOT NULL,\n            selectedLens TEXT NOT NULL,\n            selectedFps REAL NOT NULL,\n            selectedWhiteBalancePreset TEXT NOT NULL,\n            shutterValue REAL NOT NULL,\n            temperatureValue INTEGER NOT NULL,\n            tintValue INTEGER NOT NULL,\n            eftCacheOn INTEGER NOT NULL,\n            exposureValue REAL NOT NULL,\n            falseColorEftOptionOn INTEGER NOT NULL,\n            focusAssistEftOptionOn INTEGER NOT NULL,\n            focusAssistValue REAL NOT NULL,\n            focusValue REAL NOT NULL,\n            framingGuideValue TEXT NOT NULL,\n            gridsCrossHairsOptionOn INTEGER NOT NULL,\n            gridsDotOptionOn INTEGER NOT NULL,\n            gridsEftOptionOn INTEGER NOT NULL,\n            gridsLevelOption INTEGER NOT NULL,\n            gridsThirdsOptionOn INTEGER NOT NULL,\n            guidesEftOptionOn INTEGER NOT NULL,\n            isExposureAuto INTEGER NOT NULL,\n            isExposureBiasMode INTEGER NOT NULL,\n            isFocusAuto INTEGER NOT NULL,\n            safeAreaEftOptionOn INTEGER NOT NULL,\n            safeAreaValue REAL NOT NULL,\n            stabilization TEXT NOT NULL,\n            zebraEftOptionOn INTEGER NOT NULL,\n            zebraEftMidGreyOption INTEGER NOT NULL,\n            zebraValue REAL NOT NULL,\n            zoomFactor REAL NOT NULL,\n            histogramBackgroundOpacity REAL NOT NULL,\n            liveStreamActive INTEGER NOT NULL,\n            liveStreamPlatform INTEGER NOT NULL,\n            liveStreamQuality INTEGER NOT NULL,\n            liveStreamYouTubeKey TEXT NOT NULL,\n            liveStreamYouTubePassphrase TEXT NOT NULL,\n            liveStreamYouTubeServer INTEGER NOT NULL,\n            liveStreamYouTubeQuality INTEGER NOT NULL,\n            liveStreamTwitchKey TEXT NOT NULL,\n            liveStreamTwitchPassphrase TEXT NOT NULL,\n            liveStreamTwitchServer INTEGER NOT NULL,\n            liveStreamTwitchQuality INTEGER NOT NULL,\n            autoExposurePriority INTEGER\n        )");
                    // The INSERT list and the SELECT list pair up column by column. Adding or
                    // removing a column means editing both in the same place. autoExposurePriority
                    // sits at a different position here than in the CREATE statement, which is
                    // fine because the INSERT names its columns. Row ids are copied, so existing
                    // ids are kept.
                    db.execSql("INSERT INTO Settings_new (\n    id, codec, bitRate, resolution, colorSpace, timeCode, tentacleUUID, timelapseRecording, timelapseInterval, ifMediaDropsFrame,\n    verticalVideo, triggerRecIndicator, volumeBtnTriggerRecord, lockWhiteBalOnRecord, whileRecordingSwipeRightToDim, shutterMeasurement,\n    flickerFreeShutter, lensCorrection, noiseReduction, sharpening, anamorphicLensDeSqueezeFactor, flipImage, lockOrientation,\n    lockedOrientation, mirrorFrontFacingCamera, offSpeedRecording, offSpeedValue, audioSource, builtInMic, audioFormat, recAudioAs,\n    sampleRate, audioMetering, audioMonitor, audioOutput, focusAssist, focusAssistColor, guidesOpacity, guidesColor, gridsOpacity, hdmiOut,\n    hdmiCleanFeed, hdmiStatusText, hdmiTextSurroundsImage, hdmiLut, hdmiZebra, hdmiFocusAssist, hdmiGuides, hdmiGrids, hdmiSafeArea,\n    hdmiFalseColor, displayAudioMeters, displayHistogram, displayStorageStatus, displayUploadStatus, displayBatteryIndicator,\n    displayStreamStatus, recordProxy, savedUploadOption, enableGrowingUpload, uploadClips, autoUploadToSelectedProject,\n    enableUploadOnlyOverWiFi, saveClipsTo, saveClipsToFolderPath, saveLocationDataToClip, filenameConvention, displayLuts, lutSelection,\n    recordLut, colorSpaceTag, presetSelection, useBluetooth, nucleusIdentifier, nucleusWirelessMode, nucleusWirelessChannel,\n    insta360Identifier, remoteCamEnabled, remoteCamType, remoteCamPassword, remoteCamAvaFor, remoteCamSyncRecord, remoteCamHideVideoFeed,\n    remoteCamDimOnRecord, irisValue, isCine, isoValue, isShutterLocked, isWhiteBalanceAuto, isWhiteBalancePresetLocked, selectedLens,\n    selectedFps, selectedWhiteBalancePreset, shutterValue, temperatureValue, tintValue, autoExposurePriority, eftCacheOn, exposureValue,\n    falseColorEftOptionOn, focusAssistEftOptionOn, focusAssistValue, focusValue, framingGuideValue, gridsCrossHairsOptionOn,\n    gridsDotOptionOn, gridsEftOptionOn, gridsLevelOption, gridsThirdsOptionOn, guidesEftOptionOn, isExposureAuto, isExposureBiasMode,\n    isFocusAuto, safeAreaEftOptionOn, safeAreaValue, stabilization, zebraEftOptionOn, zebraEftMidGreyOption, zebraValue, zoomFactor,\n    histogramBackgroundOpacity, liveStreamActive, liveStreamPlatform, liveStreamQuality, liveStreamYouTubeKey, liveStreamYouTubePassphrase,\n    liveStreamYouTubeServer, liveStreamYouTubeQuality, liveStreamTwitchKey, liveStreamTwitchPassphrase, liveStreamTwitchServer,\n    liveStreamTwitchQuality\n)\nSELECT\n    id, codec, bitRate, resolution, colorSpace, timeCode, tentacleUUID, timelapseRecording, timelapseInterval, ifMediaDropsFrame,\n    verticalVideo, triggerRecIndicator, volumeBtnTriggerRecord, lockWhiteBalOnRecord, whileRecordingSwipeRightToDim, shutterMeasurement,\n    flickerFreeShutter, lensCorrection, noiseReduction, sharpening, anamorphicLensDeSqueezeFactor, flipImage, lockOrientation,\n    lockedOrientation, mirrorFrontFacingCamera, offSpeedRecording, offSpeedValue, audioSource, builtInMic, audioFormat, recAudioAs,\n    sampleRate, audioMetering, audioMonitor, audioOutput, focusAssist, focusAssistColor, guidesOpacity, guidesColor, gridsOpacity, hdmiOut,\n    hdmiCleanFeed, hdmiStatusText, hdmiTextSurroundsImage, hdmiLut, hdmiZebra, hdmiFocusAssist, hdmiGuides, hdmiGrids, hdmiSafeArea,\n    hdmiFalseColor, displayAudioMeters, displayHistogram, displayStorageStatus, displayUploadStatus, displayBatteryIndicator,\n    displayStreamStatus, recordProxy, savedUploadOption, enableGrowingUpload, uploadClips, autoUploadToSelectedProject,\n    enableUploadOnlyOverWiFi, saveClipsTo, saveClipsToFolderPath, saveLocationDataToClip, filenameConvention, displayLuts, lutSelection,\n    recordLut, colorSpaceTag, presetSelection, useBluetooth, nucleusIdentifier, nucleusWirelessMode, nucleusWirelessChannel,\n    insta360Identifier, remoteCamEnabled, remoteCamType, remoteCamPassword, remoteCamAvaFor, remoteCamSyncRecord, remoteCamHideVideoFeed,\n    remoteCamDimOnRecord, irisValue, isCine, isoValue, isShutterLocked, isWhiteBalanceAuto, isWhiteBalancePresetLocked, selectedLens,\n    selectedFps, selectedWhiteBalancePreset, shutterValue, temperatureValue, tintValue, autoExposurePriority, eftCacheOn, exposureValue,\n    falseColorEftOptionOn, focusAssistEftOptionOn, focusAssistValue, focusValue, framingGuideValue, gridsCrossHairsOptionOn,\n    gridsDotOptionOn, gridsEftOptionOn, gridsLevelOption, gridsThirdsOptionOn, guidesEftOptionOn, isExposureAuto, isExposureBiasMode,\n    isFocusAuto, safeAreaEftOptionOn, safeAreaValue, stabilization, zebraEftOptionOn, zebraEftMidGreyOption, zebraValue, zoomFactor,\n    histogramBackgroundOpacity, liveStreamActive, liveStreamPlatform, liveStreamQuality, liveStreamYouTubeKey, liveStreamYouTubePassphrase,\n    liveStreamYouTubeServer, liveStreamYouTubeQuality, liveStreamTwitchKey, liveStreamTwitchPassphrase, liveStreamTwitchServer,\n    liveStreamTwitchQuality FROM Settings");
                    // Dropping Settings frees the name, so the rename on the next line can take
                    // it.
                    db.execSql("DROP TABLE Settings");
                    // From here, Settings has the same columns on every device, whichever way step
                    // 27 went.
                    db.execSql("ALTER TABLE Settings_new RENAME TO Settings");
                    return;
                }
                return;
            default:
                // On API 34 and later, the ten per-platform live-stream columns are dropped one at
                // a time. liveStreamActive and displayStreamStatus are not in the list and stay.
                if (supportsDropColumn()) {
                    db.execSql("ALTER TABLE Settings DROP COLUMN liveStreamQuality");
                    db.execSql("ALTER TABLE Settings DROP COLUMN liveStreamYouTubeKey");
                    db.execSql("ALTER TABLE Settings DROP COLUMN liveStreamYouTubePassphrase");
                    db.execSql("ALTER TABLE Settings DROP COLUMN liveStreamYouTubeServer");
                    db.execSql("ALTER TABLE Settings DROP COLUMN liveStreamYouTubeQuality");
                    db.execSql("ALTER TABLE Settings DROP COLUMN liveStreamTwitchKey");
                    db.execSql("ALTER TABLE Settings DROP COLUMN liveStreamTwitchPassphrase");
                    db.execSql("ALTER TABLE Settings DROP COLUMN liveStreamTwitchServer");
                    db.execSql("ALTER TABLE Settings DROP COLUMN liveStreamTwitchQuality");
                    db.execSql("ALTER TABLE Settings DROP COLUMN liveStreamPlatform");
                } else {
                    // On older devices, the table is rebuilt with the same columns the drop path
                    // leaves behind. That means no histogramBrightness and none of the ten dropped
                    // live-stream columns. liveStreamActive and the nullable autoExposurePriority
                    // are kept.
                    db.execSql("CREATE TABLE Settings_temp_for_28 (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    codec TEXT NOT NULL,\n    bitRate INTEGER NOT NULL,\n    resolution TEXT NOT NULL,\n    colorSpace TEXT NOT NULL,\n    timeCode TEXT NOT NULL,\n    tentacleUUID TEXT NOT NULL,\n    timelapseRecording INTEGER NOT NULL,\n    timelapseInterval TEXT NOT NULL,\n    ifMediaDropsFrame TEXT NOT NULL,\n    verticalVideo INTEGER NOT NULL,\n    triggerRecIndicator TEXT NOT NULL,\n    volumeBtnTriggerRecord INTEGER NOT NULL,\n    lockWhiteBalOnRecord INTEGER NOT NULL,\n    whileRecordingSwipeRightToDim INTEGER NOT NULL,\n    shutterMeasurement TEXT NOT NULL,\n    flickerFreeShutter TEXT NOT NULL,\n    lensCorrection INTEGER NOT NULL,\n    noiseReduction INTEGER NOT NULL,\n    sharpening INTEGER NOT NULL,\n    anamorphicLensDeSqueezeFactor TEXT NOT NULL,\n    flipImage INTEGER NOT NULL,\n    lockOrientation INTEGER NOT NULL,\n    lockedOrientation TEXT NOT NULL,\n    mirrorFrontFacingCamera INTEGER NOT NULL,\n    offSpeedRecording INTEGER NOT NULL,\n    offSpeedValue REAL NOT NULL,\n    audioSource TEXT NOT NULL,\n    builtInMic TEXT NOT NULL,\n    audioFormat TEXT NOT NULL,\n    recAudioAs TEXT NOT NULL,\n    sampleRate TEXT NOT NULL,\n    audioMetering TEXT NOT NULL,\n    audioMonitor INTEGER NOT NULL,\n    audioOutput TEXT NOT NULL,\n    focusAssist TEXT NOT NULL,\n    focusAssistColor TEXT NOT NULL,\n    guidesOpacity INTEGER NOT NULL,\n    guidesColor TEXT NOT NULL,\n    gridsOpacity INTEGER NOT NULL,\n    hdmiOut TEXT NOT NULL,\n    hdmiCleanFeed INTEGER NOT NULL,\n    hdmiStatusText INTEGER NOT NULL,\n    hdmiTextSurroundsImage INTEGER NOT NULL,\n    hdmiLut INTEGER NOT NULL,\n    hdmiZebra INTEGER NOT NULL,\n    hdmiFocusAssist INTEGER NOT NULL,\n    hdmiGuides INTEGER NOT NULL,\n    hdmiGrids INTEGER NOT NULL,\n    hdmiSafeArea INTEGER NOT NULL,\n    hdmiFalseColor INTEGER NOT NULL,\n    displayAudioMeters INTEGER NOT NULL,\n    displayHistogram INTEGER NOT NULL,\n    displayStorageStatus INTEGER NOT NULL,\n    displayUploadStatus INTEGER NOT NULL,\n    displayBatteryIndicator INTEGER NOT NULL,\n    displayStreamStatus INTEGER NOT NULL,\n    recordProxy INTEGER NOT NULL,\n    savedUploadOption TEXT NOT NULL,\n    enableGrowingUpload INTEGER NOT NULL,\n    uploadClips TEXT NOT NULL,\n    autoUploadToSelectedProject INTEGER NOT NULL,\n    enableUploadOnlyOverWiFi INTEGER NOT NULL,\n    saveClipsTo TEXT NOT NULL,\n    saveClipsToFolderPath TEXT,\n    saveLocationDataToClip INTEGER NOT NULL,\n    filenameConvention TEXT NOT NULL,\n    displayLuts INTEGER NOT NULL,\n    lutSelection TEXT NOT NULL,\n    recordLut INTEGER NOT NULL,\n    colorSpaceTag TEXT NOT NULL,\n    presetSelection TEXT NOT NULL,\n    useBluetooth INTEGER NOT NULL,\n    nucleusIdentifier TEXT NOT NULL,\n    nucleusWirelessMode INTEGER NOT NULL,\n    nucleusWirelessChannel INTEGER NOT NULL,\n    insta360Identifier TEXT NOT NULL,\n    remoteCamEnabled INTEGER NOT NULL,\n    remoteCamType TEXT NOT NULL,\n    remoteCamPassword TEXT NOT NULL,\n    remoteCamAvaFor TEXT NOT NULL,\n    remoteCamSyncRecord INTEGER NOT NULL,\n    remoteCamHideVideoFeed INTEGER NOT NULL,\n    remoteCamDimOnRecord INTEGER NOT NULL,\n    irisValue REAL NOT NULL,\n    isCine INTEGER NOT NULL,\n    isoValue INTEGER NOT NULL,\n    isShutterLocked INTEGER NOT NULL,\n    isWhiteBalanceAuto INTEGER NOT NULL,\n    isWhiteBalancePresetLocked INTEGER NOT NULL,\n    selectedLens TEXT NOT NULL,\n    selectedFps REAL NOT NULL,\n    selectedWhiteBalancePreset TEXT NOT NULL,\n    shutterValue REAL NOT NULL,\n    temperatureValue INTEGER NOT NULL,\n    tintValue INTEGER NOT NULL,\n    eftCacheOn INTEGER NOT NULL,\n    exposureValue REAL NOT NULL,\n    falseColorEftOptionOn INTEGER NOT NULL,\n    focusAssistEftOptionOn INTEGER NOT NULL,\n    focusAssistValue REAL NOT NULL,\n    focusValue REAL NOT NULL,\n    framingGuideValue TEXT NOT NULL,\n    gridsCrossHairsOptionOn INTEGER NOT NULL,\n    gridsDotOptionOn INTEGER NOT NULL,\n    gridsEftOptionOn INTEGER NOT NULL,\n    gridsLevelOption INTEGER NOT NULL,\n    gridsThirdsOptionOn INTEGER NOT NULL,\n    guidesEftOptionOn INTEGER NOT NULL,\n    isExposureAuto INTEGER NOT NULL,\n    isExposureBiasMode INTEGER NOT NULL,\n    isFocusAuto INTEGER NOT NULL,\n    safeAreaEftOptionOn INTEGER NOT NULL,\n    safeAreaValue REAL NOT NULL,\n    stabilization TEXT NOT NULL,\n    zebraEftOptionOn INTEGER NOT NULL,\n    zebraEftMidGreyOption INTEGER NOT NULL,\n    zebraValue REAL NOT NULL,\n    zoomFactor REAL NOT NULL,\n    histogramBackgroundOpacity REAL NOT NULL,\n    liveStreamActive INTEGER NOT NULL,\n    autoExposurePriority INTEGER\n)");
                    // As in step 28, the INSERT and SELECT lists must match column for column. Ids
                    // are copied, so rows keep their ids.
                    db.execSql("INSERT INTO Settings_temp_for_28 (\n    id, codec, bitRate, resolution, colorSpace, timeCode, tentacleUUID, timelapseRecording, timelapseInterval, ifMediaDropsFrame,\n    verticalVideo, triggerRecIndicator, volumeBtnTriggerRecord, lockWhiteBalOnRecord, whileRecordingSwipeRightToDim, shutterMeasurement,\n    flickerFreeShutter, lensCorrection, noiseReduction, sharpening, anamorphicLensDeSqueezeFactor, flipImage, lockOrientation,\n    lockedOrientation, mirrorFrontFacingCamera, offSpeedRecording, offSpeedValue, audioSource, builtInMic, audioFormat, recAudioAs,\n    sampleRate, audioMetering, audioMonitor, audioOutput, focusAssist, focusAssistColor, guidesOpacity, guidesColor, gridsOpacity, hdmiOut,\n    hdmiCleanFeed, hdmiStatusText, hdmiTextSurroundsImage, hdmiLut, hdmiZebra, hdmiFocusAssist, hdmiGuides, hdmiGrids, hdmiSafeArea,\n    hdmiFalseColor, displayAudioMeters, displayHistogram, displayStorageStatus, displayUploadStatus, displayBatteryIndicator,\n    displayStreamStatus, recordProxy, savedUploadOption, enableGrowingUpload, uploadClips, autoUploadToSelectedProject,\n    enableUploadOnlyOverWiFi, saveClipsTo, saveClipsToFolderPath, saveLocationDataToClip, filenameConvention, displayLuts, lutSelection,\n    recordLut, colorSpaceTag, presetSelection, useBluetooth, nucleusIdentifier, nucleusWirelessMode, nucleusWirelessChannel,\n    insta360Identifier, remoteCamEnabled, remoteCamType, remoteCamPassword, remoteCamAvaFor, remoteCamSyncRecord, remoteCamHideVideoFeed,\n    remoteCamDimOnRecord, irisValue, isCine, isoValue, isShutterLocked, isWhiteBalanceAuto, isWhiteBalancePresetLocked, selectedLens,\n    selectedFps, selectedWhiteBalancePreset, shutterValue, temperatureValue, tintValue, eftCacheOn, exposureValue,\n    falseColorEftOptionOn, focusAssistEftOptionOn, focusAssistValue, focusValue, framingGuideValue, gridsCrossHairsOptionOn,\n    gridsDotOptionOn, gridsEftOptionOn, gridsLevelOption, gridsThirdsOptionOn, guidesEftOptionOn, isExposureAuto, isExposureBiasMode,\n    isFocusAuto, safeAreaEftOptionOn, safeAreaValue, stabilization, zebraEftOptionOn, zebraEftMidGreyOption, zebraValue, zoomFactor,\n    histogramBackgroundOpacity, liveStreamActive, autoExposurePriority\n)\nSELECT\n    id, codec, bitRate, resolution, colorSpace, timeCode, tentacleUUID, timelapseRecording, timelapseInterval, ifMediaDropsFrame,\n    verticalVideo, triggerRecIndicator, volumeBtnTriggerRecord, lockWhiteBalOnRecord, whileRecordingSwipeRightToDim, shutterMeasurement,\n    flickerFreeShutter, lensCorrection, noiseReduction, sharpening, anamorphicLensDeSqueezeFactor, flipImage, lockOrientation,\n    lockedOrientation, mirrorFrontFacingCamera, offSpeedRecording, offSpeedValue, audioSource, builtInMic, audioFormat, recAudioAs,\n    sampleRate, audioMetering, audioMonitor, audioOutput, focusAssist, focusAssistColor, guidesOpacity, guidesColor, gridsOpacity, hdmiOut,\n    hdmiCleanFeed, hdmiStatusText, hdmiTextSurroundsImage, hdmiLut, hdmiZebra, hdmiFocusAssist, hdmiGuides, hdmiGrids, hdmiSafeArea,\n    hdmiFalseColor, displayAudioMeters, displayHistogram, displayStorageStatus, displayUploadStatus, displayBatteryIndicator,\n    displayStreamStatus, recordProxy, savedUploadOption, enableGrowingUpload, uploadClips, autoUploadToSelectedProject,\n    enableUploadOnlyOverWiFi, saveClipsTo, saveClipsToFolderPath, saveLocationDataToClip, filenameConvention, displayLuts, lutSelection,\n    recordLut, colorSpaceTag, presetSelection, useBluetooth, nucleusIdentifier, nucleusWirelessMode, nucleusWirelessChannel,\n    insta360Identifier, remoteCamEnabled, remoteCamType, remoteCamPassword, remoteCamAvaFor, remoteCamSyncRecord, remoteCamHideVideoFeed,\n    remoteCamDimOnRecord, irisValue, isCine, isoValue, isShutterLocked, isWhiteBalanceAuto, isWhiteBalancePresetLocked, selectedLens,\n    selectedFps, selectedWhiteBalancePreset, shutterValue, temperatureValue, tintValue, eftCacheOn, exposureValue,\n    falseColorEftOptionOn, focusAssistEftOptionOn, focusAssistValue, focusValue, framingGuideValue, gridsCrossHairsOptionOn,\n    gridsDotOptionOn, gridsEftOptionOn, gridsLevelOption, gridsThirdsOptionOn, guidesEftOptionOn, isExposureAuto, isExposureBiasMode,\n    isFocusAuto, safeAreaEftOptionOn, safeAreaValue, stabilization, zebraEftOptionOn, zebraEftMidGreyOption, zebraValue, zoomFactor,\n    histogramBackgroundOpacity, liveStreamActive, autoExposurePriority\nFROM Settings");
                    // Drop first, then rename, for the same reason as in the earlier rebuilds. The
                    // temporary name is free again once this branch finishes.
                    db.execSql("DROP TABLE Settings");
                    db.execSql("ALTER TABLE Settings_temp_for_28 RENAME TO Settings");
                }
                // The rest of this branch runs after either path. Both leave the same Settings
                // columns, so the same ADD COLUMN statements work on every device.
                db.execSql("ALTER TABLE Settings ADD COLUMN cameraLightStrength FLOAT NOT NULL DEFAULT 1");
                db.execSql("ALTER TABLE Settings ADD COLUMN cameraLightOptionOn INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE Settings ADD COLUMN areFnButtonsEnabled INTEGER NOT NULL DEFAULT 1");
                db.execSql("ALTER TABLE Settings ADD COLUMN bmdLutsEnabled INTEGER NOT NULL DEFAULT 1");
                db.execSql("ALTER TABLE Settings ADD COLUMN importedLutsEnabled INTEGER NOT NULL DEFAULT 1");
                // The default service name is read once, at migration time, and spliced between
                // single quotes into the SQL text. Existing rows receive that name. The name must
                // not contain a single quote, because a quote would end the literal early.
                db.execSql("ALTER TABLE Settings ADD COLUMN liveStreamService TEXT NOT NULL DEFAULT '" + new DefaultLiveStreamService().getServiceName() + "'");
                // Live-stream entries are keyed by name, and maxBitrateMbps defaults to -1. This
                // step only creates the table and does not add any rows to it.
                db.execSql("CREATE TABLE IF NOT EXISTS LiveStream (\n    `name` TEXT NOT NULL,\n    `streamKey` TEXT NOT NULL,\n    `passphrase` TEXT NOT NULL,\n    `primaryServer` TEXT NOT NULL,\n    `secondaryServer` TEXT NOT NULL,\n    `selectedServer` INTEGER NOT NULL,\n    `quality` INTEGER NOT NULL,\n    `type` TEXT NOT NULL,\n    `builtIn` INTEGER NOT NULL,\n    `position` INTEGER NOT NULL,\n    `maxBitrateMbps` INTEGER NOT NULL DEFAULT -1,\n    PRIMARY KEY(`name`)\n)");
                // Function-button settings are keyed by button number. The three inserts that
                // follow give numbers 1, 2 and 3 a starting row each.
                db.execSql("CREATE TABLE IF NOT EXISTS `fn_setting` (\n    `number` INTEGER NOT NULL,\n    `setting` TEXT NOT NULL,\n    `value` TEXT NOT NULL,\n    PRIMARY KEY(`number`)\n)");
                // These inserts have no column list, so the values go in table order: number,
                // setting, value. Each button starts with setting 'NONE' and an empty value.
                db.execSql("INSERT INTO `fn_setting` VALUES (1, 'NONE', '')");
                db.execSql("INSERT INTO `fn_setting` VALUES (2, 'NONE', '')");
                db.execSql("INSERT INTO `fn_setting` VALUES (3, 'NONE', '')");
                // Existing LUTs get isBmd 0 and isEnabled 1, so they stay enabled. The new
                // colorSpaceTag column is nullable and stays NULL for them.
                db.execSql("ALTER TABLE LutMedia ADD COLUMN isBmd INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE LutMedia ADD COLUMN isEnabled INTEGER NOT NULL DEFAULT 1");
                db.execSql("ALTER TABLE LutMedia ADD COLUMN colorSpaceTag TEXT NULL");
                // This column is added after the Settings rebuild, so it ends up in the table on
                // both paths and existing rows get 0.
                db.execSql("ALTER TABLE Settings ADD COLUMN remoteCamSyncToControllerAfterRecord INTEGER NOT NULL DEFAULT 0");
                return;
        }
    }

    /**
     * SQLite can drop a column from 3.35 on; Android ships that SQLite from API 34. Older versions
     * rebuild the table instead.
     */
    private static boolean supportsDropColumn() {
        // SDK_INT is the API level of the device the migration runs on. Steps 27 and 28 both rely
        // on this check giving the same answer, so that histogramBrightness is removed by exactly
        // one of them.
        return android.os.Build.VERSION.SDK_INT >= 34;
    }
}
