/*
 * Relays USB device-detach broadcasts as a data-free event stream. onReceive checks the action and
 * launches a coroutine in the given scope that calls UsbStateEmitterKt. Collectors subscribe to
 * usbListener, the read-only view of usbState.
 */
package com.obrodex.android.camera.domain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class UsbStorageReceiver extends BroadcastReceiver {
    public MutableSharedFlow<Unit> usbState;

    public SharedFlow<Unit> usbListener;
    public CoroutineScope scope;
    /**
     * Java defaults it to false, and nothing in this class sets it, so isRegistered stays false
     * unless code outside this class writes the field.
     */
    public boolean isConnected;

    public UsbStorageReceiver(CoroutineScope scope) {
        this.scope = scope;
        // No replay and no buffer: a detach emitted while nobody collects is dropped, and late
        // subscribers never see earlier events.
        this.usbState = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.usbListener = FlowKt.asSharedFlow(this.usbState);
    }

    public boolean isRegistered() {
        return this.isConnected;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // Only USB detach broadcasts are acted on; null intents and other actions are ignored.
            if (Intrinsics.areEqual(action, "android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                CoroutineScope scope = this.scope;
                // Work runs in a coroutine, so onReceive returns at once.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> UsbStateEmitterKt.invoke(this, c));
            }
        }
    }
}
