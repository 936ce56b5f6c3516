/*
 * Runs one of many small deferred tasks, picked by case number, each casting the shared owner and
 * payload fields to the types that case needs. The larger flows cover resolving a connection
 * error, checking connections against a lost-connection deadline, showing an overflow popup,
 * setting up and feeding a BLE camera link, and writing data to it in chunks. Other cases forward
 * data to drivers or listener lists, deduplicate resolved service events, route camera stream
 * packets, and hand wearable events to a listener service. The BLE cases share state on the
 * ConnectionManager: syncChecked, bleOpened, bleProxy, writeCharacteristic and stopWriting.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.melsatra.insta360.basecamera.camera.BaseCamera$OooO0OO;
import com.melsatra.insta360.basecamera.camera.BaseCamera$OooO0o;
import com.melsatra.onecamera.OneDriver;
import com.melsatra.onecamera.StartStreamingParam;
import com.melsatra.onecamera.cameraresponse.StreamData;
import com.melsatra.onecamera.cameraresponse.TakePictureResponse;
import com.melsatra.onecamera.cameraresponse.TakePictureWithoutStorageResponse;
import com.obrodex.android.blackmagiccam.ui.wear.service.WearListenerService;
import com.clj.fastble.exception.ConnectException;
import com.clj.fastble.exception.OtherException;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.data.DataHolder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import javax.jmdns.impl.ServiceEventImpl;
import kotlin.Unit;

/** Members of MultiTaskRunnable that nothing in the build calls (library copies or dead code), kept verbatim. */
final class MultiTaskRunnableUncalled {
            case 0: {
                // Does nothing once the resolver is no longer started, so a late post cannot show
                // dialogs or start activities.
                if (((ConnectionErrorResolver) this.owner).started) {
                    ConnectionResultInfo error = ((ClientRequest) this.payload).key;
                    // An error that has both a nonzero code and a resolution intent falls through
                    // to the block below that launches the resolution; every other error takes
                    // this else branch and returns before reaching it.
                    if (error.errorCode != 0 && error.resolution != null) {
                    } else {
                        ConnectionErrorResolver activityHostFragment = (ConnectionErrorResolver) this.owner;
                        // If the availability helper can produce a resolution intent for this
                        // error code, the error dialog is shown and no other handling runs.
                        if (activityHostFragment.availability.getResolutionIntent(activityHostFragment.getActivity(), null, error.errorCode) != null) {
                            ConnectionErrorResolver activityHostFragment2 = (ConnectionErrorResolver) this.owner;
                            activityHostFragment2.availability.showErrorDialog(activityHostFragment2.getActivity(), activityHostFragment2.mLifecycleFragment, error.errorCode, activityHostFragment2);
                            return;
                        }
                        if (error.errorCode == 18) {
                            // Show a progress dialog until the package install is reported
                            ConnectionErrorResolver activityHostFragment4 = (ConnectionErrorResolver) this.owner;
                            ApiAvailability googleApiAvailability = activityHostFragment4.availability;
                            Activity activity = activityHostFragment4.getActivity();
                            googleApiAvailability.getClass();
                            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(0);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setView(progressBar);
                            builder.setMessage(ErrorMessages.getErrorMessage(activity, 18));
                            builder.setPositiveButton("", null);
                            AlertDialog create = builder.create();
                            ApiAvailability.showDialogFragment(activity, create, "@demo_user", activityHostFragment4);
                            ConnectionErrorResolver activityHostFragment5 = (ConnectionErrorResolver) this.owner;
                            Context applicationContext = activityHostFragment5.getActivity().getApplicationContext();
                            DialogCallback dialogCallback = new DialogCallback(0);
                            dialogCallback.owner = this;
                            dialogCallback.dialog = create;
                            activityHostFragment5.availability.getClass();
                            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                            intentFilter.addDataScheme("package");
                            PackageAddedReceiver packageAddedReceiver = new PackageAddedReceiver();
                            packageAddedReceiver.callback = dialogCallback;
                            applicationContext.registerReceiver(packageAddedReceiver, intentFilter, 2);
                            packageAddedReceiver.context = applicationContext;
                            // While the install is still in progress, the dialog and the receiver
                            // stay up for the receiver's callback to close. Otherwise they are
                            // torn down at once, so a finished install leaves no dialog or
                            // registered receiver behind.
                            if (PackageInstallState.isInstalling(applicationContext)) {
                                return;
                            }
                            dialogCallback.finish();
                            packageAddedReceiver.unregister();
                            return;
                        }
                        // Errors with no dialog and no special case clear the pending failure
                        // first, then pass it with the request's code to the manager.
                        int i = ((ClientRequest) this.payload).requestCode;
                        ConnectionErrorResolver activityHostFragment6 = (ConnectionErrorResolver) this.owner;
                        activityHostFragment6.pendingFailure.set(null);
                        activityHostFragment6.manager.handleFailure(error, i);
                        return;
                    }
                    ConnectionErrorResolver activityHostFragment7 = (ConnectionErrorResolver) this.owner;
                    FragmentHost lifecycleFragment = activityHostFragment7.mLifecycleFragment;
                    Activity activity2 = activityHostFragment7.getActivity();
                    PendingIntent pendingIntent = error.resolution;
                    // The branch above already ruled out a null resolution, so this check only
                    // guards the contract.
                    ComposeUiUtils.checkNotNull(pendingIntent);
                    ClientRequest prepareRequest = ((ClientRequest) this.payload);
                    // Builds the launch intent from the activity, the resolution and the request's
                    // code, then starts it through the lifecycle fragment with request code 1.
                    lifecycleFragment.startActivityForResult(GoogleApiActivity.a(activity2, pendingIntent, prepareRequest.requestCode, false), 1);
                    return;
                }
                return;
            }
            case 1: {
                // Check every connection against the connection-lost deadline
                ((ArrayList) this.payload).clear();
                try {
                    ((ArrayList) this.payload).addAll(((WebSocketEndpoint) this.owner).getConnections());
                    long nanoTime = 0;
                    synchronized (((WebSocketEndpoint) this.owner).syncConnectionLost) {
                        // The cutoff lies 1.5 timeouts before now. A timeout value of 1000 puts it
                        // 1500 units before the current nanoTime, and each connection is then
                        // checked against that cutoff.
                        nanoTime = (long) (System.nanoTime() - (((WebSocketEndpoint) this.owner).connectionLostTimeout * 1.5d));
                    }
                    Iterator<WebSocketConnection> it = ((ArrayList) this.payload).iterator();
                    while (it.hasNext()) {
                        // Any exception from the check is swallowed, so the scratch list is still
                        // cleared below.
                        WebSocketEndpoint._access$200((WebSocketEndpoint) this.owner, it.next(), nanoTime);
                    }
                } catch (Exception unused) {
                }
                ((ArrayList) this.payload).clear();
                return;
            }
            case 2: {
                PopupMenuHelper popupMenuHelper = (PopupMenuHelper) this.payload;
                OverflowMenuPresenter overflowState = (OverflowMenuPresenter) this.owner;
                MenuBuilder menuBuilder = overflowState.menu;
                MenuCallback menuCallback;
                // The menu's callback hears about the change before any popup decision, whether or
                // not a popup is shown.
                if (menuBuilder != null && (menuCallback = menuBuilder.callback) != null) {
                    menuCallback.onMenuChanged(menuBuilder);
                }
                View view = (View) overflowState.menuView;
                // The popup is only considered while the menu view is attached to a window, that
                // is, while it has a window token.
                if (view != null && view.getWindowToken() != null) {
                    // A popup that is not showing is only shown, and recorded, when it has an
                    // anchor view. One already showing is just recorded as the current
                    // action-button popup.
                    if (!popupMenuHelper.isShowing()) {
                        if (popupMenuHelper.anchorView != null) {
                            popupMenuHelper.showPopup(0, 0, false, false);
                            overflowState.actionButtonPopup = popupMenuHelper;
                        }
                    } else {
                        overflowState.actionButtonPopup = popupMenuHelper;
                    }
                }
                // Clearing the pending runnable lets a new one be posted, whichever path was taken
                // above.
                overflowState.pendingPostRunnable = null;
                return;
            }
            case 3: {
                byte[] value = (byte[]) this.payload;
                ConnectionManager connectionManager = ((GattConnectionHandler) this.owner).listener;
                // Data that arrives before a driver is attached is dropped.
                if (connectionManager.oneDriver != null) {
                    String hexString = SettingsUiUtils.toHexString(value);
                    // Wake-up authorization packets are handled here and skip the sync check
                    if (!TextUtils.isEmpty(hexString) && hexString.startsWith("ff0d03") && value.length >= 6) {
                        if (value[5] == 0) {
                            ComposeHelpers2.logDebug("wake up authorization failed");
                            ConnectionManager connectionManager2 = ((GattConnectionHandler) this.owner).listener;
                            connectionManager2.notifyFailure(connectionManager2.device, new OtherException(109, "wake up authorization failed"));
                        } else if (value[5] == 1) {
                            ComposeHelpers2.logDebug("wake up authorization success");
                        }
                        ComposeHelpers2.logDebug("data is wake up authorization, skip check sync.");
                        return;
                    } else if (((GattConnectionHandler) this.owner).listener.syncChecked || ((GattConnectionHandler) this.owner).listener.oneDriver == null) {
                        ConnectionManager connectionManager3 = ((GattConnectionHandler) this.owner).listener;
                        if (connectionManager3.syncChecked) {
                            OneDriver oneDriver = connectionManager3.oneDriver;
                            if (oneDriver != null) {
                                oneDriver.putData(value, connectionManager3.bleProxy);
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        boolean sync = false;
                        // Handles the first packet under the manager's lock. syncChecked is set at
                        // once, so a packet racing in is routed to putData instead of repeating
                        // this setup.
                        synchronized (((GattConnectionHandler) this.owner).listener) {
                            ((GattConnectionHandler) this.owner).listener.syncChecked = true;
                            ((GattConnectionHandler) this.owner).listener.clearPending();
                            String hexString2 = SettingsUiUtils.toHexString((byte[]) this.payload);
                            // Only this first packet's hex prefix decides whether the link uses
                            // proxy mode.
                            if (!TextUtils.isEmpty(hexString2) && hexString2.startsWith("ff0641")) {
                                sync = true;
                            }
                            ComposeHelpers2.logInfo("has sync " + sync);
                            ConnectionManager connectionManager4 = ((GattConnectionHandler) this.owner).listener;
                            // bleOpened makes the camera BLE open happen once per manager. A
                            // nonzero result reports a ConnectException with code 103 and returns
                            // before any success callback.
                            if (!connectionManager4.bleOpened) {
                                connectionManager4.bleOpened = true;
                                if (connectionManager4.oneDriver.openCameraBle(connectionManager4) != 0) {
                                    ConnectException exception = new ConnectException(((GattConnectionHandler) this.owner).gatt, 103);
                                    GattConnectionHandler gattConnectionHandler = (GattConnectionHandler) this.owner;
                                    gattConnectionHandler.listener.notifyFailure(gattConnectionHandler.connectCallback, exception);
                                    return;
                                }
                            }
                        }
                        ConnectionManager connectionManager5 = ((GattConnectionHandler) this.owner).listener;
                        if (sync) {
                            // Both the driver and the manager's own flag are set, so later putData
                            // calls pass the same mode.
                            connectionManager5.oneDriver.setBleProxy(true);
                            ((GattConnectionHandler) this.owner).listener.bleProxy = true;
                        } else {
                            connectionManager5.oneDriver.setBleProxy(false);
                            ((GattConnectionHandler) this.owner).listener.bleProxy = false;
                        }
                        ConnectionManager connectionManager6 = ((GattConnectionHandler) this.owner).listener;
                        // In proxy mode the stored sync data is written. Otherwise the first
                        // packet itself is fed to the driver, so it is not lost.
                        if (connectionManager6.bleProxy) {
                            connectionManager6.oneDriver.writeBleSync(connectionManager6.syncData);
                        } else {
                            connectionManager6.oneDriver.putData((byte[]) this.payload, connectionManager6.bleProxy);
                        }
                        GattConnectionHandler gattConnectionHandler2 = (GattConnectionHandler) this.owner;
                        ConnectionManager connectionManager7 = gattConnectionHandler2.listener;
                        BluetoothDeviceInfo bluetoothDeviceInfo = gattConnectionHandler2.connectCallback;
                        BluetoothGatt bluetoothGatt = gattConnectionHandler2.gatt;
                        int i = gattConnectionHandler2.connectionStatus;
                        connectionManager7.clearPending();
                        Handler handler = connectionManager7.messageHandler;
                        // When delayed checking is on, message 20 goes out one second after the
                        // connection is set up.
                        if (handler != null && connectionManager7.delayedCheckEnabled) {
                            handler.sendEmptyMessageDelayed(20, 1000L);
                        }
                        // Success is posted to the callback handler's thread when one exists.
                        // Otherwise the listener is called directly on this thread.
                        if (connectionManager7.callbackHandler != null) {
                            ConnectSuccessRunnable connectSuccessRunnable = new ConnectSuccessRunnable(0);
                            connectSuccessRunnable.owner = connectionManager7;
                            connectSuccessRunnable.device = bluetoothDeviceInfo;
                            connectSuccessRunnable.gatt = bluetoothGatt;
                            connectSuccessRunnable.status = i;
                            connectionManager7.callbackHandler.post(connectSuccessRunnable);
                            return;
                        }
                        connectionManager7.connectListener.onConnectSuccess(bluetoothDeviceInfo, bluetoothGatt, i);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 4: {
                byte[] bytes = (byte[]) this.payload;
                ConnectionManager connectionManager8 = (ConnectionManager) this.owner;
                // The characteristic is found once and then cached on the manager. Later runs skip
                // the service scan.
                if (connectionManager8.writeCharacteristic == null) {
                    BleClient bleClient = BleManagerHolder.instance;
                    BluetoothDeviceInfo device = connectionManager8.device;
                    ConnectionRegistry registry = bleClient.controller;
                    com.clj.fastble.bluetooth.c connection = registry != null ? registry.findConnection(device) : null;
                    BluetoothGatt gatt2 = connection != null ? connection.j : null;
                    if (gatt2 != null) {
                        // Pick a readable and writable characteristic of the "be80" service
                        for (BluetoothGattService bluetoothGattService : gatt2.getServices()) {
                            if (bluetoothGattService.getUuid().toString().contains("be80")) {
                                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattService.getCharacteristics()) {
                                    int properties = bluetoothGattCharacteristic.getProperties();
                                    // Bits 2 and 8 are the platform's read and write property
                                    // flags. The loop never breaks, so when several
                                    // characteristics match, the last one found is kept.
                                    if ((properties & 2) > 0 && (properties & 8) > 0) {
                                        String message = "get rw characteristic empty " + properties + ",set characteristic";
                                        ConnectionManager connectionManager9 = (ConnectionManager) this.owner;
                                        connectionManager9.writeCharacteristic = bluetoothGattCharacteristic;
                                    }
                                }
                            }
                        }
                    }
                }
                // With no readable and writable characteristic found, nothing is sent.
                if (connectionManager8.writeCharacteristic != null) {
                    // Send the data in chunks, waiting for each write to complete
                    connectionManager8.stopWriting = false;
                    int bytesLen = 0;
                    while (true) {
                        if (connectionManager8.stopWriting || bytesLen >= bytes.length) {
                            break;
                        }
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        int currentBytesLen = ConnectionManager.CHUNK_SIZE;
                        // The last chunk is trimmed to what is left. With a chunk size of 20 and
                        // 50 bytes, the chunks cover offsets 0, 20 and 40 with lengths 20, 20 and
                        // 10.
                        if (bytesLen + currentBytesLen > bytes.length) {
                            currentBytesLen = bytes.length - bytesLen;
                        }
                        byte[] currentLenSendBytes = new byte[currentBytesLen];
                        System.arraycopy(bytes, bytesLen, currentLenSendBytes, 0, currentBytesLen);
                        String str4 = "offset = " + bytesLen + ",len = " + currentBytesLen;
                        BleClient bleClient2 = BleManagerHolder.instance;
                        BluetoothDeviceInfo bluetoothDeviceInfo2 = connectionManager8.device;
                        String uuid = connectionManager8.writeCharacteristic.getService().getUuid().toString();
                        String uuid2 = connectionManager8.writeCharacteristic.getUuid().toString();
                        WriteCallback writeCallback = new WriteCallback();
                        writeCallback.owner = this;
                        // The write callback is given the latch, so the loop waits for each
                        // chunk's write to be answered before the next one goes out.
                        writeCallback.latch = countDownLatch;
                        bleClient2.writeData(bluetoothDeviceInfo2, uuid, uuid2, 2, currentLenSendBytes, writeCallback);
                        try {
                            // Blocks this thread until the latch is counted down. It should
                            // therefore not run on a thread that delivers the write callbacks.
                            countDownLatch.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Restores the interrupt flag and stops sending. The bytes after the
                            // current chunk are not sent.
                            Thread.currentThread().interrupt();
                            break;
                        }
                        bytesLen += currentBytesLen;
                    }
                    return;
                }
                return;
            }
            case 7: {
                byte[] notifyData = (byte[]) this.payload;
                OneDriver oneDriver = (OneDriver) ((OtaNotifyHandler) this.owner).otaHost.driver;
                // An OTA notify arriving while no driver is set is dropped.
                if (oneDriver != null) {
                    oneDriver.onHandleOTANotify(notifyData);
                    return;
                }
                return;
            }
            case 8: {
                OneDriver oneDriver = (OneDriver) this.payload;
                HandshakeCallback handshakeCallback = new HandshakeCallback(6, false);
                handshakeCallback.owner = this;
                // Starts the handshake with a callback whose owner is this task, so the result
                // comes back through this runnable.
                oneDriver.ptzHandShake(handshakeCallback);
                return;
            }
            case 9: {
                byte[] headerResponse = (byte[]) this.payload;
                OneDriver ptzDriver = (OneDriver) ((PtzResponseHandler) this.owner).ptzHost.driver;
                // A response arriving while no driver is set is dropped.
                if (ptzDriver != null) {
                    ptzDriver.onPtzResponse(headerResponse);
                    return;
                }
                return;
            }
            case 11: {
                // Hands the same gyro sample list to every registered listener in order.
                for (CameraDataListener cameraDataListener : (ArrayList<CameraDataListener>) ((CommandSender) this.owner).gyroListeners) {
                    cameraDataListener.onGyroData((LinkedList) this.payload);
                }
                return;
            }
            case 12: {
                // Every still-image listener gets the same response object.
                for (DriverStillImageListener driverStillImageListener : (ArrayList<DriverStillImageListener>) ((CommandSender) this.owner).stillImageListeners) {
                    driverStillImageListener.onDriverStillImageNotify((TakePictureResponse) this.payload);
                }
                return;
            }
            case 13: {
                // Same fan-out as the case above, for captures that are not stored.
                for (DriverStillImageListener driverStillImageListener2 : (ArrayList<DriverStillImageListener>) ((CommandSender) this.owner).stillImageListeners) {
                    driverStillImageListener2.onDriverStillImageWithoutStorageNotify((TakePictureWithoutStorageResponse) this.payload);
                }
                return;
            }
            case 14: {
                ServiceEventListener serviceEventListener = (ServiceEventListener) this.payload;
                ServiceEventImpl serviceEvent = (ServiceEventImpl) this.owner;
                // Locking the listener serialises these checks, so two resolve events for one
                // service cannot both see it as new.
                synchronized (serviceEventListener) {
                    ServiceDetails serviceInfo = serviceEvent.getInfo();
                    if (serviceInfo != null && serviceInfo.isResolved()) {
                        // Cache entries are keyed by the event's name and type joined with a dot.
                        String key = serviceEvent.getName() + "." + serviceEvent.getType();
                        ServiceDetails cache = (ServiceDetails) serviceEventListener.resolvedServices.get(key);
                        if (!ServiceEventListener.isSameInfo(serviceInfo, cache)) {
                            if (cache == null) {
                                // A clone is cached, and the listener fires only when this call
                                // actually inserted it (putIfAbsent returned null).
                                if (serviceEventListener.resolvedServices.putIfAbsent(key, ((javax.jmdns.impl.d) serviceInfo).clone()) == null) {
                                    serviceEventListener.listener.serviceResolved(serviceEvent);
                                }
                            } else if (serviceEventListener.resolvedServices.replace(key, cache, ((javax.jmdns.impl.d) serviceInfo).clone())) {
                                serviceEventListener.listener.serviceResolved(serviceEvent);
                            }
                        } else {
                            serviceEventListener.logger.debug("Service Resolved called for a service already resolved: {}", serviceEvent);
                        }
                    } else {
                        serviceEventListener.logger.warn("Service Resolved called for an unresolved event: {}", serviceEvent);
                    }
                }
                return;
            }
            case 16: {
                ((CoroutineContinuation) this.owner).resumeOn((TaskDispatcher) this.payload, Unit.INSTANCE);
                return;
            }
            case 17: {
                VideoParamHolder videoParamHolder = (VideoParamHolder) this.owner;
                StreamData streamData = (StreamData) this.payload;
                try {
                    int i2 = streamData.streamType;
                    // Stream type 48 goes to gyro handling. Type 64 is parsed as exposure data
                    // only while exposure is enabled. The rest go through the switch below.
                    if (i2 == 48) {
                        videoParamHolder.handleGyroStream(streamData);
                    } else if (i2 != 64) {
                        switch (i2) {
                            case 16:
                                // The audio parameters are fetched from the streaming parameters
                                // on the first audio packet and kept for later packets.
                                if (videoParamHolder.audioParam == null) {
                                    StartStreamingParam startStreamingParam = videoParamHolder.streamingParam;
                                    if (startStreamingParam != null) {
                                        videoParamHolder.audioParam = startStreamingParam.getAudioParam();
                                    }
                                }
                                if (videoParamHolder.audioParam != null) {
                                    int length = streamData.data.length;
                                }
                                break;
                            case 17:
                            // Types 17 and 18 are accepted and ignored.
                            case 18:
                                break;
                            default:
                                switch (i2) {
                                    case 32:
                                        // Types 32 and 33 share the main video handler, and type
                                        // 34 goes to the extra video handler. Any other type is
                                        // left unhandled.
                                        videoParamHolder.handleVideoStream(streamData);
                                        break;
                                    case 33:
                                        videoParamHolder.handleVideoStream(streamData);
                                        break;
                                    case 34:
                                        videoParamHolder.handleExtraVideoStream(streamData);
                                        break;
                                    default:
                                        String str5 = "error stream type " + streamData.streamType;
                                        break;
                                }
                        }
                    } else if (videoParamHolder.exposureEnabled) {
                        ExposureParser.parse(streamData.data);
                        CommandSender commandSender = videoParamHolder.commandSender;
                        if (commandSender != null) {
                            commandSender.onExposureData(ExposureParser.parse(streamData.data), streamData.timestamp);
                        }
                    }
                } catch (Throwable th) {
                    // Errors from any handler are printed, not thrown, so one bad packet does not
                    // end the task.
                    th.printStackTrace();
                } finally {
                    // The finally block drops the packet's byte array on every path, so the
                    // StreamData no longer holds the buffer after dispatch.
                    streamData.data = null;
                }
                return;
            }
            case 18: {
                // Names the thread with its id so each client's writer thread can be told apart.
                Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());
                try {
                    writeQueuedBuffers();
                    return;
                } catch (IOException e2) {
                    // A write failure is passed to the client's error handling instead of being
                    // thrown. The socket is closed on every path by the finally block.
                    WebSocketClient._access$000((WebSocketClient) this.owner, e2);
                    return;
                } finally {
                    closeSocket();
                }
            }
            case 19: {
                MutexState mutexState = (MutexState) this.payload;
                PendingDelivery rumnerFactory = (PendingDelivery) this.owner;
                Object generator = mutexState.holder;
                // With no holder to deliver to, the delivery is released and dropped.
                if (generator == null) {
                    rumnerFactory.release();
                    return;
                }
                try {
                    // Kind 10 carries a listener event, and every other kind is treated as a
                    // message.
                    switch (rumnerFactory.kind) {
                        case 10:
                            ((ListenerEventHandler) generator).onEvent((ListenerEvent) rumnerFactory.value);
                            break;
                        default:
                            ((MessageListener) generator).onMessage((WearMessage) rumnerFactory.value);
                            break;
                    }
                    return;
                } catch (RuntimeException e3) {
                    rumnerFactory.release();
                    throw e3;
                }
            }
            case 20: {
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.owner;
                ResolveAccountResult resolveAccountResponse = (ResolveAccountResult) this.payload;
                ConnectionResultInfo originalResult = resolveAccountResponse.connectionResult;
                // The outer result is checked first, and any failure there is passed on as is.
                // Only when it succeeds is the inner account result checked.
                if (originalResult.errorCode == 0) {
                    BinderToken resolveAccountResponse2 = resolveAccountResponse.accountResponse;
                    ComposeUiUtils.checkNotNull(resolveAccountResponse2);
                    ConnectionResultInfo resultError = resolveAccountResponse2.result;
                    if (resultError.errorCode != 0) {
                        String valueOf = String.valueOf(resultError);
                        Exception exception = new Exception();
                        "Sign-in succeeded with resolve account failure: ".concat(valueOf);
                        signInCoordinator.connectionClient.onSignInFailed(resultError);
                    } else {
                        AudioEncoder client = signInCoordinator.connectionClient;
                        IBinder accountBinder = resolveAccountResponse2.accountBinder;
                        AccountAccessor iAccountAccessor = accountBinder == null ? null : AccountAccessorBinder.asInterface(accountBinder);
                        Set set = signInCoordinator.scopes;
                        client.getClass();
                        // Both the accessor and the scopes must be present. They are stored on the
                        // client, which is told of them only while connected. Otherwise sign-in
                        // fails with a result built from code 4 and no resolution.
                        if (iAccountAccessor != null && set != null) {
                            client.accountAccessor = iAccountAccessor;
                            client.scopes = set;
                            if (client.connected) {
                                ((SignInListener) client.callbacks).onAccountResolved(iAccountAccessor, set);
                            }
                        } else {
                            Exception exception2 = new Exception();
                            client.onSignInFailed(new ConnectionResultInfo(4, (PendingIntent) null, (String) null));
                        }
                    }
                } else {
                    signInCoordinator.connectionClient.onSignInFailed(originalResult);
                }
                // The API client is disconnected after every outcome, success or failure.
                signInCoordinator.apiClient.disconnect();
                return;
            }
            case 21: {
                ((WearListenerStub) this.owner).resolveService("onConnectedNodes");
                return;
            }
            case 22: {
                WearListenerService wearListeners = ((WearListenerStub) this.owner).resolveService("onChannelEvent");
                if (wearListeners != null) {
                    ChannelEvent event = (ChannelEvent) this.payload;
                    // The event is dispatched both to the service and to its channel handler.
                    // Nothing is sent when no service resolves.
                    event.dispatchTo(wearListeners);
                    event.dispatchTo(wearListeners.channelHandler);
                    return;
                }
                return;
            }
            case 23: {
                WearListenerStub wearableListenerStub = (WearListenerStub) this.payload;
                DataHolder holder = ((ParcelableDataHolder) this.owner).dataHolder;
                int mVersionCode = holder.v;
                try {
                    // The holder is closed whether or not resolving throws. A failure while
                    // closing is added as suppressed to the original error, which is then
                    // rethrown.
                    wearableListenerStub.resolveService("onNodeMigrated");
                } catch (Throwable th2) {
                    try {
                        holder.close();
                    } catch (Throwable th3) {
                        th2.addSuppressed(th3);
                    }
                    throw th2;
                }
                holder.close();
                return;
            }
            case 24: {
                DataHolder holder2 = (DataHolder) this.payload;
                int mVersionCode2 = holder2.v;
                try {
                    ((WearListenerStub) this.owner).resolveService("onDataChanged");
                    return;
                } finally {
                    holder2.close();
                }
            }
}
