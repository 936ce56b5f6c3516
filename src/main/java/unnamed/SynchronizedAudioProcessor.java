/*
 * An AudioEffect that forwards every call to the wrapped processor while holding the monitor of
 * the lock field. Queueing input, reading output, flushing, configuring and state queries
 * therefore never overlap among threads that use the same lock. Both fields must be assigned
 * before first use, because synchronizing on a null lock throws NullPointerException.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;

public final class SynchronizedAudioProcessor implements AudioEffect {

    public WrappedAudioProcessor processor;
    public Object lock;

    // -------------------------
    // Core processing methods
    // -------------------------

    @Override
    public ByteBuffer getOutput() {
        synchronized (lock) {
            WrappedAudioProcessor processor = this.processor;
            ByteBuffer r = processor.getOutput();

            return r;
        }
    }

    @Override
    public void queueInput(ByteBuffer buffer) {
        synchronized (lock) {
            processor.queueInput(buffer);
        }
    }

    @Override
    public void queueEndOfStream() {
        synchronized (lock) {
            processor.queueEndOfStream();
        }
    }

    @Override
    public boolean isEnded() {
        synchronized (lock) {
            WrappedAudioProcessor processor = this.processor;
            return processor.isEnded();
        }
    }

    @Override
    public void flush(StreamInfo state) {
        synchronized (lock) {
            processor.flush(state);
        }
    }

    @Override
    public void reset() {
        synchronized (lock) {
            processor.reset();
        }
    }

    /**
     * The duration argument is passed unchanged to getDurationAfterProcessing, and that answer is
     * returned.
     */
    @Override
    public long getDurationAfterProcessorApplied(long durationUs) {

        synchronized (lock) {

            WrappedAudioProcessor result = processor;

            return result.getDurationAfterProcessing(durationUs);
        }
    }

    // -------------------------
    // Format / configure / active state
    // -------------------------

    @Override
    public boolean isActive() {
        synchronized (lock) {
            WrappedAudioProcessor result = processor;
            boolean active = result.isActive();
            return active;
        }
    }

    /**
     * An UnhandledAudioFormatException from the processor reaches the caller, and the monitor is
     * released as the exception leaves the block.
     */
    @Override
    public AudioFormatSpec configure(AudioFormatSpec inputAudioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        synchronized (lock) {
            return processor.configure(inputAudioFormat);
        }
    }

}
