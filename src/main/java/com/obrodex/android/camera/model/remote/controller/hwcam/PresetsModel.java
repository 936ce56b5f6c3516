/*
 * Mirrors the camera's presets into two state flows, the available preset list and the active
 * preset name, which observers see read-only. Notifications for the two preset paths refresh the
 * flows from the current camera's data, and the constructor asks an already connected camera for
 * each preset path. Save, delete and select run their work on the supplied dispatcher and suspend
 * the caller until it finishes.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam;

import com.obrodex.android.remote.RemoteController;
import com.obrodex.android.remote.control.hwcam.HwCamera;
import com.obrodex.android.remote.control.hwcam.entity.Preset;
import com.obrodex.android.remote.control.hwcam.entity.PresetInfo;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.BleNotificationListener;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ReadonlyFlow;
import unnamed.StorageApi;
import kotlin.Unit;

public final class PresetsModel extends StorageApi implements BleNotificationListener {
    /**
     * Writable backing state, seen by outside code only through activeNameFlow; it starts as the
     * empty string, the same value written when no active name is available.
     */
    public final MutableStateFlow activeName;
    public final ReadonlyFlow activeNameFlow;
    public final MutableStateFlow presetList;
    public final ReadonlyFlow presetListFlow;
    public final RemoteController remoteController;
    public final CoroutineDispatcher dispatcher;

    public PresetsModel(RemoteController remoteController, CoroutineDispatcher dispatcher) {
        super();
        this.remoteController = remoteController;
        this.dispatcher = dispatcher;
        MutableStateFlow presetState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.presetList = presetState;
        // asStateFlow gives a read-only view of the same state, so values set through presetList
        // appear in presetListFlow.
        this.presetListFlow = FlowKt.asStateFlow(presetState);
        MutableStateFlow activeNameState = StateFlowKt.MutableStateFlow("");
        this.activeName = activeNameState;
        this.activeNameFlow = FlowKt.asStateFlow(activeNameState);
        // The listener is registered before the requests below are sent, so notifications that
        // follow those requests reach onTextReceived.
        remoteController.addNotificationListener(this);
        HwCamera hwCam = this.remoteController.currentCamera();
        // With no camera connected at construction nothing is requested, and both flows keep their
        // initial values until a notification arrives.
        if (hwCam != null) {
            // Request each preset path from the connected camera.
            Iterator iterator = HwCamera.PRESET_PATHS.iterator();
            while (iterator.hasNext()) {
                hwCam.api.request((String) iterator.next());
            }
        }
    }

    @Override
    public void onTextReceived(String stringValue) {
        boolean isActivePath = stringValue.equals("/presets/active");
        RemoteController controller = this.remoteController;
        if (isActivePath) {
            HwCamera hwCam = controller.currentCamera();
            Preset activePreset;
            String name;
            // Any missing link (no camera, no active preset or a null name) falls back to the
            // empty string; a state flow skips a value equal to its current one, so a repeated
            // identical name does not re-emit.
            if (hwCam == null || (activePreset = hwCam.activePreset) == null || (name = activePreset.getName()) == null) {
                name = "";
            }
            MutableStateFlow activeNameState = this.activeName;
            activeNameState.setValue(name);
            return;
        }
        if (stringValue.equals("/presets")) {
            HwCamera hwCam2 = controller.currentCamera();
            PresetInfo presetInfo;
            List availablePresets;
            // The list uses the same fallback: a missing camera, preset info or list publishes an
            // empty list instead of keeping the previous one.
            if (hwCam2 == null || (presetInfo = hwCam2.presetInfo) == null || (availablePresets = presetInfo.getAvailablePresets()) == null) {
                availablePresets = EmptyList.INSTANCE;
            }
            this.presetList.setValue(availablePresets);
        }
    }

    @Override
    public void onCharacteristicChanged(UUID characteristicUUID, String value) {
    }

    @Override
    public final Flow getPresetListFlow() {
        return this.presetListFlow;
    }

    @Override
    public final Flow getActiveNameFlow() {
        return this.activeNameFlow;
    }

    @Override
    public Object savePreset(String presetName, Continuation continuation) {
        // This runs in the dispatcher's context. It passes the suspension marker through, and otherwise
        // returns Unit and discards the block's result.
        Object result = BuildersKt.withContext(this.dispatcher, new RemoteHwControllerPresetsModel$savePreset$2(this, presetName, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object deletePreset(String presetName, Continuation continuation) {
        Object result = BuildersKt.withContext(this.dispatcher, new RemoteHwControllerPresetsModel$deletePreset$2(this, presetName, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object selectPreset(String presetName, Continuation continuation) {
        Object result = BuildersKt.withContext(this.dispatcher, new RemoteHwControllerPresetsModel$selectPreset$2(this, presetName, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object duplicatePreset(String presetName, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object renamePreset(String presetName, String newName, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
