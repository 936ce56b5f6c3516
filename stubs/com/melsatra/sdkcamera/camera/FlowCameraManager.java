// Stand-in for the Insta360 SDK's gimbal manager (no registry serves the SDK): only the members
// the app's Insta360FlowController calls. It has no Bluetooth stack of its own: a scan ends with
// no gimbal found, and a connection attempt fails with an error.
package com.melsatra.sdkcamera.camera;

import com.melsatra.insta360.basecamera.camera.ICameraController;
import com.melsatra.sdkcamera.camera.callback.IFmgStatusListener;
import com.melsatra.sdkcamera.camera.callback.IScanBleListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FlowCameraManager {
    /** Error code reported when no gimbal can be reached. */
    public static final int ERROR_NOT_CONNECTED = -1;

    private static final FlowCameraManager INSTANCE = new FlowCameraManager();

    private final List<IFmgStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<ICameraController.IFmgButtonClickListener> buttonListeners = new CopyOnWriteArrayList<>();
    private IScanBleListener<?> scanListener;
    private boolean scanning;

    public static FlowCameraManager getInstance() {
        return INSTANCE;
    }

    public void addFmgStatusListenerList(IFmgStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeFmgStatusListenerList(IFmgStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addFmgButtonClickListener(ICameraController.IFmgButtonClickListener listener) {
        if (listener != null && !buttonListeners.contains(listener)) {
            buttonListeners.add(listener);
        }
    }

    public void removeFmgButtonClickListener(ICameraController.IFmgButtonClickListener listener) {
        buttonListeners.remove(listener);
    }

    public void setScanBleListener(IScanBleListener<?> listener) {
        scanListener = listener;
    }

    /** Starts a scan; the stand-in finds no gimbal, so the scan finishes at once with none. */
    public void startBleScan(long timeoutMillis) {
        IScanBleListener<?> listener = scanListener;
        scanning = true;
        if (listener != null) {
            listener.onScanStartSuccess();
        }
        stopBleScan();
    }

    public void stopBleScan() {
        if (!scanning) {
            return;
        }
        scanning = false;
        IScanBleListener<?> listener = scanListener;
        if (listener != null) {
            listener.onScanFinish(Collections.emptyList());
        }
    }

    /** No gimbal can be reached through the stand-in: the status listeners hear a connect error. */
    public void connectBle(Object device) {
        for (IFmgStatusListener listener : statusListeners) {
            listener.onFmgConnectError(ERROR_NOT_CONNECTED);
        }
    }

    /** Nothing is connected, so there is nothing to close. */
    public void disconnectBle() {
    }
}
