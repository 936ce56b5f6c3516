/*
 * Runnable that hands a decoder name, an initialization timestamp and an initialization duration
 * to either an audio or a video renderer event dispatcher, chosen by kind.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchTask implements Runnable {
   public final int kind;
   /**
    * Must hold the dispatcher type matching kind, or the cast in run throws ClassCastException;
    * every field must be set before run.
    */
   public Object dispatcher;
   public String decoderName;
   public long initializedTimestampMs;
   public long initializationDurationMs;

   public EventDispatchTask(int kind) {
      this.kind = kind;
   }

   @Override
   public void run() {
      switch (this.kind) {
         case 0:
            AudioRendererEventListener.EventDispatcher.m((AudioRendererEventListener.EventDispatcher)this.dispatcher, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
            break;
         // Any kind other than 0 goes to the video dispatcher.
         default:
            VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher)this.dispatcher, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
      }

   }
}
