/*
 * Keeps a local copy of the slate metadata for a remotely controlled camera and exposes each slate
 * field as its own state flow. Slates arriving through slate-change callbacks and write responses
 * are merged into one MutableStateFlow, and every per-field flow is derived from it. Each setter
 * takes one of two paths. When this app's remote-control pairing is linked, the value goes to
 * notifySubordinateEvent. Otherwise it is written as a single-field slate property to the selected
 * subordinate and merged locally at once. onSlateChanged fans slate edits out to subordinate
 * cameras, either as one complete slate or as one write per supplied field.
 */
package com.obrodex.android.camera.model.remote.controller.appcam;

import bmd.cam_app_control.v5.CameraControl.Property;
import bmd.cam_app_control.v5.CameraControl.PropertyId;
import bmd.cam_app_control.v5.CameraControl.SlateLight;
import bmd.cam_app_control.v5.CameraControl.SlateProperty;
import bmd.cam_app_control.v5.CameraControl.SlateTimeOfDay;
import bmd.cam_app_control.v5.MainMessages;

import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.control.RemoteControl;
import com.obrodex.android.remote.control.model.LinkedSourceType;
import com.obrodex.android.remote.signaling.ParticipantInfo;
import com.obrodex.android.settings.SettingsManager;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.RemoteCameraState;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import unnamed.SlateMessage;
import unnamed.SlateModelBase;
import unnamed.SlateStateProvider;
import kotlinx.coroutines.flow.FlowKt;

public final class RemoteControllerSlateModel extends SlateModelBase implements SlateStateProvider {
    public final RemoteControlManager remoteController;
    /**
     * Hosts the eager per-field collectors and every coroutine launched by setGoodTakeLastClip, so
     * these run for as long as this scope does.
     */
    public final CoroutineScope scope;
    public final SettingsManager settings;
    /**
     * The merged slate. It starts as an empty built message, so each field reads its protobuf
     * default until the first update arrives. Only applySlateProperty replaces its value.
     */
    public final MutableStateFlow slateProperty;
    public final StateFlow reel;
    public final StateFlow scene;
    public final StateFlow take;
    /**
     * True only when the slate's light is interior; exterior and any other light value read as
     * false.
     */
    public final StateFlow light;
    /**
     * True only when the slate's time of day is day; night and any other value read as false.
     */
    public final StateFlow timeOfDay;
    public final StateFlow isTakeAutoIncrementEnabled;
    public final StateFlow isGoodTakeLastClip;
    public final StateFlow productionName;
    public final StateFlow director;
    public final StateFlow cameraOperator;
    /**
     * Slate and model names are not taken from the slate message but from the selected
     * subordinate's participant info. They stay at their initial empty value until
     * applySlateProperty finds that info.
     */
    public final MutableStateFlow slateNameState;
    public final StateFlow slateNameFlow;
    public final MutableStateFlow modelNameState;
    public final StateFlow modelNameFlow;
    // Set while a good-take write is outstanding; cleared once a slate carrying that field is applied.
    public final AtomicBoolean goodTakeLastClipPending;
    public final ArrayList pendingUpdates;

