/*
 * Feeds audio metering from the remote controller to observers: raw data chunks and chunk statuses
 * go straight into an AudioBuffer that serves per-device level flows. Text notifications update
 * per-channel state flows and copy the next clip's camera into the project store. The constructor
 * builds the buffer, derives the channel list from the active device, registers for notifications
 * and chunk delivery, and starts a coroutine in the given scope. Gain changes are launched in that
 * scope too, so callers never wait on them.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam;

import com.obrodex.android.remote.RemoteController;
import com.obrodex.android.remote.control.hwcam.HwCamera;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel;
import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip;
import com.obrodex.android.settings.SettingsManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AudioBuffer;
import unnamed.AudioMeteringSource;
import unnamed.BaseProjectStore;
import unnamed.BleNotificationListener;
import unnamed.ChunkUploadListener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ProjectStore;
import unnamed.ReadonlyFlow;
import unnamed.SharingStartPolicy;

public final class AudioMeteringModel extends AudioMeteringSource implements BleNotificationListener, ChunkUploadListener {
    /**
     * Camera whose audio channel list is searched when a channel notification arrives; while it is
     * null those notifications are dropped.
     */
    public HwCamera camera;
    public final ReadonlyFlow channels;
    /**
     * Maps a channel number, boxed as Integer, to a MutableStateFlow holding that channel's latest
     * AudioChannel; an entry exists only after the first notification for that channel.
     */
    public final LinkedHashMap channelStates;
    public final AudioBuffer meter;
    public final RemoteController remoteController;
    public final ProjectStore projectStore;
    public final CoroutineScope scope;

    public AudioMeteringModel(CoroutineScope scope, ProjectStore projectStore, RemoteController remoteController, SettingsManager settings) {
        super();
        this.remoteController = remoteController;
        this.projectStore = projectStore;
        this.scope = scope;
        this.meter = new AudioBuffer(settings.meterSettings, projectStore.meterOptions);
        // Recomputed whenever the active device changes, with work for the previous device
        // dropped; the flow holds an empty list until the first value arrives.
        this.channels = FlowKt.stateIn(FlowKt.transformLatest(this.remoteController.deviceManager.activeDevice, new RemoteHwControllerAudioMeteringModel$special$$inlined$flatMapLatest$1(null, this)), this.scope, SharingStartPolicy.defaultPolicy(), EmptyList.INSTANCE);
        LinkedHashMap states = new LinkedHashMap();
        this.channelStates = states;
        remoteController.addNotificationListener(this);
        CopyOnWriteArrayList chunkListeners = remoteController.chunkListeners;
        // The contains check stops this model being added twice, which would hand every chunk to
        // the buffer twice.
        if (!chunkListeners.contains(this)) {
            chunkListeners.add(this);
        }
        // Mask 3: launch with the default context and start mode.
        BuildersKt.launch$default(this.scope, null, null, new RemoteHwControllerAudioMeteringModel$1(this, null), 3, null);
    }

    @Override
    public void onTextReceived(String stringValue) {
        if (!stringValue.equals("/slates/nextClip")) {
            // Every path other than the next-clip slate is tried as a channel path; a null id
            // means the notification is ignored.
            Number channelId = AudioChannel.Companion.getChannelId(stringValue);
            if (channelId != null) {
                int channelNumber = channelId.intValue();
                HwCamera hwCam = this.camera;
                if (hwCam == null) {
                    return;
                }
                ArrayList audioChannels = hwCam.audioChannels;
                if (audioChannels == null) {
                    return;
                }
                AudioChannel channel = null;
                // Linear search for the first entry with the matching channel number; if none
                // matches, nothing is stored or updated.
                for (Object item : audioChannels) {
                    if (((AudioChannel) item).getChannel() == channelNumber) {
                        channel = (AudioChannel) item;
                        break;
                    }
                }
                if (channel != null) {
                    LinkedHashMap states = this.channelStates;
                    Object existing = states.get(Integer.valueOf(channelNumber));
                    if (existing != null) {
                        ((MutableStateFlow) existing).setValue(channel);
                        return;
                    }
                    // First update for this channel: keep a new state holding it.
                    states.put(Integer.valueOf(channelNumber), StateFlowKt.MutableStateFlow(channel));
                    return;
                }
                return;
            }
            return;
        }
        // The slate path reads the controller's current camera rather than the camera field and
        // publishes its next clip's project camera; with no camera or no clip the store keeps its
        // value.
        HwCamera hwCam = this.remoteController.currentCamera();
        if (hwCam != null) {
            SlateNextClip clip = hwCam.slateNextClip;
            if (clip == null) {
                return;
            }
            String camera = clip.getProject().getCamera();
            BaseProjectStore projectStore = this.projectStore;
            MutableStateFlow cameraState = projectStore.camera;
            cameraState.setValue(camera);
        }
    }

    @Override
    public void onDataChunk(UUID uuid, ByteBuffer data, long timestamp) {
        this.meter.onData(uuid, data, timestamp);
    }

    @Override
    public void onChunkStatus(UUID uuid, int status, int deviceTimestamp) {
        this.meter.onStatus(uuid, status, deviceTimestamp);
    }

    @Override
    public void onCharacteristicChanged(UUID characteristicUUID, String value) {
    }

    @Override
    public final Flow getChannels() {
        return this.channels;
    }

    public final Flow meteringFor(UUID uuid) {
        // A null or inactive device gets a fresh empty-list flow that nothing ever updates, so a
        // caller has to ask again once the device is active.
        return (uuid == null || !this.remoteController.deviceManager.isActive(uuid)) ? StateFlowKt.MutableStateFlow(EmptyList.INSTANCE) : this.meter.levelsFor(uuid);
    }

    public final void setAudioChannelGain(float gain, int channel) {
        // Returns at once; the gain is applied later inside a coroutine in the model's scope.
        BuildersKt.launch$default(this.scope, null, null, new RemoteHwControllerAudioMeteringModel$setAudioChannelGain$1(this, channel, gain, null), 3, null);
    }
}
