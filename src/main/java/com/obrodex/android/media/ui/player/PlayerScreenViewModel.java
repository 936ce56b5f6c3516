/*
 * Holds the state behind a media player screen: overlay flags for the controls, menu, info, upload
 * and details sheets, a selected menu option, a status value, and playback values taken from
 * PlayerModel and MediaModel. The ExoPlayer must be assigned to player before any method that goes
 * through getPlayer runs, because that getter never returns null. savePosition stores the playback
 * position into resumePosition whenever an overlay or an upload interrupts viewing, and the value
 * is zeroed after a removal or on clear. removeCurrentItem edits the player's playlist and
 * PlayerModel's current index together, and follow-up and event work is passed to task objects
 * along with the view-model scope.
 */
package com.obrodex.android.media.ui.player;

import android.net.Uri;
import android.util.Pair;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.SystemHandlerWrapper;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.PlaylistTimeline;
import androidx.media3.exoplayer.source.ShuffleOrder;

import com.obrodex.android.cloud.model.AuthenticationModel;
import com.obrodex.android.cloud.model.CloudProjectsModel;

import flows.ProjectsCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.ReadonlyStateFlow;

import media.MediaItem;
import com.obrodex.android.media.model.MediaModel;
import com.obrodex.android.media.model.PlayerModel;
import com.obrodex.android.media.model.UploadModel;

import playback.PlayerControl;

import playerui.AfterRemovalTask;
import playerui.PlayerView;
import playerui.SendPlayerEventTask;
import playerui.SendScreenEventTask;

import projects.ProjectObserver;

import t7.m_2;
import t7.v_2;

import V7.P_2;
import V7.Q_2;
import V7.V_2;
import V7.f0_2;

public final class PlayerScreenViewModel extends ViewModel {
    /**
     * Filled by savePosition, and reset to 0 by removeCurrentItem and onCleared.
     */
    public long resumePosition;
    public boolean active;
    /**
     * Set to true together with resumePosition in savePosition.
     */
    public boolean resumePending;
    public boolean ready;
    /**
     * Must be assigned from outside before getPlayer, pause, savePosition, removeCurrentItem or
     * onCleared is used.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    public boolean initialized;
    public String currentUrl;
    public boolean wasPlaying;
    public boolean firstLoad;
    public final MediaModel mediaModel;
    public final PlayerModel playerModel;
    public final UploadModel uploadModel;
    public final CloudProjectsModel cloudProjectsModel;
    /**
     * Each f0_2 field ending in State is written by this class's methods, and the
     * ReadonlyStateFlow built over it in the constructor is the read view for the screen.
     */
    public final f0_2 busyState;
    public final ReadonlyStateFlow busy;
    public final f0_2 playingState;
    public final ReadonlyStateFlow playing;
    public final f0_2 controlsVisibleState;
    public final ReadonlyStateFlow controlsVisible;
    /**
     * These are the models' own flow instances assigned by reference, so anything written through
     * MediaModel or PlayerModel shows up here with no copying step.
     */
    public final ReadonlyStateFlow mediaItems;
    public final ReadonlyStateFlow currentIndex;
    public final ReadonlyStateFlow position;
    public final ReadonlyStateFlow duration;
    public final ReadonlyStateFlow playbackSpeed;
    public final ReadonlyStateFlow volume;
    public final ReadonlyStateFlow muted;
    public final f0_2 statusState;
    public final ReadonlyStateFlow status;
    public final P_2 playerEvents;
    public final P_2 screenEvents;
    public final f0_2 infoVisibleState;
    public final ReadonlyStateFlow infoVisible;
    public final f0_2 menuVisibleState;
    public final ReadonlyStateFlow menuVisible;
    /**
     * Derived values: cloudAvailable comes from the cloud project list and the authentication
     * state, and statusCleared comes from status.
     */
    public final ReadonlyStateFlow cloudAvailable;
    public final ReadonlyStateFlow statusCleared;
    public final f0_2 uploadSheetVisibleState;
    public final ReadonlyStateFlow uploadSheetVisible;
    public final f0_2 detailsSheetVisibleState;
    public final ReadonlyStateFlow detailsSheetVisible;
    public final ArrayList pendingUploads;
    /**
     * The option chosen in the menu; hideMenu and toggleControls set it back to null.
     */
    public final f0_2 selectedOptionState;
    public final ReadonlyStateFlow selectedOption;

