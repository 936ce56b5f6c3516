/*
 * Reports the device battery in three forms: the percentage StateFlow taken from BatteryReceiver,
 * a camera-control battery property for the remote-control protocol, and a REST power status read
 * from Android's sticky battery broadcast. The constructor registers the model with
 * RemoteControlManager and with the event bus and launches collectDeviceRole in scope. A
 * subscription to CAMERA_POWER starts at most one observer job, kept in observerJobs until
 * unsubscribed, while CAMERA_POWER_DISPLAY_MODE only returns its fixed value.
 */
package com.obrodex.android.camera.model;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.camera.domain.BatteryReceiver;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.rest.EventProperty;
import com.obrodex.android.rest.RestResult;
import com.obrodex.android.rest.models.PowerDisplayMode;
import com.obrodex.android.rest.models.PowerDisplayModeData;
import com.obrodex.android.rest.models.PowerStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;
import unnamed.BatteryInfo;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceSupportChecker;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import unnamed.PropertySubscriptionListener;
import unnamed.PropertySubscriptionManager;
import unnamed.RestResponse;
import unnamed.ThresholdState;
import unnamed.ValueHolder;

public final class BatteryModel extends ThresholdState implements PropertySubscriptionListener {
    public final StateFlow batteryFlow;
    public final RemoteControlManager remoteEvents;
    public final BatteryReceiver batteryReceiverSource;
    public final CoroutineScope scope;
    public final Context context;

    public Job batteryJob;

    /**
     * Holds one observer Job per EventProperty; only CAMERA_POWER ever gets an entry, and instance
     * ids play no part.
     */
    public final LinkedHashMap observerJobs;

