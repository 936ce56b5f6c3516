/*
 * Turns incoming frame timestamps into nanosecond output timestamps on the System.nanoTime clock,
 * using an offset taken at the first frame. A positive frame rate gives an even cadence counted
 * from the first frame; otherwise the input spacing is kept. All state lives in the instance, so
 * one generator serves one stream.
 */
package unnamed;

public final class FrameTimestampGenerator {
   public final double frameIntervalNs;
   public double baseTimestamp;
   public long frameCount;
   public long lastTimestamp;
   public long startOffsetNs;
   public boolean baseSet;
   public boolean started;

   public FrameTimestampGenerator(Float frameRate) {
      byte positiveRate;
      // A null, zero or negative rate leaves the interval at 0, which selects the offset-only
      // mode.
      if (frameRate != null && frameRate > 0.0F) {
         positiveRate = 1;
      } else {
         positiveRate = 0;
      }

      double interval;
      if (positiveRate != 0) {
         // For example 30 fps gives 1e9 / 30 ≈ 33,333,333.3 ns per frame.
         interval = 1.0E9 / (double)frameRate;
      } else {
         interval = 0.0D;
      }

      this.frameIntervalNs = interval;
   }

   // With a frame interval, timestamps are spaced evenly from the first one; otherwise the input is shifted
   // by the start offset. Either way the result is kept strictly increasing.
   public long nextTimestamp(long timestampNs) {
      // Non-positive input returns 0 without touching state, so it neither starts the clock nor
      // advances frameCount.
      if (timestampNs <= 0L) {
         return 0L;
      }
      long last;
      if (!this.started) {
         // Taken only once, so every later input shares the same shift onto nanoTime.
         this.startOffsetNs = System.nanoTime() - timestampNs;
         this.started = true;
      }

      if (this.frameIntervalNs > 0.0D) {
         if (!this.baseSet) {
            this.baseTimestamp = timestampNs + this.startOffsetNs;
            this.baseSet = true;
            this.frameCount = 0L;
         }

         // Example: with base 1,000,000,000 at 30 fps, the third frame (frameCount 2) gives
         // 1,066,666,666 after truncation, whatever its input value was.
         timestampNs = (long)(this.baseTimestamp + (double)this.frameCount * this.frameIntervalNs);
         ++this.frameCount;
         last = this.lastTimestamp;
         // Equal or earlier results are pushed forward, e.g. last 500 and computed 500 gives 501.
         if (timestampNs <= last) {
            timestampNs = last + 1L;
         }

         this.lastTimestamp = timestampNs;
         return timestampNs;
      } else {
         timestampNs += this.startOffsetNs;
         last = this.lastTimestamp;
         if (timestampNs <= last) {
            timestampNs = last + 1L;
         }

         this.lastTimestamp = timestampNs;
         return timestampNs;
      }
   }
}
