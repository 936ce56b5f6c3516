/*
 * Bridges the generic camera controller interface to a device steered by roll, pitch and yaw
 * commands, while most camera-only members return fixed values or error -14014 without contacting
 * it. Requests go out through instaCamera's commandSender, and the returned id keys a callback in
 * pendingCallbacks that onCameraInfoNotify later finds by the reply's requestID. startOptionsSync
 * clears cached state, sends five queries and posts a 30 s timeout; checkSyncComplete ends the
 * sync once all six completion flags are set. Settings setters change the cache first and revert
 * on a failed reply, and destroy fails everything pending with -14014.
 */
package com.melsatra.insta360.basecamera.camera;

import android.os.Handler;
import android.os.Looper;

import com.melsatra.fmg.command.CancelFmgUpgradeCmd;
import com.melsatra.fmg.command.ClearFmgAnalyticsDataCmd;
import com.melsatra.fmg.command.DisableFmgHandDragCmd;
import com.melsatra.fmg.command.EnableFmgHandDragCmd;
import com.melsatra.fmg.command.FmgVibrationCmd;
import com.melsatra.fmg.command.GetFmgActiveTimeCmd;
import com.melsatra.fmg.command.GetFmgAllSettingsCmd;
import com.melsatra.fmg.command.GetFmgAnalyticsDataCmd;
import com.melsatra.fmg.command.GetFmgDeviceInfoCmd;
import com.melsatra.fmg.command.GetFmgRunControlCmd;
import com.melsatra.fmg.command.GetFmgTrackSensitivityCmd;
import com.melsatra.fmg.command.GetFmgUUIDCmd;
import com.melsatra.fmg.command.GetFmgVerticalTrimDegreeCmd;
import com.melsatra.fmg.command.InitFmgRecModeCmd;
import com.melsatra.fmg.command.ResetFmgDefaultSettingsCmd;
import com.melsatra.fmg.command.SetFmgActiveTimeCmd;
import com.melsatra.fmg.command.SetFmgAngleSeqCmd;
import com.melsatra.fmg.command.SetFmgButtonDisableCmd;
import com.melsatra.fmg.command.SetFmgButtonEnableCmd;
import com.melsatra.fmg.command.SetFmgCameraFacingCmd;
import com.melsatra.fmg.command.SetFmgPanoCmd;
import com.melsatra.fmg.command.SetFmgSettingsCmd;
import com.melsatra.fmg.command.SetFmgTargetFollowCmd;
import com.melsatra.fmg.command.SetFmgTimeElapseCmd;
import com.melsatra.fmg.command.SetFmgTrackSensitivityCmd;
import com.melsatra.fmg.command.SetFmgVerticalTrimDegreeCmd;
import com.melsatra.fmg.command.SetFmgZoomScaleCmd;
import com.melsatra.fmg.command.StartFmgCalibrateCmd;
import com.melsatra.fmg.command.StartFmgHeartBeatCmd;
import com.melsatra.fmg.command.StartFmgRecModeCmd;
import com.melsatra.fmg.command.StartFmgUpgradeCmd;
import com.melsatra.fmg.command.StopFmgHeartBeatCmd;
import com.melsatra.fmg.command.StopFmgRecModeCmd;
import com.melsatra.fmg.command.UpdateFmgAppImuInfoCmd;
import com.melsatra.fmg.response.FmgGetActiveTimeResp;
import com.melsatra.fmg.response.FmgGetAnalyticsDataResp;
import com.melsatra.fmg.response.FmgGetDeviceInfoResp;
import com.melsatra.fmg.response.FmgGetEtsResp;
import com.melsatra.fmg.response.FmgGetRunControlResp;
import com.melsatra.fmg.response.FmgGetSettingsResp;
import com.melsatra.fmg.response.FmgGetUUIDResp;
import com.melsatra.fmg.response.FmgGetVerticalTrimDegreeResp;
import com.melsatra.fmg.response.FmgOTACancelResp;
import com.melsatra.fmg.response.FmgOTACompleteResp;
import com.melsatra.fmg.response.FmgOTAProgressChangedResp;
import com.melsatra.fmg.response.FmgSetActiveTimeResp;
import com.melsatra.fmg.response.FmgSetAngleSeqResp;
import com.melsatra.fmg.response.FmgSetEtsResp;
import com.melsatra.fmg.response.FmgSetResetSettingsResp;
import com.melsatra.fmg.response.FmgSetRunControlResp;
import com.melsatra.fmg.response.FmgSetSettingsResp;
import com.melsatra.fmg.response.FmgSetTimeElapseResp;
import com.melsatra.fmg.response.FmgSetVerticalTrimDegreeResp;
import com.melsatra.fmg.response.FmgZoomScaleResp;
import com.melsatra.fmg.response.model.FmgAnalyticsParams;
import com.melsatra.fmg.response.model.FmgButtonAbleParams;
import com.melsatra.fmg.response.model.FmgCalibrateState;
import com.melsatra.fmg.response.model.FmgDeviceStatus;
import com.melsatra.fmg.response.model.FmgModel;
import com.melsatra.fmg.response.model.FmgResetSettingsParams;
import com.melsatra.fmg.response.model.FmgSetAngleSeqBean;
import com.melsatra.fmg.response.model.FmgSettingsParams;
import com.melsatra.fmg.response.model.FmgTargetFollowParams;
import com.melsatra.insta360.basecamera.camera.BaseCamera.CameraSyncStatus;
import com.melsatra.insta360.basecamera.camera.BaseCamera.CaptureStatus;
import com.melsatra.insta360.basecamera.camera.BaseCamera.CaptureSubStatus;
import com.melsatra.insta360.basecamera.camera.BaseCamera.CaptureType;
import com.melsatra.insta360.basecamera.camera.check.ICameraCheck;
import com.melsatra.insta360.basecamera.camera.setting.StreamResolution;
import com.melsatra.insta360.basecamera.camera.setting.TimelapseParams;
import com.melsatra.insta360.basecamera.camera.setting.VideoResolution;
import com.melsatra.insta360.basecamera.log.CameraLogger;
import com.melsatra.onecamera.InfoUpdateListener;
import com.melsatra.onecamera.MultiPhotoOptions;
import com.melsatra.onecamera.cameranotification.BTPeripheral;
import com.melsatra.onecamera.camerarequest.ButtonFollowOptions;
import com.melsatra.onecamera.camerarequest.WifiInfo;
import com.melsatra.onecamera.camerarequest.WindowCropInfo;
import com.melsatra.onecamera.cameraresponse.AsyncReqResult;
import com.melsatra.onecamera.cameraresponse.ResolutionLimit;
import com.melsatra.onecamera.render.RenderMode;
import com.melsatra.onestream.ImageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import unnamed.ActiveTimeRequestHandler;
import unnamed.CameraCallbackAdapter;
import unnamed.CameraCheckRunner;
import unnamed.CameraCommands;
import unnamed.CameraInfo2;
import unnamed.CameraLanguageType;
import unnamed.CameraOptionsSyncCallback;
import unnamed.CameraPipeline;
import unnamed.CameraSyncListener;
import unnamed.CommonUtils;
import unnamed.DeveloperConfigProvider;
import unnamed.FmgSettingsCallback;
import unnamed.LogWriter;
import unnamed.PreviewImageNotifier;
import unnamed.RecordListener;
import unnamed.TaskRunnable2;
import unnamed.UuidRequestHandler;
import unnamed.VerticalTrimRequestHandler;

/**
 * State is held in plain fields with no locking; only fmgButtonClickListeners is guarded against
 * concurrent access, so sync, command calls and onCameraInfoNotify share every other field
 * unprotected.
 */
public final class FMGCameraController implements ICameraController {
    public static final CameraLogger logger = CameraLogger.getLogger(FMGCameraController.class);
    /**
     * Current lifecycle status. Nearly every device command method returns early while it is IDLE,
     * and onCameraInfoNotify drops all messages while it is IDLE or CLOSING. The ordinal
     * comparisons in checkSyncTimeout and in the 2000 status case depend on the enum's declaration
     * order, so reordering CameraSyncStatus changes their behaviour.
     */
    public CameraSyncStatus syncStatus = CameraSyncStatus.IDLE;
    /**
     * Holds whatever status was current just before the latest updateSyncStatus call;
     * getLastCameraSyncStatus returns it.
     */
    public CameraSyncStatus lastSyncStatus = CameraSyncStatus.IDLE;
    /**
     * Set by freeze and cleared by unfreeze and destroy. While true, startCameraCheck still enters
     * CHECKING but creates no runner.
     */
    public boolean frozen;
    public BaseCamera.ConnectType connectType;
    public ICameraController.SyncStatusChangeListener syncStatusChangeListener;
    public IBaseCameraChangedCallback baseCameraChangedCallback;
    /**
     * Checks handed to each new CameraCheckRunner; setCheckActivationList has to run before
     * startCameraCheck, otherwise the runner is built with null.
     */
    public List<ICameraCheck> checkActivationList;
    /**
     * The active check runner, or null before any check, after freeze and after destroy;
     * continueCameraCheck forwards to it.
     */
    public CameraCheckRunner cameraCheckDelegate;
    /**
     * Maps the request id returned by sendCommand or setRunControl to the callback waiting for
     * that reply. Most reply cases remove the entry when the reply arrives; upgrade progress and
     * angle sequence results read it with get so later messages for the same id still find it. A
     * plain HashMap, so access is not synchronized.
     */
    public final HashMap<Long, PendingCallback> pendingCallbacks = new HashMap<>();
    /**
     * Command channel for every outgoing device request; command methods dereference
     * instaCamera.client without a null check, so setInstaCamera must run before any of them.
     */
    public CameraCommands instaCamera;
    public BaseCamera camera;
    /**
     * Latest device status from message type 2000, null until the first push after
     * startOptionsSync. Status getters fall back to false, or 0 for battery level, while it is
     * null; isFmgImbalance is the exception and reports true.
     */
    public FmgDeviceStatus deviceStatus;

    /**
     * Sync completion flags: startOptionsSync clears all six and checkSyncComplete proceeds only
     * when every one is true. The first five match the five queries startOptionsSync sends;
     * statusReceived is set by the first status push seen during SYNCING_OPTIONS.
     */
    public boolean deviceInfoFetched = false;
    public boolean activeTimeFetched = false;
    public boolean uuidFetched = false;
    public boolean settingsFetched = false;
    public boolean verticalTrimFetched = false;
    public boolean statusReceived = false;

    public CameraInfo2 cameraInfo;
    /**
     * Activation timestamp; -1 until a fetch or setActiveTime supplies a value, and set back to -1
     * at each options sync.
     */
    public long activeTime = -1L;
    public String uuid = "";
    /**
     * Cached device settings, null until fetched. Every settings setter returns without sending
     * while this is null; a successful 1020 reset reply replaces it and READY status pushes
     * overwrite its ptzMode and ptzHvMode.
     */
    public FmgSettingsParams settingsParams;
    /**
     * Cached vertical trim; changed optimistically by setFmgVerticalTrimDegree and replaced by a
     * successful reset reply.
     */
    public float verticalTrimDegree;

    /**
     * Main-looper handler that carries the sync timeout; destroy removes every callback and
     * message posted to it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reported by getVersionValidLength.
     */
    public static final int VERSION_VALID_LENGTH_FMG = 4;

    // Posted with a 30 s delay when the options sync starts
    public final Runnable syncTimeoutRunnable;

    /**
     * Builds the timeout task once so the very same Runnable instance is posted by
     * startOptionsSync and can later be cancelled by identity through handler.removeCallbacks in
     * checkSyncComplete; a fresh instance per sync could not be matched by that removal.
     */
    public FMGCameraController() {
        TaskRunnable2 timeoutTask = new TaskRunnable2(19);
        timeoutTask.controller = this;
        syncTimeoutRunnable = timeoutTask;
    }

    /**
     * True only in READY; checkSyncTimeout uses it to ignore a timer that fires after sync
     * finished, and the status push case uses it to choose between change notifications and sync
     * bookkeeping.
     */
    public boolean isReady() {
        return syncStatus == CameraSyncStatus.READY;
    }

    /**
     * Sends each plain status change through updateSyncStatus with error 0, so the listener sees
     * every step.
     */
    @Override
    public void changeCameraSyncStatus(CameraSyncStatus syncStatus) {
        updateSyncStatus(syncStatus, 0);
    }

    /**
     * Saves the outgoing status into lastSyncStatus before overwriting syncStatus, then reports
     * old, new and error to the listener if one is set. There is no equality check, so setting the
     * current status again still notifies. checkSyncTimeout is the only caller here that passes a
     * non-zero error, -14169.
     */
    public final void updateSyncStatus(CameraSyncStatus newCameraSyncStatus, int error) {
        logger.sd("changeCameraSyncStatus, newCameraSyncStatus: [" +
                newCameraSyncStatus + "], oldCameraSyncStatus: [" +
                syncStatus + "], connectType: [" +
                connectType + "]");
        CameraSyncStatus oldSyncStatus = syncStatus;
        lastSyncStatus = oldSyncStatus;
        syncStatus = newCameraSyncStatus;
        if (syncStatusChangeListener != null) {
            syncStatusChangeListener.onSyncStatusChanged(oldSyncStatus, newCameraSyncStatus, error);
        }
    }

    /**
     * Completes the options sync once all six flags are true: it cancels the pending timeout, then
     * calls the callback if it is non-null. The 2000 status case calls it with
     * syncOptionsCallback, so if the five query flags are already true when the first status push
     * arrives, that push is what completes the sync.
     */
    public final void checkSyncComplete(ICameraController.SyncCompleteCallback callback) {
        if (settingsFetched && deviceInfoFetched && activeTimeFetched && uuidFetched && verticalTrimFetched && statusReceived) {
            handler.removeCallbacks(syncTimeoutRunnable);
            if (callback != null) {
                callback.onSyncComplete();
            }
        }
    }

    /**
     * Steps through SYNC_CAMERA_LANGUAGE and AUTHORIZATION back to back without any device
     * exchange, then starts the camera checks, which move the status on to CHECKING.
     */
    private void startAuthorizationPhase() {
        changeCameraSyncStatus(CameraSyncStatus.SYNC_CAMERA_LANGUAGE);
        changeCameraSyncStatus(CameraSyncStatus.AUTHORIZATION);
        startCameraCheck();
    }

