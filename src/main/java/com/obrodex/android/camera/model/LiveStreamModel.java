/*
 * Serves live-stream state to REST handlers and property subscribers. updateStats and
 * setTallyState write into mutable state flows, and getStats and the subscription jobs read their
 * read-only views. putCustomPlatform and startStreaming block the caller with runBlocking until a
 * task returns; other commands delegate to the streams helper, which the constructor never sets
 * and so must be assigned before use. Each subscribed property gets at most one update job, held
 * in subscriptions until an unsubscribe cancels it.
 */
package com.obrodex.android.camera.model;

import com.obrodex.android.remote.LiveStreamClient;
import com.obrodex.android.remote.LiveStreamManager;
import com.obrodex.android.remote.livestream.LiveStreamSessionTallyState;
import com.obrodex.android.rest.EventProperty;
import com.obrodex.android.rest.RestResult;
import com.obrodex.android.rest.models.LiveStreamAvailable;
import com.obrodex.android.rest.models.LiveStreamStatus;
import com.obrodex.android.rest.models.LivestreamStats;
import com.obrodex.android.utils.AppState;
import com.obrodex.android.utils.entity.LiveStreamService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PropertySubscriptionListener;
import unnamed.PropertySubscriptionManager;
import com.obrodex.android.camera.model.LiveStreamIntent.Reconnect;
import unnamed.RestResponse;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StreamRouter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class LiveStreamModel implements LiveStreamTallyListener, LiveStreamStatsListener, PropertySubscriptionListener {

    /**
     * Scope on which setStreaming and the subscription update jobs are launched; cancelling it
     * cancels them too.
     */
    public CoroutineScope scope;
    /**
     * Taken once from the manager in the constructor; getStats reads its connecting flag, service
     * state and active router.
     */
    public LiveStreamClient client;
    public LiveStreamManager manager;
    /**
     * Latest bitrate written by updateStats; bitrateFlow is the read-only view that getStats
     * reads.
     */
    public MutableStateFlow bitrateState;
    public StateFlow bitrateFlow;
    public MutableStateFlow uptimeState;
    public StateFlow uptimeFlow;
    public MutableStateFlow tallyState;
    public StateFlow tallyFlow;
    public StateFlow statusFlow;
    /**
     * Maps each subscribed EventProperty to the one Job that pushes its updates, from the first
     * subscribe until an unsubscribe removes it.
     */
    public LinkedHashMap subscriptions;
    public StateFlow streamingFlow;
    /**
     * The subscription manager this model adds itself to, so it receives the subscribe and
     * unsubscribe callbacks below.
     */
    public PropertySubscriptionManager eventBus;
    /** Holds the live-stream switch that the stream manager follows. */
    public com.obrodex.android.settings.SettingsManager settings;
    /**
     * The live-stream intents (connect, disconnect, reconnect) that follow the setting, and the
     * service import; built beside the manager by whoever builds both.
     */
    public LiveStreamManagerUtils streams;

    /**
     * The stats and tally states start at zero and Unknown; streamingFlow follows the manager's
     * connected state. Registers with the subscription manager once every field is set.
     */
    public LiveStreamModel(CoroutineScope scope, LiveStreamManager manager, com.obrodex.android.settings.SettingsManager settings, PropertySubscriptionManager eventBus) {
        this.scope = scope;
        this.settings = settings;
        this.manager = manager;
        this.client = manager.getClient();
        this.eventBus = eventBus;
        this.bitrateState = StateFlowKt.MutableStateFlow(Float.valueOf(0f));
        this.bitrateFlow = FlowKt.asStateFlow(this.bitrateState);
        this.uptimeState = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
        this.uptimeFlow = FlowKt.asStateFlow(this.uptimeState);
        this.tallyState = StateFlowKt.MutableStateFlow(LiveStreamSessionTallyState.Unknown);
        this.tallyFlow = FlowKt.asStateFlow(this.tallyState);
        this.streamingFlow = manager.getConnectedFlow();
        this.subscriptions = new LinkedHashMap();
        eventBus.listeners.add(this);
    }

    /**
     * A null state fails with a NullPointerException before the flow is touched.
     */
    @Override
    public final void setTallyState(final LiveStreamSessionTallyState tallyState) {
        tallyState.getClass();
        this.tallyState.setValue(tallyState);
    }

    public final RestResponse getStats() {
        LiveStreamClient client = this.client;
        // Connecting takes precedence over an active service, so a client that is both reports
        // CONNECTING; neither gives IDLE.
        LiveStreamStatus status;
        if (client.connecting.get()) {
            status = LiveStreamStatus.CONNECTING;
        } else if (client.isServiceActive()) {
            status = LiveStreamStatus.STREAMING;
        } else {
            status = LiveStreamStatus.IDLE;
        }
        // The float bitrate is multiplied by one million and truncated, so a stored 2.5 becomes
        // 2500000.
        int bitrate = (int) (((Number) bitrateFlow.getValue()).floatValue() * 1E06F);
        StreamRouter router = client.activeRouter;
        String routerId = router != null ? router.id : "";
        // The long uptime is narrowed to int, so values beyond the int range wrap.
        Integer elapsedTime = Integer.valueOf((int) ((Number) uptimeFlow.getValue()).longValue());
        return new RestResponse(RestResult.OK, new LivestreamStats(status, bitrate, routerId, elapsedTime, Double.valueOf(0.0)));
    }

    /**
     * timestamp is not read: the bitrate becomes t and the uptime becomes delta.
     */
    @Override
    public final void updateStats(long timestamp, float t, long delta) {
        MutableStateFlow bitrateState = this.bitrateState;
        Object value;
        // The loop retries until it swaps in t, which ends the same as a plain set; the read
        // unboxes the old value, so it must be a Number.
        do {
            value = bitrateState.getValue();
            ((Number) value).floatValue();
        } while (!bitrateState.compareAndSet(value, t));
        // The two flows are updated one after the other, so a reader in between can see the new
        // bitrate with the old uptime.
        MutableStateFlow uptimeState = this.uptimeState;
        Object value2;
        do {
            value2 = uptimeState.getValue();
            ((Number) value2).longValue();
        } while (!uptimeState.compareAndSet(value2, delta));
    }

    public final RestResult putCustomPlatform(String name, String rtmpUrl) throws InterruptedException {
        name.getClass();
        rtmpUrl.getClass();
        // Null arguments have already thrown above. runBlocking holds the calling thread until
        // PutCustomPlatformTask finishes; true gives NO_CONTENT, anything else BAD_REQUEST.
        if ((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new PutCustomPlatformTask(this, rtmpUrl, name).run(c))) {
            return RestResult.NO_CONTENT;
        }
        return RestResult.BAD_REQUEST;
    }

    /**
     * Reports NO_CONTENT whenever the helper returns without throwing.
     */
    public final RestResult deleteCustomServices() {
        LiveStreamManager manager = this.manager;
        this.streams.deleteCustomServices();
        return RestResult.NO_CONTENT;
    }

    // Deletes the disabled services with this name whose display name is listed in the settings.
    public final RestResult deleteCustomService(String s) {
        // Candidates are stored services that are disabled and whose name equals s exactly.
        LiveStreamManager liveStreamManager = this.manager;
        Iterable services = com.obrodex.android.rest.routes.LiveStreamServicesKt.storedServices(this);
        ArrayList result = new ArrayList<>();
        for (Object item : services) {
            LiveStreamService service = (LiveStreamService) item;
            if (!service.enabled && Intrinsics.areEqual(service.name, s)) {
                result.add(item);
            }
        }
        Iterator iterator = result.iterator();
        outer:
        while (true) {
            boolean deleted = false;
            while (iterator.hasNext()) {
                String displayName = ((LiveStreamService) iterator.next()).getDisplayName();
                // Linear search of the helper's service ids for one equal to this service's
                // display name; match ends as null when none is.
                Iterator names = this.streams.getServiceIds().iterator();
                Object match;
                do {
                    if (!names.hasNext()) {
                        match = null;
                        break;
                    }
                    match = names.next();
                } while (!Intrinsics.areEqual(match, displayName));
                String serviceName = (String) match;
                if (serviceName == null) {
                    // With no matching id, control jumps back to outer, which resets deleted to
                    // false and resumes the same iterator.
                    continue outer;
                }
                this.streams.deleteCustomService(serviceName);
                deleted = true;
            }
            // NO_CONTENT if a deletion happened since deleted was last reset; otherwise NOT_FOUND,
            // including when no stored service matched.
            if (deleted) {
                return RestResult.NO_CONTENT;
            }
            return RestResult.NOT_FOUND;
        }
    }

    /** Whether a streamer is live. */
    public final boolean isStreaming() {
        return client.isServiceActive();
    }

    /** Switches the live stream on or off; the stream manager connects or disconnects as it follows the setting. */
    public final void setStreaming(boolean enabled) {
        // Returns at once, because the setting is written later on scope, so isStreaming can lag
        // until the manager reacts.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> settings.setLiveStreamActive(enabled, c));
    }

    public final RestResult startStreaming() throws InterruptedException {
        // Blocks the caller until StartStreamingWaitTask yields its result, which the cast
        // requires to be a RestResult.
        return (RestResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new StartStreamingWaitTask(this).run(c));
    }

    public final void notifyStatusChanged() {
        LiveStreamManager manager = this.manager;
        this.streams.notifyStatusChanged();
    }

    @Override
    public final Pair onSubscribedToProperty(EventProperty prop, String subscriber) {
        CoroutineScope scope = this.scope;
        Map subscriptions = this.subscriptions;
        // Read before any job is launched, so a second subscriber to a property gets the current
        // payload but starts no new job.
        boolean subscribed = subscriptions.containsKey(prop);
        boolean handled = true;
        Job job;
        Object payload;
        // Only the first subscription to a property starts its update job.
        switch (prop) {
            case LIVESTREAM_STATUS:
                // The first payload is a fresh stats snapshot, so the subscriber has a value
                // before the job's first update.
                payload = getStats().getData();
                if (!subscribed) {
                    job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> new CollectStatsTask(this, prop).run(c));
                    break;
                }
                job = null;
                break;
            case LIVESTREAM_AVAILABLE:
                // This payload always reports the stream as available with an empty list.
                payload = new RestResponse(RestResult.OK, new LiveStreamAvailable(true, EmptyList.INSTANCE)).getData();
                if (!subscribed) {
                    job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> new CollectNetworkStateTask(this, prop).run(c));
                    break;
                }
                job = null;
                break;
            default:
                handled = false;
                job = null;
                payload = null;
                break;
        }
        if (handled) {
            if (job != null) {
                // Only a newly launched job is stored; a repeat subscription leaves the existing
                // job in place.
                subscriptions.put(prop, job);
            }
            return new Pair<>(prop, payload);
        }
        return null;
    }

    @Override
    public final void onUnsubscribedFromProperty(EventProperty prop, String subscriber) {
        LinkedHashMap subscriptions = this.subscriptions;
        // The subscriber is not counted, so the first unsubscribe for a property cancels and
        // removes its job even while others remain subscribed.
        Job job = (Job) subscriptions.get(prop);
        if (job != null) {
            job.cancel(null);
            subscriptions.remove(prop);
        }
    }

}
