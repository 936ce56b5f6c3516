package unnamed;

/**
 * A source of 16-bit PCM input: AudioRecord for mono and stereo (AudioRecordCapture), the native
 * pipeline for more channels.
 */
public abstract class AudioCapture {
    public abstract void start();

    public abstract void stop();

    /** The capture buffer size in bytes. */
    public abstract int getBufferSize();

    /** Reads up to samples.length samples; the count read, or zero or less when nothing was read. */
    public abstract int read(short[] samples);

    /** When the last read samples were captured, in nanoseconds. */
    public abstract long getTimestamp();
}
