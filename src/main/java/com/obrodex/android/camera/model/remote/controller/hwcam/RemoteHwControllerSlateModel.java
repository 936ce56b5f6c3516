/*
 * Keeps a camera-slate view model in step with connected hardware cameras and sends slate edits to
 * them. Each slate value is held in a MutableStateFlow paired with a read-only StateFlow view.
 * onTextReceived refreshes these flows from the manager's current subordinate state when one of
 * three slate paths arrives. Every setter first checks isRemoteMode. When linking is enabled the
 * change is handed to RemoteControlManager.updateSlate; otherwise it goes only to the selected
 * slate, through sendRequest or a coroutine launch. applySlateUpdate fans one incoming update out
 * to a set of connected cameras, issuing one request per non-null field.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam;

import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.control.hwcam.HwCamState;
import com.obrodex.android.remote.control.hwcam.entity.SlateClip;
import com.obrodex.android.remote.control.hwcam.entity.SlateLastClip;
import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip;
import com.obrodex.android.remote.control.hwcam.entity.SlateProject;
import com.obrodex.android.remote.control.hwcam.entity.SlateTakeAutoIncrement;
import com.obrodex.android.remote.control.model.LinkedSourceType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.BleNotificationListener;
import kotlin.collections.CollectionsKt;
import unnamed.CommonUtils;
import unnamed.ConnectionState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatchingFunction;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.SlateMessage;
import unnamed.SlateUpdateListener;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The constructor registers each instance with the manager twice: as a session listener, for path
 * notifications, and in the subordinate event listener list, for slate updates.
 */
public final class RemoteHwControllerSlateModel extends ConnectionState implements BleNotificationListener, SlateUpdateListener {
    /**
     * Supplies link mode, the selected slate, camera lookup and the current subordinate state, and
     * receives link-mode updateSlate calls.
     */
    public final RemoteControlManager remote;
    /**
     * Scope for the per-UUID good-take and auto-increment launches. Cancelling it stops any that
     * are still pending.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Each mutable state below is paired with a read-only view built from it. Within this class
     * only onTextReceived writes the mutable ones, so no setter changes what collectors see
     * directly.
     */
    public final MutableStateFlow reelNumberState;
    public final StateFlow reelNumber;
    public final MutableStateFlow sceneState;
    public final StateFlow scene;
    public final MutableStateFlow takeNumberState;
    public final StateFlow takeNumber;
    /**
     * True means the clip location is Interior, following the mapping in onTextReceived.
     */
    public final MutableStateFlow sceneLocationState;
    public final StateFlow sceneLocation;
    /**
     * True means the clip time is Day, following the mapping in onTextReceived.
     */
    public final MutableStateFlow sceneTimeOfDayState;
    public final StateFlow sceneTimeOfDay;
    public final MutableStateFlow takeAutoIncrementState;
    public final StateFlow takeAutoIncrement;
    public final MutableStateFlow goodTakeState;
    public final StateFlow goodTake;
    public final MutableStateFlow productionNameState;
    public final StateFlow productionName;
    public final MutableStateFlow directorNameState;
    public final StateFlow directorName;
    public final MutableStateFlow cameraOperatorNameState;
    public final StateFlow cameraOperatorName;
    public final MutableStateFlow cameraNameState;
    public final StateFlow cameraName;
    /**
     * Filled from the selected slate's subordinate name in onTextReceived, not from clip or
     * project data.
     */
    public final MutableStateFlow lensModelState;
    public final StateFlow lensModel;

