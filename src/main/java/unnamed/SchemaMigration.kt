/*
 * Brings the settings database forward as a Room Migration whose migrate runs in a fixed order.
 * First the four newer tables are created if absent. Then, for steps starting at 28 or later, the
 * Settings table's actual columns are read, missing current columns are added with defaults, and
 * the table is rebuilt only if it still holds columns outside the current list. SETTINGS_COLUMNS,
 * CREATE_SETTINGS and addedColumns together describe the target layout, so a column change has to
 * be made in each of them that applies. Because every stage checks the database first, running the
 * same migration twice leaves the layout unchanged.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obrodex.android.utils.entity.DemandButtonParameter
import com.obrodex.android.utils.entity.DemandDialParameter
import com.obrodex.android.utils.entity.LiveStreamService
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import com.obrodex.android.utils.entity.ZoomRockerDirection

/**
 * A settings-database step from [startVersion] to [endVersion] (the steps 9 to 10 and 28 to 33;
 * the steps between are CameraDatabaseMigration's). [step] names the step as the database's
 * migration list numbers it.
 *
 * Every step from version 28 on brings the database to the current layout (the one
 * SettingsDatabase_Impl creates): the tables added since version 28 are created, the Settings
 * columns added since then are added with the defaults a new Settings row gets, and the columns
 * dropped since then (the per-platform live-stream columns, now rows of LiveStream) are removed.
 * Each part first looks at what the database holds, so the later steps find nothing left to do
 * and a database at any of the versions 28 to 32 ends at the same layout.
 */
