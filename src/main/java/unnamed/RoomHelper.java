/*
 * Builds and fills Room's insert statements for three tables from one class. The kind, fixed at
 * construction, chooses both the SQL that createQuery returns and the way bind writes an entity
 * into it. Room takes the query and then calls bind per entity, so each bind branch must put
 * values at the same 1-based positions as the columns listed in that kind's INSERT. Kinds other
 * than 2, 3 and 5 throw IllegalStateException from either method.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Insert adapter of the settings database's DAOs; kind picks the table: 2 inserts LiveStream rows,
 * 3 LutMedia rows and 5 the Settings row. owner is the DAO that holds this adapter; the Settings
 * row is bound through it like its UPDATE (EntityUpdateAdapter).
 */
public final class RoomHelper extends EntityInsertAdapter {
    /**
     * Fixed for the adapter's life, and both switches read it, so createQuery and bind always
     * agree on the table.
     */
    public final int kind;
    /**
     * Only the kind 5 branch of bind reads this, passing it on as the converter of the Settings
     * binder, so it has to be assigned before a Settings row is inserted.
     */
    public Object owner;

    public RoomHelper(int kind) {
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 2:
                // The LiveStream table's key is name and type together, so an insert matching an
                // existing stream on both deletes and replaces that row rather than failing on the
                // key.
                return "INSERT OR REPLACE INTO `LiveStream` (`name`,`streamKey`,`passphrase`,`serversJson`,`serverName`,`quality`,`type`,`builtIn`,`position`,`maxBitrateMbps`,`profilesJson`,`profile`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // OR REPLACE here likewise swaps out a conflicting row instead of aborting the
                // insert.
                return "INSERT OR REPLACE INTO `LutMedia` (`uri`,`cubeUri`,`name`,`isBmd`,`isEnabled`,`colorSpaceTag`) VALUES (?,?,?,?,?,?)";
            case 5:
                // The defaults row is seeded on every open: an existing row is kept.
                return "INSERT OR IGNORE INTO `Settings` (`id`,`codec`,`bitRate`,`resolution`,`colorSpace`,`timeCode`,`tentacleUUID`,`timelapseRecording`,`timelapseInterval`,`ifMediaDropsFrame`,`continuousRecord`,`verticalVideo`,`triggerRecIndicator`,`volumeBtnTriggerRecord`,`lockWhiteBalOnRecord`,`whileRecordingSwipeRightToDim`,`shutterMeasurement`,`flickerFreeShutter`,`lensCorrection`,`noiseReduction`,`sharpening`,`anamorphicLensDeSqueezeFactor`,`flipImage`,`lockOrientation`,`lockedOrientation`,`mirrorFrontFacingCamera`,`offSpeedRecording`,`offSpeedValue`,`audioSource`,`builtInMic`,`audioFormat`,`recAudioAs`,`sampleRate`,`audioMetering`,`audioMonitor`,`audioOutput`,`focusAssist`,`focusAssistColor`,`guidesOpacity`,`guidesColor`,`gridsOpacity`,`hdmiOut`,`hdmiCleanFeed`,`hdmiStatusText`,`hdmiTextSurroundsImage`,`hdmiLut`,`hdmiZebra`,`hdmiFocusAssist`,`hdmiGuides`,`hdmiGrids`,`hdmiSafeArea`,`hdmiFalseColor`,`hdmiFHD`,`displayAudioMeters`,`displayHistogram`,`displayStorageStatus`,`displayUploadStatus`,`displayBatteryIndicator`,`displayStreamStatus`,`recordProxy`,`savedUploadOption`,`enableGrowingUpload`,`uploadClips`,`autoUploadToSelectedProject`,`enableUploadOnlyOverWiFi`,`saveClipsTo`,`saveClipsToFolderPath`,`saveLocationDataToClip`,`filenameConvention`,`displayLuts`,`lutSelection`,`recordLut`,`colorSpaceTag`,`bmdLutsEnabled`,`importedLutsEnabled`,`presetSelection`,`useBluetooth`,`nucleusIdentifier`,`nucleusWirelessMode`,`nucleusWirelessChannel`,`insta360Identifier`,`zoomRockerDirection`,`zoomDialParameter`,`zoomButton1Parameter`,`zoomButton2Parameter`,`zoomButton3Parameter`,`zoomButton4Parameter`,`focusDemandDirection`,`remoteCamEnabled`,`remoteCamType`,`remoteCamPassword`,`remoteCamAvaFor`,`remoteCamSyncRecord`,`remoteCamHideVideoFeed`,`remoteCamDimOnRecord`,`remoteCamSyncToControllerAfterRecord`,`remoteCamMultiViewAngles`,`irisValue`,`isCine`,`isoValue`,`isShutterLocked`,`isWhiteBalanceAuto`,`isWhiteBalancePresetLocked`,`selectedLens`,`selectedFps`,`selectedWhiteBalancePreset`,`shutterValue`,`temperatureValue`,`tintValue`,`autoExposurePriority`,`eftCacheOn`,`exposureValue`,`falseColorEftOptionOn`,`focusAssistEftOptionOn`,`focusAssistValue`,`focusValue`,`framingGuideValue`,`gridsCrossHairsOptionOn`,`gridsDotOptionOn`,`gridsEftOptionOn`,`gridsLevelOption`,`gridsThirdsOptionOn`,`guidesEftOptionOn`,`isExposureAuto`,`isExposureBiasMode`,`isFocusAuto`,`safeAreaEftOptionOn`,`safeAreaValue`,`stabilization`,`zebraEftOptionOn`,`zebraEftMidGreyOption`,`zebraValue`,`zoomFactor`,`cameraLightOptionOn`,`cameraLightStrength`,`histogramBackgroundOpacity`,`liveStreamActive`,`liveStreamService`,`areFnButtonsEnabled`,`isHttpServerEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for any kind without a table; for example, new RoomHelper(4) fails here
                // as soon as Room asks for its SQL.
                throw new IllegalStateException("No insert adapter of kind " + this.kind);
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 2:
                LiveStream liveStream = (LiveStream) entity;
                statement.bindText(1, liveStream.name);
                statement.bindText(2, liveStream.streamKey);
                statement.bindText(3, liveStream.passphrase);
                statement.bindText(4, liveStream.serversJson);
                statement.bindText(5, liveStream.serverName);
                // The quality column is INTEGER, so the preset number is stored. The type on the
                // next line goes in as the enum constant's name, so renaming a constant leaves
                // rows saved under the old name.
                statement.bindLong(6, liveStream.quality.getPresetValue());
                statement.bindText(7, liveStream.type.name());
                // Booleans are written as 1 or 0, the same INTEGER encoding the migration's column
                // defaults use.
                statement.bindLong(8, liveStream.builtIn ? 1L : 0L);
                statement.bindLong(9, liveStream.position);
                statement.bindLong(10, liveStream.maxBitrateMbps);
                // profilesJson and profile are the only nullable LiveStream columns, so they alone
                // need an explicit bindNull; every other column here is NOT NULL in the table.
                if (liveStream.profilesJson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, liveStream.profilesJson);
                }
                if (liveStream.profile == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, liveStream.profile);
                }
                statement.bindText(13, liveStream.id);
                return;
            case 3:
                LutMedia lutMedia = (LutMedia) entity;
                statement.bindText(1, lutMedia.uri);
                statement.bindText(2, lutMedia.cubeUri);
                statement.bindText(3, lutMedia.name);
                statement.bindLong(4, lutMedia.isBmd ? 1L : 0L);
                statement.bindLong(5, lutMedia.isEnabled ? 1L : 0L);
                // colorSpaceTag is the one optional LutMedia value, and a null tag is stored as
                // SQL NULL rather than as a name.
                if (lutMedia.colorSpaceTag == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, lutMedia.colorSpaceTag.name());
                }
                return;
            case 5:
                // The Settings columns are not bound here. The update adapter's bind is reused
                // instead, so the column list of the INSERT above and that binder's positions have
                // to stay in the same order.
                EntityUpdateAdapter settingsBinder = new EntityUpdateAdapter(1);
                settingsBinder.converter = this.owner;
                settingsBinder.bind(new InsertBindingStatement(statement), entity);
                return;
            default:
                throw new IllegalStateException("No insert adapter of kind " + this.kind);
        }
    }
}