    public RemoteControllerSlateModel(RemoteControlManager remoteController, CoroutineScope scope, SettingsManager settings) {
        super();
        this.remoteController = remoteController;
        this.scope = scope;
        this.settings = settings;
        // The built empty message gives the per-field flows below a non-null value to read their
        // initial values from.
        MutableStateFlow slateState = StateFlowKt.MutableStateFlow(SlateProperty.newBuilder().build());
        this.slateProperty = slateState;
        // Each flow follows one field of the merged slate, starting from the current slate's value.
        SlatePropertyFlow reelSource = new SlatePropertyFlow(2);
        reelSource.source = slateState;
        // The fence keeps the write of source ordered before later stores, so the flow is fully
        // set up before stateIn hands it to a collector in the scope.
        VarHandle.storeStoreFence();
        Integer initialReel = ((SlateProperty) slateState.getValue()).getReel();
        // Eager sharing starts collecting immediately in scope, so each flow's value follows the
        // merged slate even while nothing subscribes to it.
        SharingStarted started = SharingStarted.Companion.getEagerly();
        // stateIn needs a starting value, so it reads the field straight from the current merged
        // slate; at this point that is the empty message.
        this.reel = FlowKt.stateIn(reelSource, scope, started, initialReel);
        SlatePropertyFlow sceneSource = new SlatePropertyFlow(3);
        sceneSource.source = slateState;
        VarHandle.storeStoreFence();
        this.scene = FlowKt.stateIn(sceneSource, scope, started, ((SlateProperty) slateState.getValue()).getScene());
        SlatePropertyFlow takeSource = new SlatePropertyFlow(4);
        takeSource.source = slateState;
        VarHandle.storeStoreFence();
        this.take = FlowKt.stateIn(takeSource, scope, started, ((SlateProperty) slateState.getValue()).getTake());
        SlatePropertyFlow lightSource = new SlatePropertyFlow(5);
        lightSource.source = slateState;
        VarHandle.storeStoreFence();
        // The starting value goes through the same interior test as the light field, so the
        // initial value and later values are computed alike.
        this.light = FlowKt.stateIn(lightSource, scope, started, Boolean.valueOf(((SlateProperty) slateState.getValue()).getLight() == SlateLight.SLATE_LIGHT_INTERIOR));
        SlatePropertyFlow timeOfDaySource = new SlatePropertyFlow(6);
        timeOfDaySource.source = slateState;
        VarHandle.storeStoreFence();
        this.timeOfDay = FlowKt.stateIn(timeOfDaySource, scope, started, Boolean.valueOf(((SlateProperty) slateState.getValue()).getTimeOfDay() == SlateTimeOfDay.SLATE_TIME_OF_DAY_DAY));
        SlatePropertyFlow autoIncrementSource = new SlatePropertyFlow(7);
        autoIncrementSource.source = slateState;
        VarHandle.storeStoreFence();
        this.isTakeAutoIncrementEnabled = FlowKt.stateIn(autoIncrementSource, scope, started, ((SlateProperty) slateState.getValue()).getIsTakeAutoIncrementEnabled());
        SlatePropertyFlow goodTakeSource = new SlatePropertyFlow(8);
        goodTakeSource.source = slateState;
        VarHandle.storeStoreFence();
        this.isGoodTakeLastClip = FlowKt.stateIn(goodTakeSource, scope, started, ((SlateProperty) slateState.getValue()).getIsGoodTakeLastClip());
        SlatePropertyFlow productionNameSource = new SlatePropertyFlow(9);
        productionNameSource.source = slateState;
        VarHandle.storeStoreFence();
        this.productionName = FlowKt.stateIn(productionNameSource, scope, started, ((SlateProperty) slateState.getValue()).getProductionName());
        SlatePropertyFlow directorSource = new SlatePropertyFlow(10);
        directorSource.source = slateState;
        VarHandle.storeStoreFence();
        this.director = FlowKt.stateIn(directorSource, scope, started, ((SlateProperty) slateState.getValue()).getDirector());
        SlatePropertyFlow cameraOperatorSource = new SlatePropertyFlow(1);
        cameraOperatorSource.source = slateState;
        VarHandle.storeStoreFence();
        this.cameraOperator = FlowKt.stateIn(cameraOperatorSource, scope, started, ((SlateProperty) slateState.getValue()).getCameraOperator());
        // Both name flows are read-only views over these mutable holders, so callers cannot write
        // them; only applySlateProperty updates the holders.
        MutableStateFlow slateNameSource = StateFlowKt.MutableStateFlow("");
        this.slateNameState = slateNameSource;
        this.slateNameFlow = FlowKt.asStateFlow(slateNameSource);
        MutableStateFlow modelNameSource = StateFlowKt.MutableStateFlow("");
        this.modelNameState = modelNameSource;
        this.modelNameFlow = FlowKt.asStateFlow(modelNameSource);
        this.goodTakeLastClipPending = new AtomicBoolean(false);
        this.pendingUpdates = new ArrayList();
        // Registration comes last, after every flow and holder exists, because a callback arriving
        // straight away runs applySlateProperty, which writes those fields.
        remoteController.setControllerSlateListener(this);
        CopyOnWriteArrayList listeners = remoteController.subordinateEventListeners;
        // The contains check means a second registration of the same instance does not add a
        // duplicate, so events are not delivered to it twice.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        // The linked-settings forwarding launched here (CollectLinkedState.kt: local ISO, shutter,
        // frame rates ... to the linked camera) has no carrier in RemoteControlManager, whose linked
        // sources hear slate changes only (onLinkedSlateChanged); it is not started.
    }

