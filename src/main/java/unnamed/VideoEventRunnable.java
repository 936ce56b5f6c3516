/*
 * Runs one of two EventDispatcher calls with the stored dispatcher and decoder counters: type 0
 * calls e, and any other type calls d. Both fields must be set before run.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final int type;
    public VideoRendererEventListener.EventDispatcher dispatcher;
    public DecoderCounters counters;

    /**
     * Only 0 is distinguished; every other type takes the default branch.
     */
    public VideoEventRunnable(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        switch (type) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
                return;
        }
    }
}
