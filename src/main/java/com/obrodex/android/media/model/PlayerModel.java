/*
 * Holds the state the player screens read and write for the current clip, as coroutine flows that
 * are partly created here and partly shared from MediaManager. The full constructor ties the clip
 * list, the selection index and the thumbnails to the manager. applyClipMetadata copies a clip's
 * length, rate and shape into plain fields, and setPositionFromFrame then uses those fields to
 * turn a frame into milliseconds. Play, position and error requests go out on shared flows from
 * coroutines launched on scope, while LUT and thumbnail work runs on ioDispatcher.
 */
package com.obrodex.android.media.model;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.util.Size;

import com.obrodex.android.media.manager.InfoManager;
import com.obrodex.android.media.manager.MediaManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import unnamed.JobBoundFlow;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerModel {

    public MediaManager mediaManager;
    public InfoManager infoManager;
    public Context context;
    public MutableStateFlow lutMapState;
    public Flow cacheState;
    public CoroutineScope scope;
    public CoroutineDispatcher ioDispatcher;
    public Pair pendingSelection;
    public JobBoundFlow playbackScope;
    public MutableSharedFlow positionFlow;
    public JobBoundFlow uiScope;
    public MutableSharedFlow errorFlow;
    public Flow transportPlayState;
    public StateFlow<Integer> selectedIndexState;
    public MutableStateFlow frameRateState;
    public BmdMediaItem currentClip;
    public long totalFrames;
    public float frameRate;
    public long durationUs;
    public boolean portrait;
    public boolean isRawMedia;
    public Flow scopeState;
    public MutableStateFlow playheadFrameState;
    public MutableStateFlow playingState;
    public Flow thumbnailsState;
    public MutableStateFlow clipNameState;
    public StateFlow<BmdMediaItem> selectedClipState;
    public Flow waveformState;
    public StateFlow<List<BmdMediaItem>> clipListState;
    public StateFlow<Boolean> lutState;
    /** Play (true) or pause (false) requests for the clip, for the player to carry out. */
    public final MutableSharedFlow playbackStateFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /** Unwired: every state is null until the fields are set; the graph wants the full constructor. */
    public PlayerModel() {
    }

    /**
     * The model the player screens read: the clip list is the library of the media manager, the
     * selected index is the manager's selection counter (selectClipAtIndex writes it), and the
     * playing state doubles as the transport's play state (transportPlayState). The LUT display is off.
     */
    public PlayerModel(Context context, CoroutineScope scope, CoroutineDispatcher ioDispatcher,
            MediaManager mediaManager, InfoManager infoManager) {
        this.context = context;
        this.scope = scope;
        this.ioDispatcher = ioDispatcher;
        this.mediaManager = mediaManager;
        this.infoManager = infoManager;
        this.lutMapState = StateFlowKt.MutableStateFlow(Collections.emptyMap());
        // These flows have no replay and no buffer: emit suspends until every current subscriber
        // takes the value, and a value emitted with no subscriber is dropped.
        this.positionFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.errorFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.selectedIndexState = mediaManager.getNewVideoCountState();
        // Starts empty; selectClipAtIndex later sets it to a list holding the thumbnail pair's
        // second item, or to an empty list if that item is null.
        this.frameRateState = StateFlowKt.MutableStateFlow(Collections.emptyList());
        this.playheadFrameState = StateFlowKt.MutableStateFlow(0L);
        this.playingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.transportPlayState = this.playingState;
        this.thumbnailsState = mediaManager.getThumbnailPair();
        this.clipNameState = StateFlowKt.MutableStateFlow("");
        // With the no-arg constructor this stays null, which is why selectClipAtIndex checks it
        // before writing.
        this.selectedClipMutable = StateFlowKt.MutableStateFlow(null);
        this.selectedClipState = this.selectedClipMutable;
        this.clipListState = mediaManager.getMedias();
        this.lutState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    /** The clip last chosen through selectClipAtIndex (selectedClipState), or null. */
    public MutableStateFlow selectedClipMutable;

    public final void setClipPlaybackStateRequest(boolean play) {
        // The emit runs in a new coroutine on scope so this call returns at once; with no buffer,
        // the request reaches only subscribers present when the emit runs.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> this.playbackStateFlow.emit(play, (Continuation) c));
    }

    public final void applyClipMetadata(BmdMediaItem bmdMediaItem) {
        // totalFrames holds the clip's duration in milliseconds, the unit that
        // setPositionFromFrame compares against; for example, 2500 ms gives a durationUs of 2 500
        // 000.
        this.totalFrames = bmdMediaItem.durationMillis;
        this.durationUs = bmdMediaItem.durationMillis * 1000L;
        this.frameRate = bmdMediaItem.frameRate;
        Size size = bmdMediaItem.resolution;
        // Only a strictly greater height marks portrait, so a square frame counts as landscape; a
        // width of 1080 and a height of 1920 is portrait.
        this.portrait = size.getHeight() > size.getWidth();
        this.isRawMedia = bmdMediaItem.isImported;
        MutableStateFlow clipNameState = this.clipNameState;
        Object value;
        // The compare-and-set loop retries if another thread writes between the read and the set,
        // so the net effect is an unconditional set; setPlayheadFrame and setPlaying use the same
        // loop.
        do {
            value = clipNameState.getValue();
        } while (!clipNameState.compareAndSet(value, bmdMediaItem.displayName));
        // Each clip that is applied starts with its playhead at frame 0.
        setPlayheadFrame(0L);
    }

    public final void setPlayheadFrame(long frame) {
        MutableStateFlow playheadFrameState = this.playheadFrameState;
        Object value;
        do {
            value = playheadFrameState.getValue();
        } while (!playheadFrameState.compareAndSet(value, frame));
    }

    public final void setPlaying(boolean playing) {
        MutableStateFlow playingState = this.playingState;
        Object value;
        do {
            value = playingState.getValue();
        } while (!playingState.compareAndSet(value, playing));
    }

    public final void setPositionFromFrame(long frame) {
        // Negative frames are ignored and emit nothing.
        if (frame >= 0) {
            // Frame to milliseconds: frame 48 at 24 fps gives 48 × 1000 / 24 = 2000 ms.
            double positionMs = (frame * 1000.0d) / this.frameRate;
            // A NaN position (zero frame rate) is still dispatched
            if (!(positionMs > this.totalFrames)) {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> this.positionFlow.emit(positionMs, (Continuation) c));
            }
        }
    }

    public final void selectClipAtIndex(int index) {
        StateFlow<List<BmdMediaItem>> clipListState = this.clipListState;
        MediaManager mediaManager = this.mediaManager;
        StateFlow thumbnailPair = mediaManager.getThumbnailPair();
        try {
            // Reading the uri first makes an out-of-range index throw before any state changes,
            // and the catch only prints the stack trace.
            String uri = ((BmdMediaItem) ((List) clipListState.getValue()).get(index)).uri;
            MutableStateFlow newVideoCountState = mediaManager.getNewVideoCountState();
            Object value;
            do {
                value = newVideoCountState.getValue();
            } while (!newVideoCountState.compareAndSet(value, index));
            if (selectedClipMutable != null) {
                selectedClipMutable.setValue(((List) clipListState.getValue()).get(index));
            }
            Pair current = (Pair) thumbnailPair.getValue();
            // Thumbnails are rebuilt only when the chosen clip's uri differs from the uri of the
            // first item in the current thumbnail pair, or when no pair exists; otherwise the
            // existing pair's second item feeds frameRateState.
            if (!Intrinsics.areEqual(uri, current != null ? ((BmdMediaItem) current.getFirst()).uri : null)) {
                // pendingSelection is never assigned in this class, so whatever a caller set is
                // passed on, and it is null by default.
                mediaManager.updateThumbnails(this.context, (BmdMediaItem) ((List) clipListState.getValue()).get(index), this.pendingSelection, true);
            } else {
                Pair pair = (Pair) thumbnailPair.getValue();
                if (pair != null) {
                    this.frameRateState.setValue(kotlin.collections.CollectionsKt.listOfNotNull(pair.getSecond()));
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public final void updateMediaLut(BmdMediaItem bmdMediaItem) {
        // LUT work is launched only for a clip whose id is not yet a key in lutMapState; the map
        // starts empty, so the first call for each clip starts MediaLutUpdater on ioDispatcher.
        if (!((Map) this.lutMapState.getValue()).containsKey(bmdMediaItem.id)) {
            BuildersKt.launch(this.scope, this.ioDispatcher, CoroutineStart.DEFAULT, (Function2) (s, c) -> new MediaLutUpdater(this, bmdMediaItem).update((Continuation) c));
        }
    }

    public final void updateThumbnails(BmdMediaItem bmdMediaItem) {
        // There is no guard here, unlike updateMediaLut: each call launches a new ThumbnailUpdater
        // on ioDispatcher.
        BuildersKt.launch(scope, ioDispatcher, CoroutineStart.DEFAULT, (Function2) (s, c) -> new ThumbnailUpdater(this, bmdMediaItem).update((Continuation) c));
    }
}