    public final PropertySubscriptionManager eventBus;
    public BatteryModel(Context context, CoroutineScope scope, BatteryReceiver batteryReceiverSource, DeviceSupportChecker deviceSupportChecker, RemoteControlManager remoteEvents, PropertySubscriptionManager eventBus) {
        super();
        scope.getClass();
        batteryReceiverSource.getClass();
        deviceSupportChecker.getClass();
        remoteEvents.getClass();
        eventBus.getClass();
        this.context = context;
        this.scope = scope;
        this.batteryReceiverSource = batteryReceiverSource;
        this.remoteEvents = remoteEvents;
        this.eventBus = eventBus;
        // The percentage flow is the receiver's own, so getState, the protocol property and the
        // power status all read the same source.
        this.batteryFlow = batteryReceiverSource.batteryListener;
        this.observerJobs = new LinkedHashMap();
        this.remoteEvents.setSubordinateBatteryListener(this);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> BatteryModelAppStateCollectorKt.collectDeviceRole(this, deviceSupportChecker, c));
        eventBus.listeners.add(this);
    }

    @Override
    public final StateFlow getState() {
        return this.batteryFlow;
    }

    /** Whether the battery holds enough charge to record (above the threshold of ThresholdState). */
    public final boolean isEnoughBatteryAvailable() {
        return isAboveThreshold();
    }

    public final CameraControl.Property getBatteryProperty() {
        // The percentage becomes a fraction for the protocol: 57 gives 0.57.
        CameraControl.Property data = CameraControl.Property.newBuilder().setId(CameraControl.PropertyId.PROPERTY_ID_BATTERY).setBattery(
                CameraControl.BatteryProperty.newBuilder().setAvailablePercentage(((Number)this.batteryFlow.getValue()).intValue() / 100.0F).build()).build();
        data.getClass();
        return data;
    }

    /** The camera-control battery property (RemoteControlManager answers property reads with it). */
    public final CameraControl.Property batteryProperty() {
        return getBatteryProperty();
    }

    public final RestResponse getPowerStatus() {
        BatteryReceiver batteryReceiver = this.batteryReceiverSource;
        batteryReceiver.getClass();
        Context appContext = this.context;
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // Registering a null receiver for BATTERY_CHANGED only returns the last sticky broadcast
        // without registering anything; a null result leaves status and voltage at -1.
        Intent batteryStatus = appContext.registerReceiver(null, filter);
        int status = batteryStatus != null ? batteryStatus.getIntExtra("status", -1) : -1;

        int voltage = batteryStatus != null ? batteryStatus.getIntExtra("voltage", -1) : -1;
        // A full battery counts as externally charged too, while a status of -1 counts as not
        // charged.
        boolean isExternallyCharged = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;

        BatteryInfo batteryInfo = new BatteryInfo(isExternallyCharged, voltage);
        ArrayList statuses = new ArrayList();
        int remainingChargePercent = ((Number)this.batteryFlow.getValue()).intValue();
        statuses.add(PowerStatus.Battery.Status.PRESENT);
        statuses.add(PowerStatus.Battery.Status.CONNECTED);
        // The thresholds are inclusive: 2 or less adds CRITICALLY_LOW, 3 to 15 adds
        // PERCENTAGE_LOW, and above 15 adds neither; 10 percent gives PRESENT, CONNECTED,
        // PERCENTAGE_LOW.
        if (remainingChargePercent <= 2) {
            statuses.add(PowerStatus.Battery.Status.CRITICALLY_LOW);
        } else if (remainingChargePercent <= 15) {
            statuses.add(PowerStatus.Battery.Status.PERCENTAGE_LOW);
        }

        if (batteryInfo.isCharging()) {
            statuses.add(PowerStatus.Battery.Status.CHARGING);
        }

        // The source and the CHARGING status follow the same BatteryInfo.isCharging result, and
        // the voltage appears both for the source and for the battery.
        PowerStatus.Source source = batteryInfo.isCharging() ? PowerStatus.Source.AC : PowerStatus.Source.BATTERY;
        PowerStatus powerStatus = new PowerStatus(source, batteryInfo.getVoltageMv(), CollectionsKt.listOf(
                new PowerStatus.Battery(remainingChargePercent, batteryInfo.getVoltageMv(), statuses)));
        return new RestResponse(RestResult.OK, powerStatus);
    }

    // -------------------------------------------------------------------------
    // event handling
    // -------------------------------------------------------------------------

    /** The power display mode: always PERCENTAGE. */
    public final RestResponse getPowerDisplayMode() {
        return new RestResponse(RestResult.OK, new PowerDisplayModeData(PowerDisplayMode.PERCENTAGE));
    }

    @Override
    public final Pair onSubscribedToProperty(EventProperty prop, String instanceId) {
        Map propertyMap = this.observerJobs;

        // Checked per property, so a second subscription to CAMERA_POWER returns the current
        // status without launching another observer.
        boolean isObserverActive = propertyMap.containsKey(prop);
        Object result = null;
        Job job = null;
        boolean isValid = true;

        switch (prop) {
            case CAMERA_POWER_DISPLAY_MODE:
                result = this.getPowerDisplayMode().getData();
                break;
            case CAMERA_POWER:
                result = this.getPowerStatus().getData();
                if (!isObserverActive) {
                    kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> observer = (s, c) -> BatteryModelKt.onSubscribedToProperty(this, prop, c);
                    CoroutineScope scope = this.scope;
                    job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, observer);
                }
                break;
            default:
                // Any other property makes the method return null.
                isValid = false;

        }

        if (!isValid) {
            return null;
        } else {
            // The display mode never gets a job, so nothing is stored for it and unsubscribing
            // from it does nothing.
            if (job != null) {
                propertyMap.put(prop, job);
            }

            return new Pair(prop, result);
        }
    }

    @Override
    public final void onUnsubscribedFromProperty(EventProperty prop, String instanceId) {
        // instanceId is ignored; the property's job is cancelled and its entry removed, so a later
        // subscription starts a fresh observer.
        Job observerJob = (Job)this.observerJobs.get(prop);
        if (observerJob != null) {
            observerJob.cancel(null);
            Job removed = (Job)this.observerJobs.remove(prop);
        }
    }
}