    /**
     * The camera UUID is not consulted: a slate change from any camera is merged into the same
     * single state.
     */
    public final void onSlatePropertyChanged(UUID uuid, SlateProperty slateProperty) {
        applySlateProperty(slateProperty);
    }

    /**
     * Merges a partial slate over the current one. Fields present in the update replace the stored
     * ones, and absent fields keep their old values. For example, a stored reel 3 and scene "12A"
     * updated with only take 5 becomes reel 3, scene "12A", take 5.
     */
    public final void applySlateProperty(SlateProperty slateProperty) {
        // Seeing the good-take field at all, whatever its value, means the outstanding good-take
        // write has been answered or echoed, so the pending flag is dropped.
        if (slateProperty.hasIsGoodTakeLastClip()) {
            this.goodTakeLastClipPending.set(false);
        }
        SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
        MutableStateFlow state = this.slateProperty;
        // Merging the current slate first and the update second gives the update precedence;
        // reversing the two calls would let stale values win.
        newBuilder.mergeFrom((SlateProperty) state.getValue());
        newBuilder.mergeFrom(slateProperty);
        SlateProperty build = newBuilder.build();
        state.setValue(build);
        RemoteControlManager remoteControlManager = this.remoteController;
        // The names are refreshed on every slate update, but only when a subordinate is selected
        // and has participant info. Otherwise the previous names stay.
        UUID selectedSubordinateUuid = remoteControlManager.getSelectedSubordinateUuid();
        ParticipantInfo participantInfo = selectedSubordinateUuid != null ? remoteControlManager.getParticipantInfo(selectedSubordinateUuid) : null;
        if (participantInfo != null) {
            this.modelNameState.setValue(participantInfo.getModelName());
            this.slateNameState.setValue(participantInfo.getSlateName());
        }
    }

    /**
     * A response without a current value, or whose current value is not a slate, is ignored and
     * leaves the local state unchanged.
     */
    public final void onWritePropertyResponse(UUID uuid, MainMessages.WritePropertyResponse writePropertyResponse) {
        if (writePropertyResponse.hasCurrentValue() && writePropertyResponse.getCurrentValue().hasSlate()) {
            SlateProperty slate = writePropertyResponse.getCurrentValue().getSlate();
            applySlateProperty(slate);
        }
    }

    /**
     * The getters hand out the same flow instances built in the constructor, so every caller
     * observes the same state.
     */
    @Override
    public final StateFlow getAutoIncrementFlow() {
        return this.isTakeAutoIncrementEnabled;
    }

    @Override
    public final StateFlow getCameraOperatorFlow() {
        return this.cameraOperator;
    }

    @Override
    public final StateFlow getDirectorFlow() {
        return this.director;
    }

    @Override
    public final StateFlow getGoodTakeFlow() {
        return this.isGoodTakeLastClip;
    }

    @Override
    public final StateFlow getLightFlow() {
        return this.light;
    }

    @Override
    public final StateFlow getModelNameFlow() {
        return this.modelNameFlow;
    }

    @Override
    public final StateFlow getProductionNameFlow() {
        return this.productionName;
    }

    @Override
    public final StateFlow getReelFlow() {
        return this.reel;
    }

    @Override
    public final StateFlow getSceneFlow() {
        return this.scene;
    }

    @Override
    public final StateFlow getSlateNameFlow() {
        return this.slateNameFlow;
    }

    @Override
    public final StateFlow getTakeFlow() {
        return this.take;
    }

    @Override
    public final StateFlow getTimeOfDayFlow() {
        return this.timeOfDay;
    }

    /**
     * Returns false when there is no running remote control, when it has no pairing, or when the
     * pairing is not linked.
     */
    public final boolean isControlled() {
        // The camera state of the remote-control session: the pairing of the running RemoteControl.
        RemoteControl control = this.remoteController.getRemoteControl();
        RemoteCameraState remoteCameraState = control != null ? control.getPairing() : null;
        return remoteCameraState != null && remoteCameraState.isLinked;
    }

