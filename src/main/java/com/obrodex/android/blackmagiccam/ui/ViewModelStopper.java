/*
 * Undoes one ViewModelStarter run when Compose disposes the effect. It cancels and clears the
 * recorded collector jobs, lets storage polling launch again, starts the view model's stop
 * routine, and stops media, update, remote and thermal listening. It then disconnects the three
 * accessory managers and tears down the demand manager's MIDI connector. Each model is read from
 * the view model and must be non-null, or the stop ends with Kotlin's uninitialized-property
 * exception at that step. Once the connector is dropped, the demand manager's published flows go
 * back to idle values, so the next start builds a fresh connector.
 */
package com.obrodex.android.blackmagiccam.ui;

import android.content.Context;
import android.os.PowerManager;

import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.hardware.bmdemand.BmdDemandManager;
import com.obrodex.android.hardware.bmdemand.BmdDemandUSBController;
import com.obrodex.android.media.model.MediaModel;
import com.obrodex.android.blackmagiccam.ui.inappupdates.InAppUpdates;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.TiltaManager;
import unnamed.GimbalManager;
import kotlinx.coroutines.BuildersKt;
import unnamed.MidiDeviceConnection;
import unnamed.ThermalModel;
import unnamed.UsbMidiConnector;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TentacleManager;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;

/**
 * Both fields are set by the starter before it returns this object; dispose reads them without
 * checking the view model for null.
 */
public final class ViewModelStopper implements DisposableEffectResult {
    public MainActivityViewModel viewModel;
    public Context context;

    @Override
    public final void dispose() {
        MainActivityViewModel vm = viewModel;
        Context ctx = context;
        // A null context throws NullPointerException here, before any job is cancelled.
        ctx.getClass();
        ArrayList jobs = vm.collectorJobs;
        Iterator iterator = jobs.iterator();

        // Cancels every job the starter recorded, the init job that starts the cloud client among
        // them.
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Job job = (Job) item;
            job.cancel(null);
        }

        // Clearing the list after cancelling means the next start begins with an empty list;
        // resetting storagePollingLaunched lets that start launch the storage-polling pair again.
        jobs.clear();
        vm.storagePollingLaunched = false;
        // The stop routine runs as a new job in viewModelScope and is not added to collectorJobs,
        // so no dispose cancels it, and it can still be running after dispose returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> StopKt.stop(vm, ctx, c));
        MediaModel mediaModel = vm.mediaModel;
        if (mediaModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
            throw null;
        }

