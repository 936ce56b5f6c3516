/*
 * Sets up the main screen's view model as the body of a Compose disposable effect and returns a
 * ViewModelStopper that undoes the per-start work. On the first run two one-time blocks pull
 * models and managers from the application's Hilt entry point into the view model and wire them
 * into the camera control server's request slots. Between those blocks, and on every run, it
 * builds a USB MIDI connector for the demand manager if needed and scans for demand devices. After
 * that it launches the flow collectors into vm.collectorJobs, registers for in-app updates, and
 * starts the remote and thermal models. The view model's initialized flag separates one-time
 * injection from per-start work.
 */
package com.obrodex.android.blackmagiccam.ui;

import android.content.Context;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;

import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.model.StatusModel;
import com.obrodex.android.camera.model.SettingsModel;
import com.obrodex.android.camera.model.SlateModel;
import com.obrodex.android.camera.model.StorageModel;
import com.obrodex.android.camera.model.HardwareModel;
import com.obrodex.android.camera.model.LiveStreamModel;
import com.obrodex.android.camera.model.LutModel;
import com.obrodex.android.camera.model.PresetsModel;
import com.obrodex.android.camera.model.AudioMeteringModel;
import com.obrodex.android.camera.model.BatteryModel;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.hardware.bmdemand.BmdDemandManager;
import com.obrodex.android.hardware.bmdemand.BmdDemandUSBController;
import com.obrodex.android.media.model.MediaModel;
import com.obrodex.android.media.model.RemoteMediaModel;
import com.obrodex.android.remote.LiveStreamManager;
import com.obrodex.android.rest.CameraControlServer;
import com.obrodex.android.rest.models.ImmersiveModel;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.blackmagiccam.ui.inappupdates.InAppUpdates;
import com.google.android.gms.tasks.Task;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import unnamed.ThrowHelpers;
import unnamed.UnaryFunction;
import unnamed.TiltaManager;
import unnamed.GimbalManager;
import unnamed.StorageVolumeChecker;
import unnamed.AppComponent;
import dagger.hilt.android.EntryPointAccessors;
import kotlinx.coroutines.BuildersKt;
import unnamed.ValueResolver;
import unnamed.ThermalModel;
import unnamed.MidiDeviceCallback;
import unnamed.UsbMidiConnector;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeUiUtils2;
import unnamed.TentacleManager;
import unnamed.Logger2;
import unnamed.CameraDbLambda;
import androidx.lifecycle.ViewModelKt;

/**
 * Compose calls invoke with the effect scope once the three public fields are set; they are read
 * once into locals at entry, so later changes to the fields do not affect a run already in
 * progress.
 */
