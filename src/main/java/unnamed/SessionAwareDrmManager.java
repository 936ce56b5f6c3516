/*
 * Routes each player request to one of two delegates, each created on first use and reused
 * afterwards. If the media item's MIME type is known and supported and its duration is set, a
 * FrameIndex built from the context and playerIdProvider handles the request. Otherwise an
 * ExoPlayerFactory configured with the context, event listener, clock and log session id handles
 * it.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Looper;

import java.lang.invoke.VarHandle;

public final class SessionAwareDrmManager implements PlayerFactory {

    public Context context;
    public FrameIndex metricsDelegate;
    public ExoPlayerFactory fallbackDelegate;
    public DrmEventListener eventListener;
    public Clock mediaMetrics;
    public LogSessionId logSessionId;
    public PlayerIdProvider playerIdProvider;

    @Override
    public final ServiceController createPlayer(PlayerRequest request, Looper queuePrioritizer,
                                          ExportListener listener, PlaybackFlags lockWatcher) {
        MediaItem2 mediaItem = request.mediaItem;
        Context context = this.context;
        String getSafeCodecs = ViewUtils.getMimeType(context, mediaItem);
        if (getSafeCodecs != null && MimeTypes.isSupported(getSafeCodecs)) {
            MediaItemDetails value = mediaItem.details;
            // Throws NullPointerException when details is null, before the duration is read.
            value.getClass();
            long getDurationUs = value.durationUs;
            // An item whose duration equals this value falls through to the fallback delegate,
            // even if its MIME type is supported.
            if (getDurationUs != -9223372036854775807L) {
                if (this.metricsDelegate == null) {
                    PlayerIdProvider playerIdProvider = this.playerIdProvider;
                    FrameIndex frameIndex = new FrameIndex(7);
                    frameIndex.first = context;
                    frameIndex.second = playerIdProvider;
                    // Makes the first and second writes visible before the delegate is stored and
                    // reused.
                    VarHandle.storeStoreFence();
                    this.metricsDelegate = frameIndex;
                }
                // All later requests that take this path reuse the same FrameIndex, with the
                // context and provider captured at first use.
                return this.metricsDelegate.createPlayer(request, queuePrioritizer, listener, lockWatcher);
            }
        }
        // Also reached when the MIME type is null or unsupported; the listener, clock and session
        // id are read only when this delegate is first created.
        if (this.fallbackDelegate == null) {
            DrmEventListener manager = this.eventListener;
            Clock provider = this.mediaMetrics;
            LogSessionId id = this.logSessionId;
            ExoPlayerFactory exoPlayerFactory = new ExoPlayerFactory();
            exoPlayerFactory.context = context;
            exoPlayerFactory.config = manager;
            exoPlayerFactory.clock = provider;
            exoPlayerFactory.sessionId = id;
            // Makes the configuration writes visible before the delegate is stored.
            VarHandle.storeStoreFence();
            this.fallbackDelegate = exoPlayerFactory;
        }
        return this.fallbackDelegate.createPlayer(request, queuePrioritizer, listener, lockWatcher);
    }
}
