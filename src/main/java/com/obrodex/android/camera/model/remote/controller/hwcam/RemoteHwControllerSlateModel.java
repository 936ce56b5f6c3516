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
import unnamed.CoroutineExtensionsKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatchingFunction;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.compose.runtime.State;
import unnamed.SlateMessage;
import unnamed.SlateUpdateListener;
import unnamed.StateView;
import unnamed.SuspendBlock;

/**
 * Slate fields for a hardware camera. Each value is written through its private *State flow and
 * exposed read-only through the matching view. The views start at 0, an empty string or false
 * until the camera reports. Writes take one of two routes: through the remote manager's
 * updateSlate when a linked source exists, or as direct requests to the selected slate otherwise.
 */
public final class RemoteHwControllerSlateModel extends ConnectionState implements BleNotificationListener, SlateUpdateListener {
    public final RemoteControlManager remote;
    public final CoroutineScope coroutineScope;
    public final MutableStateFlow reelNumberState;
    public final StateView reelNumber;
    public final MutableStateFlow sceneState;
    public final StateView scene;
    public final MutableStateFlow takeNumberState;
    public final StateView takeNumber;
    public final MutableStateFlow sceneLocationState;
    public final StateView sceneLocation;
    public final MutableStateFlow sceneTimeOfDayState;
    public final StateView sceneTimeOfDay;
    public final MutableStateFlow takeAutoIncrementState;
    public final StateView takeAutoIncrement;
    public final MutableStateFlow goodTakeState;
    public final StateView goodTake;
    public final MutableStateFlow productionNameState;
    public final StateView productionName;
    public final MutableStateFlow directorNameState;
    public final StateView directorName;
    public final MutableStateFlow cameraOperatorNameState;
    public final StateView cameraOperatorName;
    public final MutableStateFlow cameraNameState;
    public final StateView cameraName;
    public final MutableStateFlow lensModelState;
    public final StateView lensModel;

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

