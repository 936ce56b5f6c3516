/*
 * Builds a Media3 ExoPlayer for one media item and wraps it in a playback controller. createPlayer
 * reads the context, config, clock and session id from the public fields, so these must be set
 * before it is called. It then assembles a media source factory, track selector, load control and
 * renderers factory, and builds the player on the caller's looper. Finally it registers a listener
 * that holds both the controller and the export listener, and returns the controller.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Looper;
import android.util.SparseLongArray;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory implements AssetLoaderFactory {
    public Context context;
    public PlayerConfig config;
    public PlayerClock clock;
    public LogSessionId sessionId;

    public ExoPlayerFactory() {}

    @Override
    public final ServiceController createPlayer(MediaItemInfo mediaItemInfo, Looper looper, ExportListener exportListener, PlaybackFlags flags) {
        Context context = this.context;
        MediaExtractorsFactory mediaExtractor = new MediaExtractorsFactory();

        DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(context, mediaExtractor);
        // Track selection forces the highest bitrate the device supports and does not limit audio
        // channel count to device capabilities.
        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters.Builder().setForceHighestSupportedBitrate(true).setConstrainAudioChannelCountToDeviceCapabilities(false).build();
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().build();
        PlayerConfig config = this.config;
        int rendererType = flags.mode;
        PlayerClock clock = this.clock;
        LogSessionId sessionId = this.sessionId;
        ExoPlaybackController controller = new ExoPlaybackController();


        controller.context = context;
        controller.mediaItemInfo = mediaItemInfo;
        // One holder carrying config is stored in controller.metadata and also handed to the
        // renderers factory, so both work on the same instance.
        TaggedHolder codecHolder = new TaggedHolder(1);
        codecHolder.value = config;
        controller.metadata = codecHolder;
        controller.mediaSourceFactory = factory;
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        trackSelector.setParameters(parameters);
        int stuckPlayingDetectionTimeoutMs = ExoPlayer.Builder.DEFAULT_STUCK_PLAYING_DETECTION_TIMEOUT_MS;
        StickyExclusionImpl renderersFactory = new StickyExclusionImpl();
        renderersFactory.mediaItemInfo = mediaItemInfo;
        renderersFactory.codecHolder = codecHolder;
        renderersFactory.rendererType = rendererType;
        renderersFactory.listener = exportListener;
        renderersFactory.sessionId = sessionId;
        // Each createPlayer call gives its renderers factory a new, empty SparseLongArray holder,
        // so timestamps are not shared between players.
        SparseLongHolder exporter = new SparseLongHolder();
        exporter.values = new SparseLongArray();
        renderersFactory.timestamps = exporter;
        // All three stuck-detection timeouts are Integer.MAX_VALUE, so in practice they never
        // fire. setLooper ties the player to the looper passed by the caller, and that looper's
        // thread must be used to drive it.
        ExoPlayer.Builder builder = (new ExoPlayer.Builder(context, renderersFactory)).setMediaSourceFactory(factory).setTrackSelector(trackSelector).setLoadControl(loadControl).setLooper(looper).setStuckBufferingDetectionTimeoutMs(Integer.MAX_VALUE).setStuckPlayingDetectionTimeoutMs(Integer.MAX_VALUE).setStuckPlayingNotEndingTimeoutMs(Integer.MAX_VALUE).setUsePlatformDiagnostics(false);

        builder.experimentalSetDynamicSchedulingEnabled(false);
        // A custom clock is installed only when it is not PlayerClock.DEFAULT; otherwise the
        // builder keeps its own clock.
        if (clock != PlayerClock.DEFAULT) {
            builder.setClock(clock);
        }

        ExoPlayer player = builder.build();
        controller.player = player;
        // The listener receives references to the controller and export listener before it is
        // registered, so its callbacks can reach both.
        androidx.media3.transformer.a playerListener = new androidx.media3.transformer.a();
        playerListener.f = controller;
        playerListener.c = exportListener;
        player.addListener(playerListener);

        // The controller's state and duration are set only after the player exists and its
        // listener is attached.
        controller.state = 0;
        controller.durationMs = -9223372036854775807L;
        return controller;
    }
}
