package com.obrodex.android.media.model;

import android.content.Context;
import android.util.Size;

import com.obrodex.android.media.manager.InfoManager;
import com.obrodex.android.media.manager.MediaManager;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.flow.b0;
import kotlinx.coroutines.flow.x;

import unnamed.AudioDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import unnamed.JobBoundFlow;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds playback state for the selected clip. Setters write through compare-and-set loops, and
 * slower work is launched in scope.
 */
public final class PlayerModel {

    public MediaManager mediaManager;
    public InfoManager lutManager;
    public Context context;
    public b0 lutMapState;
    public Flow cacheState;
    public CoroutineScope scope;
    public AudioDecoder ioDispatcher;
    public Pair pendingSelection;
    public JobBoundFlow playbackScope;
    public x positionFlow;
    public JobBoundFlow uiScope;
    public x errorFlow;
    public Flow volumeState;
    public Flow audioLevelState;
    public b0 frameRateState;
    public BmdMediaItem currentClip;
    public long totalFrames;
    public float frameRate;
    public long durationUs;
    public boolean portrait;
    public boolean isRawMedia;
    public Flow scopeState;
    public b0 playheadFrameState;
    public b0 playingState;
    public Flow thumbnailsState;
    public b0 clipNameState;
    public Flow selectedClipState;
    public Flow waveformState;
    public Flow clipListState;
    public Flow lutState;

    public final void setClipPlaybackStateRequest(boolean z) {
        BuildersKt.launch$default(scope, null, null, new PlayerModel$setClipPlaybackStateRequest$1(this, z, null), 3, null);
    }

    /**
     * The clip's fields are copied in, and then the playhead goes back to frame 0 so the new clip
     * starts at its beginning.
     */
    public final void applyClipMetadata(BmdMediaItem bmdMediaItem) {
        this.totalFrames = bmdMediaItem.durationMillis;
        this.durationUs = bmdMediaItem.startTime * 1000L;
        this.frameRate = bmdMediaItem.frameRate;
        Size size = bmdMediaItem.resolution;
        // This is true only when height strictly exceeds width, so a square frame is not portrait.
        this.portrait = size.getHeight() > size.getWidth();
        this.isRawMedia = bmdMediaItem.isImported;
        b0 clipNameState = this.clipNameState;
        Object value;
        // Retry until the compare-and-set succeeds, so a concurrent write between the read and the
        // set can't make this update fail silently.
        do {
            value = clipNameState.getValue();
        } while (!clipNameState.k(value, bmdMediaItem.displayName));
        setPlayheadFrame(0L);
    }

    public final void setPlayheadFrame(long j) {
        b0 playheadFrameState = this.playheadFrameState;
        Object value;
        do {
            value = playheadFrameState.getValue();
        } while (!playheadFrameState.k(value, j));
    }

    public final void setPlaying(boolean z) {
        b0 playingState = this.playingState;
        Object value;
        do {
            value = playingState.getValue();
        } while (!playingState.k(value, z));
    }

    public final void setPositionFromFrame(long j) {
        // Negative frames are ignored. Frame to milliseconds: frame 48 at 24 fps gives 48 * 1000 /
        // 24 = 2000.0.
        if (j >= 0) {
            double d = (((long) j) * 1000.0d) / this.frameRate;
            // A NaN position (zero frame rate) is still dispatched
            if (!(d > this.totalFrames)) {
                BuildersKt.launch$default(this.scope, null, null, new PlayerModel$setPositionFromFrame$1(this, d, null), 3, null);
            }
        }
    }

    public final void selectClipAtIndex(int i) {
        Flow clipListState = this.clipListState;
        MediaManager mediaManager = this.mediaManager;
        Flow thumbnailPair = mediaManager.thumbnailPair;
        try {
            b0 newVideoCountState = mediaManager.newVideoCountState;
            Object value;
            do {
                value = newVideoCountState.getValue();
            } while (!newVideoCountState.k(value, i));
            String uri = ((BmdMediaItem) ((List) clipListState.stateFlow.getValue()).get(i)).uri;
            Pair current = (Pair) thumbnailPair.stateFlow.getValue();
            // Thumbnails are rebuilt only when the selected uri differs from the one the current
            // thumbnails belong to. Otherwise the cached frame rate is re-emitted.
            if (!Intrinsics.areEqual(uri, current != null ? (String) current.getFirst() : null)) {
                mediaManager.updateThumbnails(this.context, (BmdMediaItem) ((List) clipListState.stateFlow.getValue()).get(i), this.pendingSelection, true);
            } else {
                Pair pair = (Pair) thumbnailPair.stateFlow.getValue();
                if (pair != null) {
                    this.frameRateState.l(pair.getSecond());
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public final void updateMediaLut(BmdMediaItem bmdMediaItem) {
        // A clip whose id is already in the LUT map is skipped.
        if (!((Map) this.lutMapState.getValue()).containsKey(bmdMediaItem.id)) {
            BuildersKt.launch$default(this.scope, this.ioDispatcher, null, new PlayerModel$updateMediaLut$1(this, bmdMediaItem, null), 2, null);
        }
    }

    public final void updateThumbnails(BmdMediaItem bmdMediaItem) {
        BuildersKt.launch$default(scope, ioDispatcher, null, new PlayerModel$updateThumbnails$1(this, bmdMediaItem, null), 2, null);
    }
}
