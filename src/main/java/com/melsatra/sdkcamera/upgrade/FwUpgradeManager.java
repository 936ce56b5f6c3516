/*
 * Runs one firmware upload at a time to the primary connected camera and reports its outcome on
 * the main thread. startUpgrade rejects the request with a negative code if an upload is already
 * running, no camera is connected, or the battery is too low. Otherwise it builds a
 * FirmwareUploadTask, wraps the caller's listener and starts the task. The upgradeTask field is
 * the shared busy flag: it is set before execute and cleared by the wrapper on any final callback.
 * cancelUpgrade cancels that same task and disconnects its open HTTP connection.
 */
package com.melsatra.sdkcamera.upgrade;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraManager;
import com.melsatra.insta360.basecamera.camera.CameraType;
import com.melsatra.insta360.basecamera.log.CameraLogger;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.UUID;

import unnamed.FirmwareUploadTask;

public class FwUpgradeManager {

    public static final CameraLogger LOG = CameraLogger.getLogger(FwUpgradeManager.class);

    /**
     * The holder is only initialised when getInstance first reads INSTANCE, so the single manager
     * is created lazily and under the JVM's class-initialisation lock.
     */
    public static class SingletonHolder {

        public static final FwUpgradeManager INSTANCE = new FwUpgradeManager();

    }

    public static FwUpgradeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Bound to the main looper, so every callback the wrapper forwards reaches the caller on the
     * main thread, whichever thread the task reports from.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Non-null exactly from startUpgrade until the wrapper listener gets a success, failure or
     * cancel callback; isUpgrading and cancelUpgrade both read it.
     */
    public FirmwareUploadTask upgradeTask = null;

    /**
     * 是否正在升级
     */
    public boolean isUpgrading() {
        return upgradeTask != null;
    }

    /**
     * 开始升级
     *
     * @param filePath 固件路径
     */
    public void startUpgrade(String filePath, FwUpgradeListener upgradeListener) {

        if (isUpgrading()) {
            LOG.d("startUpgrade, but already in upgrading");
            if (upgradeListener != null) {
                upgradeListener.onUpgradeFail(-1000, "already in upgrading");
            }
            return;
        }

        BaseCamera camera = CameraManager.getInstance().getPrimaryActiveCamera(false);
        if (camera == null) {
            LOG.d("startUpgrade, but camera not connected");
            if (upgradeListener != null) {
                upgradeListener.onUpgradeFail(-1001, "camera not connected");
            }
            return;
        }
        // Only cameras with a non-empty type other than NANOS are checked. For example, 12 percent
        // while not charging fails with -1002, while 13 percent or any level while charging
        // passes.
        if (!CameraType.NANOS.type.equals(camera.getCameraType())
                && !TextUtils.isEmpty(camera.getCameraType())
                && camera.getBatteryLevel() <= 12
                && !camera.isCharging()) {
            LOG.d("startUpgrade, but camera low power");
            if (upgradeListener != null) {
                upgradeListener.onUpgradeFail(-1002, "camera low power");
            }
            return;
        }
        LOG.d("startUpgrade");

        // The task is stored before execute, so a second startUpgrade that arrives during the
        // upload is rejected with -1000.
        upgradeTask = new FirmwareUploadTask();
        upgradeTask.firmwareFile = new File(filePath);
        // Each callback logs, reposts to the caller's listener on the main thread, and clears
        // upgradeTask on the terminal ones so a new upgrade can start; a null caller listener is
        // skipped.
        upgradeTask.upgradeListener = new FwUpgradeListener() {

            @Override
            public void onUpgradeProgress(double progress) {
                if (upgradeListener != null) {
                    mainHandler.post(() -> upgradeListener.onUpgradeProgress(progress));
                }
            }

            @Override
            public void onUpgradeSuccess() {
                LOG.d("onUpgradeSuccess");

                if (upgradeListener != null) {
                    mainHandler.post(() -> upgradeListener.onUpgradeSuccess());
                }

                upgradeTask = null;
            }

            @Override
            public void onUpgradeFail(int errorCode, String message) {
                LOG.d("onUpgradeFail, errorCode: " + errorCode + ", message: " + message);

                if (upgradeListener != null) {
                    mainHandler.post(() -> upgradeListener.onUpgradeFail(errorCode, message));
                }

                upgradeTask = null;
            }

            @Override
            public void onUpgradeCancel() {
                LOG.d("onUpgradeCancel");

                if (upgradeListener != null) {
                    mainHandler.post(() -> upgradeListener.onUpgradeCancel());
                }

                upgradeTask = null;
            }

        };
        // Each task gets a fresh random UUID string in its boundary field.
        upgradeTask.boundary = UUID.randomUUID().toString();
        upgradeTask.camera = camera;
        upgradeTask.execute();
    }

    /**
     * 取消升级
     */
    public void cancelUpgrade() {
        // The field is read once into a local, so the wrapper clearing it on another thread cannot
        // null it halfway through this method. cancelUpgrade never clears upgradeTask itself.
        FirmwareUploadTask task = upgradeTask;
        if (task != null) {
            task.cancel(false);
            // Abort a transfer that is still in progress
            HttpURLConnection connection = task.connection;
            if (connection != null) {
                // Disconnecting closes the connection under a transfer in progress; nulling the
                // field keeps a repeated cancel from disconnecting it again.
                connection.disconnect();
                task.connection = null;
            }
        }
    }

}
