/*
 * Gimbal manager that works through the camera SDK's FlowCameraManager singleton over Bluetooth
 * LE. The constructor initializes the SDK and registers a status listener and a scan listener, and
 * destroy removes both. connect, disconnect, startScanning and stopSearching call the manager and
 * update the connection state inherited from GimbalManagerBase, and disconnect also removes the
 * button listener.
 */
package unnamed;

import com.obrodex.android.hardware.gimbals.GimbalController;
import android.app.Application;

import com.melsatra.fmg.response.model.FmgModel;
import com.melsatra.sdkcamera.InstaCameraSDK;
import com.melsatra.sdkcamera.camera.FlowCameraManager;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashSet;

public final class Insta360FlowController extends GimbalManagerBase {
    public MultiTypeHolder2 callback;
    public final PtzButtonListener buttonListener;
    public final FmgStatusListener statusListener;

    public Insta360FlowController(Application context, Logger2 logger, MultiTypeHolder stateHolder) {
        super();
        this.logger = logger;
        this.stateHolder = stateHolder;
        this.connectionState = GimbalController.ConnectionState.DISCONNECTED;
        // The set of gimbals found, which the scan listener fills (GimbalManagerBase.listeners).
        this.listeners = new LinkedHashSet<>();
        FmgModel.PtzMode currentMode = FmgModel.PtzMode.AUTO;
        // Each listener's fields are written before a fence and before the listener is stored or
        // handed to the SDK, so callbacks on other threads see them filled.
        PtzButtonListener ptzButtonListener = new PtzButtonListener();
        ptzButtonListener.controller = this;
        VarHandle.storeStoreFence();
        this.buttonListener = ptzButtonListener;
        FmgStatusListener listener = new FmgStatusListener();
        listener.logger = logger;
        listener.controller = this;
        VarHandle.storeStoreFence();
        this.statusListener = listener;
        TypedScanListener onScan = new TypedScanListener();
        onScan.first = logger;
        onScan.second = this;
        VarHandle.storeStoreFence();
        // The SDK is initialized with the application before the manager singleton is first used.
        InstaCameraSDK.initFlow(context);
        FlowCameraManager.getInstance().addFmgStatusListenerList(this.statusListener);
        FlowCameraManager.getInstance().setScanBleListener(onScan);
    }

    public final void connect(PtzConfig device) {
        Logger2 logger = this.logger;
        LogHelper.logDebug("Insta360FlowController -> connect: ", device.name, logger);
        // An existing connection is dropped first. The state becomes CONNECTING, and the device is
        // recorded right away, before the BLE link is known to be up.
        if (this.connectionState == GimbalController.ConnectionState.CONNECTED) {
            disconnect();
        }
        setConnectionState(GimbalController.ConnectionState.CONNECTING);
        FlowCameraManager.getInstance().connectBle(device.bleDevice);
        this.connectedDevice = device;
    }

    /**
     * stopSearching runs while connectedDevice may still be set, and in that case it sets
     * CONNECTED. The state is therefore forced to DISCONNECTED after disconnect clears the device,
     * and then the listeners are unregistered.
     */
    public final void destroy() {
        this.logger.logDebug("Insta360FlowController -> destroy");
        stopSearching();
        disconnect();
        setConnectionState(GimbalController.ConnectionState.DISCONNECTED);
        FlowCameraManager.getInstance().removeFmgStatusListenerList(this.statusListener);
        FlowCameraManager.getInstance().setScanBleListener(null);
    }

    /**
     * Leaves connectionState unchanged. Only connectedDevice is cleared here.
     */
    public final void disconnect() {
        this.logger.logDebug("Insta360FlowController -> disconnect");
        FlowCameraManager.getInstance().disconnectBle();
        FlowCameraManager.getInstance().removeFmgButtonClickListener(this.buttonListener);
        this.connectedDevice = null;
    }

    public final void setCallback(MultiTypeHolder2 callback) {
        this.callback = callback;
    }

    public final void startScanning() {
        this.logger.logDebug("Insta360FlowController -> startScanning");
        FlowCameraManager.getInstance().startBleScan(30000L);
        setConnectionState(GimbalController.ConnectionState.SEARCHING);
    }

    public final void stopSearching() {
        this.logger.logDebug("Insta360FlowController -> stopSearching");
        FlowCameraManager.getInstance().stopBleScan();
        // After a scan stops, the state is CONNECTED if connect recorded a device and DISCONNECTED
        // otherwise.
        if (this.connectedDevice != null) {
            setConnectionState(GimbalController.ConnectionState.CONNECTED);
            return;
        }
        setConnectionState(GimbalController.ConnectionState.DISCONNECTED);
    }
}