    /**
     * Seeds every flow with 0, an empty string or false, so collectors have a value before the
     * first notification. Registration with the manager comes last.
     */
    public RemoteHwControllerSlateModel(CoroutineScope coroutineScope, RemoteControlManager remoteControlManager) {
        this.remote = remoteControlManager;
        this.coroutineScope = coroutineScope;
        MutableStateFlow reelNumberMutable = StateFlowKt.MutableStateFlow(0);
        this.reelNumberState = reelNumberMutable;
        this.reelNumber = FlowKt.asStateFlow(reelNumberMutable);
        MutableStateFlow sceneMutable = StateFlowKt.MutableStateFlow("");
        this.sceneState = sceneMutable;
        this.scene = FlowKt.asStateFlow(sceneMutable);
        MutableStateFlow takeNumberMutable = StateFlowKt.MutableStateFlow(0);
        this.takeNumberState = takeNumberMutable;
        this.takeNumber = FlowKt.asStateFlow(takeNumberMutable);
        Boolean bool = Boolean.FALSE;
        MutableStateFlow sceneLocationMutable = StateFlowKt.MutableStateFlow(bool);
        this.sceneLocationState = sceneLocationMutable;
        this.sceneLocation = FlowKt.asStateFlow(sceneLocationMutable);
        MutableStateFlow sceneTimeOfDayMutable = StateFlowKt.MutableStateFlow(bool);
        this.sceneTimeOfDayState = sceneTimeOfDayMutable;
        this.sceneTimeOfDay = FlowKt.asStateFlow(sceneTimeOfDayMutable);
        MutableStateFlow takeAutoIncrementMutable = StateFlowKt.MutableStateFlow(bool);
        this.takeAutoIncrementState = takeAutoIncrementMutable;
        this.takeAutoIncrement = FlowKt.asStateFlow(takeAutoIncrementMutable);
        MutableStateFlow goodTakeMutable = StateFlowKt.MutableStateFlow(bool);
        this.goodTakeState = goodTakeMutable;
        this.goodTake = FlowKt.asStateFlow(goodTakeMutable);
        MutableStateFlow productionNameMutable = StateFlowKt.MutableStateFlow("");
        this.productionNameState = productionNameMutable;
        this.productionName = FlowKt.asStateFlow(productionNameMutable);
        MutableStateFlow directorNameMutable = StateFlowKt.MutableStateFlow("");
        this.directorNameState = directorNameMutable;
        this.directorName = FlowKt.asStateFlow(directorNameMutable);
        MutableStateFlow cameraOperatorNameMutable = StateFlowKt.MutableStateFlow("");
        this.cameraOperatorNameState = cameraOperatorNameMutable;
        this.cameraOperatorName = FlowKt.asStateFlow(cameraOperatorNameMutable);
        MutableStateFlow cameraNameMutable = StateFlowKt.MutableStateFlow("");
        this.cameraNameState = cameraNameMutable;
        this.cameraName = FlowKt.asStateFlow(cameraNameMutable);
        MutableStateFlow lensModelMutable = StateFlowKt.MutableStateFlow("");
        this.lensModelState = lensModelMutable;
        this.lensModel = FlowKt.asStateFlow(lensModelMutable);
        remoteControlManager.addSessionListener(this);

        // The contains check stops a list that already holds this model from being given a second
        // entry for it.
        CopyOnWriteArrayList copyOnWriteArrayList = remoteControlManager.subordinateEventListeners;
        if (!copyOnWriteArrayList.contains(this)) {
            copyOnWriteArrayList.add(this);
        }
    }

