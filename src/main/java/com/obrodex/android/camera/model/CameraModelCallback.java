/*
 * Keeps a RemoteModel's linked source store in step with discovery and connection events for
 * subordinate cameras. Each handler finds the camera by identifier or IP. It then rewrites the
 * store's cameras state flow by building a new list and swapping it in with compareAndSet,
 * rebuilding from the latest value whenever another writer changed the list first. Discovery
 * merges camera types and may refresh session names or controller info. Losing discovery or a
 * connection may shrink an entry's type list, mark it unreachable or remove it. Disconnects also
 * launch a user-facing event built from the error message.
 */
package com.obrodex.android.camera.model;

import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.control.RemoteControl;
import com.obrodex.android.remote.signaling.ParticipantInfo;
import com.obrodex.android.utils.AppState;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BaseSpec;
import kotlin.collections.CollectionsKt;
import unnamed.ControllerConnectionLost;
import unnamed.DeviceInfo;
import unnamed.DeviceSupportChecker;
import unnamed.LinkedSourceStore;
import unnamed.Logger2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RemoteCameraState;
import unnamed.RemoteEventCallback;
import unnamed.ResetSubordinate;
import unnamed.SubordinateAlreadyControlledError;
import unnamed.WrongPasswordFailure;

/**
 * Implements RemoteEventCallback, and each handler works through the one RemoteModel passed to the
 * constructor.
 */
public final class CameraModelCallback implements RemoteEventCallback {
    /**
     * Supplies the logger, linked source store, remote session and remote manager that the
     * handlers read; it is set once and never reassigned.
     */
    public final RemoteModel model;

    public CameraModelCallback(RemoteModel remoteModel) {
        this.model = remoteModel;
    }