public final class ViewModelStarter implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public MainActivityViewModel viewModel;
    public Context context;
    /**
     * The launcher is used only by the success callback of the update-info task, which receives it
     * together with inAppUpdates.
     */
    public androidx.activity.compose.ManagedActivityResultLauncher updateLauncher;

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope actionContext) {
        MainActivityViewModel vm = viewModel;
        Context ctx = context;
        androidx.activity.compose.ManagedActivityResultLauncher inAppUpdateLauncher = updateLauncher;
        // Each getClass call serves as a null check: a null scope, context or launcher throws
        // NullPointerException here, before any view-model state is changed.
        actionContext.getClass();
        ctx.getClass();
        inAppUpdateLauncher.getClass();
        // First of two one-time blocks. Both see the same false flag during the first invoke,
        // because initialized is set only at the end of the second block; the MIDI setup between
        // them runs on every invoke.
        if (!vm.initialized) {
            // EntryPointAccessors.fromApplication resolves the component from the application
            // behind ctx, so these instances come from the app-wide graph; the lookup is repeated
            // for each provider rather than cached in a local.
            vm.storageVolumeChecker = (StorageVolumeChecker) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).storageVolumeCheckerProvider.get();
            vm.mediaModel = (MediaModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).mediaModelProvider.get();
            vm.settingsManager = (SettingsManager) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).settingsManagerProvider.get();
            ((com.obrodex.android.media.model.MediaScanner) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).mediaScannerProvider.get()).scan();
            // The media scanner fetched just above is told to scan and is not kept on the view
            // model. The recorder provider, by contrast, is stored, and the recorder model is then
            // read from it.
            ValueResolver recorderProvider = (ValueResolver) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).recorderModelProviderProvider.get();
            vm.recorderModelProvider = recorderProvider;
            // A null provider throws Kotlin's uninitialized-property exception naming
            // recorderModelProvider; the following throw null only satisfies the compiler, because
            // that call always throws.
            if (recorderProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorderModelProvider");
                throw null;
            }
            // recorderModel is read once from the provider's constant field here, so later
            // collectors use this instance rather than reading the provider again.
            vm.recorderModel = recorderProvider.constant;
            vm.storageModel = (StorageModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).storageModelProvider.get();
            vm.batteryModel = (BatteryModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).batteryModelProvider.get();
            vm.remoteModel = (RemoteModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).remoteModelProvider.get();
            vm.thermalModel = (ThermalModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).thermalModelProvider.get();
            vm.tentacleManager = (TentacleManager) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).tentacleManagerProvider.get();
            vm.tiltaManager = (TiltaManager) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).tiltaManagerProvider.get();
            vm.gimbalManager = (GimbalManager) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).gimbalManagerProvider.get();
            vm.bmdDemandManager = (BmdDemandManager) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).bmdDemandManagerProvider.get();
        }
            // This block runs on every invoke, not only the first. If the system offers a MIDI
            // service, the demand manager gets a connector (built lazily) and a scan for demand
            // devices starts.
            if (ctx.getSystemService("midi") != null) {
                BmdDemandManager bmdDemandManager = vm.bmdDemandManager;
                if (bmdDemandManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bmdDemandManager");
                    throw null;
                }
                // The connector lives on the manager until the stopper sets it back to null, so
                // each start that follows a stop builds a new connector with its own handler
                // thread.
                if (bmdDemandManager.usbMidiConnector == null) {
                    Context applicationContext = ctx.getApplicationContext();
                    applicationContext.getClass();
                    // The manager itself becomes the connector's listener, typed as
                    // BmdDemandUSBController, and the connector shares the manager's logger.
                    BmdDemandUSBController usbListener = bmdDemandManager;
                    Logger2 logger = bmdDemandManager.logger;
                    usbListener.getClass();
                    UsbMidiConnector connector = new UsbMidiConnector();
                    connector.context = applicationContext;
                    connector.listener = usbListener;
                    connector.logger = logger;
                    // The new connector starts DISCONNECTED; the scan below moves it to SCANNING
                    // only when it has no devices and none pending.
                    connector.connectionState = BmdDemandUSBController.ConnectionState.DISCONNECTED;
                    MidiManager midi = (MidiManager) applicationContext.getSystemService("midi");
                    if (midi == null) {
                        ThrowHelpers.error("MIDI service is not supported on this device.");
                        return null;
                    }
                    connector.midiManager = midi;
                    connector.devices = new LinkedHashMap<>();
                    connector.pendingDevices = new LinkedHashMap<>();
                    // A dedicated HandlerThread supplies the looper for the connector's handler;
                    // the stopper ends this thread with quitSafely.
                    HandlerThread thread = new HandlerThread("BmdDemandMidiThread");
                    thread.start();
                    connector.handlerThread = thread;
                    Looper looper = thread.getLooper();
                    connector.handler = new Handler(looper);
                    connector.deviceCallback = new MidiDeviceCallback(connector);
                    // The store-store fence keeps every field write above ordered before the
                    // connector is published on the manager, so a thread that sees the connector
                    // also sees its fields set.
                    VarHandle.storeStoreFence();
                    bmdDemandManager.usbMidiConnector = connector;
                }
                // connectorActive is set here and cleared by the stopper; the scan just below runs
                // only while it is true.
                bmdDemandManager.connectorActive = true;
                BmdDemandManager demandManager = vm.bmdDemandManager;
                if (demandManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bmdDemandManager");
                    throw null;
                }
                if (demandManager.connectorActive) {
                    UsbMidiConnector connector = demandManager.usbMidiConnector;
                    if (connector != null) {
                        BmdDemandUSBController listener = connector.listener;
                        Context appContext = connector.context;
                        LinkedHashMap pendingDevices = connector.pendingDevices;
                        MidiDeviceCallback deviceCallback = connector.deviceCallback;
                        MidiManager midiManager = connector.midiManager;
                        // A scan starts only when no device is open and none is pending. For
                        // example, with one device already in devices, the whole block is skipped
                        // and that link is left untouched.
                        if (connector.devices.isEmpty() && connector.pendingCount <= 0) {
                            connector.setConnectionState(BmdDemandUSBController.ConnectionState.SCANNING);
                            // Clearing pendingDevices lets the loop below re-add every demand
                            // device it finds on this pass.
                            pendingDevices.clear();
                            // The scanning flag stops the callback from being registered twice
                            // while the same connector lives; the stopper clears it when it
                            // unregisters.
                            if (!connector.scanning) {
                                try {
                                    // Registers the same callback for the byte-stream and the
                                    // universal-packet transports, with delivery through the main
                                    // executor.
                                    midiManager.registerDeviceCallback(MidiManager.TRANSPORT_MIDI_BYTE_STREAM, appContext.getMainExecutor(), deviceCallback);
                                    midiManager.registerDeviceCallback(MidiManager.TRANSPORT_UNIVERSAL_MIDI_PACKETS, appContext.getMainExecutor(), deviceCallback);
                                    connector.scanning = true;
                                } catch (SecurityException securityException) {
                                    // When a transport-specific call throws SecurityException, the
                                    // older handler overload on the main looper is tried instead.
                                    // If that also fails, the listener gets the error and scanning
                                    // stays false.
                                    try {
                                        Looper mainLooper = Looper.getMainLooper();
                                        midiManager.registerDeviceCallback(deviceCallback, new Handler(mainLooper));
                                        connector.scanning = true;
                                    } catch (Exception callbackException) {
                                        listener.reportError("Failed to register MIDI device callback: " + callbackException.getMessage());
                                    }
                                } catch (Exception scanException) {
                                    // Any other failure is reported through the listener and
                                    // leaves scanning false, so the next start tries to register
                                    // again.
                                    listener.reportError("Failed to start MIDI scanning: " + scanException.getMessage());
                                }
                            }
                            Logger2 debugLogger = connector.logger;
                            List deviceList;
                            // Lists the devices already known for both transports and drops
                            // repeats by id. A device reported on both, for example id 5 in each
                            // set, is kept once, in the order it was first seen.
                            try {
                                Set<MidiDeviceInfo> midiDevices = midiManager.getDevicesForTransport(MidiManager.TRANSPORT_MIDI_BYTE_STREAM);
                                midiDevices.getClass();
                                Set<MidiDeviceInfo> usbDevices = midiManager.getDevicesForTransport(MidiManager.TRANSPORT_UNIVERSAL_MIDI_PACKETS);
                                usbDevices.getClass();
                                Iterable combined = kotlin.collections.SetsKt.plus(midiDevices, (Iterable) usbDevices);
                                HashSet seenIds = new HashSet<>();
                                ArrayList uniqueDevices = new ArrayList<>();
                                deviceList = uniqueDevices;
                                for (Object item : combined) {
                                    Object deviceObj;
                                    Object deviceRef = deviceObj = item;
                                    if (seenIds.add(((MidiDeviceInfo) deviceObj).getId())) {
                                        uniqueDevices.add(deviceRef);
                                    }
                                }
                            } catch (Exception enumerationException) {
                                // If listing throws, the scan continues with an empty list; the
                                // only trace is the debug line reporting 0 devices.
                                deviceList = EmptyList.INSTANCE;
                            }
                            debugLogger.logDebug("scanExistingDevices | found " + deviceList.size() + " MIDI device(s)");
                            for (MidiDeviceInfo info : (List<MidiDeviceInfo>) deviceList) {
                                // Ids already pending are skipped. A device for which
                                // getDemandVendorKey returns null is ignored; otherwise the
                                // returned value is used as the product id passed to
                                // connectDevice.
                                if (!pendingDevices.containsKey(info.getId())) {
                                    Integer demandKey = UsbMidiConnector.getDemandVendorKey(info);
                                    if (demandKey != null) {
                                        int productId = demandKey;
                                        debugLogger.logDebug("scanExistingDevices | connecting pre-existing device id=" + info.getId() + ", productId=" + productId);
                                        // The id is marked pending before connectDevice is called,
                                        // so a later scan in the same state does not connect the
                                        // same device twice.
                                        pendingDevices.put(info.getId(), info);
                                        connector.connectDevice(info, productId);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // Second one-time block: fetches the remaining models, registers the view model with the
        // live-stream manager, wires the camera control server's request handlers, and finally
        // marks the view model initialized.
        if (!vm.initialized) {
            HardwareModel hardwareModel = (HardwareModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).hardwareModelProvider.get();
            ((AppComponent) EntryPointAccessors.fromApplication(ctx, AppComponent.class)).presetsModel();
            LutModel lutModel = (LutModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).lutModelProvider.get();
            RemoteMediaModel remoteMediaModel = (RemoteMediaModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).remoteMediaModelProvider.get();
            vm.statusModel = (StatusModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).statusModelProvider.get();
            vm.liveStreamModel = (LiveStreamModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).liveStreamModelProvider.get();
            LiveStreamManager liveStreamManager = (LiveStreamManager) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).liveStreamManagerProvider.get();
            vm.liveStreamManager = liveStreamManager;
            if (liveStreamManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveStreamManager");
                throw null;
            }
            // The listener is added only inside this one-time block, so repeated starts do not
            // register the view model more than once.
            liveStreamManager.addListener(vm);
            vm.cameraModel = (CameraModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).cameraModelProvider.get();
            vm.cameraServer = (CameraControlServer) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).cameraServerProvider.get();
            AudioMeteringModel audioMeteringModel = (AudioMeteringModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).audioMeteringModelProvider.get();
            // cameraRef comes from a second get on the camera provider. Whether it is the same
            // object as vm.cameraModel depends on that provider's scope.
            CameraModel cameraRef = (CameraModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).cameraModelProvider.get();
            SettingsModel settingsModel = (SettingsModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).monitoringSettingsModelProvider.get();
            PresetsModel presetsModel = ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).presetsModel();
            SlateModel slateModel = (SlateModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).slateModelProvider.get();
            TransportManager transportManager = (TransportManager) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).smartTransportManagerProvider.get();
            ImmersiveModel immersiveModel = (ImmersiveModel) ((AppComponent)
                    EntryPointAccessors.fromApplication(ctx, AppComponent.class)).immersiveModelProvider.get();
            // The server and the four models read next must already be set by the first block;
            // each null check throws an exception naming the missing property.
            CameraControlServer cameraServer = vm.cameraServer;
            if (cameraServer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraServer");
                throw null;
            }
            MediaModel mediaModel = vm.mediaModel;
            if (mediaModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                throw null;
            }
            BatteryModel batteryModel = vm.batteryModel;
            if (batteryModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("batteryModel");
                throw null;
            }
            LiveStreamModel liveStreamModel = vm.liveStreamModel;
            if (liveStreamModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveStreamModel");
                throw null;
            }
            StorageModel storageModel = vm.storageModel;
            if (storageModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("storageModel");
                throw null;
            }
            audioMeteringModel.getClass();
            cameraRef.getClass();
            settingsModel.getClass();
            slateModel.getClass();
            transportManager.getClass();
            immersiveModel.getClass();
            // Gives each request area of the server a handler. Several objects serve more than one
            // area: cameraRef handles system, lens and video, mediaModel handles clips and
            // timeline, and transportManager handles transport and camera preview.
            cameraServer.audioRequests = audioMeteringModel;
            cameraServer.powerRequests = batteryModel;
            cameraServer.clipsRequests = mediaModel;
            cameraServer.systemRequests = cameraRef;
            cameraServer.mediaRequests = storageModel;
            cameraServer.monitoringRequests = settingsModel;
            cameraServer.liveStreamRequests = liveStreamModel;
            cameraServer.presetsRequests = presetsModel;
            cameraServer.slateRequests = slateModel;
            cameraServer.lensRequests = cameraRef;
            cameraServer.timelineRequests = mediaModel;
            cameraServer.transportRequests = transportManager;
            cameraServer.videoRequests = cameraRef;
            cameraServer.cameraPreviewRequests = transportManager;
            cameraServer.immersiveRequests = immersiveModel;
            // Set only after all wiring is done, so an exception earlier in either block leaves
            // the flag false and the next invoke repeats both blocks.
            vm.initialized = true;
        }

        // Everything from here runs on every invoke. Each job launched below goes into
        // collectorJobs so the stopper can cancel it; because the jobs run in viewModelScope,
        // clearing the view model also cancels them.
        MediaModel mediaModel = vm.mediaModel;
        if (mediaModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
            throw null;
        } else {
            // Started once per invoke and paired with mediaModel.stop(ctx) in the stopper.
            mediaModel.startListeningVideosRecorded(ctx);
            ArrayList collectingJobs = vm.collectorJobs;
            // The sixteen startCollecting coroutines (R8 classes MainActivityViewModel$startCollecting$1$N,
            // not in the sources) call the bodies below; those whose bodies are not in the sources
            // are in ViewModelStarterUncalled.java.
            // $1-$4: the settings, storage and USB flows that the R8 collector PermissionEventCollector
            // handles (PermissionEventCollection.kt).
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> PermissionEventCollectionKt.collectUseBluetooth(vm, ctx, c)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> PermissionEventCollectionKt.collectSelectedPath(vm, ctx, c)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> PermissionEventCollectionKt.collectStorageLost(vm, ctx, c)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> PermissionEventCollectionKt.collectUsbDetached(vm, ctx, c)));
            // $8: each recording state goes to RecordingStateObserver.
            RecordingStateObserver recordingStateObserver = new RecordingStateObserver();
            // The observer gets the context and the view model before its collection job starts,
            // since it reads both for every recording state it receives.
            recordingStateObserver.context = ctx;
            recordingStateObserver.viewModel = vm;
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> vm.getAppState().recordingState.collect(recordingStateObserver, c)));
            // The HTTP API setting starts or stops the REST server (RestApiServerToggle).
            RestApiServerToggle restApiServerToggle = new RestApiServerToggle();
            // The toggle keeps only the view model; it reacts to each value of the HTTP-server
            // setting flow.
            restApiServerToggle.viewModel = vm;
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> vm.settingsManager.isHttpServerEnabled().collect(restApiServerToggle, c)));
            // Each app lifecycle state goes to LifecycleCollector.
            LifecycleCollector lifecycleCollector = new LifecycleCollector();
            // Unlike the other observers, this one receives its view model through a setter.
            lifecycleCollector.setViewModel(vm);
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> vm.getAppState().lifecycleState.collect(lifecycleCollector, c)));
            // Two separate thermal jobs, one starting thermal collection and one collecting
            // thermal state, both on the default context.
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> StartCollectingThermalKt.startCollectingThermal(vm, c)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> ThermalStateCollectionKt.collectThermalState(vm, c)));
            // $6: low battery while recording (BatteryLowChecker.kt).
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> CheckBatteryLowOnChangesKt.checkBatteryLowOnChanges(vm, c)));
            // Storage warnings and recorder events each get their own collector on the default
            // context.
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> StorageWarningCollectorKt.collectStorageWarnings(vm, c)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> RecorderEventCollectorKt.collectRecorderEvents(vm, c)));
            // Each successful recording also counts towards the in-app review.
            com.obrodex.android.blackmagiccam.ui.inappreview.InAppReview review = vm.getInAppReviewManager();
            // Only the arrival of an event matters: its value is ignored, and each event adds one
            // to the review manager's successful-recording count.
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> vm.recorderModel.subordinateEventFlow.collect((recording, k) -> {
                                review.incrementSuccessfulRecording();
                                return kotlin.Unit.INSTANCE;
                            }, c)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> StartCollectingSettingsModeKt.startCollectingSettingsMode(vm, c)));
            // storagePollingLaunched limits the storage-polling jobs to one pair per start. Dispose
            // cancels the pair and resets the flag. Unlike the other collectors, these run on
            // vm.dispatcher.
            if (!vm.storagePollingLaunched) {
                vm.storagePollingLaunched = true;
                vm.collectorJobs
                        .add(
                                BuildersKt.launch(
                                        ViewModelKt.getViewModelScope(vm),
                                        vm.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        (s, c) -> PollStorageStateKt.pollStorageState(vm, ctx, c)));
                // Both jobs launch with vm.dispatcher as their context; because the flag was set
                // first, a second invoke before dispose skips the pair.
                vm.collectorJobs
                        .add(
                                BuildersKt.launch(
                                        ViewModelKt.getViewModelScope(vm),
                                        vm.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        (s, c) -> RefreshStorageWhenRecordingStopsKt.refreshStorageWhenRecordingStops(vm, ctx, c)));
            }

            // The update helper and its listener must both be non-null; the getClass calls throw
            // before the listener is registered.
            InAppUpdates inAppUpdates = vm.inAppUpdates;
            InAppUpdateListener inAppUpdateListener = vm.inAppUpdateListener;
            inAppUpdates.getClass();
            inAppUpdateListener.getClass();
            // The listener hears the install state of a flexible update (see InAppUpdateListener).
            inAppUpdates.getAppUpdateManager().registerListener(inAppUpdateListener);
            // The update-info request completes asynchronously, so its success callback can run
            // after invoke has returned the stopper.
            Task task = inAppUpdates.getAppUpdateManager().getAppUpdateInfo();
            // Only a success listener is attached, so a failed update check runs nothing here. The
            // callback captures inAppUpdates and inAppUpdateLauncher.
            CameraDbLambda updateCallback = new CameraDbLambda(7);
            // Both captured values are written before the fence and before the listener is
            // attached, so the callback sees them whichever thread completes the task.
            updateCallback.capturedFirst = inAppUpdates;
            updateCallback.capturedSecond = inAppUpdateLauncher;
            VarHandle.storeStoreFence();
            task.addOnSuccessListener(updateCallback::invoke);
            ArrayList collectingJobs1 = vm.collectorJobs;
            // Seven more collectors follow, for settings, orientation, clip saving, save location,
            // the location setting, location settings and source flags, all added to the same job
            // list that the stopper cancels.
            collectingJobs1.add(BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> CollectSettingsEnabledKt.collectSettingsEnabled(vm, c)));
            collectingJobs1.add(BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> CollectOrientationFlowKt.collectOrientationFlow(vm, c)));
            collectingJobs1.add(BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> CollectSaveClipsFlowKt.collectSaveClipsFlow(vm, ctx, c)));
            collectingJobs1.add(BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> CollectSaveLocationKt.collectSaveLocationFlow(vm, ctx, c)));
            collectingJobs1.add(BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> LocationSettingCollectorKt.collectLocationSetting(vm, ctx, c)));
            collectingJobs1.add(BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ObserveLocationSettingsKt.observeLocationSettings(vm, ctx, c)));
            collectingJobs1.add(BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ObserveSourceFlagsKt.observeSourceFlags(vm, ctx, c)));
            RemoteModel remoteModel = vm.remoteModel;
            if (remoteModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteModel");
                throw null;
            } else {
                // Started on every invoke and paired with remoteModel.stop() in the stopper.
                remoteModel.start();
                ThermalModel thermal = vm.thermalModel;
                if (thermal == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thermalModel");
                    throw null;
                } else {
                    // The power service must exist. The thermal model keeps the PowerManager so
                    // the stopper can remove this same listener and then clear the reference.
                    Object systemService = ctx.getSystemService("power");
                    systemService.getClass();
                    (thermal.powerManager = (PowerManager) systemService).addThermalStatusListener(thermal);
                    // The first init job (R8 class MainActivityViewModel$init$1) starts the cloud
                    // client; it is kept in collectorJobs, so dispose cancels it and the next start
                    // launches it again.
                    vm.collectorJobs.add(BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> RunInitKt.runInit(vm, ctx, c)));
                    // The second init job (R8 class MainActivityViewModel$init$2, the view model's
                    // observeModels) is in ViewModelStarterUncalled.java: its body is not in the sources.
                    // The stopper is bound to the same view model and context. It is the caller's
                    // handle for undoing this start.
                    ViewModelStopper launcher = new ViewModelStopper();
                    // The stopper reads the view model's fields again when it runs, so it acts on
                    // whatever jobs and models the view model holds at dispose time.
                    launcher.viewModel = vm;
                    launcher.context = ctx;
                    VarHandle.storeStoreFence();
                    // Compose keeps this result and calls its dispose when the effect leaves the
                    // composition or its keys change.
                    return launcher;
                }
            }
        }
    }
}