    /**
     * Passes through WAITING_CAMERA_READY straight to READY so listeners see both transitions;
     * from READY on, status pushes produce change notifications instead of sync bookkeeping.
     */
    private void markCameraReady() {
        changeCameraSyncStatus(CameraSyncStatus.WAITING_CAMERA_READY);
        changeCameraSyncStatus(CameraSyncStatus.READY);
    }

    /**
     * Must be called before any command method; every request goes through
     * instaCamera.client.commandSender.
     */
    @Override
    public void setInstaCamera(CameraCommands instaCamera) {
        this.instaCamera = instaCamera;
    }

    @Override
    public void init() {
    }

    /**
     * The stored camera is handed to CameraCheckRunner and passed to every
     * baseCameraChangedCallback notification.
     */
    @Override
    public void setBaseCamera(BaseCamera camera) {
        this.camera = camera;
    }

    @Override
    public void setSyncStatusChangeListener(ICameraController.SyncStatusChangeListener listener) {
        this.syncStatusChangeListener = listener;
    }

    /**
     * Used only in log messages here.
     */
    @Override
    public void setConnectType(BaseCamera.ConnectType connectType) {
        this.connectType = connectType;
    }

    /**
     * Takes the last six characters of the serial, and Math.max keeps the start index at zero for
     * shorter serials. Example: serial "AB12345678" gives "345678", serial "XY9" gives "XY9", and
     * a null cameraInfo gives an empty name.
     */
    @Override
    public String getCameraName() {
        String serial = getSerial();
        return serial.substring(Math.max(0, serial.length() - 6));
    }

    /**
     * Empty while cameraInfo is null; getCameraName and getWifiInfo build on this value.
     */
    @Override
    public String getSerial() {
        return cameraInfo != null ? cameraInfo.serial : "";
    }

    /**
     * No network host or port is used; requests reach the device only through instaCamera's
     * command channel.
     */
    @Override
    public String getCameraHost() {
        return "";
    }

    @Override
    public int getPort() {
        return 0;
    }

    @Override
    public boolean isIntervalShooting() {
        return false;
    }

    @Override
    public boolean isStarLapseShooting() {
        return false;
    }

    /**
     * Reports success (0) with mode -1 immediately, without querying the device;
     * getCameraSensorMode returns the same -1.
     */
    @Override
    public void syncCameraSensorMode(SensorModeCallback callback) {
        if (callback != null) {
            callback.onSensorModeResult(0, -1);
        }
    }

    /**
     * Only the options sync happens at sync start; authorization, checks and READY follow through
     * the static invoke helpers.
     */
    @Override
    public void startSync() {
        startOptionsSync();
    }

    /**
     * Begins connection setup. The status moves to SYNCING_OPTIONS before any request goes out,
     * because onCameraInfoNotify drops messages while IDLE or CLOSING and the status case needs at
     * least SYNCING_OPTIONS. The 30 s timeout is posted first and is removed only when
     * checkSyncComplete sees every flag set, or by destroy.
     */
    public final void startOptionsSync() {
        // One adapter is shared by all five reply handlers and kept in syncOptionsCallback so the
        // status push path completes the same sync.
        CameraCallbackAdapter callback = new CameraCallbackAdapter(0);
        callback.controller = this;
        syncOptionsCallback = callback;
        changeCameraSyncStatus(CameraSyncStatus.SYNCING_OPTIONS);
        handler.postDelayed(syncTimeoutRunnable, 30000);
        // Clears every cached value and flag so that data or flags left from an earlier connection
        // cannot satisfy this sync's completion check.
        cameraInfo = null;
        deviceStatus = null;
        activeTime = -1;
        uuid = "";
        settingsParams = null;
        verticalTrimDegree = 0f;
        deviceInfoFetched = false;
        activeTimeFetched = false;
        uuidFetched = false;
        settingsFetched = false;
        verticalTrimFetched = false;
        statusReceived = false;

        // Each query follows the same pattern: send, cast the returned Object to Long, then store
        // a handler under that id so the matching reply case in onCameraInfoNotify can remove and
        // invoke it. The cast throws at runtime if sendCommand returns another type. This device
        // info reply arrives as message type 1003.
        Long deviceInfoRequestId = (Long) instaCamera.client.commandSender.sendCommand(new GetFmgDeviceInfoCmd());
        CameraOptionsSyncCallback deviceInfoHandler = new CameraOptionsSyncCallback();
        deviceInfoHandler.controller = this;
        deviceInfoHandler.callback = callback;
        pendingCallbacks.put(deviceInfoRequestId, deviceInfoHandler);

        // The active time reply arrives as message type 1005 and is matched to this handler by
        // requestID.
        Long activeTimeRequestId = (Long) instaCamera.client.commandSender.sendCommand(new GetFmgActiveTimeCmd());
        ActiveTimeRequestHandler activeTimeHandler = new ActiveTimeRequestHandler();
        activeTimeHandler.controller = this;
        activeTimeHandler.callback = callback;
        pendingCallbacks.put(activeTimeRequestId, activeTimeHandler);

        // The UUID reply arrives as message type 1028.
        Long uuidRequestId = (Long) instaCamera.client.commandSender.sendCommand(new GetFmgUUIDCmd());
        UuidRequestHandler uuidHandler = new UuidRequestHandler();
        uuidHandler.controller = this;
        uuidHandler.callback = callback;
        pendingCallbacks.put(uuidRequestId, uuidHandler);

        // The settings reply arrives as message type 1006 and carries settingsParams.
        Long settingsRequestId = (Long) instaCamera.client.commandSender.sendCommand(new GetFmgAllSettingsCmd());
        FmgSettingsCallback settingsHandler = new FmgSettingsCallback();
        settingsHandler.controller = this;
        settingsHandler.callback = callback;
        pendingCallbacks.put(settingsRequestId, settingsHandler);

        // The vertical trim reply arrives as message type 1008 and carries degree.
        Long verticalTrimRequestId = (Long) instaCamera.client.commandSender.sendCommand(new GetFmgVerticalTrimDegreeCmd());
        VerticalTrimRequestHandler verticalTrimHandler = new VerticalTrimRequestHandler();
        verticalTrimHandler.controller = this;
        verticalTrimHandler.callback = callback;
        pendingCallbacks.put(verticalTrimRequestId, verticalTrimHandler);
        if (deviceStatus != null) {
            statusReceived = true;
            checkSyncComplete(callback);
        }
    }

    /**
     * File upload is unsupported: this reports false and both upload paths are empty strings.
     */
    @Override
    public boolean supportUploadFileToCamera() {
        return false;
    }

    @Override
    public String getCameraFileUploadPath() {
        return "";
    }

    @Override
    public String getFirmwareUploadPath() {
        return "";
    }

    @Override
    public void forcePutPreviewImage(ImageData[] imageDataArray) {
    }

    /**
     * File access is unavailable; when a callback is given it immediately receives error -14014
     * with no data. The file list, thumbnail, metadata, timelapse, gyro, GPS and exposure queries
     * below follow the same pattern and never reach the device.
     */
    @Override
    public void getCameraFile(int fileIndex, FileCallback fileCallback) {
        if (fileCallback != null) {
            fileCallback.onFileResult(-14014, null, 0);
        }
    }

    @Override
    public void packLogFile(int startTime, FileCallback fileCallback) {
        if (fileCallback != null) {
            fileCallback.onFileResult(-14014, null, 0);
        }
    }

    public void setLocalTime(long timeUTCSeconds, TimeZone timeZone) {
    }

    @Override
    public void getFileList(int mode, int startIndex, int maxCount, FileListCallback fileListCallback) {
        if (fileListCallback != null) {
            fileListCallback.onFileListResult(-14014, null);
        }
    }

    @Override
    public void getFileListIncludeRecording(int mode, int startIndex, int maxCount, FileListCallback fileListCallback) {
        if (fileListCallback != null) {
            fileListCallback.onFileListResult(-14014, null);
        }
    }

    @Override
    public void getFileInfoList(FileInfoListCallback fileListCallback) {
        if (fileListCallback != null) {
            fileListCallback.onFileInfoListResult(-14014, null);
        }
    }

    @Override
    public void deleteFileList(DeleteFilesCallback deleteFilesCallback, List<String> fileList) {
        if (deleteFilesCallback != null) {
            deleteFilesCallback.onDeleteResult(-14014);
        }
    }

    @Override
    public void getFileThumbnail(String uri, FileDataCallback fileDataCallback) {
        if (fileDataCallback != null) {
            fileDataCallback.onFileDataResult(-14014, null);
        }
    }

    @Override
    public void getFileThumbnailExt(String locationUri, FileDataCallback fileDataCallback) {
        if (fileDataCallback != null) {
            fileDataCallback.onFileDataResult(-14014, null);
        }
    }

    @Override
    public void getFileExtraAutoEditor(String url, FileDataCallback fileDataCallback) {
        if (fileDataCallback != null) {
            fileDataCallback.onFileDataResult(-14014, null);
        }
    }

    @Override
    public void getFileExtraHighlight(String url, FileDataCallback fileDataCallback) {
        if (fileDataCallback != null) {
            fileDataCallback.onFileDataResult(-14014, null);
        }
    }

    @Override
    public void getFileExtraMetaData(String uri, FileDataCallback fileDataCallback) {
        if (fileDataCallback != null) {
            fileDataCallback.onFileDataResult(-14014, null);
        }
    }

    @Override
    public void setFileExtraMetaData(String uri, byte[] data, FileExtraMetaDataCallback fileExtraMetaDataCallback) {
        if (fileExtraMetaDataCallback != null) {
            fileExtraMetaDataCallback.onSetResult(-14014);
        }
    }

    @Override
    public void getFileTimelapseTimestamp(String locationUri, FileDataCallback fileDataCallback) {
        if (fileDataCallback != null) {
            fileDataCallback.onFileDataResult(-14014, null);
        }
    }

    @Override
    public void getFileGyroData(String locationUri, long start, long end, FileDataCallback fileDataCallback) {
        if (fileDataCallback != null) {
            fileDataCallback.onFileDataResult(-14014, null);
        }
    }

    @Override
    public void getFileGps(String locationUri, FileDataCallback fileDataCallback) {
        if (fileDataCallback != null) {
            fileDataCallback.onFileDataResult(-14014, null);
        }
    }

    @Override
    public void getFileExposureTimeData(String locationUri, FileDataCallback fileDataCallback) {
        if (fileDataCallback != null) {
            fileDataCallback.onFileDataResult(-14014, null);
        }
    }

    /**
     * GPS data and mute settings are discarded; isMute reports false.
     */
    @Override
    public void setGpsData(byte[] gpsData) {
    }

    @Override
    public void setMute(boolean mute) {
    }

    @Override
    public boolean isMute() {
        return false;
    }