    /**
     * Two paths. A LOCAL source with a non-empty target list sends one complete slate to exactly
     * those targets. Any other call sends each non-null value separately to the registry's target
     * list, and the given target list is not used on that path.
     */
    @Override
    public final void onSlateChanged(LinkedSourceType linkedSourceType, Integer reel, String scene, Integer take, Boolean interior, Boolean day, Boolean autoIncrement, String productionName, String director, String cameraOperator, Boolean goodTake, String extraText, String extraName, boolean flag, boolean flag2, List targetUuids) {
        if (linkedSourceType == LinkedSourceType.LOCAL && targetUuids != null && !targetUuids.isEmpty()) {
            // A complete slate is all or nothing: if any one of the ten values is null, an error
            // is logged and nothing is sent to any target.
            if (reel == null || scene == null || take == null || interior == null || day == null || autoIncrement == null || productionName == null || director == null || cameraOperator == null || goodTake == null) {
                this.remoteController.getLogger().logError("When match control subordinates is specified, all slate properties must be specified too", false);
                return;
            }
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setReel(reel);
            newBuilder.setTake(take);
            newBuilder.setLight(interior.booleanValue() ? SlateLight.SLATE_LIGHT_INTERIOR : SlateLight.SLATE_LIGHT_EXTERIOR);
            newBuilder.setScene(scene);
            newBuilder.setIsTakeAutoIncrementEnabled(autoIncrement.booleanValue());
            newBuilder.setDirector(director);
            newBuilder.setCameraOperator(cameraOperator);
            newBuilder.setTimeOfDay(day.booleanValue() ? SlateTimeOfDay.SLATE_TIME_OF_DAY_DAY : SlateTimeOfDay.SLATE_TIME_OF_DAY_NIGHT);
            newBuilder.setIsGoodTakeLastClip(goodTake.booleanValue());
            newBuilder.setProductionName(productionName);
            SlateProperty build = newBuilder.build();
            // This path does not merge into local state; the targets' values come back only
            // through responses or slate callbacks.
            sendProperty(build, targetUuids, false);
            return;
        }
        // For example, reel 4 and take 7 with every other value null produce two separate writes
        // to this list, each also merged locally.
        List subordinates = this.remoteController.getCameraRegistry().targetUuids(false);
        if (reel != null) {
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setReel(reel.intValue());
            SlateProperty build = newBuilder.build();
            sendProperty(build, subordinates, true);
        }
        if (scene != null) {
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setScene(scene);
            SlateProperty build = newBuilder.build();
            sendProperty(build, subordinates, true);
        }
        if (take != null) {
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setTake(take.intValue());
            SlateProperty build = newBuilder.build();
            sendProperty(build, subordinates, true);
        }
        if (interior != null) {
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setLight(interior.booleanValue() ? SlateLight.SLATE_LIGHT_INTERIOR : SlateLight.SLATE_LIGHT_EXTERIOR);
            SlateProperty build = newBuilder.build();
            sendProperty(build, subordinates, true);
        }
        if (day != null) {
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setTimeOfDay(day.booleanValue() ? SlateTimeOfDay.SLATE_TIME_OF_DAY_DAY : SlateTimeOfDay.SLATE_TIME_OF_DAY_NIGHT);
            SlateProperty build = newBuilder.build();
            sendProperty(build, subordinates, true);
        }
        if (autoIncrement != null) {
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setIsTakeAutoIncrementEnabled(autoIncrement.booleanValue());
            SlateProperty build = newBuilder.build();
            sendProperty(build, subordinates, true);
        }
        if (productionName != null) {
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setProductionName(productionName);
            SlateProperty build = newBuilder.build();
            sendProperty(build, subordinates, true);
        }
        if (director != null) {
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setDirector(director);
            SlateProperty build = newBuilder.build();
            sendProperty(build, subordinates, true);
        }
        if (cameraOperator != null) {
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setCameraOperator(cameraOperator);
            SlateProperty build = newBuilder.build();
            sendProperty(build, subordinates, true);
        }
        // Good take is not merged locally here; it goes through setGoodTakeLastClip, which marks
        // the write as pending instead.
        if (goodTake != null) {
            setGoodTakeLastClip(subordinates, goodTake.booleanValue());
        }
    }

    /**
     * Wraps the slate as a slate-ID property and writes it to the given targets. When applyLocally
     * is true, the same partial slate is merged at once, before any response; a later write
     * response is then merged on top.
     */
    public final void sendProperty(SlateProperty slateProperty, List targetUuids, boolean applyLocally) {
        Property.Builder newBuilder = Property.newBuilder();
        newBuilder.setId(PropertyId.PROPERTY_ID_SLATE);
        newBuilder.setSlate(slateProperty);
        Property build = newBuilder.build();
        this.remoteController.writeProperty(build, null, targetUuids);
        if (applyLocally) {
            applySlateProperty(slateProperty);
        }
    }

