/*
 * Supplies an object from one of four ExoPlayer.Builder static methods, chosen by the kind fixed
 * at construction. Each is given the current mediaSourceFactory.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

public final class ExoPlayerBuilderSupplier implements Supplier2 {
    public final int kind;
    /**
     * Assigned after construction and read on each get call, so a later assignment changes what
     * subsequent calls pass.
     */
    public MediaSource.Factory mediaSourceFactory;

    public ExoPlayerBuilderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        MediaSource.Factory mediaSourceFactory = this.mediaSourceFactory;
        switch (kind) {
            case 0: {
                return ExoPlayer.Builder.j(mediaSourceFactory);
            }
            case 1: {
                return ExoPlayer.Builder.p(mediaSourceFactory);
            }
            case 2: {
                return ExoPlayer.Builder.c(mediaSourceFactory);
            }
            // Any kind other than 0, 1 or 2 ends here; kind 7, for example, calls h.
            default: {
                return ExoPlayer.Builder.h(mediaSourceFactory);
            }
        }
    }
}
