/*
 * Dispatches on a fixed opcode to hand one value to a callback: a BLE scan result, a ready
 * typeface, a bond rejection, a generic consumer result, or a wear message. The two helper methods
 * work on a WebSocketClient held in owner. One closes its socket, and the other writes the
 * engine's outbound queue to the output stream until the thread is interrupted. Payload and owner
 * are untyped, so each branch depends on the constructor having been given objects of the types it
 * casts to; any other type fails with ClassCastException.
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
import com.obrodex.android.blackmagiccam.ui.wear.service.WearListenerService;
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

/**
 * Runnable that performs one of several tasks, selected by the opcode.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Set once at construction; any value other than 5, 6, 10 or 15 falls to the wear-message
     * branch in run.
     */
    public final int opcode;
    public Object payload;
    public Object owner;

    /**
     * Leaves payload and owner null, so they must be assigned before run or a helper reads them.
     */
    public MultiTaskRunnable(int opcode) {
        this.opcode = opcode;
    }

    public MultiTaskRunnable(int opcode, Object payload, Object owner) {
        this.opcode = opcode;
        this.payload = payload;
        this.owner = owner;
    }

    public void closeSocket() {
        WebSocketClient webSocketClient = (WebSocketClient) this.owner;
        try {
            // A null socket means there is nothing to close, and the method returns without error.
            if (webSocketClient.socket != null) {
                webSocketClient.socket.close();
            }
        } catch (IOException e) {
            // Close failures go to the client's error handler with payload as the source client
            // instead of propagating.
            webSocketClient.onWebsocketError((WebSocketClient) this.payload, e);
        }
    }

    public void writeQueuedBuffers() throws IOException {
        WebSocketClient webSocketClient = (WebSocketClient) this.owner;
        try {
            while (!Thread.interrupted()) {
                // take blocks until a buffer is queued; each buffer is written from array index 0
                // up to its limit and flushed at once, so frames are not held in the stream.
                ByteBuffer take = (ByteBuffer) webSocketClient.engine.outQueue.take();
                webSocketClient.ostream.write(take.array(), 0, take.limit());
                webSocketClient.ostream.flush();
            }
        } catch (InterruptedException unused) {
            // Flush whatever is still queued before giving up
            for (ByteBuffer buffer : (LinkedBlockingQueue<ByteBuffer>) webSocketClient.engine.outQueue) {
                webSocketClient.ostream.write(buffer.array(), 0, buffer.limit());
                webSocketClient.ostream.flush();
            }
            // Catching InterruptedException clears the interrupt flag, so it is set again for code
            // further up the thread to see.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void run() {
        // Each case returns after one callback, and no case falls through to the next.
        switch (this.opcode) {
            case 5: {
                BleScanCallback rumtimeCallback = (BleScanCallback) this.owner;
                BluetoothDeviceInfo deviceInfo = (BluetoothDeviceInfo) this.payload;
                ScanListenerHolder listenerHolder = rumtimeCallback.listener;
                // With no listener registered, the scan result is dropped without notice.
                if (listenerHolder != null) {
                    ((BaseCamera$OooO0o) listenerHolder.callback).onScanning(deviceInfo);
                    return;
                }
                return;
            }
            case 6: {
                CallbackOwner callbackEntry = (CallbackOwner) this.payload;
                Typeface realTypeface = (Typeface) this.owner;
                FontCallback fontCallback = (FontCallback) callbackEntry.callback;
                if (fontCallback != null) {
                    fontCallback.onTypefaceReady(realTypeface);
                    return;
                }
                return;
            }
            case 10: {
                BondStateListener bondListener = (BaseCamera$OooO0OO) ((ListenerHolder) this.owner).listener;
                if (bondListener != null) {
                    bondListener.onBondReject((BluetoothDeviceInfo) this.payload);
                    return;
                }
                return;
            }
            case 15: {
                ((ResultConsumer) this.payload).accept(this.owner);
                return;
            }
            default: {
                // The service is looked up under the name "onMessageReceived"; a null result drops
                // the message.
                WearListenerService wearListeners2 = ((WearListenerStub) this.owner).resolveService("onMessageReceived");
                if (wearListeners2 != null) {
                    wearListeners2.handleMessage((WearMessage) this.payload);
                    return;
                }
                return;
            }
        }
    }
}
