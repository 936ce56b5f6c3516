package unnamed;

import android.media.AudioRecord;
import android.media.AudioTimestamp;

/**
 * AudioRecord input for mono and stereo. AudioCaptureTask fills config, timestamp, minBufferSize
 * (AudioRecord.getMinBufferSize) and record before the capture starts.
 */
public final class AudioRecordCapture extends AudioCapture {
    public final int kind;
    public AudioConfig config;
    public AudioTimestamp timestamp;
    public int minBufferSize;
    public AudioRecord record;
    public boolean stopped;

    public AudioRecordCapture(int kind) {
        this.kind = kind;
    }

    @Override
    public void start() {
        this.record.startRecording();
    }

    /**
     * Stops and releases the AudioRecord: the capture ends with its session. The read loop's end and the
     * recorder's release (TaskRunnable2 kind 7) both stop it; the second call finds it stopped.
     */
    @Override
    public void stop() {
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        this.record.stop();
        this.record.release();
    }

    @Override
    public int getBufferSize() {
        return this.minBufferSize;
    }

    @Override
    public int read(short[] samples) {
        return this.record.read(samples, 0, samples.length);
    }

    /** The monotonic capture time of the last frames AudioRecord reports, or now when it has none. */
    @Override
    public long getTimestamp() {
        if (this.record.getTimestamp(this.timestamp, AudioTimestamp.TIMEBASE_MONOTONIC) == AudioRecord.SUCCESS) {
            return this.timestamp.nanoTime;
        }
        return System.nanoTime();
    }
}
