/*
 * Runnable that passes its media source to one of three static PreloadMediaSource methods chosen
 * by kind: b for kind 0, c for kind 1, d for any other kind. mediaSource must be set before run.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable implements Runnable {
    public final int kind;
    public PreloadMediaSource mediaSource;

    public PreloadRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreloadMediaSource.b(this.mediaSource);
                break;
            case 1:
                PreloadMediaSource.c(this.mediaSource);
                break;
            default:
                PreloadMediaSource.d(this.mediaSource);
                break;
        }
    }
}
