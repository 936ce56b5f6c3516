/*
 * Plain mutable holder of tracks, timing, scale, opacity, flags and audio settings with no
 * behavior; EMPTY_BYTES is one shared zero-length array.
 */
package unnamed;

public final class ModelState {
   public static final byte[] EMPTY_BYTES = new byte[0];
   public AudioBuffer[] tracks;
   public float opacity;
   public long startTime;
   public long endTime;
   public float scale;
   public AudioConfig transform;
   public boolean visible;
   public boolean enabled;
   
   public int sampleCount;
   
   public int bitDepth;
   public int flags;
   
   public double duration;
}
