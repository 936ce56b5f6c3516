/*
 * A supplier whose kind, fixed at construction, picks which static builder call receives the
 * bandwidth meter. Kind 0 goes to DefaultPreloadManager.Builder, kind 1 to one ExoPlayer.Builder
 * call, and any other kind to a different ExoPlayer.Builder call.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class PlayerBuilderSupplier implements Supplier2 {
    /**
     * Set before get is called; every branch passes it on unchanged.
     */
    public BandwidthMeter bandwidthMeter;
    public final int kind;

    public PlayerBuilderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return DefaultPreloadManager.Builder.b(bandwidthMeter);
            case 1:
                return ExoPlayer.Builder.t(bandwidthMeter);
            default:
                return ExoPlayer.Builder.i(bandwidthMeter);
        }
    }
}
