/*
 * Contract for a playback audio chain that takes playback parameters and a skip-silence flag and
 * maps playout time to media duration.
 */
package unnamed;

public interface PlaybackAudioControl {
    sy4 applyPlaybackParameters(sy4 playbackParameters);

    boolean applySkipSilenceEnabled(boolean enabled);

    tp[] getAudioProcessors();

    long getMediaDuration(long playoutDuration);

    long getSkippedOutputFrameCount();
}
