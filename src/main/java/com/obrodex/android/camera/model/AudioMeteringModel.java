/*
 * Keeps per-channel audio meter levels and answers the audio channel queries of the REST API and
 * its property subscriptions. The channel count comes from the RecAudioAs setting and bounds every
 * channel index, while the device list of metadataSource supplies the input labels. start installs
 * a callback on SessionModel that turns each AudioState array into meter levels in
 * channelMeterFlow and launches ChannelMeteringWatcher; stop takes that callback away and cancels
 * those jobs. Subscribing to a per-channel property returns its current value and starts one
 * watcher per property and instance id, kept in observerJobs until the matching unsubscribe.
 */
package com.obrodex.android.camera.model;

import kotlinx.coroutines.flow.StateFlowKt;
import com.obrodex.android.rest.EventProperty;
import com.obrodex.android.rest.EventType;
import com.obrodex.android.rest.RestResult;
import com.obrodex.android.rest.models.AudioCapabilities;
import com.obrodex.android.rest.models.AudioChannelAvailable;
import com.obrodex.android.rest.models.AudioChannelCurrentInput;
import com.obrodex.android.rest.models.AudioChannelInput;
import com.obrodex.android.rest.models.AudioInput;
import com.obrodex.android.rest.models.AudioInputDescription;
import com.obrodex.android.rest.models.AudioLevel;
import com.obrodex.android.rest.models.GainSerializedRange;
import com.obrodex.android.rest.models.PaddingCapability;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.entity.AudioMetering;
import com.obrodex.android.utils.entity.RecAudioAs;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AudioDeviceDescriptor;
import unnamed.AudioLevelConverter;
import unnamed.AudioState;
import unnamed.ComposeHelpers2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatchFunction1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.MetadataSource;
import unnamed.PropertySubscriptionListener;
import unnamed.PropertySubscriptionManager;
import unnamed.RestResponse;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class AudioMeteringModel extends AbstractModel implements MeterSource, PropertySubscriptionListener {

    // -------------------------------------------------------------------------
    // properties
    // -------------------------------------------------------------------------
    public final CoroutineScope scope;
    public final SessionModel sessionModel;
    public final MetadataSource metadataSource;
    public final SettingsManager settings;
    public final PropertySubscriptionManager eventBus;
    /**
     * Jobs started by start; a non-empty list marks the model as started, and stop empties it.
     */
    public final ArrayList channelJobs;
    /**
     * Maps each EventProperty to a map from instance id to its watcher Job; a property's entry is
     * removed once its last instance is unsubscribed.
     */
    public final LinkedHashMap observerJobs;

    /**
     * Current list of meter levels, one entry per channel; the constructor seeds it and the
     * SessionModel callback replaces it.
     */
    public final MutableStateFlow channelMeterFlow;
    /**
     * Read-only view of channelMeterFlow, handed out by getMeterFlow.
     */
    public final StateFlow channelMeterState;

    // -------------------------------------------------------------------------
    // init
    // -------------------------------------------------------------------------
    public AudioMeteringModel(SessionModel sessionModel, SettingsManager settings, MetadataSource metadataSource, CoroutineScope scope, PropertySubscriptionManager eventBus) {
        super();
        sessionModel.getClass();
        settings.getClass();
        metadataSource.getClass();
        scope.getClass();
        eventBus.getClass();
        this.sessionModel = sessionModel;
        this.settings = settings;
        this.metadataSource = metadataSource;
        this.scope = scope;
        this.eventBus = eventBus;
        observerJobs = new LinkedHashMap();

        // The count is read once here, so the seed list has that many entries; later lists from
        // the callback have as many entries as the AudioState array passed in.
        int numChannels = ((RecAudioAs)this.settings.getRecAudioAs().getValue()).getNumChannels();
        ArrayList flows = new ArrayList(numChannels);
        // Each seed level is an empty AudioState converted with the current metering setting, so
        // every channel has a level before any audio arrives.
        for (int i = 0; i < numChannels; i++) flows.add(AudioLevelConverter.toMeterLevel(new AudioState(), (AudioMetering)this.settings.getAudioMetering().getValue()));
        channelMeterFlow = StateFlowKt.MutableStateFlow(flows);
        channelMeterState = FlowKt.asStateFlow(channelMeterFlow);

        channelJobs = new ArrayList();

        eventBus.getClass();
        // Registration with the event bus comes last, after every field is assigned.
        eventBus.listeners.add(this);
    }

    @Override
    public final StateFlow getMeterFlow() {
        return channelMeterState;
    }

    // -------------------------------------------------------------------------
    // util
    // -------------------------------------------------------------------------
    public final boolean isValidChannel(int channelIndex) {
        // The channel count is read on every call; with two channels, 0 and 1 pass, while -1 or 2
        // make the getters below return NOT_FOUND.
        return channelIndex >= 0 && channelIndex < ((RecAudioAs)settings.getRecAudioAs().getValue()).getNumChannels();
    }

    public final RestResponse<AudioChannelAvailable> getChannelAvailable(int channelIndex) {
        if (!isValidChannel(channelIndex)) {
            return new RestResponse(RestResult.NOT_FOUND);
        } else {
            // Any valid channel is reported available.
            return new RestResponse(RestResult.OK, new AudioChannelAvailable(true));
        }
    }

    public final RestResponse<AudioInput> getChannelInput(int channelIndex) {
        if (!isValidChannel(channelIndex)) {
            return new RestResponse(RestResult.NOT_FOUND);
        } else {
            // The same fixed description for each valid channel: a gain range of 0.0 to 1.0 and
            // one capability with both flags false and a PaddingCapability of false, false and
            // 0.0.
            return new RestResponse(RestResult.OK, new AudioInput(new AudioInputDescription(new GainSerializedRange(0.0, 1.0), CollectionsKt.listOf(new AudioCapabilities(false, false, new PaddingCapability(false, false, 0.0))))));
        }
    }

    public final RestResponse<AudioChannelCurrentInput> getCurrentInput(int channelIndex) {
        if (!isValidChannel(channelIndex)) {
            return new RestResponse(RestResult.NOT_FOUND);
        } else {
            List allDevices = (List)metadataSource.audioDevices.flow.getValue();
            // Looks up the device named by the audio-source setting; its position in the list goes
            // into its label, and a device not found in the list gives INTERNAL_ERROR.
            AudioDeviceDescriptor selectedDevice = AudioSourceKeysKt.findDevice((String)settings.getRepository().getAudioSource().getValue(), allDevices);
            int index = allDevices.indexOf(selectedDevice);
            return index != -1 ? new RestResponse(RestResult.OK, new AudioChannelCurrentInput(ComposeHelpers2.getMicrophoneLabel(selectedDevice, index))) : new RestResponse(RestResult.INTERNAL_ERROR);
        }
    }

    public final RestResponse<AudioLevel> getChannelLevel(int channelIndex) {
        if (!isValidChannel(channelIndex)) {
            return new RestResponse(RestResult.NOT_FOUND);
        } else {
            // The same gain value fills all three fields of AudioLevel.
            double masterVolume = ((Number)settings.getAudioGain().getFlow().getValue()).floatValue(); // the recording input gain
            return new RestResponse(RestResult.OK, new AudioLevel(masterVolume, masterVolume, masterVolume));
        }
    }

    public final RestResponse<List<AudioChannelInput>> getChannelInputs(int channelIndex) {
        if (!isValidChannel(channelIndex)) {
            return new RestResponse(RestResult.NOT_FOUND);
        } else {
            // Every valid channel gets the same list: the labels from listChannelInputs, each
            // marked available.
            List data = (List)listChannelInputs().getData();
            Iterable inputNames = (Iterable)data;
            Collection inputs = new ArrayList(CollectionsKt.collectionSizeOrDefault(inputNames, 10));
            Iterator inputsIterator = inputNames.iterator();
            while (inputsIterator.hasNext()) {
                String inputName = (String)inputsIterator.next();
                inputs.add(new AudioChannelInput(inputName, true));
            }
            return new RestResponse(RestResult.OK, inputs);
        }
    }

    public final RestResult setCurrentInput(int channelIndex, String inputName) {
        if (!isValidChannel(channelIndex)) {
            return RestResult.NOT_FOUND;
        } else {
            List allDevices = (List)metadataSource.audioDevices.flow.getValue();
            Iterable iterable = (Iterable)allDevices;
            int inputIndex = 0;
            // Labels are built exactly as in listChannelInputs, label i from device i, so a
            // label's index is also its device's index.
            Collection labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator labelsIterator = iterable.iterator();
            while (labelsIterator.hasNext()) {
                Object item = labelsIterator.next();
                Object label = ComposeHelpers2.getMicrophoneLabel((AudioDeviceDescriptor)item, inputIndex);

                ++inputIndex;
                ((Collection)labels).add(label);
            }
            // indexOf takes the first match, so with duplicate labels the earlier device wins;
            // devices [A, B] with inputName equal to B's label give index 1, select
            // audioSourceName(B, 1) and return NO_CONTENT, while an unknown name gives
            // BAD_REQUEST.
            int index = ((List)labels).indexOf(inputName);
            if (index != -1 && allDevices.size() > index) {
                int arr = index;
                settings.selectAudioSource(AudioSourceKeysKt.audioSourceName((AudioDeviceDescriptor)allDevices.get(arr), index));
                return RestResult.NO_CONTENT;
            } else {
                return RestResult.BAD_REQUEST;
            }
        }
    }

    public final RestResponse listChannelInputs() {
        // The list does not depend on any channel; an empty device list gives OK with an empty
        // list.
        Iterable allDevices = (Iterable)metadataSource.audioDevices.flow.getValue();
        Collection labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(allDevices, 10));
        Iterator labelsIterator = allDevices.iterator();
        // inputIndex counts from 0 and goes into each label, so the first device's label is built
        // with 0.
        int inputIndex = 0;

        while (labelsIterator.hasNext()) {
            Object item = labelsIterator.next();
            Object label = ComposeHelpers2.getMicrophoneLabel((AudioDeviceDescriptor)item, inputIndex);
            ++inputIndex;
            ((Collection)labels).add(label);
        }

        return new RestResponse(RestResult.OK, labels);
    }

    // -------------------------------------------------------------------------
    // long-running jobs
    // -------------------------------------------------------------------------
    public final void start() {
        // Returns early once started, so a second start neither replaces the callback nor launches
        // a second watcher.
        if (channelJobs.size() > 0) return;

        SessionModel session = this.sessionModel;
        session.getClass();
        // The callback reads the metering setting on each call, so a change of that setting
        // applies from the next batch of levels on.
        session.audioMeterCallback = (kotlin.jvm.functions.Function1<AudioState[], kotlin.Unit>) states -> {
            ArrayList levels = new ArrayList(states.length);
            for (AudioState state : states) levels.add(AudioLevelConverter.toMeterLevel(state, (AudioMetering) settings.getAudioMetering().getValue()));
            // Replaces the whole list at once; collectors of channelMeterState see the new list.
            channelMeterFlow.setValue(levels);
            return kotlin.Unit.INSTANCE;
        };
        // Adding the job to channelJobs is what marks the model as started for the guard at the
        // top.
        channelJobs.add(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ChannelMeteringWatcherKt.ChannelMeteringWatcher(AudioMeteringModel.this, c)));
    }

    public final void stop() {
        SessionModel session = sessionModel;
        session.getClass();
        DispatchFunction1 disp = new DispatchFunction1(2);

        SessionModel sessionController = session;
        // With this replacement, the converting callback from start is no longer the one
        // SessionModel holds, so levels stop reaching channelMeterFlow through it.
        sessionController.audioMeterCallback = disp;

        Iterator jobsIterator = channelJobs.iterator();
        while (jobsIterator.hasNext()) {
            Job next = (Job)jobsIterator.next();
            Job job = next;
            job.cancel(null);
        }
        // Clearing the list lets a later start run again.
        channelJobs.clear();
    }

    // -------------------------------------------------------------------------
    // event handling
    // -------------------------------------------------------------------------
    @Override
    public final Pair onSubscribedToProperty(EventProperty prop, String instanceId) {
        // first: initial value, second: observer job or null
        Pair entry = null;

        // Only properties whose EventType has ordinal 1 and whose instance id parses as an integer
        // are handled; anything else ends with a null return.
        EventType type = prop.getType();
        switch (type.ordinal()) {
            case 1:
                if (instanceId != null) {
                    Integer index = StringsKt.toIntOrNull(instanceId);
                    if (index != null) {
                        Map propertyInstances = (Map)this.observerJobs.get(prop);
                        // A watcher already running for this property and instance is reused: the
                        // current value is still returned, but no second job is launched.
                        boolean isObserved = propertyInstances != null && propertyInstances.containsKey(instanceId);

                        Object result;
                        Job job = null;

                        switch (prop) {
                            case CAMERA_AUDIO_CHANNEL_AVAILABLE:
                                result = this.getChannelAvailable(index).getData();

                                if (!isObserved) {
                                    job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ChannelAvailableWatcherKt.ChannelAvailableWatcher(this, prop, instanceId, index, c));
                                }
                                entry = new Pair(result, job);
                                break;
                            case CAMERA_AUDIO_CHANNEL_INPUT_DESCRIPTION:
                                result = this.getChannelInput(index).getData();
                                if (!isObserved) {
                                    job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ChannelInputWatcherKt.ChannelInputWatcher(this, prop, instanceId, index, c));
                                }
                                entry = new Pair(result, job);
                                break;
                            case CAMERA_AUDIO_CHANNEL_INPUT:
                                result = this.getCurrentInput(index).getData();
                                if (!isObserved) {
                                    job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ChannelCurrentInputWatcherKt.ChannelCurrentInputWatcher(this, prop, instanceId, index, c));
                                }
                                entry = new Pair(result, job);
                                break;
                            case CAMERA_AUDIO_CHANNEL_INPUTS:
                                result = this.getChannelInputs(index).getData();
                                if (!isObserved) {
                                    job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ChannelInputsWatcherKt.ChannelInputsWatcher(this, prop, instanceId, index, c));
                                }
                                entry = new Pair(result, job);
                                break;
                            case CAMERA_AUDIO_CHANNEL_LEVEL:
                                result = this.getChannelLevel(index).getData();
                                if (!isObserved) {
                                    job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ChannelLevelWatcherKt.ChannelLevelWatcher(this, prop, instanceId, index, c));
                                }
                                entry = new Pair(result, job);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            default:
                break;
        }

        // For example, a first subscription to CAMERA_AUDIO_CHANNEL_LEVEL with id "0" stores {"0":
        // job}, a later one with id "1" adds to that map, and a repeat with "0" finds it observed
        // and stores nothing.
        if (entry != null) {
            Job observerJob = (Job)entry.getSecond();
            if (observerJob != null) {
                String key = instanceId == null ? "" : instanceId;
                Map propertyInstances = (Map)this.observerJobs.get(prop);
                // An inner map that exists but is empty is replaced by a new one holding just this
                // job.
                if (propertyInstances != null && !propertyInstances.isEmpty()) {
                    propertyInstances.put(key, observerJob);
                } else {
                    this.observerJobs.put(prop, kotlin.collections.MapsKt.mutableMapOf(new Pair(key, observerJob)));
                }
            }

            // The caller gets the property with its initial value; the job is kept only in
            // observerJobs.
            return new Pair(prop, entry.getFirst());
        } else {
            return null;
        }
    }

    @Override
    public final void onUnsubscribedFromProperty(EventProperty prop, String instanceId) {
        Map propertyMap = (Map)this.observerJobs.get(prop);
        if (propertyMap != null) {
            // A static property keeps its single job under the key "", and its whole entry is
            // dropped.
            if (prop.getType() == EventType.STATIC) {

                Job staticJob = (Job)propertyMap.get("");
                if (staticJob != null) {
                    staticJob.cancel(null);
                }

                this.observerJobs.remove(prop);
            } else if (instanceId != null) {
                Job instanceJob = (Job)propertyMap.get(instanceId);
                if (instanceJob != null) {
                    instanceJob.cancel(null);
                }

                propertyMap.remove(instanceId);
                // Dropping the emptied map means the next subscription to this property starts a
                // new one.
                if (propertyMap.isEmpty()) {
                    this.observerJobs.remove(prop);
                }
            }
        }
    }
}