    /**
     * isDay true selects Day. In link mode the value is the only non-null field passed to
     * updateSlate, and the method returns. Otherwise the value is sent to the selected slate
     * alone, and nothing happens when no slate is selected. The other setters follow the same
     * routing.
     */
    @Override
    public void setSceneTimeOfDay(boolean isDay) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, Boolean.valueOf(isDay), null, null, null, null, null, null, null, null, 65502);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> UpdateSceneTimeOfDayKt.updateSceneTimeOfDay(clip, isDay, (Continuation) c));
        }
    }

    /**
     * Same routing as setSceneTimeOfDay. The int is boxed because updateSlate takes nullable
     * fields and every other one is passed as null.
     */
    @Override
    public void setTakeNumber(int value) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, Integer.valueOf(value), null, null, null, null, null, null, null, null, null, null, 65526);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> UpdateTakeNumberKt.updateTakeNumber(clip, value, (Continuation) c));
        }
    }

    /**
     * Reads the current value of the repository's selected-UUID flow. A null result makes every
     * local-mode setter and reset a no-op.
     */
    public final UUID getSelectedSlateId() {
        return (UUID) this.remote.hwCamRepository.selectedUuid.getValue();
    }

    /**
     * Decides the route for every setter and reset. True sends edits through updateSlate; false
     * sends them straight to the selected slate.
     */
    public final boolean isRemoteMode() {
        return this.remote.getCameraRegistry().isLinkEnabled();
    }

    /**
     * Passes the UUIDs, together with this model and a suspending edit of a SlateNextClip, to
     * requestSlateClips. Setters pass a single UUID, while applySlateUpdate passes the whole
     * target list.
     */
    public final void sendRequest(List<UUID> uuids, Function2<SlateNextClip, Continuation<? super Unit>, Object> function2) {
        RequestSlateClipsKt.requestSlateClips(this, uuids, function2);
    }

    /**
     * Takes no value. In link mode updateSlate receives every value argument as null. Locally, the
     * reset is sent only to the selected slate.
     */
    public final void resetLensData() {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, null, null, null, null, null, null, 49150);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> ResetLensDataKt.resetLensData(clip, (Continuation) c));
        }
    }

    /**
     * Same shape as resetLensData, but it applies ResetProjectDataKt to the selected slate in
     * local mode.
     */
    public final void resetProjectData() {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, null, null, null, null, null, null, 57342);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> ResetProjectDataKt.resetProjectData(clip, (Continuation) c));
        }
    }

    /**
     * Launches one coroutine per UUID in coroutineScope instead of using sendRequest. Each camera
     * is therefore updated independently, and the call returns before any update finishes. An
     * empty list launches nothing.
     */
    public final void updateGoodTake(List<UUID> uuids, boolean value) {
        for (UUID uuid : uuids) {
            BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> UpdateGoodTakeKt.updateGoodTake(this, uuid, value, (Continuation) c));
        }
    }

    /**
     * Same per-UUID launch pattern as updateGoodTake. setTakeAutoIncrement and applySlateUpdate
     * both use it.
     */
    public final void updateIsTakeAutoIncrement(List<UUID> uuids, boolean value) {
        for (UUID uuid : uuids) {
            BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> UpdateIsTakeAutoIncrementKt.updateIsTakeAutoIncrement(this, uuid, value, (Continuation) c));
        }
    }

    /**
     * Same routing as the setters. The filter string is handed unchanged to updateSlate or to
     * UpdateLensFilterKt.
     */
    public void updateLensFilter(String value) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, null, null, null, null, value, null, 61438);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> UpdateLensFilterKt.updateLensFilter(clip, value, (Continuation) c));
        }
    }

    /**
     * Same routing as updateLensFilter, but it places the value in the lens-type position of
     * updateSlate and applies UpdateLensTypeKt locally.
     */
    public void updateLensType(String value) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, null, null, null, value, null, null, 63486);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> UpdateLensTypeKt.updateLensType(clip, value, (Continuation) c));
        }
    }

    /**
     * Refreshes local flows when one of three slate paths arrives; any other path leaves them
     * unchanged. The hash-code switch narrows the case and equals confirms the exact path, so a
     * different path sharing a hash does nothing.
     */
    @Override
    public void onTextReceived(String path) {
        switch (path.hashCode()) {
            case -1600159853:
                if (path.equals("/slates/takeAutoIncrement")) {
                    // State is read from getCurrentHwSubordinate, not from the path. The flows
                    // therefore reflect whichever subordinate is current when the notification
                    // arrives, and a null subordinate or missing entity leaves them untouched.
                    HwCamState hwCamState = this.remote.getCurrentHwSubordinate();
                    if (hwCamState != null) {
                        SlateTakeAutoIncrement slateTakeAutoIncrement = hwCamState.getSlateTakeAutoIncrement();
                        if (slateTakeAutoIncrement != null) {
                            Boolean enabled = slateTakeAutoIncrement.getEnabled();
                            MutableStateFlow takeAutoIncrementFlow = this.takeAutoIncrementState;
                            takeAutoIncrementFlow.getClass();
                            takeAutoIncrementFlow.setValue(enabled);
                            break;
                        }
                    }
                }
                break;
            case -172649143:
                // A next-clip notification refreshes the most flows: clip fields, project fields
                // and then the lens model.
                if (path.equals("/slates/nextClip")) {
                    HwCamState nextClipCamState = this.remote.getCurrentHwSubordinate();
                    if (nextClipCamState != null) {
                        SlateNextClip slateNextClip = nextClipCamState.getSlateNextClip();
                        if (slateNextClip != null) {
                            // Reel, scene and take are copied exactly as received from the clip.
                            SlateClip clip = slateNextClip.getClip();
                            Integer reel = clip.getReel();
                            MutableStateFlow reelFlow = this.reelNumberState;
                            reelFlow.getClass();
                            reelFlow.setValue(reel);
                            String scene = clip.getScene();
                            MutableStateFlow sceneFlow = this.sceneState;
                            sceneFlow.setValue(scene);
                            Integer take = clip.getTake();
                            MutableStateFlow takeFlow = this.takeNumberState;
                            takeFlow.getClass();
                            takeFlow.setValue(take);
                            // Interior maps to true and any other location to false. This flow is
                            // written through CommonUtils.emitBoolean rather than setValue.
                            CommonUtils.emitBoolean(clip.getClipLocation() == SlateClip.SceneLocation.Interior, this.sceneLocationState, null);
                            // Day maps to true and any other time of day to false.
                            Boolean bool = clip.getClipTime() == SlateClip.SceneTime.Day;
                            MutableStateFlow timeOfDayFlow = this.sceneTimeOfDayState;
                            timeOfDayFlow.getClass();
                            timeOfDayFlow.setValue(bool);
                            // The project name, director, camera operator and camera name all come
                            // from the same notification and are written one after another.
                            SlateProject project = slateNextClip.getProject();
                            this.productionNameState.setValue(project.getProjectName());
                            this.directorNameState.setValue(project.getDirector());
                            this.cameraOperatorNameState.setValue(project.getCameraOperator());
                            this.cameraNameState.setValue(project.getCamera());
                        }
                        // This lookup sits outside the slateNextClip check. The lens model is
                        // therefore refreshed even when no next-clip data is present, but only
                        // when a slate is selected and has a subordinate name.
                        UUID selectedSlateId = getSelectedSlateId();
                        if (selectedSlateId != null) {
                            RemoteControlManager remoteControlManager = this.remote;
                            String subordinateName = remoteControlManager.hwSubordinateSlateName(selectedSlateId);
                            if (subordinateName != null) {
                                MutableStateFlow lensModelFlow = this.lensModelState;
                                lensModelFlow.getClass();
                                lensModelFlow.setValue(subordinateName);
                                break;
                            }
                        }
                    }
                }
                break;
            case 1238504300:
                // Only the good-take flag is taken from last-clip data.
                if (path.equals("/slates/lastClip")) {
                    HwCamState lastClipCamState = this.remote.getCurrentHwSubordinate();
                    if (lastClipCamState != null) {
                        SlateLastClip slateLastClip = lastClipCamState.getSlateLastClip();
                        if (slateLastClip != null) {
                            Boolean goodTake = slateLastClip.isGoodTake();
                            MutableStateFlow goodTakeFlow = this.goodTakeState;
                            goodTakeFlow.getClass();
                            goodTakeFlow.setValue(goodTake);
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Applies one update to cameras directly, without checking isRemoteMode. A null targetUuids
     * means every connected camera. A given list is filtered to the UUIDs findHwCamera knows, so
     * targets [A, B] with only A found update A alone. An empty result, including an empty
     * targetUuids list, sends nothing.
     */
    @Override
    public void applySlateUpdate(LinkedSourceType source, Integer reelNumber, String scene, Integer takeNumber, Boolean sceneLocation, Boolean sceneTimeOfDay, Boolean takeAutoIncrement, String productionName, String directorName, String cameraOperatorName, Boolean goodTake, String lensType, String lensFilter, boolean resetProjectData, boolean resetLensData, List targetUuids) {
        List connectedUuids;
        Intrinsics.checkNotNullParameter(source, "source");
        if (targetUuids != null) {
            ArrayList arrayList = new ArrayList();
            for (Object uuid : targetUuids) {
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                if (this.remote.findHwCamera((UUID) uuid) != null) {
                    arrayList.add(uuid);
                }
            }
            connectedUuids = arrayList;
        } else {
            connectedUuids = this.remote.connectedHwCameraUuids();
        }
        if (connectedUuids.isEmpty()) {
            return;
        }
        // Each non-null field becomes its own request to the whole list. An update with both scene
        // and take set therefore makes two requestSlateClips calls.
        if (reelNumber != null) {
            this.sendRequest(connectedUuids, (clip, c) -> UpdateReelNumberKt.updateReelNumber(clip, reelNumber.intValue(), (Continuation) c));
        }
        if (scene != null) {
            this.sendRequest(connectedUuids, (clip, c) -> UpdateSceneKt.updateScene(clip, scene, (Continuation) c));
        }
        if (takeNumber != null) {
            this.sendRequest(connectedUuids, (clip, c) -> UpdateTakeNumberKt.updateTakeNumber(clip, takeNumber.intValue(), (Continuation) c));
        }
        if (sceneLocation != null) {
            this.sendRequest(connectedUuids, (clip, c) -> UpdateSceneLocationKt.updateSceneLocation(clip, sceneLocation.booleanValue(), (Continuation) c));
        }
        if (sceneTimeOfDay != null) {
            this.sendRequest(connectedUuids, (clip, c) -> UpdateSceneTimeOfDayKt.updateSceneTimeOfDay(clip, sceneTimeOfDay.booleanValue(), (Continuation) c));
        }
        // Auto-increment and good take go through the per-UUID coroutine launches rather than
        // sendRequest.
        if (takeAutoIncrement != null) {
            updateIsTakeAutoIncrement(connectedUuids, takeAutoIncrement.booleanValue());
        }
        if (productionName != null) {
            this.sendRequest(connectedUuids, (clip, c) -> UpdateProductionNameKt.updateProductionName(clip, productionName, (Continuation) c));
        }
        if (directorName != null) {
            this.sendRequest(connectedUuids, (clip, c) -> UpdateDirectorNameKt.updateDirectorName(clip, directorName, (Continuation) c));
        }
        if (cameraOperatorName != null) {
            this.sendRequest(connectedUuids, (clip, c) -> UpdateCameraOperatorNameKt.updateCameraOperatorName(clip, cameraOperatorName, (Continuation) c));
        }
        if (goodTake != null) {
            updateGoodTake(connectedUuids, goodTake.booleanValue());
        }
        if (lensType != null) {
            this.sendRequest(connectedUuids, (clip, c) -> UpdateLensTypeKt.updateLensType(clip, lensType, (Continuation) c));
        }

        if (lensFilter != null) {
            this.sendRequest(connectedUuids, (clip, c) -> UpdateLensFilterKt.updateLensFilter(clip, lensFilter, (Continuation) c));
        }

        // Resets are plain flags rather than nullable values. They are issued after every field
        // update, in call order.
        if (resetLensData) {
            this.sendRequest(connectedUuids, (clip, c) -> ResetLensDataKt.resetLensData(clip, (Continuation) c));
        }
        if (resetProjectData) {
            this.sendRequest(connectedUuids, (clip, c) -> ResetProjectDataKt.resetProjectData(clip, (Continuation) c));
        }
    }

    /**
     * Only validates its arguments; the slate model reacts to path notifications in onTextReceived
     * instead.
     */
    @Override
    public void onCharacteristicChanged(UUID id, String path) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(path, "path");
    }

    /**
     * Exposes the read-only view, so callers can collect the value but cannot write it. The
     * remaining getters below do the same.
     */
    @Override
    public StateFlow getCameraNameFlow() {
        return this.cameraName;
    }

    @Override
    public StateFlow getCameraOperatorNameFlow() {
        return this.cameraOperatorName;
    }

    @Override
    public StateFlow getLensModelFlow() {
        return this.lensModel;
    }

    @Override
    public StateFlow getDirectorNameFlow() {
        return this.directorName;
    }

    @Override
    public StateFlow getProductionNameFlow() {
        return this.productionName;
    }

    @Override
    public StateFlow getReelNumberFlow() {
        return this.reelNumber;
    }

    @Override
    public StateFlow getSceneFlow() {
        return this.scene;
    }

    @Override
    public StateFlow getSceneLocationFlow() {
        return this.sceneLocation;
    }

    @Override
    public StateFlow getSceneTimeOfDayFlow() {
        return this.sceneTimeOfDay;
    }

    @Override
    public StateFlow getTakeNumberFlow() {
        return this.takeNumber;
    }

    @Override
    public StateFlow getTakeAutoIncrementFlow() {
        return this.takeAutoIncrement;
    }

    @Override
    public StateFlow getGoodTakeFlow() {
        return this.goodTake;
    }

    @Override
    public void setLensModel(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }

    /**
     * Rejects a null value before routing, as setDirectorName and setProductionName also do.
     */
    @Override
    public void setCameraOperatorName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, null, value, null, null, null, null, 65022);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> UpdateCameraOperatorNameKt.updateCameraOperatorName(clip, value, (Continuation) c));
        }
    }

    @Override
    public void setDirectorName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, value, null, null, null, null, null, 65278);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> UpdateDirectorNameKt.updateDirectorName(clip, value, (Continuation) c));
        }
    }

    /**
     * Unlike the other setters this does not return early. The callback receives SlateMessage(0)
     * after either route, even when no slate is selected, so the callback does not confirm that
     * any camera was reached.
     */
    @Override
    public void setGoodTake(boolean value, DispatchingFunction callback) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, null, null, Boolean.valueOf(value), null, null, null, 64510);
        } else {
            UUID selectedSlateId = getSelectedSlateId();
            if (selectedSlateId != null) {
                updateGoodTake(CollectionsKt.listOf(selectedSlateId), value);
            }
        }
        callback.invoke(new SlateMessage(0));
    }

    /**
     * In local mode the change goes through updateIsTakeAutoIncrement, which launches a coroutine
     * for the selected slate only.
     */
    @Override
    public void setTakeAutoIncrement(boolean value) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, Boolean.valueOf(value), null, null, null, null, null, null, null, 65470);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            updateIsTakeAutoIncrement(CollectionsKt.listOf(selectedSlateId), value);
        }
    }

    @Override
    public void setProductionName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, value, null, null, null, null, null, null, 65406);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> UpdateProductionNameKt.updateProductionName(clip, value, (Continuation) c));
        }
    }

    /**
     * Same routing as the other setters. Locally, the reel number is applied to the selected slate
     * through UpdateReelNumberKt.
     */
    @Override
    public void setReelNumber(int value) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, Integer.valueOf(value), null, null, null, null, null, null, null, null, null, null, null, null, 65532);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> UpdateReelNumberKt.updateReelNumber(clip, value, (Continuation) c));
        }
    }

    @Override
    public void setScene(String value) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, value, null, null, null, null, null, null, null, null, null, null, null, 65530);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> UpdateSceneKt.updateScene(clip, value, (Continuation) c));
        }
    }

    /**
     * isInterior true corresponds to Interior, matching the mapping that onTextReceived uses when
     * reading clips back.
     */
    @Override
    public void setSceneLocation(boolean isInterior) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, Boolean.valueOf(isInterior), null, null, null, null, null, null, null, null, null, 65518);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), (clip, c) -> UpdateSceneLocationKt.updateSceneLocation(clip, isInterior, (Continuation) c));
        }
    }
}