    /**
     * Every plain setter follows the same pattern. A linked pairing forwards the single value to
     * notifySubordinateEvent. Otherwise the value is written to the selected subordinate and
     * merged locally. With no selected subordinate, nothing happens.
     */
    @Override
    public final void setCameraOperator(String cameraOperator) {
        if (isControlled()) {
            // The value's position among the nullable arguments matches its position in
            // onSlateChanged's parameters: reel, scene, take, interior, day, auto-increment,
            // production name, director, camera operator, good take.
            this.remoteController.notifySubordinateEvent(LinkedSourceType.APP_CAM, null, null, null, null, null, null, null, null, cameraOperator, null, null, null, null);
            return;
        }
        UUID selectedSubordinateUuid = this.remoteController.getSelectedSubordinateUuid();
        if (selectedSubordinateUuid != null) {
            List singletonList = CollectionsKt.listOf(selectedSubordinateUuid);
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setCameraOperator(cameraOperator);
            SlateProperty build = newBuilder.build();
            sendProperty(build, singletonList, true);
        }
    }

    @Override
    public final void setDirector(String director) {
        if (isControlled()) {
            this.remoteController.notifySubordinateEvent(LinkedSourceType.APP_CAM, null, null, null, null, null, null, null, director, null, null, null, null, null);
            return;
        }
        UUID selectedSubordinateUuid = this.remoteController.getSelectedSubordinateUuid();
        if (selectedSubordinateUuid != null) {
            List singletonList = CollectionsKt.listOf(selectedSubordinateUuid);
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setDirector(director);
            SlateProperty build = newBuilder.build();
            sendProperty(build, singletonList, true);
        }
    }

    /**
     * Unlike the other writes, this one is not merged locally; goodTakeLastClipPending stays true
     * until a slate carrying the good-take field is applied.
     */
    public final void setGoodTakeLastClip(List targetUuids, boolean goodTake) {
        SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
        newBuilder.setIsGoodTakeLastClip(goodTake);
        SlateProperty build = newBuilder.build();
        // The flag is set before the write, so a response handled during writeProperty clears it
        // rather than having its clear overwritten afterwards.
        this.goodTakeLastClipPending.set(true);
        sendProperty(build, targetUuids, false);
        // The coroutine gets the same single-field slate and runs in scope, independently of the
        // caller, after the write has already been issued.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> DelayedGoodTakeLastClipKt.delayedGoodTakeLastClip(this, build, c));
    }

    /**
     * Follows the setter pattern but routes the non-linked path through setGoodTakeLastClip, so
     * the value is sent without being merged locally.
     */
    @Override
    public final void setGoodTakeLastClipAsync(boolean goodTake, kotlin.jvm.functions.Function1 completion) {
        if (isControlled()) {
            this.remoteController.notifySubordinateEvent(LinkedSourceType.APP_CAM, null, null, null, null, null, null, null, null, null, Boolean.valueOf(goodTake), null, null, null);
        } else {
            UUID selectedSubordinateUuid = this.remoteController.getSelectedSubordinateUuid();
            if (selectedSubordinateUuid != null) {
                setGoodTakeLastClip(CollectionsKt.listOf(selectedSubordinateUuid), goodTake);
            }
        }
        // The completion runs on every path and with the same message, even when no subordinate is
        // selected and nothing was sent; it does not wait for any response.
        completion.invoke(new SlateMessage(0));
    }

    @Override
    public final void setLight(boolean interior) {
        if (isControlled()) {
            this.remoteController.notifySubordinateEvent(LinkedSourceType.APP_CAM, null, null, null, Boolean.valueOf(interior), null, null, null, null, null, null, null, null, null);
            return;
        }
        UUID selectedSubordinateUuid = this.remoteController.getSelectedSubordinateUuid();
        if (selectedSubordinateUuid != null) {
            List singletonList = CollectionsKt.listOf(selectedSubordinateUuid);
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setLight(interior ? SlateLight.SLATE_LIGHT_INTERIOR : SlateLight.SLATE_LIGHT_EXTERIOR);
            SlateProperty build = newBuilder.build();
            sendProperty(build, singletonList, true);
        }
    }

