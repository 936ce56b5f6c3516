/*
 * Runnable that delivers one VideoSink.Listener callback chosen by kind. Kind 0 reports a dropped
 * frame, 1 the first rendered frame, and any other value a frame available for rendering.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkListenerRunnable implements Runnable {
    public final int kind;
    /**
     * Must be set before run, since every branch calls it.
     */
    public VideoSink.Listener listenerInvocationHandler;

    public VideoSinkListenerRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listenerInvocationHandler.onFrameDropped();
                return;
            case 1:
                this.listenerInvocationHandler.onFirstFrameRendered();
                return;
            default:
                this.listenerInvocationHandler.onFrameAvailableForRendering();
                return;
        }
    }
}
