package com.obrodex.android.camera.domain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.flow.x;

import kotlinx.coroutines.CoroutineScope;
import unnamed.JobBoundFlow;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class UsbStorageObserver extends BroadcastReceiver {
    public x usbState;

    public JobBoundFlow usbListener;
    public CoroutineScope scope;
    public boolean isConnected;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // Only USB detach broadcasts are acted on; null intents and other actions are ignored.
            if (Intrinsics.areEqual(action, "android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                CoroutineScope scope = this.scope;
                // Work runs in a coroutine, so onReceive returns at once.
                BuildersKt.launch$default(scope, null, null, new UsbStorageObserver$onReceive$1$1(this, null), 3, null);
            }
        }
    }
}