    @Override
    public final void setProductionName(String name) {
        if (isControlled()) {
            this.remoteController.notifySubordinateEvent(LinkedSourceType.APP_CAM, null, null, null, null, null, null, name, null, null, null, null, null, null);
            return;
        }
        UUID selectedSubordinateUuid = this.remoteController.getSelectedSubordinateUuid();
        if (selectedSubordinateUuid != null) {
            List singletonList = CollectionsKt.listOf(selectedSubordinateUuid);
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setProductionName(name);
            SlateProperty build = newBuilder.build();
            sendProperty(build, singletonList, true);
        }
    }

    @Override
    public final void setReel(int reel) {
        if (isControlled()) {
            // The last argument flags which of the optional values are left at their defaults.
            this.remoteController.notifySubordinateEvent(LinkedSourceType.APP_CAM, Integer.valueOf(reel), null, null, null, null, null, null, null, null, null, null, null, null);
            return;
        }
        UUID selectedSubordinateUuid = this.remoteController.getSelectedSubordinateUuid();
        if (selectedSubordinateUuid != null) {
            List singletonList = CollectionsKt.listOf(selectedSubordinateUuid);
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setReel(reel);
            SlateProperty build = newBuilder.build();
            sendProperty(build, singletonList, true);
        }
    }

    @Override
    public final void setScene(String scene) {
        if (isControlled()) {
            this.remoteController.notifySubordinateEvent(LinkedSourceType.APP_CAM, null, scene, null, null, null, null, null, null, null, null, null, null, null);
            return;
        }
        UUID selectedSubordinateUuid = this.remoteController.getSelectedSubordinateUuid();
        if (selectedSubordinateUuid != null) {
            List singletonList = CollectionsKt.listOf(selectedSubordinateUuid);
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setScene(scene);
            SlateProperty build = newBuilder.build();
            sendProperty(build, singletonList, true);
        }
    }

    /**
     * Slate names can only change through the participant info read in applySlateProperty.
     */
    @Override
    public final void setSlateName(String name) {
        // Intentionally a no-op.
    }

    /**
     * Same pattern as the other setters; the take is the third nullable argument when forwarded.
     */
    @Override
    public final void setTake(int take) {
        if (isControlled()) {
            this.remoteController.notifySubordinateEvent(LinkedSourceType.APP_CAM, null, null, Integer.valueOf(take), null, null, null, null, null, null, null, null, null, null);
            return;
        }
        UUID selectedSubordinateUuid = this.remoteController.getSelectedSubordinateUuid();
        if (selectedSubordinateUuid != null) {
            List singletonList = CollectionsKt.listOf(selectedSubordinateUuid);
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setTake(take);
            SlateProperty build = newBuilder.build();
            sendProperty(build, singletonList, true);
        }
    }

    /**
     * Same pattern; auto-increment is the sixth nullable argument when forwarded, matching
     * onSlateChanged's order.
     */
    @Override
    public final void setTakeAutoIncrement(boolean enabled) {
        if (isControlled()) {
            this.remoteController.notifySubordinateEvent(LinkedSourceType.APP_CAM, null, null, null, null, null, Boolean.valueOf(enabled), null, null, null, null, null, null, null);
            return;
        }
        UUID selectedSubordinateUuid = this.remoteController.getSelectedSubordinateUuid();
        if (selectedSubordinateUuid != null) {
            List singletonList = CollectionsKt.listOf(selectedSubordinateUuid);
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setIsTakeAutoIncrementEnabled(enabled);
            SlateProperty build = newBuilder.build();
            sendProperty(build, singletonList, true);
        }
    }

    /**
     * True maps to day and false to night, both when writing and in the timeOfDay flow.
     */
    @Override
    public final void setTimeOfDayDay(boolean day) {
        if (isControlled()) {
            this.remoteController.notifySubordinateEvent(LinkedSourceType.APP_CAM, null, null, null, null, Boolean.valueOf(day), null, null, null, null, null, null, null, null);
            return;
        }
        UUID selectedSubordinateUuid = this.remoteController.getSelectedSubordinateUuid();
        if (selectedSubordinateUuid != null) {
            List singletonList = CollectionsKt.listOf(selectedSubordinateUuid);
            SlateProperty.Builder newBuilder = SlateProperty.newBuilder();
            newBuilder.setTimeOfDay(day ? SlateTimeOfDay.SLATE_TIME_OF_DAY_DAY : SlateTimeOfDay.SLATE_TIME_OF_DAY_NIGHT);
            SlateProperty build = newBuilder.build();
            sendProperty(build, singletonList, true);
        }
    }
}