        // Paired with startListeningVideosRecorded(ctx) in the starter.
        mediaModel.stop(ctx);
        InAppUpdates inAppUpdates = vm.inAppUpdates;
        InAppUpdateListener inAppUpdateListener = vm.inAppUpdateListener;
        inAppUpdates.getClass();
        inAppUpdateListener.getClass();
        // The same listener instance that the starter registered is removed, so update install
        // events stop reaching it.
        inAppUpdates.getAppUpdateManager().unregisterListener(inAppUpdateListener);
        RemoteModel remoteModel = vm.remoteModel;
        if (remoteModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteModel");
            throw null;
        } else {
            remoteModel.stop();
            ThermalModel thermal = vm.thermalModel;
            if (thermal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thermalModel");
                throw null;
            } else {
                // The listener is removed only if a PowerManager was recorded. Nulling the field
                // afterwards makes a second dispose skip the removal.
                thermal.active = false;
                PowerManager powerManager = thermal.powerManager;
                if (powerManager != null) {
                    powerManager.removeThermalStatusListener(thermal);
                }

                thermal.powerManager = null;
                TentacleManager tentacleManager = vm.tentacleManager;
                if (tentacleManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tentacleManager");
                    throw null;
                } else {
                    // Each accessory manager must have been injected; a missing one throws and
                    // stops every later step, including the connector teardown.
                    tentacleManager.disconnect(ctx);
                    TiltaManager tiltaManager = vm.tiltaManager;
                    if (tiltaManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tiltaManager");
                        throw null;
                    } else {
                        tiltaManager.disconnect();
                        GimbalManager gimbalManager = vm.gimbalManager;
                        if (gimbalManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gimbalManager");
                            throw null;
                        } else {
                            gimbalManager.disconnect();
                            BmdDemandManager bmdDemandManager = vm.bmdDemandManager;
                            if (bmdDemandManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bmdDemandManager");
                                throw null;
                            } else {
                                // One boxed 0.0F is shared by the focus, zoom and iris position
                                // flows below.
                                Float zero = 0.0F;
                                UsbMidiConnector connector = bmdDemandManager.usbMidiConnector;
                                if (connector != null) {
                                    LinkedHashMap devices = connector.devices;
                                    // Unregisters only if the starter's registration succeeded.
                                    // Any exception from unregistering is swallowed, and scanning
                                    // is cleared either way.
                                    if (connector.scanning) {
                                        try {
                                            connector.midiManager.unregisterDeviceCallback(connector.deviceCallback);
                                        } catch (Exception ignored) {}
                                        connector.scanning = false;
                                    }
                                    // Each open connection is closed, then the map and the pending
                                    // count are emptied, so a reused connector would again pass
                                    // the starter's empty-and-none-pending check.
                                    for (MidiDeviceConnection connection : (Collection<MidiDeviceConnection>) devices.values()) {
                                        UsbMidiConnector.closeConnection(connection);
                                    }
                                    devices.clear();
                                    connector.pendingCount = 0;
                                    connector.setConnectionState(BmdDemandUSBController.ConnectionState.DISCONNECTED);
                                    // quitSafely lets messages that are already due finish before
                                    // the connector's looper stops.
                                    connector.handlerThread.quitSafely();
                                }
                                // Nulling the connector makes the next start build a new one;
                                // connectorActive is cleared along with it.
                                bmdDemandManager.usbMidiConnector = null;
                                bmdDemandManager.connectorActive = false;
                                // Reset every published demand state to its idle value.
                                MutableStateFlow connected = bmdDemandManager.isConnected;
                                Boolean off = Boolean.FALSE;
                                connected.getClass();
                                connected.setValue(off);
                                MutableStateFlow ready = bmdDemandManager.isReady;
                                ready.getClass();
                                ready.setValue(off);
                                // Device identity, message and error flows go to null, while the
                                // connected, ready and button flags below go to false.
                                bmdDemandManager.connectedDevice.setValue(null);
                                bmdDemandManager.deviceName.setValue(null);
                                bmdDemandManager.lastMessage.setValue(null);
                                bmdDemandManager.lastError.setValue(null);
                                bmdDemandManager.firmwareVersion.setValue(null);
                                bmdDemandManager.serialNumber.setValue(null);
                                MutableStateFlow focusPosition = bmdDemandManager.focusPosition;
                                focusPosition.getClass();
                                focusPosition.setValue(zero);
                                MutableStateFlow zoomPosition = bmdDemandManager.zoomPosition;
                                zoomPosition.getClass();
                                zoomPosition.setValue(zero);
                                MutableStateFlow irisPosition = bmdDemandManager.irisPosition;
                                irisPosition.getClass();
                                irisPosition.setValue(zero);
                                MutableStateFlow recordPressed = bmdDemandManager.recordPressed;
                                recordPressed.getClass();
                                recordPressed.setValue(off);
                                MutableStateFlow focusButtonPressed = bmdDemandManager.focusButtonPressed;
                                focusButtonPressed.getClass();
                                focusButtonPressed.setValue(off);
                                MutableStateFlow zoomButtonPressed = bmdDemandManager.zoomButtonPressed;
                                zoomButtonPressed.getClass();
                                zoomButtonPressed.setValue(off);
                                MutableStateFlow irisButtonPressed = bmdDemandManager.irisButtonPressed;
                                irisButtonPressed.getClass();
                                irisButtonPressed.setValue(off);
                                MutableStateFlow functionButtonPressed = bmdDemandManager.functionButtonPressed;
                                functionButtonPressed.getClass();
                                functionButtonPressed.setValue(off);
                                // Reached only if every model above was present, since each
                                // missing one throws before this step.
                                vm.inAppUpdateStopped = false;
                            }
                        }
                    }
                }
            }
        }
    }
}