    /**
     * No authorization exchange happens: cancel and request callbacks fire immediately, and
     * setAuthorizationChecker keeps nothing.
     */
    @Override
    public void cancelAuthorization(AuthorizationCancelCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void setAuthorizationChecker(AuthorizationChecker checker) {
    }

    @Override
    public void requestAuthorization(int deviceType, AuthorizationRequestCallback callback) {
        if (callback != null) {
            callback.onAuthorizationRequested();
        }
    }

    @Override
    public void cancelRequestAuthorization(int deviceType, AuthorizationCancelCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Replaces any running checks with a fresh CameraCheckRunner. The old runner is stopped first
     * so two never run together. CHECKING is entered even when frozen, because unfreeze restarts
     * checks only if it still finds CHECKING; a frozen call therefore leaves CHECKING with no
     * runner until unfreeze.
     */
    public void startCameraCheck() {
        CameraCallbackAdapter checkCallback = new CameraCallbackAdapter(1);
        checkCallback.controller = this;
        resetCameraCheckDelegate();
        changeCameraSyncStatus(CameraSyncStatus.CHECKING);
        if (isFrozen()) {
            logger.sd("startCameraCheckInner, but camera is frozen");
            return;
        }
        // CameraSyncListener carries the runner's outcome back to this controller through the
        // adapter created above.
        CameraSyncListener syncListener = new CameraSyncListener();
        syncListener.controller = this;
        syncListener.callback = checkCallback;
        cameraCheckDelegate = new CameraCheckRunner(camera, checkActivationList, syncListener);
        cameraCheckDelegate.startChecks();
    }

    @Override
    public void setCheckActivationList(List<ICameraCheck> checkList) {
        this.checkActivationList = checkList;
    }

    /**
     * Clears the runner's running flag and drops the reference, so continueCameraCheck finds no
     * runner until startCameraCheck builds another.
     */
    public final void resetCameraCheckDelegate() {
        if (cameraCheckDelegate != null) {
            if (cameraCheckDelegate.running.get()) {
                cameraCheckDelegate.running.set(false);
            }
            cameraCheckDelegate = null;
        }
    }

    /**
     * Live stream listeners are not kept.
     */
    @Override
    public void setCameraLiveListener(RecordListener live, InfoUpdateListener liveInfo) {
    }

    @Override
    public void setBaseCameraChangedCallback(IBaseCameraChangedCallback callback) {
        this.baseCameraChangedCallback = callback;
    }

    /**
     * Recording, capture and timelapse members from here on send nothing; each start, stop and
     * pause does nothing and each is...Recording or is...Capturing query reports false.
     */
    @Override
    public void resetRecord() {
    }

    @Override
    public void startPureRecord() {
    }

    @Override
    public boolean isPureRecording() {
        return false;
    }

    @Override
    public void stopPureRecord(byte[] gpsData) {
    }

    @Override
    public void startNormalRecord() {
    }

    @Override
    public boolean isNormalRecording() {
        return false;
    }

    @Override
    public void stopNormalRecord(byte[] gpsData) {
    }

    @Override
    public void startSuperRecord() {
    }

    @Override
    public boolean isSuperRecording() {
        return false;
    }

    @Override
    public void stopSuperRecord(byte[] gpsData) {
    }

    @Override
    public void startLooperRecording() {
    }

    @Override
    public boolean isLooperRecording() {
        return false;
    }

    @Override
    public void stopLooperRecording(byte[] gpsData) {
    }

    @Override
    public void startMovieRecord() {
    }

    @Override
    public boolean isMovieRecording() {
        return false;
    }

    @Override
    public void stopMovieRecord(byte[] gpsData) {
    }

    @Override
    public void startTimeShift() {
    }

    @Override
    public boolean isTimeShiftRecording() {
        return false;
    }

    @Override
    public void stopTimeShift(byte[] gpsData) {
    }

    @Override
    public void startNormalCapture(int type, byte[] gpsData, int captureIndex) {
    }

    @Override
    public boolean isNormalCapturing() {
        return false;
    }

    @Override
    public boolean isHDRCapturing() {
        return false;
    }

    @Override
    public void startHDRRecord() {
    }

    @Override
    public boolean isHDRRecording() {
        return false;
    }

    @Override
    public void stopHDRRecord(byte[] gpsData) {
    }

    @Override
    public void startHDRCapture(int[] photoModes, int type, byte[] gpsData, int captureIndex) {
    }

    @Override
    public boolean isHDRPanoCapturing() {
        return false;
    }

    @Override
    public void startHDRPanoCapture(int photoMode, int[] panoTypes, int type, byte[] gpsData, int captureIndex) {
    }

    @Override
    public void startNightScene(int type, byte[] gpsData, int captureIndex) {
    }

    @Override
    public boolean isNightSceneCapturing() {
        return false;
    }

    @Override
    public boolean isIntervalRecording() {
        return false;
    }

    @Override
    public void startIntervalRecord(byte[] gpsData) {
    }

    @Override
    public void stopIntervalRecord() {
    }

    @Override
    public void startIntervalShooting(byte[] gpsData) {
    }

    @Override
    public void stopIntervalShooting() {
    }

    @Override
    public boolean isSelfieRecording() {
        return false;
    }

    @Override
    public void startSelfieRecord() {
    }

    @Override
    public void stopSelfieRecord(byte[] gpsData) {
    }

    @Override
    public void startFpvRecord() {
    }

    @Override
    public boolean isFpvRecording() {
        return false;
    }

    @Override
    public void stopFpvRecord(byte[] gpsData) {
    }

    /**
     * No captures are counted; capture status, type and sub-status report IDLE and capture time
     * reports 0.
     */
    @Override
    public int getCaptureCount() {
        return 0;
    }

    @Override
    public boolean isCameraRecordOnPause() {
        return false;
    }

    @Override
    public void pauseRecord() {
    }

    @Override
    public void startSlowMotionRecord() {
    }

    @Override
    public boolean isSlowMotionRecording() {
        return false;
    }

    @Override
    public void stopSlowMotionRecord(byte[] gpsData) {
    }

    @Override
    public void startStaticTimelapse() {
    }

    @Override
    public boolean isStaticTimelapseRecording() {
        return false;
    }

    @Override
    public void stopStaticTimelapse(byte[] gpsData) {
    }

    @Override
    public void startTimelapse() {
    }

    @Override
    public boolean isTimelapseRecording() {
        return false;
    }

    @Override
    public void stopTimelapse(byte[] gpsData) {
    }

    @Override
    public CaptureStatus getCaptureStatus() {
        return CaptureStatus.IDLE;
    }

    @Override
    public long getCaptureTime() {
        return 0;
    }

    /**
     * Unlike the surrounding capture queries, this reports true.
     */
    @Override
    public boolean isCaptureByUser() {
        return true;
    }

    @Override
    public CaptureType getCaptureType() {
        return CaptureType.IDLE;
    }

    @Override
    public boolean isNormalPanoCapturing() {
        return false;
    }

    @Override
    public void startNormalPanoCapture(int type, int captureScene, byte[] gpsData, int captureIndex) {
    }

    /**
     * Charge box queries report level 0, not connected, not charging and empty version strings.
     */
    @Override
    public int getChargeBoxBatteryLevel() {
        return 0;
    }

    @Override
    public boolean isChargeBoxConnected() {
        return false;
    }

    @Override
    public boolean isChargeBoxCharging() {
        return false;
    }

    @Override
    public boolean isChargeBoxConnectedWhenCaptureStart() {
        return false;
    }

    @Override
    public String getChargeBoxFwVersion() {
        return "";
    }

    @Override
    public String getChargeBoxBleVersion() {
        return "";
    }

    @Override
    public CaptureSubStatus getCaptureSubStatus() {
        return CaptureSubStatus.IDLE;
    }

    /**
     * Tears down the connection. Calls made while IDLE or CLOSING are ignored, so teardown runs
     * once per session. CLOSING is set first, which makes onCameraInfoNotify drop late replies
     * while pending callbacks are being failed; IDLE is set last, after the map is cleared.
     */
    @Override
    public void destroy() {
        logger.sd("destroy");
        if (syncStatus == CameraSyncStatus.IDLE || syncStatus == CameraSyncStatus.CLOSING) {
            logger.sd("destroy, but syncStatus has already been " + syncStatus);
            return;
        }
        changeCameraSyncStatus(CameraSyncStatus.CLOSING);
        frozen = false;
        resetCameraCheckDelegate();
        // Passing null removes every pending Runnable and message on this handler, including the
        // sync timeout.
        handler.removeCallbacksAndMessages(null);
        // Forgets any angle sequence in flight; its callback is still failed below through
        // pendingCallbacks.
        angleSeqRequestId = -1L;
        pendingAngleCallback = null;
        synchronized (fmgButtonClickListeners) {
            fmgButtonClickListeners.clear();
        }
        // Gyro calibration is tracked outside pendingCallbacks, so it is failed separately with
        // -14014.
        if (calibrateGyroCallback != null) {
            calibrateGyroCallback.onCalibrateGyroResult(-14014);
            calibrateGyroCallback = null;
        }
        // Copies the values before iterating so a callback that touches pendingCallbacks cannot
        // disturb the loop. The checks are independent ifs, so a callback implementing several
        // interfaces is told once per interface. The optimistic setters' anonymous callbacks
        // receive -14014 here and roll their caches back; for example a pending setFmgMode
        // restores the previous mode.
        if (pendingCallbacks.values().size() > 0) {
            List<PendingCallback> callbacks = new ArrayList<>(pendingCallbacks.values());
            for (PendingCallback pendingCallback : callbacks) {
                if (pendingCallback instanceof FmgUpgradeCallback) {
                    ((FmgUpgradeCallback) pendingCallback).onUpgradeResult(-14014);
                }
                if (pendingCallback instanceof DeviceInfoCallback) {
                    ((DeviceInfoCallback) pendingCallback).onDeviceInfoResult(-14014, null);
                }
                if (pendingCallback instanceof ActiveTimeCallback) {
                    ((ActiveTimeCallback) pendingCallback).onActiveTimeResult(-14014, -1L);
                }
                if (pendingCallback instanceof ActiveTimeSetCallback) {
                    ((ActiveTimeSetCallback) pendingCallback).onActiveTimeSetResult(-14014);
                }
                if (pendingCallback instanceof UuidCallback) {
                    ((UuidCallback) pendingCallback).onUuidResult(-14014, null);
                }
                if (pendingCallback instanceof SettingsCallback) {
                    ((SettingsCallback) pendingCallback).onSettingsResult(-14014, null);
                }
                if (pendingCallback instanceof SettingsSetCallback) {
                    ((SettingsSetCallback) pendingCallback).onSettingsSetResult(-14014);
                }
                if (pendingCallback instanceof VerticalTrimCallback) {
                    ((VerticalTrimCallback) pendingCallback).onVerticalTrimResult(-14014, 0f);
                }
                if (pendingCallback instanceof VerticalTrimSetCallback) {
                    ((VerticalTrimSetCallback) pendingCallback).onVerticalTrimSetResult(-14014);
                }
                if (pendingCallback instanceof ICalibrateGyroCallback) {
                    ((ICalibrateGyroCallback) pendingCallback).onCalibrateGyroResult(-14014);
                }
                if (pendingCallback instanceof AnalyticsCallback) {
                    ((AnalyticsCallback) pendingCallback).onAnalyticsResult(-14014, null);
                }
                if (pendingCallback instanceof TrackSensitivitySetCallback) {
                    ((TrackSensitivitySetCallback) pendingCallback).onTrackSensitivitySetResult(-14014);
                }
                if (pendingCallback instanceof TrackSensitivityCallback) {
                    ((TrackSensitivityCallback) pendingCallback).onTrackSensitivityResult(-14014, null);
                }
                if (pendingCallback instanceof AngleCallback) {
                    ((AngleCallback) pendingCallback).onAngleResult(-14014);
                }
                if (pendingCallback instanceof AngleQueryCallback) {
                    ((AngleQueryCallback) pendingCallback).onAngleQueryResult(-14014, null);
                }
                if (pendingCallback instanceof SpeedCallback) {
                    ((SpeedCallback) pendingCallback).onSpeedResult(-14014);
                }
                if (pendingCallback instanceof SpeedQueryCallback) {
                    ((SpeedQueryCallback) pendingCallback).onSpeedQueryResult(-14014, null);
                }
                if (pendingCallback instanceof IdleCallback) {
                    ((IdleCallback) pendingCallback).onIdleResult(-14014);
                }
                if (pendingCallback instanceof ZoomScaleCallback) {
                    ((ZoomScaleCallback) pendingCallback).onZoomScaleResult(-14014);
                }
                if (pendingCallback instanceof TimeElapseCallback) {
                    ((TimeElapseCallback) pendingCallback).onTimeElapseResult(-14014);
                }
                if (pendingCallback instanceof ResetSettingsCallback) {
                    ((ResetSettingsCallback) pendingCallback).onResetSettingsResult(-14014);
                }
                if (pendingCallback instanceof AngleSeqCallback) {
                    ((AngleSeqCallback) pendingCallback).onAngleSeqResult(-14014);
                }
            }
        }
        // Clearing after the loop also drops the sync handlers and any entry that matched none of
        // the interfaces above.
        pendingCallbacks.clear();
        changeCameraSyncStatus(CameraSyncStatus.IDLE);
    }

    @Override
    public boolean supportSwitchCameraSensorMode() {
        return false;
    }

    @Override
    public int getCameraSensorMode() {
        return -1;
    }

    /**
     * Reports success without changing anything; supportSwitchCameraSensorMode reports false.
     */
    @Override
    public void setCameraSensorMode(int mode, SensorModeSetCallback callback) {
        if (callback != null) {
            callback.onSensorModeSetResult(0);
        }
    }

    @Override
    public int getCameraPostureWhenCaptureStart() {
        return -1;
    }

    /**
     * Battery state comes only from status pushes; without one it reads as not charging at level
     * 0.
     */
    @Override
    public boolean isCharging() {
        return deviceStatus != null && deviceStatus.isCharging;
    }

    @Override
    public int getBatteryLevel() {
        return deviceStatus != null ? deviceStatus.batteryLevel : 0;
    }

    @Override
    public void setCacheCaptureEnable(int mode, boolean enabled) {
    }

    @Override
    public boolean getCacheCaptureEnable(int mode) {
        return false;
    }

    @Override
    public int getBurstCaptureNum(int mode) {
        return 0;
    }

    @Override
    public int getBurstCacheNum(int mode) {
        return 0;
    }

    @Override
    public int getBurstCaptureTime(int mode) {
        return 0;
    }

    @Override
    public void setBurstCaptureNum(int mode, int num) {
    }

    @Override
    public void setBurstCacheNum(int mode, int num) {
    }

    @Override
    public void setBurstCaptureTime(int mode, int timeMs) {
    }

    @Override
    public int getAEBCaptureNum(int mode) {
        return -1;
    }

    @Override
    public void setAEBCaptureNum(int mode, int num) {
    }

    @Override
    public boolean isBurstCapturing() {
        return false;
    }

    @Override
    public void startBurstCapture(int type, byte[] gpsData, int captureIndex) {
    }

    @Override
    public boolean isBulletTimeRecording() {
        return false;
    }

    @Override
    public void startBulletTime() {
    }

    @Override
    public void stopBulletTime(byte[] gpsData) {
    }

    @Override
    public void startCaptureWhileRecording(int type, byte[] gpsData, CaptureCallback captureCallback) {
    }

    @Override
    public void setUnDamageZoomEnable(int mode, boolean enable) {
    }

    @Override
    public boolean getUnDamageZoomEnable(int mode) {
        return false;
    }

    @Override
    public void setZoomScale(int mode, double zoomScale) {
    }

    /**
     * Reports 1.0 for every mode; setZoomScale above stores nothing.
     */
    @Override
    public double getZoomScale(int mode) {
        return 1.0;
    }

    @Override
    public void setPreviewImageNotify(PreviewImageNotifier previewImageNotifier, Handler handler) {
    }

    @Override
    public boolean getInternalSplicingEnable() {
        return false;
    }

    @Override
    public void setInternalSplicingEnable(boolean enable) {
    }

    @Override
    public void setStarLapseExportType(int mode, int exportType) {
    }

    @Override
    public int getStarLapseExportType(int mode) {
        return -1;
    }

    @Override
    public void startStarLapseShooting(byte[] gpsData) {
    }

    @Override
    public void stopStarLapseShooting() {
    }

    @Override
    public void setPipeline(CameraPipeline pipeline) {
    }

    /**
     * False until a status push has arrived.
     */
    @Override
    public boolean isFmgSleep() {
        return deviceStatus != null && deviceStatus.sleep;
    }

    /**
     * Prefers the settings cache over the last status push; the two stay aligned because a READY
     * status push that changes mode copies its ptzMode into settingsParams. Returns null when
     * neither exists.
     */
    @Override
    public FmgModel.PtzMode getFmgMode() {
        if (settingsParams != null) {
            return settingsParams.ptzMode;
        }
        return deviceStatus != null ? deviceStatus.ptzMode : null;
    }

    /**
     * Writes the new mode to the cache first, then sends a settings object with only ptzMode
     * filled in. If the type 1007 reply carries a non-zero error, or destroy fails it with -14014,
     * the cached mode reverts to the value read before the change. IDLE status, a null cache or a
     * null mode sends nothing.
     */
    @Override
    public void setFmgMode(FmgModel.PtzMode mode) {
        if (syncStatus == CameraSyncStatus.IDLE ||
                settingsParams == null || mode == null) {
            return;
        }
        // Read before the write so the rollback has the old value; since settingsParams is
        // non-null here, this equals settingsParams.ptzMode.
        FmgModel.PtzMode previous = getFmgMode();
        settingsParams.ptzMode = mode;
        FmgSettingsParams settingsToSet = new FmgSettingsParams();
        settingsToSet.ptzMode = mode;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgSettingsCmd(settingsToSet));
        pendingCallbacks.put(requestId, new SettingsSetCallback() {
            @Override
            public void onSettingsSetResult(int error) {
                if (error != 0) {
                    LogWriter.warn("setFmgMode failed, errorCode: ", error, logger);
                    if (settingsParams != null && previous != null) {
                        settingsParams.ptzMode = previous;
                    }
                }
            }
        });
    }

    /**
     * Limit, stall, payload and temperature flags read false until a status push arrives.
     */
    @Override
    public boolean isFmgLimitedYaw() {
        return deviceStatus != null && deviceStatus.isLimitedYaw;
    }

    @Override
    public boolean isFmgLimitedPitch() {
        return deviceStatus != null && deviceStatus.isLimitedPitch;
    }

    @Override
    public boolean isFmgStalled() {
        return deviceStatus != null && deviceStatus.isStalled;
    }

    @Override
    public boolean isFmgPayload() {
        return deviceStatus != null && deviceStatus.hasPayload;
    }

    /**
     * Unlike the other status flags, a missing status reads as imbalanced.
     */
    @Override
    public boolean isFmgImbalance() {
        return deviceStatus == null || deviceStatus.imbalance;
    }

    @Override
    public boolean isLowTemperature() {
        return deviceStatus != null && deviceStatus.isLowTemp;
    }

    @Override
    public boolean isHighTemperature() {
        return deviceStatus != null && deviceStatus.isOverTemp;
    }

    /**
     * Record-mode commands are sent without registering a callback, so their replies reach no
     * caller.
     */
    @Override
    public void initFmgRecMode(FmgModel.PtzRecMode mode) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new InitFmgRecModeCmd(mode));
    }

    @Override
    public void startFmgRecMode(FmgModel.PtzRecMode mode) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new StartFmgRecModeCmd(mode));
    }

    @Override
    public void stopFmgRecMode(FmgModel.PtzRecMode mode) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new StopFmgRecModeCmd(mode));
    }

    /**
     * Stores angleCallback as pendingAngleCallback even when null, replacing any earlier one, so a
     * 2010 cancel event notifies only the latest caller. The type 1017 reply removes the map entry
     * and calls onAngleResult; pendingAngleCallback itself is cleared only by the 2010 cancel path
     * and by destroy.
     */
    @Override
    public void setFmgAngle(float roll, float pitch, float yaw, AngleCallback angleCallback) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        pendingAngleCallback = angleCallback;
        long requestId = instaCamera.setRunControl(FmgModel.PtzGrfState.GRF_ANGLE, roll, pitch, yaw);
        if (angleCallback != null) {
            pendingCallbacks.put(requestId, angleCallback);
        }
    }

    /**
     * Queries the current angle with GetFmgRunControlCmd; the type 1018 reply goes to this
     * callback through its AngleQueryCallback interface.
     */
    @Override
    public void getFmgAngle(AngleQueryCallback angleQueryCallback) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new GetFmgRunControlCmd(FmgModel.PtzGrfState.GRF_ANGLE));
        if (angleQueryCallback != null) {
            pendingCallbacks.put(requestId, angleQueryCallback);
        }
    }

    /**
     * Same exchange as setFmgAngle with GRF_SPEED, but without pendingAngleCallback, so a 2010
     * cancel event does not reach speed callers.
     */
    @Override
    public void setFmgSpeed(float roll, float pitch, float yaw, SpeedCallback speedCallback) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        long requestId = instaCamera.setRunControl(FmgModel.PtzGrfState.GRF_SPEED, roll, pitch, yaw);
        if (speedCallback != null) {
            pendingCallbacks.put(requestId, speedCallback);
        }
    }

    /**
     * Speed and angle queries share reply type 1018; the callback's interface decides which method
     * receives it.
     */
    @Override
    public void getFmgSpeed(SpeedQueryCallback speedQueryCallback) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new GetFmgRunControlCmd(FmgModel.PtzGrfState.GRF_SPEED));
        if (speedQueryCallback != null) {
            pendingCallbacks.put(requestId, speedQueryCallback);
        }
    }

    /**
     * Idle is sent as a run-control state with zero roll, pitch and yaw; the type 1017 reply
     * reaches the IdleCallback.
     */
    @Override
    public void setFmgIdle(IdleCallback idleCallback) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        long requestId = instaCamera.setRunControl(FmgModel.PtzGrfState.GRF_IDLE, 0f, 0f, 0f);
        if (idleCallback != null) {
            pendingCallbacks.put(requestId, idleCallback);
        }
    }

    /**
     * Uses postCommand, which gives no request id here, so no reply is routed to a caller.
     */
    @Override
    public void setFmgZoomScale(short scale) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        instaCamera.client.commandSender.postCommand(new SetFmgZoomScaleCmd(scale));
    }

    /**
     * At most one calibration is tracked; calibrateGyro sets it, and it clears when progress
     * reaches 100, when the start reply carries an error, or in destroy.
     */
    public ICalibrateGyroCallback calibrateGyroCallback;

    /**
     * A second call while a calibration is tracked returns without sending, and its callback is
     * never called. The start reply (1010) and progress (1011) use this field instead of
     * pendingCallbacks.
     */
    @Override
    public void calibrateGyro(ICalibrateGyroCallback iCalibrateGyroCallback) {
        if (syncStatus == CameraSyncStatus.IDLE || calibrateGyroCallback != null) {
            return;
        }
        calibrateGyroCallback = iCalibrateGyroCallback;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new StartFmgCalibrateCmd());
    }

    /**
     * Sent without a callback, like fmgVibration below.
     */
    @Override
    public void setFmgPano(FmgModel.PtzPanoMode ptzPanoMode) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgPanoCmd(ptzPanoMode));
    }

    @Override
    public void fmgVibration() {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new FmgVibrationCmd());
    }

    /**
     * Optimistic update with rollback: activeTime changes before sending, and a non-zero error in
     * the type 1004 reply, or -14014 from destroy, restores the earlier value. Example: active
     * time 1000 set to 2000 with a failing reply returns getActiveTime to 1000.
     */
    @Override
    public void setActiveTime(long timestamp) {
        long previousActiveTime;
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        previousActiveTime = activeTime;
        activeTime = timestamp;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgActiveTimeCmd(timestamp));
        pendingCallbacks.put(requestId, new ActiveTimeSetCallback() {
            @Override
            public void onActiveTimeSetResult(int error) {
                if (error != 0) {
                    LogWriter.warn("setActiveTime failed, errorCode: ", error, logger);
                    activeTime = previousActiveTime;
                }
            }
        });
    }

    /**
     * Does nothing once READY. Otherwise the status moves to ERROR with -14169 only when it lies
     * strictly between IDLE and READY in enum order, so a controller already back in IDLE after
     * destroy is left alone.
     */
    private void checkSyncTimeout() {
        if (isReady()) {
            return;
        }
        logger.sd("SyncTimeout, sync status = " + syncStatus + ", connect type = " + connectType);
        if (syncStatus.ordinal() > CameraSyncStatus.IDLE.ordinal() && syncStatus.ordinal() < CameraSyncStatus.READY.ordinal()) {
            updateSyncStatus(CameraSyncStatus.ERROR, -14169);
        }
    }

    /**
     * Each of these static setters writes one sync flag and returns the value written, so it can
     * be used inside an expression.
     */
    public static boolean setDeviceInfoFetched(FMGCameraController controller, boolean fetched) {
        controller.deviceInfoFetched = fetched;
        return fetched;
    }

    public static boolean setActiveTimeFetched(FMGCameraController controller, boolean fetched) {
        controller.activeTimeFetched = fetched;
        return fetched;
    }

    public static boolean setUuidFetched(FMGCameraController controller, boolean fetched) {
        controller.uuidFetched = fetched;
        return fetched;
    }

    public static boolean setSettingsFetched(FMGCameraController controller, boolean fetched) {
        controller.settingsFetched = fetched;
        return fetched;
    }

    public static boolean setVerticalTrimFetched(FMGCameraController controller, boolean fetched) {
        controller.verticalTrimFetched = fetched;
        return fetched;
    }

    /**
     * Static entry points to the private authorization, ready and timeout steps.
     */
    public static void invokeAuthorizationPhase(FMGCameraController controller) {
        controller.startAuthorizationPhase();
    }

    public static void invokeReadyPhase(FMGCameraController controller) {
        controller.markCameraReady();
    }

    public static void invokeSyncTimeoutCheck(FMGCameraController controller) {
        controller.checkSyncTimeout();
    }

    /**
     * -1 means no value has been fetched or set yet.
     */
    @Override
    public long getActiveTime() {
        return activeTime;
    }

    @Override
    public String getUUID() {
        return uuid;
    }

    /**
     * Registers the callback without a null check; the type 1026 reply passes fmgAnalyticsParams
     * to it.
     */
    @Override
    public void getFmgAnalyticsData(AnalyticsCallback callback) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new GetFmgAnalyticsDataCmd());
        pendingCallbacks.put(requestId, callback);
    }

    /**
     * No callback is registered; the type 1027 reply just removes its requestID from the map.
     */
    @Override
    public void clearFmgAnalyticsData() {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new ClearFmgAnalyticsDataCmd());
    }

    @Override
    public void fetchBatteryState() {
    }

    @Override
    public void fetchStorageState() {
    }

    /**
     * Storage is not reported: formatting reports success and the storage queries return -1.
     */
    @Override
    public void formatStorage(FormatStorageCallback callback) {
        if (callback != null) {
            callback.onFormatResult(0);
        }
    }

    @Override
    public int getStorageCardLocation() {
        return -1;
    }

    @Override
    public int getStorageCardState() {
        return -1;
    }

    @Override
    public long getStorageFreeSpace() {
        return -1L;
    }

    @Override
    public long getStorageTotalSpace() {
        return -1L;
    }

    /**
     * Option fetches report success immediately without querying the device.
     */
    @Override
    public void fetchAllOptions(IFetchOptionsListener listener) {
        if (listener != null) {
            listener.onFetchOptionsResult(0);
        }
    }

    @Override
    public void fetchPhotoOptions(int type, List<String> lenses, IFetchOptionsListener listener) {
        if (listener != null) {
            listener.onFetchOptionsResult(0);
        }
    }

    @Override
    public void fetchOptions(List<String> lenses, IFetchOptionsListener listener) {
        if (listener != null) {
            listener.onFetchOptionsResult(0);
        }
    }

    @Override
    public void fetchCameraSingleSensorOptions(int[] modes, List<String> lenses, IFetchOptionsListener listener) {
        if (listener != null) {
            listener.onFetchOptionsResult(0);
        }
    }

    @Override
    public void beginOptionsTransaction() {
    }

    /**
     * Committing options reports -9999 instead of success.
     */
    @Override
    public void commitOptionsTransaction(CommitOptionsCallback listener) {
        if (listener != null) {
            listener.onCommitResult(-9999);
        }
    }

    /**
     * Hands back a new empty MultiPhotoOptions with success.
     */
    public void syncSingleSensorOptions(int index, int mode, List<String> lenses, SensorOptionsCallback listener) {
        if (listener != null) {
            listener.onSensorOptionsResult(0, new MultiPhotoOptions());
        }
    }

    /**
     * Camera type and firmware version come from cameraInfo and are empty while it is null;
     * getCameraFwVersion returns an empty string in every case.
     */
    @Override
    public String getCameraType() {
        return cameraInfo != null ? cameraInfo.cameraType : "";
    }

    @Override
    public String getFWVersion() {
        return cameraInfo != null ? cameraInfo.fwVersion : "";
    }

    @Override
    public String getCameraFwVersion() {
        return "";
    }

    @Override
    public void setPreviewStatusChangedListener(IPreviewStatusChangedListener listener) {
    }

    /**
     * The four target follow methods differ only in the first argument to SetFmgTargetFollowCmd
     * and in whether params are passed; all use postCommand, so none receives a reply.
     */
    @Override
    public void speculateFmgTargetFollow(FmgTargetFollowParams targetFollowParams) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        instaCamera.client.commandSender.postCommand(new SetFmgTargetFollowCmd(3, targetFollowParams));
    }

    @Override
    public void startOrUpdateFmgTargetFollow(FmgTargetFollowParams targetFollowParams) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        instaCamera.client.commandSender.postCommand(new SetFmgTargetFollowCmd(0, targetFollowParams));
    }

    @Override
    public void exitFmgTargetFollow() {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        instaCamera.client.commandSender.postCommand(new SetFmgTargetFollowCmd(2, null));
    }

    @Override
    public void lostFmgTargetFollow() {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        instaCamera.client.commandSender.postCommand(new SetFmgTargetFollowCmd(1, null));
    }

    /**
     * Id of the angle sequence in flight, -1 when none. The 2010 progress path reads the callback
     * by this id, and it goes back to -1 on cancel, on an error result (1029) and in destroy.
     */
    public long angleSeqRequestId = -1L;
    public AngleCallback pendingAngleCallback;

    /**
     * Records the id before registering so a 2010 progress event can find the callback; a new call
     * replaces the tracked id. On success the 1029 result leaves the entry in place so later
     * progress and cancel events still reach it.
     */
    @Override
    public void setFmgAngleSeq(List<FmgSetAngleSeqBean> list, AngleSeqCallback callback) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgAngleSeqCmd(list));
        angleSeqRequestId = requestId;
        pendingCallbacks.put(requestId, callback);
    }

    /**
     * The type 1019 reply reaches the callback if one was given.
     */
    @Override
    public void setFmgTimeElapse(FmgModel.PtzTemMode mode, FmgModel.PtzTemState state, int interval, TimeElapseCallback callback) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgTimeElapseCmd(mode, state, interval));
        if (callback != null) {
            pendingCallbacks.put(requestId, callback);
        }
    }

    /**
     * Has no IDLE check, unlike most commands. Progress (1001) reads the entry with get so it
     * survives, and completion (1000) removes it and reports the reply's error code.
     */
    @Override
    public void startFmgUpgrade(byte[] firmwareData, FmgUpgradeCallback callback) {
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new StartFmgUpgradeCmd(firmwareData));
        pendingCallbacks.put(requestId, callback);
    }

    /**
     * No callback is kept; the type 1002 reply only removes the cancel request's id.
     */
    @Override
    public void cancelFmgUpgrade() {
        instaCamera.client.commandSender.sendCommand(new CancelFmgUpgradeCmd());
    }

    @Override
    public void notifyOTAError(OtaErrorCallback callback) {
    }

    @Override
    public void setMediaOffset(String mediaOffset) {
    }

    @Override
    public void setOriginalOffset(String originalOffset) {
    }

    @Override
    public void setAllOffset(String mediaoffset, String mediaoffsetv2, String mediaoffsetv3, String originaloffset, String originaloffsetV2, String originaloffsetV3) {
    }

    @Override
    public void setQuickCaptureEnable(boolean quickCapture) {
    }

    @Override
    public boolean getQuickCaptureEnable() {
        return false;
    }

    @Override
    public int getMaxRecordTime(int type) {
        return 0;
    }

    @Override
    public void setMaxRecordTime(int type, int maxRecordTime) {
    }

    @Override
    public int getRecordDurationS(int type) {
        return 0;
    }

    @Override
    public void setRecordDurationS(int type, int durationS) {
    }

    @Override
    public int getRemainingTime(int type) {
        return -1;
    }

    @Override
    public int getVideoEncodeType() {
        return -1;
    }

    @Override
    public void setVideoEncodeType(int videoEncodeType) {
    }

    @Override
    public int getAudioCodec() {
        return -1;
    }

    @Override
    public void setAccelerateFrequency(int type, int accelerateFrequency) {
    }

    @Override
    public int getAccelerateFrequency(int type) {
        return 0;
    }

    @Override
    public void setAccessCameraFileState(int status) {
    }

    @Override
    public void setFlicker(int mode, int flicker) {
    }

    @Override
    public int getFlicker(int mode) {
        return -1;
    }

    public void setAdoptionSystem(int system) {
    }

    /**
     * Returns a fresh default TimelapseParams on each call, so changes made to it are not kept.
     */
    @Override
    public TimelapseParams getTimelapseParams(int type) {
        return new TimelapseParams();
    }

    @Override
    public void setTimelapseParams(int type, TimelapseParams params) {
    }

    @Override
    public boolean getMeteringEnable(int mode) {
        return false;
    }

    @Override
    public void setMeteringEnable(int mode, boolean enable) {
    }

    @Override
    public boolean getMeteringEnableGlobal() {
        return false;
    }

    @Override
    public void setMeteringEnableGlobal(boolean enable) {
    }

    @Override
    public int getSharpness(int mode) {
        return -1;
    }

    @Override
    public void setSharpness(int mode, int position) {
    }

    @Override
    public int getGammaMode(int mode) {
        return -1;
    }

    @Override
    public void setGammaMode(int mode, int gamma) {
    }

    /**
     * Image, exposure and resolution settings are not kept: setters do nothing and getters return
     * fixed values such as -1, 0, false or empty objects.
     */
    @Override
    public int getExposureEV(int mode) {
        return -1;
    }

    @Override
    public void setExposureEV(int mode, int position) {
    }

    @Override
    public void setExposureOptions(int type, int shutterMode, int iso, double shutter, boolean afState) {
    }

    @Override
    public int getExposureMode(int mode, boolean isPhoto) {
        return -1;
    }

    @Override
    public int getPanoExposureMode(int mode) {
        return -1;
    }

    @Override
    public void setPanoExposureMode(int mode, int exposureMode) {
    }

    @Override
    public void setWhiteBalanceValue(int mode, int kelvin) {
    }

    @Override
    public int getWhiteBalanceId(int type) {
        return -1;
    }

    @Override
    public void setWhiteBalanceId(int type, int id) {
    }

    @Override
    public int getWhiteBalanceValue(int type) {
        return -1;
    }

    @Override
    public int getISO(int type, boolean mainCamera) {
        return 0;
    }

    @Override
    public int getISOTopLimit(int type) {
        return -1;
    }

    @Override
    public void setISOTopLimit(int type, int iso) {
    }

    @Override
    public double getShutter(int type, boolean mainCamera) {
        return 0;
    }

    @Override
    public int getVideoBitrate() {
        return -1;
    }

    @Override
    public int getVideoBitrate(int type) {
        return -1;
    }

    @Override
    public int getPreviewNum() {
        return -1;
    }

    @Override
    public BaseCamera.PreviewStatus getPreviewStats() {
        return BaseCamera.PreviewStatus.IDLE;
    }

    @Override
    public int getSubVideoMode() {
        return -1;
    }

    @Override
    public void setSubVideoMode(int mode, ICameraController.ResultCallback callback) {
    }

    @Override
    public int getSubPhotoMode() {
        return -1;
    }

    @Override
    public void setSubPhotoMode(int mode, ICameraController.ResultCallback callback) {
    }

    /**
     * Offsets are not stored; every offset getter returns null.
     */
    @Override
    public String getMediaOffset() {
        return null;
    }

    @Override
    public String getOriginalOffset() {
        return null;
    }

    @Override
    public String getMediaOffsetV2() {
        return null;
    }

    @Override
    public String getMediaOffsetV3() {
        return null;
    }

    @Override
    public String getOriginalOffsetV2() {
        return null;
    }

    @Override
    public String getOriginalOffsetV3() {
        return null;
    }

    @Override
    public int getOffsetState() {
        return -1;
    }

    @Override
    public void setSportModeEnable(int type, boolean enable) {
    }

    @Override
    public boolean getSportModeEnable(int type) {
        return false;
    }

    @Override
    public void setSportModeLevel(int type, int level) {
    }

    @Override
    public int getSportModeLevel(int type) {
        return -1;
    }

    @Override
    public void setFlowstateEnable(int type, boolean enable) {
    }

    @Override
    public boolean getFlowstateEnable(int type) {
        return false;
    }

    @Override
    public void setFlowstateVideoEnable(int type, boolean enable) {
    }

    @Override
    public boolean getFlowstateVideoEnable(int type) {
        return false;
    }

    @Override
    public void setFlowStateLevelByCv5(int type, int level) {
    }

    @Override
    public int getFlowStateLevelByCv5(int type) {
        return -1;
    }

    @Override
    public void setFlowStateLevel(int type, int level) {
    }

    @Override
    public int getFlowStateLevel(int type) {
        return -1;
    }

    @Override
    public void setButtonFollowOptions(ButtonFollowOptions buttonFollowOptions, ICameraController.ResultCallback callback) {
    }

    @Override
    public ButtonFollowOptions getButtonFollowOptions() {
        return new ButtonFollowOptions();
    }

    @Override
    public int getVideoResolutionId(int mode) {
        return -1;
    }

    @Override
    public void setVideoResolutionId(int mode, int resolutionId, ICameraController.ValueCallback callback) {
    }

    @Override
    public int getPhotoResolutionId(int mode) {
        return -1;
    }

    @Override
    public void setPhotoResolutionId(int mode, int resolutionId, ICameraController.ValueCallback callback) {
    }

    @Override
    public void setResRecLimit(int mode, List<ResolutionLimit> limitList) {
    }

    @Override
    public List<ResolutionLimit> getResRecLimit(int mode) {
        return new ArrayList<>();
    }

    @Override
    public void setPhotoSize(int mode, int photoSize) {
    }

    @Override
    public int getPhotoSize(int mode) {
        return -1;
    }

    @Override
    public void setRawType(int mode, int rawType) {
    }

    @Override
    public int getRawType(int mode) {
        return -1;
    }

    @Override
    public int getVideoSelfieMode(int mode) {
        return -1;
    }

    @Override
    public void setVideoSelfieMode(int mode, int selfieMode, ICameraController.ValueCallback callback) {
    }

    @Override
    public void setAssistiveGridEnable(boolean enable) {
    }

    @Override
    public boolean getAssistiveGridEnable() {
        return false;
    }

    @Override
    public void setFreeFrameGridEnable(boolean enable) {
    }

    @Override
    public boolean getFreeFrameGridEnable() {
        return false;
    }

    @Override
    public int getSensorType() {
        return -1;
    }

    @Override
    public String[] getSensorSerials() {
        return new String[0];
    }

    @Override
    public void setPhotoSelfTimer(int mode, int photoSelfTimer) {
    }

    @Override
    public int getPhotoSelfTimer(int mode) {
        return 0;
    }

    @Override
    public void setVideoResolution(VideoResolution videoResolution, ICameraController.ResultCallback callback) {
    }

    /**
     * A zero-sized resolution object is built on each call.
     */
    @Override
    public VideoResolution getVideoResolution() {
        return new VideoResolution(0, 0, 0);
    }

    /**
     * Log transfer is unavailable: the callback receives -14014.
     */
    @Override
    public void setLogFileTransferState(int state, int port, ICameraController.LogTransferCallback callback) {
        if (callback != null) {
            callback.onTransferResult(-14014);
        }
    }

    @Override
    public void deleteLogFile(int index) {
    }

    @Override
    public void setWifiPwd(String pwd, ICameraController.ResultCallback callback) {
    }

    @Override
    public void setSerial(String serial) {
    }

    /**
     * Standby reports success without sending anything.
     */
    @Override
    public void setStandByMode(int mode, ICameraController.StandByCallback callback) {
        if (callback != null) {
            callback.onStandByResult(0);
        }
    }

    /**
     * Reports a BLE-only connection; the BLE remote members below keep nothing, and the button
     * mode getters return -1.
     */
    @Override
    public boolean onlySupportBleConnect() {
        return true;
    }

    @Override
    public void connectBleRemoteControl(BTPeripheral peripheral) {
    }

    @Override
    public void disconnectBle(BTPeripheral peripheral) {
    }

    @Override
    public void setBleRemoteVersion(String version) {
    }

    @Override
    public String getBleRemoteVersion() {
        return null;
    }

    @Override
    public String getCameraBleVersion() {
        return "";
    }

    @Override
    public void setBleRemoteControllerListener(ICameraController.BleRemoteListener listener) {
    }

    @Override
    public void scanBleRemoteController() {
    }

    @Override
    public void setBtnClickMode(int mode) {
    }

    @Override
    public void setBtnDoubleClickMode(int mode) {
    }

    @Override
    public void setBtnTripleClickMode(int mode) {
    }

    @Override
    public void setBtnLongPressMode(int mode) {
    }

    @Override
    public int getBtnClickMode() {
        return -1;
    }

    @Override
    public int getBtnDoubleClickMode() {
        return -1;
    }

    @Override
    public int getBtnTripleClickMode() {
        return -1;
    }

    @Override
    public int getBtnLongPressMode() {
        return -1;
    }

    @Override
    public void setBtnShutdownClickMode(int mode) {
    }

    @Override
    public int getBtnShutdownClickMode() {
        return -1;
    }

    @Override
    public void setBtnShutdownDoubleClickMode(int mode) {
    }

    @Override
    public int getBtnShutdownDoubleClickMode() {
        return -1;
    }

    @Override
    public void setBtnShutdownTripleClickMode(int mode) {
    }

    @Override
    public int getBtnShutdownTripleClickMode() {
        return -1;
    }

    @Override
    public void setBtnShutdownLongPressMode(int mode) {
    }

    @Override
    public int getBtnShutdownLongPressMode() {
        return -1;
    }

    @Override
    public void setBtWakeupSwState(int state) {
    }

    @Override
    public int getBtWakeupSwState() {
        return 0;
    }

    /**
     * Wi-Fi operations report success (0) immediately, except setCameraWifiSeizable, which reports
     * -14014.
     */
    @Override
    public void openCameraWifi(ICameraController.OpenWifiCallback callback) {
        if (callback != null) {
            callback.onOpenResult(0);
        }
    }

    @Override
    public void closeCameraWifi(ICameraController.WifiCloseCallback callback) {
        if (callback != null) {
            callback.onWifiClosed(0);
        }
    }

    @Override
    public void setWifiChannelCountry(String country, ICameraController.ResultCallback callback) {
        if (callback != null) {
            callback.onResult(0);
        }
    }

    @Override
    public String getWifiChannelCountry() {
        return "";
    }

    @Override
    public void setCameraWifiSeizable(int seizable, ICameraController.WifiSeizableCallback callback) {
        if (callback != null) {
            callback.onSeizableResult(-14014);
        }
    }

    @Override
    public void resetCameraWifi(ICameraController.ResetWifiCallback callback) {
        if (callback != null) {
            callback.onResetResult(0);
        }
    }

    public void setAuthorizationID(String authorizationID) {
    }

    @Override
    public void requestStreamIframe() {
    }

    @Override
    public void setStreamEncode(boolean lowBitrate) {
    }

    @Override
    public void setDarkEisEnable(int type, boolean enable) {
    }

    @Override
    public boolean getDarkEisEnable(int type) {
        return false;
    }

    @Override
    public void setDarkEisEnableGlobal(boolean enable) {
    }

    @Override
    public boolean getDarkEisEnableGlobal() {
        return false;
    }

    @Override
    public void getDarkEisStatus(DarkEisStatusCallback callback) {
    }

    @Override
    public void startLive(int number, int type, int width, int height, String blueToothName, int bitrate, long delay, boolean streamType, boolean audioEnable) {
    }

    @Override
    public void stopLive() {
    }

    @Override
    public void setKeyTimePoint(long frameTimestamp, int stickerType, String desc) {
    }

    @Override
    public String getCaptureKeyTimePointDetail() {
        return null;
    }

    @Override
    public void setHdrStatus(int type, boolean enable) {
    }

    @Override
    public boolean getHdrStatus(int type) {
        return false;
    }

    @Override
    public void setImageFlicker(int cmdId) {
    }

    @Override
    public int getImageFlicker() {
        return -1;
    }

    @Override
    public void setFovType(int type, int fovType, ICameraController.ValueCallback callback) {
    }

    @Override
    public void setExpectOutputType(int outputType) {
    }

    @Override
    public int getExpectOutputType() {
        return -1;
    }

    @Override
    public void setFocusSensor(int cameraIndex) {
    }

    @Override
    public int getFovType(int type) {
        return -1;
    }

    @Override
    public int getCameraPosture() {
        return -1;
    }

    @Override
    public boolean isCameraBusy() {
        return false;
    }

    @Override
    public void setFocalLengthValue(int type, double focalLengthValue) {
    }

    @Override
    public double getFocalLengthValue(int type) {
        return -1;
    }

    @Override
    public void setDeveloperConfigProvider(DeveloperConfigProvider developerConfigProvider) {
    }

    @Override
    public boolean isCameraSingleSensorMode() {
        return false;
    }

    /**
     * Read from the status push; false without one.
     */
    @Override
    public boolean isFmgSportMode() {
        return deviceStatus != null && deviceStatus.sportMode;
    }

    @Override
    public int getCameraSingleSensorResolutionId(int type) {
        return -1;
    }

    @Override
    public void setCameraSingleSensorResolution(int pvValue, int type, int resolutionId, SingleSensorCallback singleSensorCallback) {
    }

    @Override
    public void setCameraSingleSensorDimensionType(int type, int width, int height, SingleSensorCallback singleSensorCallback) {
        if (singleSensorCallback != null) {
            singleSensorCallback.onSingleSensorResult(0);
        }
    }

    @Override
    public void setCameraSingleSensorFlowstate(int pvValue, int type, boolean enable, SingleSensorCallback singleSensorCallback) {
        if (singleSensorCallback != null) {
            singleSensorCallback.onSingleSensorResult(0);
        }
    }

    @Override
    public int getCameraSingleSensorDimensionType(int type) {
        return -1;
    }

    @Override
    public boolean getCameraSingleSensorFlowstateEnable(int type) {
        return false;
    }

    @Override
    public int getCameraSingleSensorVisionType(int type) {
        return -1;
    }

    @Override
    public void setCameraSingleSensorVisionType(int pvValue, int type, int value) {
    }

    /**
     * The language is ignored and success is reported; getCameraLanguage returns -1.
     */
    @Override
    public void setCameraLanguage(int cameraIndex, ICameraController.ResultCallback callback, CameraLanguageType language) {
        if (callback != null) {
            callback.onResult(0);
        }
    }

    @Override
    public int getCameraLanguage() {
        return -1;
    }

    @Override
    public RenderMode getRenderMode() {
        return null;
    }

    @Override
    public boolean isStreamProcessing() {
        return false;
    }

    @Override
    public void closePreviewStream() {
    }

    @Override
    public void openPreviewStream(StreamResolution pipelineParams, StreamResolution streamParams, int videoBitrate, RenderMode renderMode, boolean depth16, int videoMode, boolean closeStiching, String stabType, boolean encodeStream) {
    }

    @Override
    public String getVR180SenorSerial() {
        return "";
    }

    @Override
    public String getVR360Senor0Serial() {
        return "";
    }

    @Override
    public String getVR360Senor1Serial() {
        return "";
    }

    @Override
    public double getGyroTimeStamp() {
        return 0.0;
    }

    @Override
    public int getFocusSensor() {
        return -1;
    }

    @Override
    public VideoResolution getCurRealCameraStreamResolution() {
        return null;
    }

    @Override
    public StreamResolution getCurFirstStreamResolution() {
        return null;
    }

    @Override
    public StreamResolution getSecondStreamResolution() {
        return null;
    }

    @Override
    public StreamResolution getCurSecondStreamResolution() {
        return null;
    }

    @Override
    public void setCaptureStatusChangeListener(ICaptureStatusChangedListener listener) {
    }

    @Override
    public int getBatteryType() {
        return -1;
    }

    @Override
    public int getChargeBoxUsbConnectedState() {
        return 0;
    }

    @Override
    public int getVersionValidLength() {
        return VERSION_VALID_LENGTH_FMG;
    }

    /**
     * Adapter from the current options sync, which the status push case passes to
     * checkSyncComplete; null before the first startOptionsSync.
     */
    public SyncCompleteCallback syncOptionsCallback;

    @Override
    public WindowCropInfo getWindowCropInfo() {
        return null;
    }

    @Override
    public void refreshScript(ScriptCallback callback) {
    }

    @Override
    public void runScript(ScriptCallback callback) {
    }

    @Override
    public void uploadScriptCmd(byte[] cmdData, ScriptCallback callback) {
    }

    @Override
    public void uploadScriptJson(byte[] jsonData, ScriptCallback callback) {
    }

    /**
     * Resumes a paused runner only while CHECKING; after freeze the runner is gone, so this logs
     * and does nothing until unfreeze restarts the checks.
     */
    @Override
    public void continueCameraCheck() {
        if (syncStatus != CameraSyncStatus.CHECKING) {
            logger.sd("continueCameraCheck, but status not match, syncStatus: " + syncStatus);
            return;
        }
        if (cameraCheckDelegate != null) {
            cameraCheckDelegate.continueCheck();
        } else {
            logger.sd("continueCameraCheck, but CameraCheckDelegate is null");
        }
    }

    /**
     * Button enable and disable, and the hand-drag toggles below, are sent without reply
     * callbacks.
     */
    @Override
    public void setFmgButtonEnabled(FmgButtonAbleParams params) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgButtonEnableCmd(params));
    }

    @Override
    public void setFmgButtonDisabled(FmgButtonAbleParams params) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgButtonDisableCmd(params));
    }

    @Override
    public void enableFmgHandDrag(ArrayList<FmgModel.PtzHandDrag> enableList) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new EnableFmgHandDragCmd(enableList));
    }

    @Override
    public void disableFmgHandDrag(ArrayList<FmgModel.PtzHandDrag> disableList) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new DisableFmgHandDragCmd(disableList));
    }

    /**
     * Optimistic like setActiveTime and, unlike the settings setters, does not require
     * settingsParams; a non-zero error in the type 1009 reply restores the earlier degree.
     * Example: trim 0.0 set to 2.5 with a failing reply goes back to 0.0.
     */
    @Override
    public void setFmgVerticalTrimDegree(float degree) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        float previous = verticalTrimDegree;
        verticalTrimDegree = degree;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgVerticalTrimDegreeCmd(degree));
        pendingCallbacks.put(requestId, new VerticalTrimSetCallback() {
            @Override
            public void onVerticalTrimSetResult(int error) {
                if (error != 0) {
                    LogWriter.warn("setFmgVerticalTrimDegree failed, errorCode: ", error, logger);
                    verticalTrimDegree = previous;
                }
            }
        });
    }

    @Override
    public float getFmgVerticalTrimDegree() {
        return verticalTrimDegree;
    }

    /**
     * Heartbeat start and stop discard the request id.
     */
    @Override
    public void startFmgHeartBeat() {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        instaCamera.client.commandSender.sendCommand(new StartFmgHeartBeatCmd());
    }

    @Override
    public void stopFmgHeartBeat() {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        instaCamera.client.commandSender.sendCommand(new StopFmgHeartBeatCmd());
    }

    /**
     * The IMU array is passed unchanged to UpdateFmgAppImuInfoCmd.
     */
    @Override
    public void updateFmgPhoneImu(float[] imuData) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        instaCamera.client.commandSender.sendCommand(new UpdateFmgAppImuInfoCmd(imuData));
    }

    /**
     * Reports the fixed FMG type without asking the device. The callback has to be a
     * BaseCamera.CameraTypeResultHandler; any other CameraTypeCallback implementation causes a
     * ClassCastException.
     */
    @Override
    public void fetchCameraType(ICameraController.CameraTypeCallback callback) {
        if (callback != null) {
            String type = CameraType.FMG.type;
            ((BaseCamera.CameraTypeResultHandler) callback).onCameraTypeFetched(0, type);
        }
    }

    @Override
    public boolean isH265StreamEncode() {
        return false;
    }

    @Override
    public boolean isSelfie() {
        return false;
    }

    @Override
    public boolean isCameraPowerPanoMode() {
        return false;
    }

    @Override
    public BaseCamera.CameraSyncStatus getLastCameraSyncStatus() {
        return lastSyncStatus;
    }

    @Override
    public BaseCamera.CameraSyncStatus getCurCameraSyncStatus() {
        return syncStatus;
    }

    @Override
    public int getBleRemoteType() {
        return -1;
    }

    /**
     * Builds the SSID as the type-based prefix, then getCameraName (the serial's last six
     * characters), then ".OSC"; with serial "AB12345678" everything after the prefix is
     * "345678.OSC". The password is empty.
     */
    @Override
    public WifiInfo getWifiInfo() {
        WifiInfo wifiInfo = new WifiInfo();
        CameraWifiPrefix prefix = CameraWifiPrefix.getCameraWifiPrefixByCameraType(this.getCameraType());
        String ssid = prefix.prefix + getCameraName() + ".OSC";
        wifiInfo.setSsid(ssid);
        wifiInfo.setPwd("");
        return wifiInfo;
    }

    /**
     * Stops any running checks but leaves syncStatus unchanged, so a freeze during CHECKING can be
     * resumed by unfreeze.
     */
    @Override
    public void freeze() {
        if (isFrozen()) {
            return;
        }
        frozen = true;
        resetCameraCheckDelegate();
    }

    /**
     * Restarts the checks from the beginning with a new runner, not from where the old one
     * stopped.
     */
    @Override
    public void unfreeze() {
        if (!isFrozen()) {
            return;
        }
        frozen = false;
        if (syncStatus == CameraSyncStatus.CHECKING) {
            startCameraCheck();
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    /**
     * Same optimistic pattern as setFmgMode for ptzFollowSpeed: cache first, send only that field,
     * and revert on a non-zero reply when the previous value was non-null.
     */
    @Override
    public void setFmgFollowSpeed(FmgModel.PtzFollowSpeed followSpeed) {
        if (syncStatus == CameraSyncStatus.IDLE || settingsParams == null || followSpeed == null) {
            return;
        }
        FmgModel.PtzFollowSpeed previous = getFmgFollowSpeed();
        settingsParams.ptzFollowSpeed = followSpeed;
        FmgSettingsParams settingsToSet = new FmgSettingsParams();
        settingsToSet.ptzFollowSpeed = followSpeed;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgSettingsCmd(settingsToSet));
        pendingCallbacks.put(requestId, new SettingsSetCallback() {
            @Override
            public void onSettingsSetResult(int error) {
                if (error != 0) {
                    LogWriter.warn("setFmgFollowSpeed failed, errorCode: ", error, logger);
                    if (settingsParams != null && previous != null) {
                        settingsParams.ptzFollowSpeed = previous;
                    }
                }
            }
        });
    }

    @Override
    public FmgModel.PtzFollowSpeed getFmgFollowSpeed() {
        return settingsParams != null ? settingsParams.ptzFollowSpeed : null;
    }

    /**
     * Unlike the other settings setters, soundMode is not checked for null, and the rollback
     * restores previous even if it was null.
     */
    @Override
    public void setFmgSoundEnable(FmgModel.PtzSoundMode soundMode) {
        if (syncStatus == CameraSyncStatus.IDLE || settingsParams == null) {
            return;
        }
        FmgModel.PtzSoundMode previous = getFmgSoundEnable();
        settingsParams.ptzSoundEnable = soundMode;
        FmgSettingsParams settingsToSet = new FmgSettingsParams();
        settingsToSet.ptzSoundEnable = soundMode;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgSettingsCmd(settingsToSet));
        pendingCallbacks.put(requestId, new SettingsSetCallback() {
            @Override
            public void onSettingsSetResult(int error) {
                if (error != 0) {
                    LogWriter.warn("setFmgSoundEnable failed, errorCode: ", error, logger);
                    if (settingsParams != null) {
                        settingsParams.ptzSoundEnable = previous;
                    }
                }
            }
        });
    }

    @Override
    public FmgModel.PtzSoundMode getFmgSoundEnable() {
        return settingsParams != null ? settingsParams.ptzSoundEnable : null;
    }

    /**
     * The rollback restores previous without a null check. READY status pushes also overwrite
     * ptzHvMode when hvMode changes.
     */
    @Override
    public void setFmgHvMode(FmgModel.PtzHvMode hvMode) {
        if (syncStatus == CameraSyncStatus.IDLE || settingsParams == null || hvMode == null) {
            return;
        }
        FmgModel.PtzHvMode previous = getFmgHvMode();
        settingsParams.ptzHvMode = hvMode;
        FmgSettingsParams settingsToSet = new FmgSettingsParams();
        settingsToSet.ptzHvMode = hvMode;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgSettingsCmd(settingsToSet));
        pendingCallbacks.put(requestId, new SettingsSetCallback() {
            @Override
            public void onSettingsSetResult(int error) {
                if (error != 0) {
                    LogWriter.warn("setFmgHvMode failed, errorCode: ", error, logger);
                    if (settingsParams != null) {
                        settingsParams.ptzHvMode = previous;
                    }
                }
            }
        });
    }

    @Override
    public FmgModel.PtzHvMode getFmgHvMode() {
        return settingsParams != null ? settingsParams.ptzHvMode : null;
    }

    /**
     * Same pattern for ptzRcSpeed; the rollback needs a non-null previous value.
     */
    @Override
    public void setFmgRcSpeed(FmgModel.PtzRcSpeed rcSpeed) {
        if (syncStatus == CameraSyncStatus.IDLE || settingsParams == null || rcSpeed == null) {
            return;
        }
        FmgModel.PtzRcSpeed previous = getFmgRcSpeed();
        settingsParams.ptzRcSpeed = rcSpeed;
        FmgSettingsParams settingsToSet = new FmgSettingsParams();
        settingsToSet.ptzRcSpeed = rcSpeed;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgSettingsCmd(settingsToSet));
        pendingCallbacks.put(requestId, new SettingsSetCallback() {
            @Override
            public void onSettingsSetResult(int error) {
                if (error != 0) {
                    LogWriter.warn("setFmgRcSpeed failed, errorCode: ", error, logger);
                    if (settingsParams != null && previous != null) {
                        settingsParams.ptzRcSpeed = previous;
                    }
                }
            }
        });
    }

    @Override
    public FmgModel.PtzRcSpeed getFmgRcSpeed() {
        return settingsParams != null ? settingsParams.ptzRcSpeed : null;
    }

    /**
     * Same pattern for ptzRcHorizontalDir.
     */
    @Override
    public void setFmgHorizontalDir(FmgModel.PtzRcHorizontalDir horizontalDir) {
        if (syncStatus == CameraSyncStatus.IDLE || settingsParams == null || horizontalDir == null) {
            return;
        }
        FmgModel.PtzRcHorizontalDir previous = getFmgHorizontalDir();
        settingsParams.ptzRcHorizontalDir = horizontalDir;
        FmgSettingsParams settingsToSet = new FmgSettingsParams();
        settingsToSet.ptzRcHorizontalDir = horizontalDir;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgSettingsCmd(settingsToSet));
        pendingCallbacks.put(requestId, new SettingsSetCallback() {
            @Override
            public void onSettingsSetResult(int error) {
                if (error != 0) {
                    LogWriter.warn("setFmgHorizontalDir failed, errorCode: ", error, logger);
                    if (settingsParams != null && previous != null) {
                        settingsParams.ptzRcHorizontalDir = previous;
                    }
                }
            }
        });
    }

    @Override
    public FmgModel.PtzRcHorizontalDir getFmgHorizontalDir() {
        return settingsParams != null ? settingsParams.ptzRcHorizontalDir : null;
    }

    /**
     * Same pattern for ptzRcVerticalDir.
     */
    @Override
    public void setFmgVerticalDir(FmgModel.PtzRcVerticalDir verticalDir) {
        if (syncStatus == CameraSyncStatus.IDLE || settingsParams == null || verticalDir == null) {
            return;
        }
        FmgModel.PtzRcVerticalDir previous = getFmgVerticalDir();
        settingsParams.ptzRcVerticalDir = verticalDir;
        FmgSettingsParams settingsToSet = new FmgSettingsParams();
        settingsToSet.ptzRcVerticalDir = verticalDir;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgSettingsCmd(settingsToSet));
        pendingCallbacks.put(requestId, new SettingsSetCallback() {
            @Override
            public void onSettingsSetResult(int error) {
                if (error != 0) {
                    LogWriter.warn("setFmgVerticalDir failed, errorCode: ", error, logger);
                    if (settingsParams != null && previous != null) {
                        settingsParams.ptzRcVerticalDir = previous;
                    }
                }
            }
        });
    }

    @Override
    public FmgModel.PtzRcVerticalDir getFmgVerticalDir() {
        return settingsParams != null ? settingsParams.ptzRcVerticalDir : null;
    }

    /**
     * Same pattern for ptzSwitchModeWay, with a rollback that does not check previous for null.
     */
    @Override
    public void setFmgSwitchModeWay(FmgModel.PtzSwitchModeWay switchModeWay) {
        if (syncStatus == CameraSyncStatus.IDLE || settingsParams == null || switchModeWay == null) {
            return;
        }
        FmgModel.PtzSwitchModeWay previous = getFmgSwitchModeWay();
        settingsParams.ptzSwitchModeWay = switchModeWay;
        FmgSettingsParams settingsToSet = new FmgSettingsParams();
        settingsToSet.ptzSwitchModeWay = switchModeWay;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgSettingsCmd(settingsToSet));
        pendingCallbacks.put(requestId, new SettingsSetCallback() {
            @Override
            public void onSettingsSetResult(int error) {
                if (error != 0) {
                    LogWriter.warn("setFmgSettingSwitchModeWay failed, errorCode: ", error, logger);
                    if (settingsParams != null) {
                        settingsParams.ptzSwitchModeWay = previous;
                    }
                }
            }
        });
    }

    @Override
    public FmgModel.PtzSwitchModeWay getFmgSwitchModeWay() {
        return settingsParams != null ? settingsParams.ptzSwitchModeWay : null;
    }

    /**
     * Same pattern for ptzZoomSpeed.
     */
    @Override
    public void setFmgZoomSpeed(FmgModel.PtzZoomSpeed zoomSpeed) {
        if (syncStatus == CameraSyncStatus.IDLE || settingsParams == null || zoomSpeed == null) {
            return;
        }
        FmgModel.PtzZoomSpeed previous = getFmgZoomSpeed();
        settingsParams.ptzZoomSpeed = zoomSpeed;
        FmgSettingsParams settingsToSet = new FmgSettingsParams();
        settingsToSet.ptzZoomSpeed = zoomSpeed;
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgSettingsCmd(settingsToSet));
        pendingCallbacks.put(requestId, new SettingsSetCallback() {
            @Override
            public void onSettingsSetResult(int error) {
                if (error != 0) {
                    LogWriter.warn("setFmgZoomSpeed failed, errorCode: ", error, logger);
                    if (settingsParams != null && previous != null) {
                        settingsParams.ptzZoomSpeed = previous;
                    }
                }
            }
        });
    }

    @Override
    public FmgModel.PtzZoomSpeed getFmgZoomSpeed() {
        return settingsParams != null ? settingsParams.ptzZoomSpeed : null;
    }

    /**
     * On a successful type 1020 reply the whole settings cache and the trim degree are replaced
     * from the reply; the callback is notified with the error code in either case.
     */
    @Override
    public void resetFmgDefaultSettings(ResetSettingsCallback callback) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new ResetFmgDefaultSettingsCmd());
        if (callback != null) {
            pendingCallbacks.put(requestId, callback);
        }
    }

    /**
     * Maps front to 1 and back to 0 for SetFmgCameraFacingCmd.
     */
    @Override
    public void setFmgCameraFacing(boolean front) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgCameraFacingCmd(front ? (short) 1 : (short) 0));
    }

    /**
     * The type 1031 reply carries the mode.
     */
    @Override
    public void getFmgTrackSensitivityMode(TrackSensitivityCallback iQueryVideoTrackModeCallback) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new GetFmgTrackSensitivityCmd());
        if (iQueryVideoTrackModeCallback != null) {
            pendingCallbacks.put(requestId, iQueryVideoTrackModeCallback);
        }
    }

    /**
     * The type 1032 reply carries only the error code.
     */
    @Override
    public void setFmgTrackSensitivityMode(FmgModel.PtzTrackSensitivityMode videoSpeedLevel, TrackSensitivitySetCallback iSetVideoTrackModeCallback) {
        if (syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        Long requestId = (Long) instaCamera.client.commandSender.sendCommand(new SetFmgTrackSensitivityCmd(videoSpeedLevel));
        if (iSetVideoTrackModeCallback != null) {
            pendingCallbacks.put(requestId, iSetVideoTrackModeCallback);
        }
    }

    /**
     * Routes each device message by messageType. Request/response cases look the callback up by
     * the reply's requestID and call it only if it implements the expected interface; an entry of
     * another type is still removed and gets no call. Cases 2001 to 2009 fan button events out to
     * listeners, and 2000 updates device status. Everything is dropped while CLOSING or IDLE.
     */
    @Override
    public void onCameraInfoNotify(int messageType, int errorCode, Object object) {
        if (syncStatus == CameraSyncStatus.CLOSING || syncStatus == CameraSyncStatus.IDLE) {
            return;
        }
        logger.sd(CommonUtils.buildMessage("onCameraInfoNotify, type: ", ", error: ", ", obj: ", messageType, errorCode).append(object).toString());
        switch (messageType) {
            // Progress uses get, not remove, so the entry survives for later progress and for
            // completion. percent is scaled and truncated: 0.257 becomes 25.
            case 1001: {
                FmgOTAProgressChangedResp progressChangedResp = (FmgOTAProgressChangedResp) object;
                PendingCallback pendingCallback = pendingCallbacks.get(progressChangedResp.requestID);
                if (pendingCallback instanceof FmgUpgradeCallback) {
                    ((FmgUpgradeCallback) pendingCallback).onUpgradeProgress((int) (progressChangedResp.percent * 100));
                }
                break;
            }

            // Completion removes the entry and reports the reply's own error code instead of the
            // errorCode argument.
            case 1000: {
                FmgOTACompleteResp completeResp = (FmgOTACompleteResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(completeResp.requestID);
                if (pendingCallback instanceof FmgUpgradeCallback) {
                    ((FmgUpgradeCallback) pendingCallback).onUpgradeResult(completeResp.errorCode);
                }
                break;
            }

            // Only drops the entry for the cancel reply's id.
            case 1002: {
                FmgOTACancelResp cancelResp = (FmgOTACancelResp) object;
                pendingCallbacks.remove(cancelResp.requestID);
                break;
            }

            // Copies type, serial and firmware into a new CameraInfo2 even when errorCode is
            // non-zero; the handler receives both.
            case 1003: {
                FmgGetDeviceInfoResp deviceInfoResp = (FmgGetDeviceInfoResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(deviceInfoResp.requestID);
                if (pendingCallback instanceof DeviceInfoCallback) {
                    CameraInfo2 info = new CameraInfo2();
                    info.cameraType = deviceInfoResp.cameraType;
                    info.serial = deviceInfoResp.serial;
                    info.fwVersion = deviceInfoResp.fwVersion;
                    ((DeviceInfoCallback) pendingCallback).onDeviceInfoResult(errorCode, info);
                }
                break;
            }

            // Passes the reply's activeTime with errorCode; the activeTime field is not assigned
            // here.
            case 1005: {
                FmgGetActiveTimeResp activeTimeResp = (FmgGetActiveTimeResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(activeTimeResp.requestID);
                if (pendingCallback instanceof ActiveTimeCallback) {
                    ((ActiveTimeCallback) pendingCallback).onActiveTimeResult(errorCode, activeTimeResp.activeTime);
                }
                break;
            }

            // Delivers the setActiveTime result, whose callback rolls back on error.
            case 1004: {
                FmgSetActiveTimeResp activeTimeResp = (FmgSetActiveTimeResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(activeTimeResp.requestID);
                if (pendingCallback instanceof ActiveTimeSetCallback) {
                    ((ActiveTimeSetCallback) pendingCallback).onActiveTimeSetResult(errorCode);
                }
                break;
            }

            case 1028: {
                FmgGetUUIDResp uuidResp = (FmgGetUUIDResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(uuidResp.requestID);
                if (pendingCallback instanceof UuidCallback) {
                    ((UuidCallback) pendingCallback).onUuidResult(errorCode, uuidResp.uuid);
                }
                break;
            }

            // The reply's settingsParams goes to the handler; the cache field is not assigned
            // here.
            case 1006: {
                FmgGetSettingsResp settingsResp = (FmgGetSettingsResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(settingsResp.requestID);
                if (pendingCallback instanceof SettingsCallback) {
                    ((SettingsCallback) pendingCallback).onSettingsResult(errorCode, settingsResp.settingsParams);
                }
                break;
            }

            // Result for every settings setter; each anonymous SettingsSetCallback decides whether
            // to roll back.
            case 1007: {
                FmgSetSettingsResp settingsResp = (FmgSetSettingsResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(settingsResp.requestID);
                if (pendingCallback instanceof SettingsSetCallback) {
                    ((SettingsSetCallback) pendingCallback).onSettingsSetResult(errorCode);
                }
                break;
            }

            case 1008: {
                FmgGetVerticalTrimDegreeResp trimResp = (FmgGetVerticalTrimDegreeResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(trimResp.requestID);
                if (pendingCallback instanceof VerticalTrimCallback) {
                    ((VerticalTrimCallback) pendingCallback).onVerticalTrimResult(errorCode, trimResp.degree);
                }
                break;
            }

            case 1009: {
                FmgSetVerticalTrimDegreeResp trimResp = (FmgSetVerticalTrimDegreeResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(trimResp.requestID);
                if (pendingCallback instanceof VerticalTrimSetCallback) {
                    ((VerticalTrimSetCallback) pendingCallback).onVerticalTrimSetResult(errorCode);
                }
                break;
            }

            // One entry is offered to both query interfaces, so the same reply type serves angle
            // and speed queries.
            case 1018: {
                FmgGetRunControlResp runResp = (FmgGetRunControlResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(runResp.requestID);
                if (pendingCallback instanceof AngleQueryCallback) {
                    ((AngleQueryCallback) pendingCallback).onAngleQueryResult(errorCode, runResp);
                }
                if (pendingCallback instanceof SpeedQueryCallback) {
                    ((SpeedQueryCallback) pendingCallback).onSpeedQueryResult(errorCode, runResp);
                }
                break;
            }

            // Shared by angle, speed and idle results; pendingAngleCallback is not cleared here.
            case 1017: {
                FmgSetRunControlResp runResp = (FmgSetRunControlResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(runResp.requestID);
                if (pendingCallback instanceof AngleCallback) {
                    ((AngleCallback) pendingCallback).onAngleResult(errorCode);
                }
                if (pendingCallback instanceof SpeedCallback) {
                    ((SpeedCallback) pendingCallback).onSpeedResult(errorCode);
                }
                if (pendingCallback instanceof IdleCallback) {
                    ((IdleCallback) pendingCallback).onIdleResult(errorCode);
                }
                break;
            }

            case 1016: {
                FmgZoomScaleResp zoomResp = (FmgZoomScaleResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(zoomResp.requestID);
                if (pendingCallback instanceof ZoomScaleCallback) {
                    ((ZoomScaleCallback) pendingCallback).onZoomScaleResult(errorCode);
                }
                break;
            }

            // Calibration progress: each update is reported, and at 100 or more the result is
            // reported with errorCode and tracking ends. Example: 40 gives progress only; 100
            // gives progress 100, then the result.
            case 1011: {
                ICalibrateGyroCallback callback = calibrateGyroCallback;
                if (callback != null) {
                    FmgCalibrateState state = (FmgCalibrateState) object;
                    callback.onCalibrateGyroProgressChanged(state.percentage);
                    if (state.percentage >= 100) {
                        calibrateGyroCallback.onCalibrateGyroResult(errorCode);
                        calibrateGyroCallback = null;
                    }
                }
                break;
            }

            // Calibration start reply: a non-zero error ends tracking with that error, otherwise
            // progress starts at 0.
            case 1010: {
                ICalibrateGyroCallback callback = calibrateGyroCallback;
                if (callback == null) {
                    break;
                }
                if (errorCode != 0) {
                    callback.onCalibrateGyroResult(errorCode);
                    calibrateGyroCallback = null;
                    break;
                }
                callback.onCalibrateGyroProgressChanged(0);
                break;
            }

            case 1019: {
                FmgSetTimeElapseResp elapseResp = (FmgSetTimeElapseResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(elapseResp.requestID);
                if (pendingCallback instanceof TimeElapseCallback) {
                    ((TimeElapseCallback) pendingCallback).onTimeElapseResult(errorCode);
                }
                break;
            }

            case 1020: {
                FmgSetResetSettingsResp resetResp = (FmgSetResetSettingsResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(resetResp.requestID);
                // The caches change only when errorCode is 0.
                if (errorCode == 0) {
                    FmgResetSettingsParams resetSettings = resetResp.resetSettingsParams;
                    if (syncStatus != CameraSyncStatus.IDLE) {
                        settingsParams = resetSettings.fmgSettingsParams;
                        verticalTrimDegree = resetSettings.degrees;
                    }
                }
                if (pendingCallback instanceof ResetSettingsCallback) {
                    ((ResetSettingsCallback) pendingCallback).onResetSettingsResult(errorCode);
                }
                break;
            }

            case 1026: {
                FmgGetAnalyticsDataResp analyticsResp = (FmgGetAnalyticsDataResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(analyticsResp.requestID);
                if (pendingCallback instanceof AnalyticsCallback) {
                    FmgAnalyticsParams analyticsParams = analyticsResp.fmgAnalyticsParams;
                    ((AnalyticsCallback) pendingCallback).onAnalyticsResult(errorCode, analyticsParams);
                }
                break;
            }

            // The clear-analytics reply arrives as a generic AsyncReqResult; only its entry is
            // removed.
            case 1027: {
                AsyncReqResult clearResp = (AsyncReqResult) object;
                pendingCallbacks.remove(clearResp.requestID);
                break;
            }

            // Button cases copy the listener list under its lock and call listeners outside it, so
            // a listener may add or remove itself during an event without a
            // ConcurrentModificationException, and no lock is held while listeners run. The object
            // is cast to the type each case expects; 2008 carries a Byte.
            case 2009: {
                ArrayList<IFmgButtonClickListener> snapshot = snapshotButtonListeners();
                Iterator<IFmgButtonClickListener> iterator = snapshot.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onPowerBtnEvent((FmgModel.PtzButtonEvent) object);
                }
                break;
            }

            case 2008: {
                ArrayList<IFmgButtonClickListener> snapshot = snapshotButtonListeners();
                Iterator<IFmgButtonClickListener> iterator = snapshot.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onDialWheelSrcValueEvent((Byte) object);
                }
                break;
            }

            case 2007: {
                ArrayList<IFmgButtonClickListener> snapshot = snapshotButtonListeners();
                Iterator<IFmgButtonClickListener> iterator = snapshot.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onDialWheelEvent((FmgModel.PtzButtonEvent) object);
                }
                break;
            }

            case 2006: {
                ArrayList<IFmgButtonClickListener> snapshot = snapshotButtonListeners();
                Iterator<IFmgButtonClickListener> iterator = snapshot.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onTouchPanelEvent((FmgModel.PtzButtonEvent) object);
                }
                break;
            }

            // Both message types go to onMiddleButtonEvent.
            case 2004:
            case 2005: {
                ArrayList<IFmgButtonClickListener> snapshot = snapshotButtonListeners();
                Iterator<IFmgButtonClickListener> iterator = snapshot.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onMiddleButtonEvent((FmgModel.PtzButtonEvent) object);
                }
                break;
            }

            case 2003: {
                ArrayList<IFmgButtonClickListener> snapshot = snapshotButtonListeners();
                Iterator<IFmgButtonClickListener> iterator = snapshot.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onHoldButtonEvent((FmgModel.PtzButtonEvent) object);
                }
                break;
            }

            case 2002: {
                ArrayList<IFmgButtonClickListener> snapshot = snapshotButtonListeners();
                Iterator<IFmgButtonClickListener> iterator = snapshot.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onShutterButtonEvent((FmgModel.PtzButtonEvent) object);
                }
                break;
            }

            case 2001: {
                ArrayList<IFmgButtonClickListener> snapshot = snapshotButtonListeners();
                Iterator<IFmgButtonClickListener> iterator = snapshot.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onModeButtonEvent((FmgModel.PtzButtonEvent) object);
                }
                break;
            }

            // errorCode separates progress from cancellation here. A progress code looks up the
            // sequence callback with get and passes the Integer object as progress. Any other code
            // cancels: the pending single-angle callback gets onCancelled and is cleared, and the
            // sequence entry is removed, told it was cancelled, and its id reset to -1.
            case 2010: {
                if (errorCode == FmgModel.PtzAngleSqeState.GRF_ANGLE_SEQ_PROCESS.getNativeValue()) {
                    if (angleSeqRequestId != -1) {
                        PendingCallback pendingCallback = pendingCallbacks.get(angleSeqRequestId);
                        if (pendingCallback instanceof AngleSeqCallback) {
                            ((AngleSeqCallback) pendingCallback).onAngleSeqProgress((Integer) object);
                        }
                    }
                    break;
                }
                AngleCallback angleCallback = pendingAngleCallback;
                if (angleCallback != null) {
                    pendingAngleCallback = null;
                    angleCallback.onCancelled();
                }
                if (angleSeqRequestId != -1) {
                    PendingCallback pendingCallback = pendingCallbacks.remove(angleSeqRequestId);
                    if (pendingCallback instanceof AngleSeqCallback) {
                        ((AngleSeqCallback) pendingCallback).onAngleSeqCancelled();
                    }
                    angleSeqRequestId = -1;
                }
                break;
            }

            // Uses get first so a successful result leaves the entry for later 2010 progress and
            // cancel events; an error removes it and clears angleSeqRequestId. The callback
            // receives the result either way.
            case 1029: {
                FmgSetAngleSeqResp angleSeqResp = (FmgSetAngleSeqResp) object;
                PendingCallback pendingCallback = pendingCallbacks.get(angleSeqResp.requestID);
                if (errorCode != 0) {
                    pendingCallbacks.remove(angleSeqResp.requestID);
                    angleSeqRequestId = -1;
                }
                if (pendingCallback instanceof AngleSeqCallback) {
                    ((AngleSeqCallback) pendingCallback).onAngleSeqResult(errorCode);
                }
                break;
            }

            case 1031: {
                FmgGetEtsResp trackResp = (FmgGetEtsResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(trackResp.requestID);
                if (pendingCallback instanceof TrackSensitivityCallback) {
                    ((TrackSensitivityCallback) pendingCallback).onTrackSensitivityResult(errorCode, trackResp.mode);
                }
                break;
            }

            case 1032: {
                FmgSetEtsResp trackResp = (FmgSetEtsResp) object;
                PendingCallback pendingCallback = pendingCallbacks.remove(trackResp.requestID);
                if (pendingCallback instanceof TrackSensitivitySetCallback) {
                    ((TrackSensitivitySetCallback) pendingCallback).onTrackSensitivitySetResult(errorCode);
                }
                break;
            }

            // Accepted only while the status lies between SYNCING_OPTIONS and READY inclusive in
            // enum order; otherwise the push is ignored entirely. The new status is stored before
            // any notification, so getters already reflect it inside the callbacks.
            case 2000: {
                FmgDeviceStatus newStatus = (FmgDeviceStatus) object;
                if (syncStatus.ordinal() >= CameraSyncStatus.SYNCING_OPTIONS.ordinal() && syncStatus.ordinal() <= CameraSyncStatus.READY.ordinal()) {
                    FmgDeviceStatus oldStatus = deviceStatus;
                    deviceStatus = newStatus;

                    // When READY, each field group is compared with the previous status and its
                    // callback fires only on change; if there was no previous status, every
                    // callback fires. Example: battery going from 80 to 79 with nothing else
                    // changed notifies battery only.
                    if (isReady()) {
                        // Battery changed
                        if (oldStatus == null || oldStatus.batteryLevel != newStatus.batteryLevel || oldStatus.isCharging != newStatus.isCharging) {
                            logger.sd("onFmgBatteryUpdate, batteryLevel = " + newStatus.batteryLevel + ", isCharging = " + newStatus.isCharging);
                            if (baseCameraChangedCallback != null) {
                                baseCameraChangedCallback.onCameraBatteryUpdate(camera);
                            }
                        }

                        // Temperature changed
                        if (oldStatus == null || oldStatus.isOverTemp != newStatus.isOverTemp) {
                            if (baseCameraChangedCallback != null) {
                                // Over-temperature is passed as 3, otherwise 0.
                                baseCameraChangedCallback.onCameraTemperatureChanged(camera, newStatus.isOverTemp ? 3 : 0);
                            }
                        }

                        // Mode changed (also detect sport mode change)
                        if (oldStatus == null || oldStatus.ptzMode != newStatus.ptzMode || oldStatus.sportMode != newStatus.sportMode) {
                            // A sportMode change also lands here. The mode is copied into
                            // settingsParams so getFmgMode, which prefers the cache, matches the
                            // device.
                            logger.sd("onFmgModeChanged, mode = " + newStatus.ptzMode);
                            if (settingsParams != null) {
                                settingsParams.ptzMode = newStatus.ptzMode;
                            }
                            if (baseCameraChangedCallback != null) {
                                baseCameraChangedCallback.onFmgModeChanged(camera);
                            }
                        }

                        // Limit Yaw changed
                        if (oldStatus == null || oldStatus.isLimitedYaw != newStatus.isLimitedYaw) {
                            logger.sd("onFmgLimitChanged, isLimited = " + newStatus.isLimitedYaw);
                            if (baseCameraChangedCallback != null) {
                                baseCameraChangedCallback.onFmgLimitYawChanged(camera);
                            }
                        }

                        // Limit Pitch changed
                        if (oldStatus == null || oldStatus.isLimitedPitch != newStatus.isLimitedPitch) {
                            logger.sd("onFmgLimitChanged, isLimited = " + newStatus.isLimitedPitch);
                            if (baseCameraChangedCallback != null) {
                                baseCameraChangedCallback.onFmgLimitPitchChanged(camera);
                            }
                        }

                        // Stall changed
                        if (oldStatus == null || oldStatus.isStalled != newStatus.isStalled) {
                            logger.sd("onFmgStallChanged, isStalled = " + newStatus.isStalled);
                            if (baseCameraChangedCallback != null) {
                                baseCameraChangedCallback.onFmgStallChanged(camera);
                            }
                        }

                        // Payload changed
                        if (oldStatus == null || oldStatus.hasPayload != newStatus.hasPayload) {
                            logger.sd("onFmgPayloadChanged, hasPayload = " + newStatus.hasPayload);
                            if (baseCameraChangedCallback != null) {
                                baseCameraChangedCallback.onFmgPayloadChanged(camera);
                            }
                        }

                        // Imbalance changed
                        if (oldStatus == null || oldStatus.imbalance != newStatus.imbalance) {
                            logger.sd("onFmgImbalanceChanged, imbalance = " + newStatus.imbalance);
                            if (baseCameraChangedCallback != null) {
                                baseCameraChangedCallback.onFmgImbalanceChanged(camera);
                            }
                        }

                        // Low Temp changed
                        if (oldStatus == null || oldStatus.isLowTemp != newStatus.isLowTemp) {
                            logger.sd("onFmgImbalanceChanged, isLowTemp = " + newStatus.isLowTemp);
                            if (baseCameraChangedCallback != null) {
                                baseCameraChangedCallback.onFmgLowTemperatureChanged(camera);
                            }
                        }

                        // Sleep changed
                        if (oldStatus == null || oldStatus.sleep != newStatus.sleep) {
                            logger.sd("onFmgSleepChanged, sleep = " + newStatus.sleep);
                            if (baseCameraChangedCallback != null) {
                                baseCameraChangedCallback.onFmgSleepChanged(camera);
                            }
                        }

                        // HV Mode changed
                        if (oldStatus == null || oldStatus.hvMode != newStatus.hvMode) {
                            // Copies hvMode into the settings cache before notifying, so
                            // getFmgHvMode already returns the new value inside the callback.
                            logger.sd("onFmgHvModeChanged, hvMode = " + newStatus.hvMode);
                            if (settingsParams != null) {
                                settingsParams.ptzHvMode = newStatus.hvMode;
                            }
                            if (baseCameraChangedCallback != null) {
                                baseCameraChangedCallback.onFmgHvModeChanged(camera);
                            }
                        }
                    } else if (oldStatus == null && syncStatus == CameraSyncStatus.SYNCING_OPTIONS) {
                        // Before READY only the first push after startOptionsSync counts: that
                        // call cleared deviceStatus, so oldStatus is null once, and that push sets
                        // statusReceived and may complete the sync.
                        logger.d("onDeviceStatusUpdate when SYNCING_OPTIONS");
                        statusReceived = true;
                        checkSyncComplete(syncOptionsCallback);
                    }
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Guarded by synchronizing on the list itself; destroy clears it under the same lock.
     */
    public final List<IFmgButtonClickListener> fmgButtonClickListeners = new ArrayList<>();

    /**
     * Duplicate registrations are ignored, so a listener receives each event once.
     */
    @Override
    public void addFmgButtonClickListener(IFmgButtonClickListener fmgButtonClickListener) {
        synchronized (fmgButtonClickListeners) {
            if (!fmgButtonClickListeners.contains(fmgButtonClickListener)) {
                fmgButtonClickListeners.add(fmgButtonClickListener);
            }
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    @Override
    public void removeFmgButtonClickListener(IFmgButtonClickListener fmgButtonClickListener) {
        synchronized (fmgButtonClickListeners) {
            fmgButtonClickListeners.remove(fmgButtonClickListener);
        }
    }

    /**
     * The copy is taken under the lock; callers iterate the copy without holding it.
     */
    private ArrayList<IFmgButtonClickListener> snapshotButtonListeners() {
        synchronized (fmgButtonClickListeners) {
            return new ArrayList<>(fmgButtonClickListeners);
        }
    }

    /**
     * Reports not working regardless of state.
     */
    @Override
    public boolean isCameraWorking() {
        return false;
    }
}