    /**
     * Every overlay flag starts FALSE except controlsVisible, which starts TRUE, and status and
     * selectedOption start as null.
     */
    public PlayerScreenViewModel(MediaModel mediaModel, PlayerModel playerModel, UploadModel uploadModel, CloudProjectsModel cloudProjectsModel, AuthenticationModel authenticationModel) {
        Intrinsics.h(mediaModel, "mediaModel");
        Intrinsics.h(playerModel, "playerModel");
        Intrinsics.h(uploadModel, "uploadModel");
        Intrinsics.h(cloudProjectsModel, "cloudProjectsModel");
        Intrinsics.h(authenticationModel, "authenticationModel");
        this.mediaModel = mediaModel;
        this.playerModel = playerModel;
        this.uploadModel = uploadModel;
        this.cloudProjectsModel = cloudProjectsModel;
        this.busyState = Q_2.c(Boolean.FALSE);
        this.busy = new ReadonlyStateFlow(this.busyState);
        this.playingState = Q_2.c(Boolean.FALSE);
        this.playing = new ReadonlyStateFlow(this.playingState);
        this.controlsVisibleState = Q_2.c(Boolean.TRUE);
        this.controlsVisible = new ReadonlyStateFlow(this.controlsVisibleState);
        this.mediaItems = mediaModel.mediaItems;
        this.currentIndex = playerModel.currentIndex;
        this.position = playerModel.position;
        this.duration = playerModel.duration;
        this.playbackSpeed = playerModel.playbackSpeed;
        this.volume = playerModel.volume;
        this.muted = playerModel.muted;
        this.statusState = Q_2.c(null);
        this.status = new ReadonlyStateFlow(this.statusState);
        this.playerEvents = Q_2.b(0, 0, 0, 7);
        this.screenEvents = Q_2.b(0, 0, 0, 7);
        this.infoVisibleState = Q_2.c(Boolean.FALSE);
        this.infoVisible = new ReadonlyStateFlow(this.infoVisibleState);
        this.menuVisibleState = Q_2.c(Boolean.FALSE);
        this.menuVisible = new ReadonlyStateFlow(this.menuVisibleState);
        ProjectObserver projectObserver = new ProjectObserver(this, null, 1);
        // cloudProjectsModel.projects, authenticationModel.authState and projectObserver are
        // wrapped together in V7.G_2, and FALSE is passed as the starting value.
        this.cloudAvailable = Q_2.q(new V7.G_2(cloudProjectsModel.projects, authenticationModel.authState, projectObserver), ViewModelKt.getViewModelScope(this), V_2.a(), Boolean.FALSE);
        // This line must stay below the assignment of status because it reads this.status; if it
        // ran earlier, ProjectsCollector would receive null. TRUE is passed as the starting value.
        this.statusCleared = Q_2.q(new ProjectsCollector(this.status, 10), ViewModelKt.getViewModelScope(this), V_2.a(), Boolean.TRUE);
        this.uploadSheetVisibleState = Q_2.c(Boolean.FALSE);
        this.uploadSheetVisible = new ReadonlyStateFlow(this.uploadSheetVisibleState);
        this.detailsSheetVisibleState = Q_2.c(Boolean.FALSE);
        this.detailsSheetVisible = new ReadonlyStateFlow(this.detailsSheetVisibleState);
        this.pendingUploads = new ArrayList();
        this.selectedOptionState = Q_2.c(null);
        this.selectedOption = new ReadonlyStateFlow(this.selectedOptionState);
    }

    /**
     * Needs player to be set, since getPlayer throws otherwise. It leaves firstLoad false and
     * initialized true and replaces PlayerModel's playlist through clearPlaylist.
     */
    @Override
    public final void onCleared() {
        this.resumePosition = 0L;
        ((ExoPlayerImpl) getPlayer()).L();
        this.firstLoad = false;
        this.initialized = true;
        clearPlaylist();
    }

