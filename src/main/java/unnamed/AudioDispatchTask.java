/*
 * Runnable that passes a dispatcher and a decoder-counters object to one of two static
 * EventDispatcher methods, chosen by the variant fixed at construction; both fields must be set
 * before run.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioDispatchTask implements Runnable {
    public AudioRendererEventListener.EventDispatcher dispatcher;
    public DecoderCounters decoderCounters;
    public final int variant;

    public AudioDispatchTask(int i) {
        variant = i;
    }

    @Override
    public void run() {
        // Variant 0 calls c and every other value falls through to d.
        switch (variant) {
            case 0:
                AudioRendererEventListener.EventDispatcher.c(dispatcher, decoderCounters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.d(dispatcher, decoderCounters);
                return;
        }
    }
}