        // Checked before adding so this instance appears in the subordinate listener list at most
        // once.
        CopyOnWriteArrayList copyOnWriteArrayList = remoteControlManager.subordinateEventListeners;
        if (!copyOnWriteArrayList.contains(this)) {
            copyOnWriteArrayList.add(this);
        }
    }

    /**
     * In linked mode the value goes through updateSlate tagged HW_CAM, and nothing is sent to the
     * selected slate here. Otherwise it goes only to the selected slate, and nothing happens when
     * no slate is selected. True means day, matching how onTextReceived maps SceneTime.Day.
     */
    @Override
    public void setSceneTimeOfDay(boolean isDay) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, Boolean.valueOf(isDay), null, null, null, null, null, null, null, null, 65502);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$updateSceneTimeOfDay$2(isDay, null));
        }
    }

    /**
     * Routed the same way as setSceneTimeOfDay. The number is passed on as given, with no range
     * check here.
     */
    @Override
    public void setTakeNumber(int value) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, Integer.valueOf(value), null, null, null, null, null, null, null, null, null, null, 65526);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$updateTakeNumber$2(value, null));
        }
    }

    /**
     * Null when no slate is selected. Every local-mode setter treats null as "do nothing".
     */
    public final UUID getSelectedSlateId() {
        return (UUID) this.remote.hwCamRepository.selectedSlate.id.getValue();
    }

    /**
     * True routes writes through updateSlate. False sends them straight to the selected slate.
     */
    public final boolean isRemoteMode() {
        return this.remote.hwCamRepository.hasLinkedSource();
    }

    /**
     * The request runs in a coroutine on this model's scope, and this method returns before it is
     * sent. Callers get no result and no failure.
     */
    public final void sendRequest(List<UUID> uuids, SuspendBlock function2) {
        RemoteHwControllerSlateModel$request$1 request = new RemoteHwControllerSlateModel$request$1(uuids, this, function2, null);
        CoroutineExtensionsKt.launch(this.coroutineScope, null, null, request, 3);
    }

    /**
     * Reset requests carry no value. They are routed the same way as the setters.
     */
    public final void resetLensData() {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, null, null, null, null, null, null, 49150);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$resetLensData$2(null));
        }
    }

    public final void resetProjectData() {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, null, null, null, null, null, null, 57342);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$resetProjectData$2(null));
        }
    }

    /**
     * Launches one coroutine per slate rather than one request for the whole list, so each camera
     * is updated independently. An empty list launches nothing.
     */
    public final void updateGoodTake(List<UUID> uuids, boolean value) {
        for (UUID uuid : uuids) {
            RemoteHwControllerSlateModel$updateGoodTake$2$1 task = new RemoteHwControllerSlateModel$updateGoodTake$2$1(this, uuid, value, null);
            CoroutineExtensionsKt.launch(this.coroutineScope, null, null, task, 3);
        }
    }

    public final void updateIsTakeAutoIncrement(List<UUID> uuids, boolean value) {
        for (UUID uuid : uuids) {
            RemoteHwControllerSlateModel$updateIsTakeAutoIncrement$2$1 task = new RemoteHwControllerSlateModel$updateIsTakeAutoIncrement$2$1(this, uuid, value, null);
            CoroutineExtensionsKt.launch(this.coroutineScope, null, null, task, 3);
        }
    }

    /**
     * Routed like the other setters. The string is passed through unchanged.
     */
    public void updateLensFilter(String value) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, null, null, null, null, value, null, 61438);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$updateLensFilter$2(value, null));
        }
    }

    public void updateLensType(String value) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, null, null, null, value, null, null, 63486);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$updateLensType$2(value, null));
        }
    }

    /**
     * Paths are matched by hash first and then by equals, so another string with the same hash
     * falls through to break. Unknown paths are ignored. Values are read from the current
     * subordinate's state. If that state or the relevant part is null, the flows keep their
     * previous values.
     */
    @Override
    public void onTextReceived(String path) {
        switch (path.hashCode()) {
            case -1600159853:
                if (path.equals("/slates/takeAutoIncrement")) {
                    HwCamState hwCamState = this.remote.getCurrentHwSubordinate();
                    if (hwCamState != null) {
                        SlateTakeAutoIncrement slateTakeAutoIncrement = hwCamState.takeAutoIncrement;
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
                if (path.equals("/slates/nextClip")) {
                    HwCamState nextClipCamState = this.remote.getCurrentHwSubordinate();
                    if (nextClipCamState != null) {
                        SlateNextClip slateNextClip = nextClipCamState.nextClip;
                        if (slateNextClip != null) {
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
                            // Only Interior maps to true; any other location, including none,
                            // becomes false. Time of day works the same way, with only Day mapping
                            // to true.
                            CommonUtils.emitBoolean(clip.getClipLocation() == SlateClip.SceneLocation.Interior, this.sceneLocationState, null);
                            Boolean bool = clip.getClipTime() == SlateClip.SceneTime.Day;
                            MutableStateFlow timeOfDayFlow = this.sceneTimeOfDayState;
                            timeOfDayFlow.getClass();
                            timeOfDayFlow.setValue(bool);
                            SlateProject project = slateNextClip.getProject();
                            this.productionNameState.setValue(project.getProjectName());
                            this.directorNameState.setValue(project.getDirector());
                            this.cameraOperatorNameState.setValue(project.getCameraOperator());
                            this.cameraNameState.setValue(project.getCamera());
                        }
                        // Runs whenever a current subordinate state exists, even if it carries no
                        // next clip. This flow is left unchanged when no slate is selected or the
                        // slate has no name.
                        UUID selectedSlateId = getSelectedSlateId();
                        if (selectedSlateId != null) {
                            RemoteControlManager remoteControlManager = this.remote;
                            String subordinateName = remoteControlManager.getSubordinateName(selectedSlateId);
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
                if (path.equals("/slates/lastClip")) {
                    HwCamState lastClipCamState = this.remote.getCurrentHwSubordinate();
                    if (lastClipCamState != null) {
                        SlateLastClip slateLastClip = lastClipCamState.lastClip;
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
     * Fans one slate change out to several cameras. Null targetUuids means every connected camera.
     * Otherwise the given ids are filtered down to the connected ones, and a null id throws from
     * the parameter check. Each non-null field and each set reset flag becomes its own request to
     * every target, so a null field means "leave unchanged".
     */
    @Override
    public void applySlateUpdate(LinkedSourceType source, Integer reelNumber, String scene, Integer takeNumber, Boolean sceneLocation, Boolean sceneTimeOfDay, Boolean takeAutoIncrement, String productionName, String directorName, String cameraOperatorName, Boolean goodTake, String lensType, String lensFilter, boolean resetProjectData, boolean resetLensData, List targetUuids) {
        List connectedUuids;
        RemoteHwControllerSlateModel remoteHwControllerSlateModel = this;
        Integer num = reelNumber;
        Intrinsics.checkNotNullParameter(source, "source");
        if (targetUuids != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : targetUuids) {
                Intrinsics.checkNotNullParameter(obj, "uuid");
                if (remoteHwControllerSlateModel.remote.hwCamRepository.isConnected((UUID) obj)) {
                    arrayList.add(obj);
                }
            }
            connectedUuids = arrayList;
        } else {
            connectedUuids = remoteHwControllerSlateModel.remote.hwCamRepository.getConnectedUuids(true);
        }
        // Example: targets [A, B] with only B connected sends to B alone. With neither connected,
        // the method returns here and nothing is sent.
        if (connectedUuids.isEmpty()) {
            return;
        }
        if (num != null) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$updateReelNumber$2(reelNumber.intValue(), null));
        }
        if (scene != null) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$updateScene$2(scene, null));
        }
        if (takeNumber != null) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$updateTakeNumber$2(takeNumber.intValue(), null));
        }
        if (sceneLocation != null) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$updateSceneLocation$2(sceneLocation.booleanValue(), null));
        }
        if (sceneTimeOfDay != null) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$updateSceneTimeOfDay$2(sceneTimeOfDay.booleanValue(), null));
        }
        if (takeAutoIncrement != null) {
            // Auto-increment and good take go through the per-slate launchers instead of
            // sendRequest, so each camera gets its own coroutine.
            updateIsTakeAutoIncrement(connectedUuids, takeAutoIncrement.booleanValue());
        }
        if (productionName != null) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$updateProductionName$2(productionName, null));
        }
        if (directorName != null) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$updateDirectorName$2(directorName, null));
        }
        if (cameraOperatorName != null) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$updateCameraOperatorName$2(cameraOperatorName, null));
        }
        if (goodTake != null) {
            updateGoodTake(connectedUuids, goodTake.booleanValue());
        }
        if (lensType != null) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$updateLensType$2(lensType, null));
        }

        if (lensFilter != null) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$updateLensFilter$2(lensFilter, null));
        }

        if (resetLensData) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$resetLensData$2(null));
        }
        if (resetProjectData) {
            remoteHwControllerSlateModel.sendRequest(connectedUuids, new RemoteHwControllerSlateModel$resetProjectData$2(null));
        }
    }

    /**
     * Slate values are taken from onTextReceived only. Per-camera characteristic changes are
     * null-checked and otherwise ignored here.
     */
    @Override
    public void onCharacteristicChanged(UUID id, String path) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(path, "path");
    }

    @Override
    public State getCameraNameFlow() {
        return this.cameraName;
    }

    @Override
    public State getCameraOperatorNameFlow() {
        return this.cameraOperatorName;
    }

    @Override
    public StateView getLensModelFlow() {
        return this.lensModel;
    }

    @Override
    public State getDirectorNameFlow() {
        return this.directorName;
    }

    @Override
    public State getProductionNameFlow() {
        return this.productionName;
    }

    @Override
    public State getReelNumberFlow() {
        return this.reelNumber;
    }

    @Override
    public State getSceneFlow() {
        return this.scene;
    }

    @Override
    public State getSceneLocationFlow() {
        return this.sceneLocation;
    }

    @Override
    public State getSceneTimeOfDayFlow() {
        return this.sceneTimeOfDay;
    }

    @Override
    public State getTakeNumberFlow() {
        return this.takeNumber;
    }

    @Override
    public State getTakeAutoIncrementFlow() {
        return this.takeAutoIncrement;
    }

    @Override
    public State getGoodTakeFlow() {
        return this.goodTake;
    }

    @Override
    public void setLensModel(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public void setCameraOperatorName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, null, null, null, null, null, value, null, null, null, null, 65022);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$updateCameraOperatorName$2(value, null));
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
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$updateDirectorName$2(value, null));
        }
    }

    /**
     * The callback is invoked in every case, including when no slate is selected and nothing was
     * sent. It also runs before the asynchronous update has happened.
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
     * Uses the per-slate launcher instead of sendRequest, the same as setGoodTake.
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
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$updateProductionName$2(value, null));
        }
    }

    @Override
    public void setReelNumber(int value) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, Integer.valueOf(value), null, null, null, null, null, null, null, null, null, null, null, null, 65532);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$updateReelNumber$2(value, null));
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
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$updateScene$2(value, null));
        }
    }

    /**
     * True means interior, matching how onTextReceived maps SceneLocation.Interior.
     */
    @Override
    public void setSceneLocation(boolean isInterior) {
        if (isRemoteMode()) {
            RemoteControlManager.updateSlate(this.remote, LinkedSourceType.HW_CAM, null, null, null, Boolean.valueOf(isInterior), null, null, null, null, null, null, null, null, null, 65518);
            return;
        }

        UUID selectedSlateId = getSelectedSlateId();
        if (selectedSlateId != null) {
            sendRequest(CollectionsKt.listOf(selectedSlateId), new RemoteHwControllerSlateModel$updateSceneLocation$2(isInterior, null));
        }
    }
}