    /**
     * Writes v_2.s into PlayerModel.playlist; onCleared ends with this call.
     */
    public final void clearPlaylist() {
        this.playerModel.playlist.j(v_2.s);
    }

    /**
     * Reads the item at currentIndex from the current media list snapshot. An index outside the
     * list, whether negative or past the end, is logged and gives null; with 3 items, index 3
     * returns null.
     */
    public final MediaItem getCurrentMediaItem() {
        MediaItem mediaItem;
        try {
            mediaItem = (MediaItem) ((List) this.mediaModel.mediaItems.s.getValue()).get(((Number) this.currentIndex.s.getValue()).intValue());
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            mediaItem = null;
        }
        return mediaItem;
    }

    /**
     * Never returns null. With no player assigned it calls Intrinsics.k and then throws, so
     * callers must assign player first.
     */
    public final ExoPlayer getPlayer() {
        ExoPlayer player = this.player;
        if (player != null) {
            return player;
        }
        Intrinsics.k("player");
        throw null;
    }

    /**
     * The loop repeats until i(value, FALSE) returns true for the value just read, and
     * selectedOption is cleared only after the menu flag is written.
     */
    public final void hideMenu() {
        Object value;
        do {
            value = this.menuVisibleState.getValue();
            ((Boolean) value).getClass();
        } while (!this.menuVisibleState.i(value, Boolean.FALSE));
        this.selectedOptionState.j(null);
    }

    /**
     * Uses the same retry loop as hideMenu but leaves selectedOption untouched.
     */
    public final void hideUploadSheet() {
        Object value;
        do {
            value = this.uploadSheetVisibleState.getValue();
            ((Boolean) value).getClass();
        } while (!this.uploadSheetVisibleState.i(value, Boolean.FALSE));
    }

    /**
     * Uses the same retry loop as hideUploadSheet, applied to the details sheet flag.
     */
    public final void hideDetailsSheet() {
        Object value;
        do {
            value = this.detailsSheetVisibleState.getValue();
            ((Boolean) value).getClass();
        } while (!this.detailsSheetVisibleState.i(value, Boolean.FALSE));
    }

    /**
     * A tap while an option is selected only clears that option and returns, leaving the menu and
     * controls unchanged. A later tap hides the menu and flips controlsVisible.
     */
    public final void toggleControls() {
        // The position is saved before any open sheet or menu is closed, so resumePosition holds
        // the position at the moment the overlay is dismissed.
        if (((Boolean) this.detailsSheetVisibleState.getValue()).booleanValue() || ((Boolean) this.uploadSheetVisibleState.getValue()).booleanValue() || ((Boolean) this.menuVisibleState.getValue()).booleanValue()) {
            savePosition();
        }
        hideUploadSheet();
        hideDetailsSheet();
        f0_2 selectedOption = this.selectedOptionState;
        if (selectedOption.getValue() != null) {
            selectedOption.j(null);
            return;
        }
        hideMenu();
        Object value;
        // The new value is the negation of controlsVisible as read through its wrapper, so TRUE
        // becomes FALSE and the reverse.
        do {
            value = this.controlsVisibleState.getValue();
            ((Boolean) value).getClass();
        } while (!this.controlsVisibleState.i(value, Boolean.valueOf(!((Boolean) this.controlsVisible.s.getValue()).booleanValue())));
    }

    /**
     * Returns early when the player reports it is not playing, so playingState is written only
     * after S(false) has been issued.
     */
    public final void pause() {
        if (!((PlayerControl) getPlayer()).isPlaying()) {
            return;
        }
        ((ExoPlayerImpl) (PlayerControl) getPlayer()).S(false);
        Object value;
        do {
            value = this.playingState.getValue();
            ((Boolean) value).getClass();
        } while (!this.playingState.i(value, Boolean.FALSE));
    }

