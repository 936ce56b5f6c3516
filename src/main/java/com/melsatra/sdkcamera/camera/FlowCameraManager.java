/*
 * Wraps the shared CameraManager for the Flow setup. Status getters look up the primary camera on
 * every call and fall back to 0, false or null when there is none. BLE connect, disconnect and
 * scan calls go to the delegate captured when the singleton was built. Scan results are filtered
 * down to supported camera types before they reach the app's IScanBleListener. FMG status
 * listeners are kept in a synchronized list that holds no duplicates.
 */
package com.melsatra.sdkcamera.camera;

import ble.BleDevice;

import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.melsatra.fmg.response.model.FmgModel;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraManager;
import com.melsatra.insta360.basecamera.camera.CameraType;
import com.melsatra.insta360.basecamera.camera.CameraWifiPrefix;
import com.melsatra.insta360.basecamera.camera.IBleConnectDelegate;
import com.melsatra.insta360.basecamera.camera.ICameraController;
import com.melsatra.insta360.basecamera.log.CameraLogger;
import com.melsatra.sdkcamera.camera.callback.IFmgStatusListener;
import com.melsatra.sdkcamera.camera.callback.IScanBleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow 的 Camera 管理类，再次封装以此处理相机相关逻辑
 */
public class FlowCameraManager {

    private static final CameraLogger logger = CameraLogger.getLogger(FlowCameraManager.class);

    private Handler handler;
    /**
     * Read once in the constructor; no method shown here refreshes it afterwards.
     */
    public IBleConnectDelegate bleDelegate;
    /**
     * Add and remove lock on the list itself, so any other code that walks it should hold the same
     * lock.
     */
    public final List<IFmgStatusListener> fmgStatusListeners;

    public FlowCameraManager(){
        handler = new Handler(Looper.getMainLooper());
        bleDelegate = CameraManager.getInstance().getBleConnectDelegate();
        fmgStatusListeners = new ArrayList<>();
    }
    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization makes that creation thread-safe.
     */
    public static class InstanceHolder{
        public static FlowCameraManager instance = new FlowCameraManager();
    }
    public static FlowCameraManager getInstance(){
        return InstanceHolder.instance;
    }


    /**
     * Looked up afresh on each call, so callers see whichever camera is primary at that moment, or
     * null if none is.
     */
    public final BaseCamera getPrimaryCamera(){
        return CameraManager.getInstance().getPrimaryActiveCamera(true);
    }


    public void connectBle(BleDevice device){
        bleDelegate.connectBle(device);
    }
    public void disconnectBle(){
        bleDelegate.disconnect();
    }

    /**
     * With no primary camera the listener is dropped silently. It is attached only to the camera
     * that is current now, not to one that becomes primary later.
     */
    public void addFmgButtonClickListener(ICameraController.IFmgButtonClickListener listener){
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            camera.addFmgButtonClickListener(listener);
        }
    }
    public void removeFmgButtonClickListener(ICameraController.IFmgButtonClickListener listener){
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            camera.removeFmgButtonClickListener(listener);
        }
    }

    /**
     * contains uses equals, so registering the same listener twice leaves a single entry.
     */
    public void addFmgStatusListenerList(IFmgStatusListener listener){
        synchronized (fmgStatusListeners){
            if (!fmgStatusListeners.contains(listener)){
                fmgStatusListeners.add(listener);
            }
        }
    }
    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeFmgStatusListenerList(IFmgStatusListener listener){
        synchronized (fmgStatusListeners){
            fmgStatusListeners.remove(listener);
        }
    }

    // =============== power

    public int getBatteryLevel() {
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.getBatteryLevel();
        }
        // With no camera this returns 0, which callers cannot tell apart from an empty battery.
        return 0;
    }

    public boolean isCharging() {
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.isCharging();
        }
        return false;
    }

    // =============== temperature

    public boolean isHighTemperature() {
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.isHighTemperature();
        }
        return false;
    }

    public boolean isLowTemperature() {
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.isLowTemperature();
        }
        return false;
    }

    // =============== fmg status

    public FmgModel.PtzMode getFmgMode() {
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.getFmgMode();
        }
        // Returns null when no camera is active, so callers must null-check the mode.
        return null;
    }


    public FmgModel.PtzHvMode getFmgHvMode() {
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.getFmgHvMode();
        }
        return null;
    }

    public boolean isFmgSleep(){
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.isFmgSleep();
        }
        return false;
    }

    public boolean isFmgStalled(){
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.isFmgStalled();
        }
        return false;
    }

    public boolean isFmgLimitPitch(){
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.isFmgLimitPitch();
        }
        return false;
    }

    public boolean isFmgLimitYaw(){
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.isFmgLimitYaw();
        }
        return false;
    }

    public boolean isFmgImbalance(){
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.isFmgImbalance();
        }
        return false;
    }

    public boolean isFmgSportMode(){
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.isFmgSportMode();
        }
        return false;
    }

    public boolean isFmgPayload(){
        BaseCamera camera = getPrimaryCamera();
        if (camera != null) {
            return camera.isFmgPayload();
        }
        return false;
    }

    // =============== ble scan

    public boolean isBleScanning(){
        // Scanning is reported as the delegate not being idle.
        return !bleDelegate.isScanIdle();
    }

    public void startBleScan(long timeout){
        bleDelegate.startScan(timeout);
    }

    public void stopBleScan(){
        bleDelegate.stopScan();
    }

    /**
     * A null listener clears the delegate's listener. Any other value is wrapped so that only
     * supported devices are passed on.
     */
    public void setScanBleListener(IScanBleListener inListerner){
        if (inListerner == null){
            bleDelegate.setScanListener(null);
            return;
        }

        bleDelegate.setScanListener(new BaseCamera.IScanBleListener() {
            // Holds the supported devices for the current scan and is reset on both start success
            // and start failure.
            private List<BleDevice> scannedDevices = new ArrayList<>();

            @Override
            public void onScanStartSuccess() {
                scannedDevices.clear();
                inListerner.onScanStartSuccess();
            }

            @Override
            public void onScanStartFail(int i) {
                scannedDevices.clear();
                // The failure code in i is dropped, because the app callback takes no arguments.
                inListerner.onScanStartFail();
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // The device name is mapped to a Wi-Fi prefix, then to a type string, then to a
                // CameraType. For example, a device whose prefix maps to a type missing from
                // getSupportCameraList is neither stored nor forwarded. Nothing checks for
                // duplicates, so a device reported twice is added twice.
                String cameraWifiPrefixStr = CameraWifiPrefix.getCameraWifiPrefixByName(bleDevice.getName()).getCameraType();
                List<CameraType> supportTypes = CameraManager.getInstance().getSupportCameraList();
                boolean isSupport = supportTypes.contains(CameraType.getForType(cameraWifiPrefixStr));
                if (isSupport){
                    scannedDevices.add(bleDevice);
                    inListerner.onScanning(bleDevice);
                }
            }

            // Updates, rejections and raw scan results are not passed on to the app.
            @Override
            public void onScanUpdate(List<BleDevice> list) {}

            @Override
            public void onScanReject() {}

            @Override
            public void onRawScanResult(int i, ScanResult scanResult) {}

            @Override
            public void onScanFinish(List<BleDevice> list) {
                // The delegate's list is ignored. The app receives a copy of the filtered list, so
                // a later clear does not change what it was given.
                inListerner.onScanFinish(new ArrayList<>(scannedDevices));
            }
        });
    }



}
