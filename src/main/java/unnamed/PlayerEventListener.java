/*
 * Receives player state, media, track and error callbacks. Every method has an empty default body,
 * so an implementer overrides only the events it handles and the rest do nothing. Several events
 * come in two forms, and each form is a separate method with its own default.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import java.util.List;

public interface PlayerEventListener {

    default void onAudioAttributesChanged(AudioAttributes audioAttributes) { }

    default void onAudioSessionIdChanged(int audioSessionId) { }

    default void onAvailableCommandsChanged(PlayerCommands availableCommands) { }

    /**
     * The two onCues overloads deliver cues either as a raw List or as a CueGroup; overriding one
     * leaves the other a no-op.
     */
    default void onCues(List cues) { }

    default void onCues(CueGroup cueGroup) { }

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) { }

    default void onDeviceVolumeChanged(int volume, boolean muted) { }

    /**
     * Gets the player itself with the set of events, so one override can react to several changes
     * together.
     */
    default void onEvents(Player player, PlayerEvents events) { }

    default void onIsLoadingChanged(boolean isLoading) { }

    default void onIsPlayingChanged(boolean isPlaying) { }

    /**
     * Has the same boolean parameter as onIsLoadingChanged but is a separate method; overriding
     * only one leaves the other empty.
     */
    default void onLoadingChanged(boolean isLoading) { }

    default void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) { }

    default void onMediaItemTransition(MediaItem mediaItem, int reason) { }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) { }

    default void onMetadata(Metadata metadata) { }

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { }

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { }

    default void onPlaybackStateChanged(int playbackState) { }

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) { }

    default void onPlayerError(PlaybackException error) { }

    default void onPlayerErrorChanged(PlaybackException error) { }

    /**
     * Reports playWhenReady and playbackState in one call, while onPlayWhenReadyChanged and
     * onPlaybackStateChanged report each value on its own.
     */
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) { }

    default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) { }

    default void onPositionDiscontinuity(int reason) { }

    /**
     * This overload also carries the old and new PositionInfo, while the one-argument form carries
     * only the reason.
     */
    default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) { }

    default void onRenderedFirstFrame() { }

    default void onRepeatModeChanged(int repeatMode) { }

    default void onSeekBackIncrementChanged(long seekBackIncrementMs) { }

    default void onSeekForwardIncrementChanged(long seekForwardIncrementMs) { }

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) { }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) { }

    default void onSurfaceSizeChanged(int width, int height) { }

    default void onTimelineChanged(Timeline timeline, int reason) { }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) { }

    default void onTracksChanged(Tracks tracks) { }

    default void onVideoSizeChanged(VideoSize videoSize) { }

    default void onVolumeChanged(float volume) { }
}