    /**
     * Requires player to be set; stores w() into resumePosition and marks resumePending.
     */
    public final void savePosition() {
        this.resumePosition = ((ExoPlayerImpl) getPlayer()).w();
        this.resumePending = true;
    }

    /**
     * The index to select after removal is computed before the player is touched. An empty list
     * gives 0, index 0 stays 0, and any other index steps back by one, so removing index 3 selects
     * 2 and removing index 1 selects 0.
     */
    public final void removeCurrentItem() {
        int newIndex;
        if (((List) this.mediaItems.s.getValue()).isEmpty()) {
            newIndex = 0;
        } else if (((Collection) this.mediaItems.s.getValue()).isEmpty() || ((Number) this.currentIndex.s.getValue()).intValue() <= 0) {
            newIndex = ((Number) this.currentIndex.s.getValue()).intValue();
        } else {
            newIndex = ((Number) this.currentIndex.s.getValue()).intValue() - 1;
        }
        ExoPlayer currentPlayer = getPlayer();
        // The removed range is the single slot from fromIndex to fromIndex + 1, where fromIndex is
        // the player's own u() value and not PlayerModel's currentIndex.
        int fromIndex = ((ExoPlayerImpl) getPlayer()).u();
        int toIndex = fromIndex + 1;
        PlayerControl playerControl = (PlayerControl) currentPlayer;
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) playerControl;
        // Inlined removal of the current media item from the player's playlist.
        exoPlayerImpl.b0();
        Assertions.f(fromIndex >= 0 && toIndex >= fromIndex);
        ArrayList holders = exoPlayerImpl.G;
        int size = holders.size();
        // endIndex clamps the range to the holder list; with 2 holders and fromIndex 1 the range
        // stays 1 to 2.
        int endIndex = Math.min(toIndex, size);
        // When fromIndex is at or past the end of the holder list, nothing is removed from the
        // player, but the index update further down still runs.
        if (fromIndex < size && fromIndex != endIndex) {
            PlaybackInfo playbackInfo = exoPlayerImpl.z0;
            // windowIndex and contentPosition are read before N changes the holder list, because
            // they describe where playback stood in the old timeline.
            int windowIndex = exoPlayerImpl.A(playbackInfo);
            long contentPosition = exoPlayerImpl.r(playbackInfo);
            int oldSize = holders.size();
            exoPlayerImpl.Y++;
            exoPlayerImpl.N(fromIndex, endIndex);
            // The new timeline is built from holders after N has run on fromIndex to endIndex,
            // together with the current shuffle order.
            PlaylistTimeline timeline = new PlaylistTimeline(holders, exoPlayerImpl.d0);
            Timeline oldTimeline = playbackInfo.a;
            Pair periodPosition;
            // When both timelines are non-empty, the old position is mapped to a period uid, and
            // that uid is kept if the new timeline still contains it.
            if (!oldTimeline.q() && !timeline.q()) {
                long positionUs = Util.K(contentPosition);
                periodPosition = oldTimeline.j((Timeline.Window) exoPlayerImpl.s, exoPlayerImpl.F, windowIndex, positionUs);
                Object periodUid = periodPosition.first;
                // A result of -1 means the period is gone. ExoPlayerImplInternal.G then picks a
                // successor using repeatMode and shuffleModeEnabled, and the window holding that
                // successor is used with its m value converted by Util.V.
                if (timeline.b(periodUid) == -1) {
                    int repeatMode = exoPlayerImpl.W;
                    boolean shuffleModeEnabled = exoPlayerImpl.X;
                    Object nextPeriodUid = ExoPlayerImplInternal.G((Timeline.Window) exoPlayerImpl.s, exoPlayerImpl.F, repeatMode, shuffleModeEnabled, periodUid, oldTimeline, timeline);
                    if (nextPeriodUid != null) {
                        Timeline.Period period = exoPlayerImpl.F;
                        timeline.h(nextPeriodUid, period);
                        int periodWindowIndex = period.c;
                        Timeline.Window window = (Timeline.Window) exoPlayerImpl.s;
                        timeline.n(periodWindowIndex, window, 0L);
                        periodPosition = exoPlayerImpl.I(timeline, periodWindowIndex, Util.V(window.m));
                    } else {
                        // When there is no successor, window -1 is passed with the same constant
                        // the cleared branch uses below.
                        periodPosition = exoPlayerImpl.I(timeline, -1, -9223372036854775807L);
                    }
                }
            } else {
                // cleared is true only when the old timeline had content and the new one is empty;
                // in that case -1 and the constant are used, and otherwise the old windowIndex and
                // contentPosition are kept.
                boolean cleared = !oldTimeline.q() && timeline.q();
                periodPosition = exoPlayerImpl.I(timeline, cleared ? -1 : windowIndex, cleared ? -9223372036854775807L : contentPosition);
            }
            PlaybackInfo maskedInfo = exoPlayerImpl.H(playbackInfo, timeline, periodPosition);
            int state = maskedInfo.e;
            // The state is replaced through g(4) when it is neither 1 nor 4, the range reaches the
            // old end, and windowIndex no longer fits. For example, with 3 items and windowIndex
            // 2, removing slot 2 leaves 2 windows, and 2 >= 2 triggers it.
            PlaybackInfo newInfo = state != 1 && state != 4 && fromIndex < endIndex && endIndex == oldSize && windowIndex >= maskedInfo.a.p() ? maskedInfo.g(4) : maskedInfo;
            ShuffleOrder shuffleOrder = exoPlayerImpl.d0;
            SystemHandlerWrapper handler = exoPlayerImpl.C.z;
            handler.getClass();
            SystemHandlerWrapper.SystemMessage message = SystemHandlerWrapper.b();
            // obtainMessage carries what 20, fromIndex and endIndex as its two arguments, and the
            // shuffle order as its object, to the internal player's handler.
            message.a = handler.a.obtainMessage(20, fromIndex, endIndex, shuffleOrder);
            message.b();
            // The boolean argument is true when the period uid in newInfo differs from the one
            // held in z0 before this call.
            exoPlayerImpl.Y(newInfo, 0, 1, !newInfo.b.a.equals(exoPlayerImpl.z0.b.a), 4, exoPlayerImpl.x(newInfo), -1, false);
        }
        // PlayerModel's currentIndexState is updated even when the player-side removal above was
        // skipped.
        f0_2 indexState = this.playerModel.currentIndexState;
        Object value;
        do {
            value = indexState.getValue();
            ((Number) value).intValue();
        } while (!indexState.i(value, newIndex));
        // The saved position belonged to the removed item, so it is reset here.
        this.resumePosition = 0L;
        // Only a resulting index of 0 starts AfterRemovalTask, which covers an empty list as well
        // as removing index 0 or index 1.
        if (newIndex == 0) {
            S7.G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new AfterRemovalTask(this, null), 3);
        }
    }

    /**
     * The sending is done by SendPlayerEventTask, built with this instance and passed with the
     * view-model scope.
     */
    public final void sendPlayerEvent() {
        S7.G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new SendPlayerEventTask(this, null), 3);
    }

    /**
     * Works the same way as sendPlayerEvent, but uses SendScreenEventTask.
     */
    public final void sendScreenEvent() {
        S7.G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new SendScreenEventTask(this, null), 3);
    }

    /**
     * With no current item the upload is skipped, but the sheet is still hidden and the position
     * is still saved. linkedUri is optional and becomes a null Uri, while uri is always parsed.
     */
    public final void uploadToProjects(List projectIds) {
        Intrinsics.h(projectIds, "projectIds");
        MediaItem mediaItem = getCurrentMediaItem();
        if (mediaItem != null) {
            String linkedUri = mediaItem.linkedUri;
            Uri uri = linkedUri != null ? Uri.parse(linkedUri) : null;
            Uri uri2 = Uri.parse(mediaItem.uri);
            // The project ids are turned into a Set, so a repeated id reaches the upload only
            // once.
            Set set = m_2.E0(projectIds);
            this.uploadModel.upload(mediaItem.id, uri, uri2, set);
        }
        hideUploadSheet();
        savePosition();
    }
}