    /**
     * Records a discovered subordinate, where deviceInfo is the controller's info and may be null.
     * When the store already holds the camera, the discovered camera type is merged into the
     * stored type list before anything is written. A manually added entry whose service was not
     * yet found is replaced in place and marked reachable. In every other case upsertCamera
     * decides, and when it returns false the controller and the remote-control flag of the
     * existing entry are refreshed.
     */
    public final void onSubordinateDiscovered(RemoteCameraState remoteCameraState, DeviceInfo deviceInfo) {
        Object copy;
        RemoteModel remoteModel = this.model;
        remoteModel.getLogger().logDebug("remoteControl | RemoteModel didDiscoverSubordinate info " + remoteCameraState + ", controllerInfo " + deviceInfo);
        LinkedSourceStore linkedSourceStore = remoteModel.getLinkedSourceStore();
        DeviceInfo discoveredInfo = remoteCameraState.info;
        // Looks the camera up by identifier and IP; a null result means the discovered state is
        // used unchanged below.
        RemoteCameraState findCamera = linkedSourceStore.findCamera(discoveredInfo.identifier, discoveredInfo.ip);
        if (findCamera != null && findCamera.info != null) {
            List<Pair<RemoteCamera.RemoteCameraType, Integer>> storedTypes = findCamera.info.types;
            RemoteCamera.RemoteCameraType cameraType = discoveredInfo.getCameraType();
            Integer typeId = discoveredInfo.getCameraTypeId();
            // Throws NullPointerException when the discovered info has no camera type.
            cameraType.getClass();
            ArrayList mergedTypes = new ArrayList();
            boolean found = false;
            boolean changed = false;
            // Copies the stored (type, id) pairs and replaces the pair for the discovered type.
            // Example: stored [(A,1),(B,2)] and discovered B with id 3 give [(A,1),(B,3)] with
            // changed true. Discovered B with a null id keeps (B,2) but still sets changed,
            // because null differs from 2.
            for (Pair<RemoteCamera.RemoteCameraType, Integer> pair : storedTypes) {
                if (pair.getFirst() == cameraType) {
                    if (!Intrinsics.areEqual(pair.getSecond(), typeId)) {
                        changed = true;
                    }
                    mergedTypes.add(new Pair(cameraType, typeId == null ? pair.getSecond() : typeId));
                    found = true;
                } else {
                    mergedTypes.add(new Pair(pair.getFirst(), pair.getSecond()));
                }
            }
            // A type not yet stored is appended, so stored [(A,1)] and discovered B with id 5 give
            // [(A,1),(B,5)].
            if (!found) {
                mergedTypes.add(new Pair(cameraType, typeId));
                changed = true;
            }
            // Keep the stored type list when nothing changed
            if (!changed) {
                mergedTypes = null;
            }
            // The discovered state is kept but carries the resulting type list. With no stored
            // entry, or a stored entry without info, the discovered state passes through as is.
            copy = RemoteCameraState.copy(remoteCameraState, DeviceInfo.copy$default(discoveredInfo, null, null, mergedTypes != null ? mergedTypes : storedTypes, 47), false, false, null, null, null, false, false, null, null, false, 4094);
        } else {
            copy = remoteCameraState;
        }
        DeviceInfo mergedInfo = ((RemoteCameraState) copy).info;
        if (findCamera != null) {
            DeviceInfo storedInfo = findCamera.info;
            String oldSlateName = storedInfo.slateName;
            String newSlateName = mergedInfo.slateName;
            String modelName = mergedInfo.modelName;
            // Session device entries are updated only when the slate name or model name differs
            // from the stored entry, and only for cameras with a known IP.
            if (!Intrinsics.areEqual(oldSlateName, newSlateName) || !Intrinsics.areEqual(storedInfo.modelName, modelName)) {
                String ip = mergedInfo.ip;
                if (ip != null) {
                    remoteModel.getRemoteSession().updateDevice(ip, modelName, mergedInfo.slateName);
                }
            }
        }
        // Only a stored entry that has a manual reachability state and no found service takes this
        // path; all other discoveries go through upsertCamera.
        if (findCamera != null && findCamera.manuallyAddedReachableState != null && !findCamera.isServiceFound) {
            linkedSourceStore.getClass();
            MutableStateFlow camerasFlow = linkedSourceStore.cameras;
            // Retry until the camera list is swapped atomically
            while (true) {
                Object value = camerasFlow.getValue();
                List cameras = (List) value;
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(cameras, 10));
                Iterator it = cameras.iterator();
                while (it.hasNext()) {
                    RemoteCameraState remoteCameraState2 = (RemoteCameraState) it.next();
                    // An entry matches by identifier, or by IP when the merged info has one. A
                    // matching entry is rebuilt from the merged info and from the discovered
                    // state's compatibility, control mode, controller and remote-control values;
                    // other entries are kept as they are.
                    if (!Intrinsics.areEqual(remoteCameraState2.info.identifier, mergedInfo.identifier)) {
                        String ip = mergedInfo.ip;
                        if (ip == null || !Intrinsics.areEqual(remoteCameraState2.info.ip, ip)) {
                            updated.add(remoteCameraState2);
                            continue;
                        }
                    }
                    updated.add(RemoteCameraState.copy(remoteCameraState2, mergedInfo, ((RemoteCameraState) copy).isCompatible, false, ((RemoteCameraState) copy).controlMode, null, ((RemoteCameraState) copy).controlledBy, ((RemoteCameraState) copy).isControlledByCurrentController, ((RemoteCameraState) copy).isRemoteControlEnabled, null, null, true, 1580));
                }
                // Reachability is set only after the cameras flow has accepted the rebuilt list.
                if (camerasFlow.compareAndSet(value, updated)) {
                    linkedSourceStore.setReachability(mergedInfo.identifier, mergedInfo.ip, RemoteCamera.ReachabilityState.REACHABLE);
                    return;
                }
            }
        } else {
            // A true result ends the handler. A false result leads on to refreshing the controller
            // and the remote-control flag of the existing entry.
            boolean upsertCamera = linkedSourceStore.upsertCamera((RemoteCameraState) copy);
            if (!upsertCamera) {
                if (deviceInfo != null) {
                    RemoteControlManager remoteControlManager = remoteModel.getRemoteManager();
                    UUID uuid = deviceInfo.identifier;
                    remoteControlManager.getClass();
                    uuid.getClass();
                    RemoteControl remoteControl = remoteControlManager.getRemoteControl();
                    // The controller is recorded unless its identifier equals the participant id
                    // of the manager's current remote control; with no remote control, it is
                    // always recorded.
                    if (remoteControl == null || !remoteControl.getParticipantId().equals(uuid)) {
                        remoteModel.updateCameraController(mergedInfo.identifier, deviceInfo);
                    }
                } else {
                    // With no controller info, null is passed as the controller.
                    remoteModel.updateCameraController(mergedInfo.identifier, null);
                }
                UUID identifier = mergedInfo.identifier;
                boolean remoteControlEnabled = ((RemoteCameraState) copy).isRemoteControlEnabled;
                linkedSourceStore.getClass();
                identifier.getClass();
                MutableStateFlow camerasFlow = linkedSourceStore.cameras;
                // Only the remote-control flag of the discovered state is copied into the matching
                // entry. If the cameras flow rejects the list, it is rebuilt from the current value.
                while (true) {
                    Object value = camerasFlow.getValue();
                    List cameras = (List) value;
                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(cameras, 10));
                    Iterator it = cameras.iterator();
                    while (it.hasNext()) {
                        RemoteCameraState remoteCameraState3 = (RemoteCameraState) it.next();
                        if (Intrinsics.areEqual(remoteCameraState3.info.identifier, identifier)) {
                            remoteCameraState3 = RemoteCameraState.copy(remoteCameraState3, null, false, false, null, null, null, false, remoteControlEnabled, null, null, false, 3839);
                        }
                        updated.add(remoteCameraState3);
                    }
                    if (camerasFlow.compareAndSet(value, updated)) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Handles a camera type dropping out of discovery; ip may be null. Unknown cameras, entries
     * whose service was never found and entries without a manual reachable state go to
     * removeIfUnreachable. A manually added entry with exactly one type is kept and marked
     * unreachable when a saved session entry names its UUID or IP; otherwise it is removed if
     * unreachable. A manually added entry with any other number of types loses only this type.
     */
    public final void onSubordinateUndiscovered(UUID uuid, String ip, RemoteCamera.RemoteCameraType cameraType) {
        Object copy;
        // Throws NullPointerException if uuid or cameraType is null.
        uuid.getClass();
        cameraType.getClass();
        RemoteModel remoteModel = this.model;
        remoteModel.getLogger().logDebug("remoteControl | RemoteModel didUndiscoverSubordinate " + uuid + " ip=" + ip);
        LinkedSourceStore linkedSourceStore = remoteModel.getLinkedSourceStore();
        RemoteCameraState findCamera = linkedSourceStore.findCamera(uuid, ip);
        if (findCamera != null && findCamera.isServiceFound) {
            DeviceInfo deviceInfo = findCamera.info;
            if (findCamera.manuallyAddedReachableState != null) {
                if (deviceInfo.types.size() == 1) {
                    Iterable iterable = (Iterable) remoteModel.getRemoteSession().getSessionEntries();
                    // An empty session collection goes straight to removal without walking the
                    // entries.
                    if (iterable instanceof Collection) {
                        Collection collection = (Collection) iterable;
                        if (collection.isEmpty()) {
                            linkedSourceStore.removeIfUnreachable(uuid, ip, true);
                            return;
                        }
                    }
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        com.obrodex.android.remote.model.RemoteCamera remoteSessionEntry = (com.obrodex.android.remote.model.RemoteCamera) it.next();
                        // A session entry matches when its UUID text equals uuid.toString() or its
                        // IP equals ip. The first match marks the camera unreachable and returns.
                        if (!Intrinsics.areEqual(remoteSessionEntry.getUuid(), uuid.toString()) && !Intrinsics.areEqual(remoteSessionEntry.getIp(), ip)) {
                            continue;
                        }
                        // A saved session still refers to this camera: keep it but mark it unreachable
                        linkedSourceStore.getClass();
                        MutableStateFlow camerasFlow = linkedSourceStore.cameras;
                        while (true) {
                            Object value = camerasFlow.getValue();
                            List cameras = (List) value;
                            ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(cameras, 10));
                            Iterator it2 = cameras.iterator();
                            while (it2.hasNext()) {
                                RemoteCameraState remoteCameraState = (RemoteCameraState) it2.next();
                                // Every store entry that matches by identifier, or by IP when ip
                                // is non-null, is rebuilt. Reachability is set to UNREACHABLE only
                                // after the swap succeeds.
                                if (Intrinsics.areEqual(remoteCameraState.info.identifier, uuid) || ip != null && Intrinsics.areEqual(remoteCameraState.info.ip, ip)) {
                                    remoteCameraState = RemoteCameraState.copy(remoteCameraState, null, false, false, null, null, null, false, false, null, null, false, 2047);
                                }
                                updated.add(remoteCameraState);
                            }
                            if (camerasFlow.compareAndSet(value, updated)) {
                                linkedSourceStore.setReachability(uuid, ip, RemoteCamera.ReachabilityState.UNREACHABLE);
                                return;
                            }
                        }
                    }
                    // No session entry refers to the camera, so it is handed to
                    // removeIfUnreachable.
                    linkedSourceStore.removeIfUnreachable(uuid, ip, true);
                    return;
                }
                // Reached when the type list does not hold exactly one pair, including an empty
                // list. Entries are matched by the stored identifier, not by the uuid argument.
                UUID identifier = deviceInfo.identifier;
                linkedSourceStore.getClass();
                identifier.getClass();
                MutableStateFlow camerasFlow2 = linkedSourceStore.cameras;
                // Drop only the undiscovered camera type from the entry
                while (true) {
                    Object value2 = camerasFlow2.getValue();
                    List cameras = (List) value2;
                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(cameras, 10));
                    Iterator it3 = cameras.iterator();
                    while (it3.hasNext()) {
                        RemoteCameraState remoteCameraState2 = (RemoteCameraState) it3.next();
                        DeviceInfo deviceInfo2 = remoteCameraState2.info;
                        if (Intrinsics.areEqual(deviceInfo2.identifier, identifier)) {
                            Iterable types = deviceInfo2.types;
                            ArrayList keptTypes = new ArrayList();
                            Iterator it4 = types.iterator();
                            while (it4.hasNext()) {
                                Object next = it4.next();
                                // Every pair of the undiscovered type is removed, not just the
                                // first; for example, [(A,1),(B,2)] with cameraType B leaves
                                // [(A,1)].
                                if (((Pair) next).getFirst() != cameraType) {
                                    keptTypes.add(next);
                                }
                            }
                            copy = RemoteCameraState.copy(remoteCameraState2, DeviceInfo.copy$default(deviceInfo2, null, null, keptTypes, 47), false, false, null, null, null, false, false, null, null, false, 4094);
                        } else {
                            copy = remoteCameraState2;
                        }
                        updated.add(copy);
                    }
                    if (camerasFlow2.compareAndSet(value2, updated)) {
                        return;
                    }
                }
            }
        }
        // Reached for cameras the store does not know, for entries whose service was not found and
        // for entries without a manual reachable state.
        linkedSourceStore.removeIfUnreachable(uuid, ip, true);
    }

    /**
     * Switches this device to the REMOTE_CONTROLLER role, registers the camera by its UUID text,
     * marks it Connected (a hardware camera also controlled by this phone) and launches the
     * follow-up work on connectContext.
     */
    public final void onSubordinateConnected(UUID uuid) {
        uuid.getClass();
        RemoteModel remoteModel = this.model;
        LinkedSourceStore linkedSourceStore = remoteModel.getLinkedSourceStore();
        remoteModel.getLogger().logDebug("remoteControl | RemoteModel subordinateDidConnect " + uuid);
        DeviceSupportChecker deviceState = remoteModel.getAppState().deviceSupportChecker;
        deviceState.setDeviceRole(AppState.DeviceRole.REMOTE_CONTROLLER);
        RemoteControlManager remoteControlManager = remoteModel.getRemoteManager();
        String uuidText = uuid.toString();
        uuidText.getClass();
        remoteControlManager.createPreview(uuidText);
        // The first connected camera becomes the active one
        if (remoteModel.getConnectedCameras().isEmpty()) {
            // This check runs before updateState marks the camera Connected. When it passes, the
            // camera becomes the active id, the device is set inactive and the manager selects the
            // camera.
            linkedSourceStore.activeCameraId.setValue(uuid);
            deviceState.setActive(false);
            remoteControlManager.selectCamera(uuid);
        }
        linkedSourceStore.updateState(uuid, RemoteCamera.State.Connected);
        // A hardware camera that this phone connected is controlled by it (an app camera tells its
        // controller itself, onSubordinateInfoChanged): its controller is this phone's own entry.
        RemoteCameraState self = linkedSourceStore.currentCamera.getValue();
        if (self != null && remoteControlManager.getHwCamRepository().hasCamera(uuid)) {
            remoteModel.updateCameraController(uuid, self.info);
        }
        // Follow-up work is launched last, after the state and controller updates above.
        SubordinateDidConnectKt.launchSubordinateDidConnect(remoteModel, uuid);
    }

    /**
     * Handles a lost subordinate. It looks the camera up among the connected cameras, closes the
     * connection unless the camera is only Available, maps the error message to an event and
     * launches the report. It may then withdraw the camera's type or remove the entry. Cameras not
     * found skip all of this. Every call ends by asking the remote control, when there is one, to
     * refresh its direct cameras. A null error yields no event.
     */
    public final void onSubordinateDisconnected(UUID uuid, Error error) {
        uuid.getClass();
        RemoteModel remoteModel = this.model;
        LinkedSourceStore linkedSourceStore = remoteModel.getLinkedSourceStore();
        RemoteControlManager remoteControlManager = remoteModel.getRemoteManager();
        Logger2 logger = remoteModel.getLogger();
        String errorText = error != null ? error.getMessage() : null;
        logger.logDebug("remoteControl | RemoteModel subordinateDidDisconnect: " + uuid + " error=" + errorText);
        Iterator iterator = ((Iterable) remoteModel.getConnectedCamerasState().getValue()).iterator();
        Object found;
        // Linear search for the first connected camera with this identifier; found is left null
        // when no camera matches.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((RemoteCameraState) found).info.identifier, uuid));
        RemoteCameraState camera = (RemoteCameraState) found;
        if (camera != null) {
            RemoteCamera.State state = camera.state;
            DeviceInfo info = camera.info;
            // updateConnection(uuid, false) is skipped only when the camera's state is Available.
            if (state != RemoteCamera.State.Available) {
                remoteModel.updateConnection(uuid, false);
            }
            String message;
            if (error != null) {
                message = error.getMessage();
            } else {
                message = null;
            }
            BaseSpec event = null;
            if (message != null) {
                // Map the disconnect reason to the event reported to the user
                switch (message) {
                    case "LostConnectionIntentional":
                        event = new ConnectionLostIntentional(info.identifier, info.name);
                        break;
                    case "ByeMessage":
                        event = new ResetSubordinate(info.name);
                        break;
                    case "LostConnectionError":
                    case "WsTimeout":
                        event = new ControllerConnectionLost(info.name);
                        break;
                    case "FailedToConnect":
                    case "Timeout":
                    case "ProtocolError": {
                        String name = info.name;
                        name.getClass();
                        SubordinateConnectionFailed connectionFailed = new SubordinateConnectionFailed();
                        event = connectionFailed;
                        connectionFailed.cameraName = name;
                        // The fence orders the field store before the event is handed on.
                        VarHandle.storeStoreFence();
                        break;
                    }
                    case "ParticipantUndiscovered":
                        // An event is raised only when removeIfUnreachable returns true.
                        if (linkedSourceStore.removeIfUnreachable(uuid, null, false)) {
                            event = new ConnectionLostIntentional(info.identifier, info.name);
                        }
                        break;
                    case "RemoteCameraIsAlreadyBeingControlled": {
                        String name = info.name;
                        name.getClass();
                        SubordinateAlreadyControlledError alreadyControlled = new SubordinateAlreadyControlledError();
                        event = alreadyControlled;
                        alreadyControlled.camera = name;
                        VarHandle.storeStoreFence();
                        break;
                    }
                    case "InvalidPassword":
                    // Both password failures forget the stored password under the identifier's
                    // text and drop the camera from the remote control and from the camera links.
                    // Both ids come from the same info.identifier.
                    case "UnableToConnectPassword": {
                        UUID identifier = info.identifier;
                        UUID participantId = info.identifier;
                        String identifierText = identifier.toString();
                        identifierText.getClass();
                        remoteControlManager.removeStoredPassword(identifierText);
                        remoteControlManager.getClass();
                        participantId.getClass();
                        RemoteControl remoteControl = remoteControlManager.getRemoteControl();
                        if (remoteControl != null) {
                            remoteControl.removeCamera(participantId);
                        }
                        remoteModel.getCameraLinks().remove(participantId.toString()); // the stored password SubordinateDidConnect linked
                        String name = info.name;
                        name.getClass();
                        WrongPasswordFailure wrongPassword = new WrongPasswordFailure();
                        event = wrongPassword;
                        wrongPassword.cameraName = name;
                        VarHandle.storeStoreFence();
                        break;
                    }
                    case "WebSocketClosed":
                    case "WebSocketError":
                        // A closed or failed socket produces an event only while the camera is
                        // still Connecting; in any other state event stays null.
                        if (state == RemoteCamera.State.Connecting) {
                            event = new ControllerConnectionLost(info.name);
                        }
                        break;
                    // Messages not listed here leave event null.
                    default:
                        break;
                }
            }
            // Launched even when event is null, for example after an unlisted message or an error
            // without a message.
            CameraModelCallbackAlertsKt.launchSubordinateDidDisconnect(remoteModel, event);
            if (Intrinsics.areEqual(error != null ? error.getMessage() : null, "FailedToConnect")) {
                // A failed connection also withdraws the camera's discovered type, passing a null
                // IP.
                onSubordinateUndiscovered(uuid, null, info.getCameraType());
            }
            if (!Intrinsics.areEqual(error != null ? error.getMessage() : null, "UnableToConnectPassword")) {
                // Runs for every outcome except UnableToConnectPassword, including a null error;
                // ParticipantUndiscovered has already called this once above.
                linkedSourceStore.removeIfUnreachable(uuid, null, false);
            }
        }
        // Runs whether or not the camera was found.
        RemoteControl remoteControl = remoteControlManager.getRemoteControl();
        if (remoteControl != null) {
            remoteControl.refreshDirectCameras();
        }
    }

    /**
     * Replaces the matching camera's info with the participant's info and records its controller.
     * It also sets a flag telling whether that controller's identifier equals the store's
     * controllerId. A null controllerParticipantInfo stores a null controller and sets the flag
     * false. Only cameras already in the list are updated; none is added.
     */
    public final void onSubordinateInfoChanged(ParticipantInfo participantInfo, ParticipantInfo controllerParticipantInfo) {
        participantInfo.getClass();
        RemoteModel remoteModel = this.model;
        remoteModel.getLogger().logDebug("remoteControl | RemoteModel subordinateInfoDidChange info " + participantInfo + ", controllerInfo " + controllerParticipantInfo);
        LinkedSourceStore linkedSourceStore = remoteModel.getLinkedSourceStore();
        DeviceInfo cameraInfo = participantInfo.toCameraInfo();
        DeviceInfo controllerInfo = controllerParticipantInfo != null ? controllerParticipantInfo.toCameraInfo() : null;
        linkedSourceStore.getClass();
        cameraInfo.getClass();
        boolean controlledByThisController = controllerInfo != null ? Intrinsics.areEqual(controllerInfo.identifier, linkedSourceStore.controllerId) : false;
        MutableStateFlow camerasFlow = linkedSourceStore.cameras;
        while (true) {
            Object value = camerasFlow.getValue();
            List list = (List) value;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                RemoteCameraState remoteCameraState = (RemoteCameraState) it.next();
                if (Intrinsics.areEqual(remoteCameraState.info.identifier, cameraInfo.identifier)) {
                    remoteCameraState = RemoteCameraState.copy(remoteCameraState, cameraInfo, false, false, null, null, controllerInfo, controlledByThisController, false, null, null, false, 3902);
                }
                arrayList.add(remoteCameraState);
            }
            // A failed compareAndSet means another writer changed the list, so the loop rebuilds
            // it from the newer value.
            if (camerasFlow.compareAndSet(value, arrayList)) {
                return;
            }
        }
    }
}