class SchemaMigration(startVersion: Int, endVersion: Int, @JvmField val step: Int) :
    Migration(startVersion, endVersion) {

    /**
     * Columns are added before the rebuild check, so the later copy can select every current
     * column from the old table.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Before version 28 the Settings columns are still those of the older layouts, which the
        // CameraDatabaseMigration steps change; only the new tables can be made here.
        createMissingTables(db)
        // For a start version below 28, as in the 9 to 10 step, Settings is not touched at all.
        if (startVersion < 28) return
        // Read once, before anything is added. The later comparison with SETTINGS_COLUMNS is
        // unaffected, since every added column belongs to that list.
        val existing = settingsColumns(db)
        // An empty set means there is no Settings table, so there is nothing to alter or rebuild,
        // and an ALTER TABLE on it would fail.
        if (existing.isEmpty()) return
        for ((name, declaration) in addedColumns()) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, which
            // is why each declaration carries one; existing rows take that default. For example, a
            // Settings table lacking hdmiFHD gains it with 0 in every row.
            if (name !in existing) db.execSQL("ALTER TABLE Settings ADD COLUMN $name $declaration")
        }
        // A rebuild is needed only if the old table has some column the current list lacks. When
        // the only difference was missing columns, the ADD COLUMN steps were enough and the table
        // is left as it is.
        if ((existing - SETTINGS_COLUMNS.toSet()).isNotEmpty()) rebuildSettings(db)
    }

    /**
     * Every statement here uses CREATE TABLE IF NOT EXISTS. It runs for every step, and on a
     * database that already has a table it leaves that table and its rows as they are.
     */
    private fun createMissingTables(db: SupportSQLiteDatabase) {
        db.execSQL(CREATE_PRESET_MEDIA)
        db.execSQL(CREATE_SLATE)
        db.execSQL(CREATE_FN_SETTING)
        db.execSQL(CREATE_LIVE_STREAM)
    }

    /** The names of the Settings table's columns; empty when there is no such table. */
    private fun settingsColumns(db: SupportSQLiteDatabase): Set<String> {
        // Kept in table order, though callers only test membership and emptiness.
        val names = LinkedHashSet<String>()
        db.query("PRAGMA table_info(`Settings`)").use { cursor ->
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            while (cursor.moveToNext()) names.add(cursor.getString(nameIndex))
        }
        return names
    }

    /**
     * Without ALTER TABLE DROP COLUMN on every device, the dropped columns go by copying the rows
     * into a table of the current layout. By now every current column exists in the old table.
     */
    private fun rebuildSettings(db: SupportSQLiteDatabase) {
        // The same quoted list drives both sides of the copy, so only current columns move and the
        // dropped ones stay behind in the old table.
        val columns = SETTINGS_COLUMNS.joinToString(", ") { "`$it`" }
        // Removes any existing Settings_new first, because the CREATE below has IF NOT EXISTS and
        // would otherwise keep an older table of that name with its rows.
        db.execSQL("DROP TABLE IF EXISTS `Settings_new`")
        // In CREATE_SETTINGS only the table name is written as `Settings` in backquotes, so this
        // replace renames the table and no column.
        db.execSQL(CREATE_SETTINGS.replace("`Settings`", "`Settings_new`"))
        // The SELECT fails if any listed column is absent from the old table, which is why
        // migrate's add loop has to run first. The id values are copied too, so the Settings row
        // keeps its id.
        db.execSQL("INSERT INTO `Settings_new` ($columns) SELECT $columns FROM `Settings`")
        // The old table has to go before the rename so that the name Settings is free.
        db.execSQL("DROP TABLE `Settings`")
        db.execSQL("ALTER TABLE `Settings_new` RENAME TO `Settings`")
    }

    private companion object {
        /** The Settings columns added since version 28, with the values a new Settings row gets. */
        fun addedColumns(): List<Pair<String, String>> {
            // The four button columns take the enum's first four entries in declaration order. So
            // the enum needs at least four entries, and reordering it changes these defaults.
            val buttons = DemandButtonParameter.entries
            // Each declaration's type matches that column in CREATE_SETTINGS, with boolean flags
            // stored as INTEGER 0 or 1.
            return listOf(
                "continuousRecord" to "INTEGER NOT NULL DEFAULT 0",
                "hdmiFHD" to "INTEGER NOT NULL DEFAULT 0",
                "bmdLutsEnabled" to "INTEGER NOT NULL DEFAULT 1",
                "importedLutsEnabled" to "INTEGER NOT NULL DEFAULT 1",
                "zoomRockerDirection" to text(ZoomRockerDirection.DEFAULT.name),
                "zoomDialParameter" to text(DemandDialParameter.DEFAULT.name),
                "zoomButton1Parameter" to text(buttons[0].name),
                "zoomButton2Parameter" to text(buttons[1].name),
                "zoomButton3Parameter" to text(buttons[2].name),
                "zoomButton4Parameter" to text(buttons[3].name),
                "focusDemandDirection" to text(ZoomRockerDirection.DEFAULT.name),
                "remoteCamSyncToControllerAfterRecord" to "INTEGER NOT NULL DEFAULT 0",
                "remoteCamMultiViewAngles" to text(RemoteCameraMultiViewAngles.DEFAULT.name),
                "cameraLightOptionOn" to "INTEGER NOT NULL DEFAULT 0",
                "cameraLightStrength" to "REAL NOT NULL DEFAULT 50",
                "liveStreamService" to text(LiveStreamService.defaultPreset.name),
                "areFnButtonsEnabled" to "INTEGER NOT NULL DEFAULT 1",
                "isHttpServerEnabled" to "INTEGER NOT NULL DEFAULT 0",
            )
        }

        /** A NOT NULL text column whose default is the given constant name (quotes doubled). */
        fun text(value: String): String = "TEXT NOT NULL DEFAULT '" + value.replace("'", "''") + "'"

        /**
         * Has to hold exactly the columns of CREATE_SETTINGS. It names what the rebuild copies and
         * marks every other old column as dropped. A CREATE_SETTINGS column missing from this list
         * would be left out of the copy, and being NOT NULL without a default, would make the
         * INSERT fail.
         */
        val SETTINGS_COLUMNS: List<String> = listOf(
            "id", "codec", "bitRate", "resolution", "colorSpace", "timeCode",
            "tentacleUUID", "timelapseRecording", "timelapseInterval", "ifMediaDropsFrame", "continuousRecord", "verticalVideo",
            "triggerRecIndicator", "volumeBtnTriggerRecord", "lockWhiteBalOnRecord", "whileRecordingSwipeRightToDim", "shutterMeasurement", "flickerFreeShutter",
            "lensCorrection", "noiseReduction", "sharpening", "anamorphicLensDeSqueezeFactor", "flipImage", "lockOrientation",
            "lockedOrientation", "mirrorFrontFacingCamera", "offSpeedRecording", "offSpeedValue", "audioSource", "builtInMic",
            "audioFormat", "recAudioAs", "sampleRate", "audioMetering", "audioMonitor", "audioOutput",
            "focusAssist", "focusAssistColor", "guidesOpacity", "guidesColor", "gridsOpacity", "hdmiOut",
            "hdmiCleanFeed", "hdmiStatusText", "hdmiTextSurroundsImage", "hdmiLut", "hdmiZebra", "hdmiFocusAssist",
            "hdmiGuides", "hdmiGrids", "hdmiSafeArea", "hdmiFalseColor", "hdmiFHD", "displayAudioMeters",
            "displayHistogram", "displayStorageStatus", "displayUploadStatus", "displayBatteryIndicator", "displayStreamStatus", "recordProxy",
            "savedUploadOption", "enableGrowingUpload", "uploadClips", "autoUploadToSelectedProject", "enableUploadOnlyOverWiFi", "saveClipsTo",
            "saveClipsToFolderPath", "saveLocationDataToClip", "filenameConvention", "displayLuts", "lutSelection", "recordLut",
            "colorSpaceTag", "bmdLutsEnabled", "importedLutsEnabled", "presetSelection", "useBluetooth", "nucleusIdentifier",
            "nucleusWirelessMode", "nucleusWirelessChannel", "insta360Identifier", "zoomRockerDirection", "zoomDialParameter", "zoomButton1Parameter",
            "zoomButton2Parameter", "zoomButton3Parameter", "zoomButton4Parameter", "focusDemandDirection", "remoteCamEnabled", "remoteCamType",
            "remoteCamPassword", "remoteCamAvaFor", "remoteCamSyncRecord", "remoteCamHideVideoFeed", "remoteCamDimOnRecord", "remoteCamSyncToControllerAfterRecord",
            "remoteCamMultiViewAngles", "irisValue", "isCine", "isoValue", "isShutterLocked", "isWhiteBalanceAuto",
            "isWhiteBalancePresetLocked", "selectedLens", "selectedFps", "selectedWhiteBalancePreset", "shutterValue", "temperatureValue",
            "tintValue", "autoExposurePriority", "eftCacheOn", "exposureValue", "falseColorEftOptionOn", "focusAssistEftOptionOn",
            "focusAssistValue", "focusValue", "framingGuideValue", "gridsCrossHairsOptionOn", "gridsDotOptionOn", "gridsEftOptionOn",
            "gridsLevelOption", "gridsThirdsOptionOn", "guidesEftOptionOn", "isExposureAuto", "isExposureBiasMode", "isFocusAuto",
            "safeAreaEftOptionOn", "safeAreaValue", "stabilization", "zebraEftOptionOn", "zebraEftMidGreyOption", "zebraValue",
            "zoomFactor", "cameraLightOptionOn", "cameraLightStrength", "histogramBackgroundOpacity", "liveStreamActive", "liveStreamService",
            "areFnButtonsEnabled", "isHttpServerEnabled",
        )

        /**
         * Used here only by the rebuild, under the name Settings_new. saveClipsToFolderPath and
         * autoExposurePriority are its only columns without NOT NULL.
         */
        const val CREATE_SETTINGS: String =
            "CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codec` TEXT NOT NULL, `bitRate` INTEGER NOT NULL, `resolution` TEXT NOT NULL, `colorSpace` TEXT NOT NULL, `timeCode` TEXT NOT NULL, `tentacleUUID` TEXT NOT NULL, `timelapseRecording` INTEGER NOT NULL, `timelapseInterval` TEXT NOT NULL, `ifMediaDropsFrame` TEXT NOT NULL, `continuousRecord` INTEGER NOT NULL, `verticalVideo` INTEGER NOT NULL, `triggerRecIndicator` TEXT NOT NULL, `volumeBtnTriggerRecord` INTEGER NOT NULL, `lockWhiteBalOnRecord` INTEGER NOT NULL, `whileRecordingSwipeRightToDim` INTEGER NOT NULL, `shutterMeasurement` TEXT NOT NULL, `flickerFreeShutter` TEXT NOT NULL, `lensCorrection` INTEGER NOT NULL, `noiseReduction` INTEGER NOT NULL, `sharpening` INTEGER NOT NULL, `anamorphicLensDeSqueezeFactor` TEXT NOT NULL, `flipImage` INTEGER NOT NULL, `lockOrientation` INTEGER NOT NULL, `lockedOrientation` TEXT NOT NULL, `mirrorFrontFacingCamera` INTEGER NOT NULL, `offSpeedRecording` INTEGER NOT NULL, `offSpeedValue` REAL NOT NULL, `audioSource` TEXT NOT NULL, `builtInMic` TEXT NOT NULL, `audioFormat` TEXT NOT NULL, `recAudioAs` TEXT NOT NULL, `sampleRate` TEXT NOT NULL, `audioMetering` TEXT NOT NULL, `audioMonitor` INTEGER NOT NULL, `audioOutput` TEXT NOT NULL, `focusAssist` TEXT NOT NULL, `focusAssistColor` TEXT NOT NULL, `guidesOpacity` INTEGER NOT NULL, `guidesColor` TEXT NOT NULL, `gridsOpacity` INTEGER NOT NULL, `hdmiOut` TEXT NOT NULL, `hdmiCleanFeed` INTEGER NOT NULL, `hdmiStatusText` INTEGER NOT NULL, `hdmiTextSurroundsImage` INTEGER NOT NULL, `hdmiLut` INTEGER NOT NULL, `hdmiZebra` INTEGER NOT NULL, `hdmiFocusAssist` INTEGER NOT NULL, `hdmiGuides` INTEGER NOT NULL, `hdmiGrids` INTEGER NOT NULL, `hdmiSafeArea` INTEGER NOT NULL, `hdmiFalseColor` INTEGER NOT NULL, `hdmiFHD` INTEGER NOT NULL, `displayAudioMeters` INTEGER NOT NULL, `displayHistogram` INTEGER NOT NULL, `displayStorageStatus` INTEGER NOT NULL, `displayUploadStatus` INTEGER NOT NULL, `displayBatteryIndicator` INTEGER NOT NULL, `displayStreamStatus` INTEGER NOT NULL, `recordProxy` INTEGER NOT NULL, `savedUploadOption` TEXT NOT NULL, `enableGrowingUpload` INTEGER NOT NULL, `uploadClips` TEXT NOT NULL, `autoUploadToSelectedProject` INTEGER NOT NULL, `enableUploadOnlyOverWiFi` INTEGER NOT NULL, `saveClipsTo` TEXT NOT NULL, `saveClipsToFolderPath` TEXT, `saveLocationDataToClip` INTEGER NOT NULL, `filenameConvention` TEXT NOT NULL, `displayLuts` INTEGER NOT NULL, `lutSelection` TEXT NOT NULL, `recordLut` INTEGER NOT NULL, `colorSpaceTag` TEXT NOT NULL, `bmdLutsEnabled` INTEGER NOT NULL, `importedLutsEnabled` INTEGER NOT NULL, `presetSelection` TEXT NOT NULL, `useBluetooth` INTEGER NOT NULL, `nucleusIdentifier` TEXT NOT NULL, `nucleusWirelessMode` INTEGER NOT NULL, `nucleusWirelessChannel` INTEGER NOT NULL, `insta360Identifier` TEXT NOT NULL, `zoomRockerDirection` TEXT NOT NULL, `zoomDialParameter` TEXT NOT NULL, `zoomButton1Parameter` TEXT NOT NULL, `zoomButton2Parameter` TEXT NOT NULL, `zoomButton3Parameter` TEXT NOT NULL, `zoomButton4Parameter` TEXT NOT NULL, `focusDemandDirection` TEXT NOT NULL, `remoteCamEnabled` INTEGER NOT NULL, `remoteCamType` TEXT NOT NULL, `remoteCamPassword` TEXT NOT NULL, `remoteCamAvaFor` TEXT NOT NULL, `remoteCamSyncRecord` INTEGER NOT NULL, `remoteCamHideVideoFeed` INTEGER NOT NULL, `remoteCamDimOnRecord` INTEGER NOT NULL, `remoteCamSyncToControllerAfterRecord` INTEGER NOT NULL, `remoteCamMultiViewAngles` TEXT NOT NULL, `irisValue` REAL NOT NULL, `isCine` INTEGER NOT NULL, `isoValue` INTEGER NOT NULL, `isShutterLocked` INTEGER NOT NULL, `isWhiteBalanceAuto` INTEGER NOT NULL, `isWhiteBalancePresetLocked` INTEGER NOT NULL, `selectedLens` TEXT NOT NULL, `selectedFps` REAL NOT NULL, `selectedWhiteBalancePreset` TEXT NOT NULL, `shutterValue` REAL NOT NULL, `temperatureValue` INTEGER NOT NULL, `tintValue` INTEGER NOT NULL, `autoExposurePriority` INTEGER, `eftCacheOn` INTEGER NOT NULL, `exposureValue` REAL NOT NULL, `falseColorEftOptionOn` INTEGER NOT NULL, `focusAssistEftOptionOn` INTEGER NOT NULL, `focusAssistValue` REAL NOT NULL, `focusValue` REAL NOT NULL, `framingGuideValue` TEXT NOT NULL, `gridsCrossHairsOptionOn` INTEGER NOT NULL, `gridsDotOptionOn` INTEGER NOT NULL, `gridsEftOptionOn` INTEGER NOT NULL, `gridsLevelOption` INTEGER NOT NULL, `gridsThirdsOptionOn` INTEGER NOT NULL, `guidesEftOptionOn` INTEGER NOT NULL, `isExposureAuto` INTEGER NOT NULL, `isExposureBiasMode` INTEGER NOT NULL, `isFocusAuto` INTEGER NOT NULL, `safeAreaEftOptionOn` INTEGER NOT NULL, `safeAreaValue` REAL NOT NULL, `stabilization` TEXT NOT NULL, `zebraEftOptionOn` INTEGER NOT NULL, `zebraEftMidGreyOption` INTEGER NOT NULL, `zebraValue` REAL NOT NULL, `zoomFactor` REAL NOT NULL, `cameraLightOptionOn` INTEGER NOT NULL, `cameraLightStrength` REAL NOT NULL, `histogramBackgroundOpacity` REAL NOT NULL, `liveStreamActive` INTEGER NOT NULL, `liveStreamService` TEXT NOT NULL, `areFnButtonsEnabled` INTEGER NOT NULL, `isHttpServerEnabled` INTEGER NOT NULL)"

        /**
         * Keyed by uri, so each uri holds one name, and a second insert for the same uri
         * conflicts.
         */
        const val CREATE_PRESET_MEDIA: String =
            "CREATE TABLE IF NOT EXISTS `PresetMedia` (`uri` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`uri`))"

        const val CREATE_SLATE: String =
            "CREATE TABLE IF NOT EXISTS `Slate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reelNumber` INTEGER NOT NULL, `scene` TEXT NOT NULL, `takeNumber` INTEGER NOT NULL, `slateSceneLocationIsInterior` INTEGER NOT NULL, `slateSceneTimeOfDayIsDay` INTEGER NOT NULL, `isTakeAutoIncrement` INTEGER NOT NULL, `productionName` TEXT NOT NULL, `directorName` TEXT NOT NULL, `cameraName` TEXT NOT NULL, `cameraOperatorName` TEXT NOT NULL)"

        /**
         * Keyed by number, so each function number holds exactly one setting and value.
         */
        const val CREATE_FN_SETTING: String =
            "CREATE TABLE IF NOT EXISTS `fn_setting` (`number` INTEGER NOT NULL, `setting` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`number`))"

        /**
         * RoomHelper's LiveStream insert binds against this column order, and its OR REPLACE
         * relies on this (name, type) key.
         */
        const val CREATE_LIVE_STREAM: String =
            "CREATE TABLE IF NOT EXISTS `LiveStream` (`name` TEXT NOT NULL, `streamKey` TEXT NOT NULL, `passphrase` TEXT NOT NULL, `serversJson` TEXT NOT NULL, `serverName` TEXT NOT NULL, `quality` INTEGER NOT NULL, `type` TEXT NOT NULL, `builtIn` INTEGER NOT NULL, `position` INTEGER NOT NULL, `maxBitrateMbps` INTEGER NOT NULL, `profilesJson` TEXT, `profile` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`name`, `type`))"
    }
}
