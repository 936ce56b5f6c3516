// Stand-in for the native multi-channel audio capture (more than two input channels), whose
// native pipeline is not in the sources: only the members AudioCaptureTask uses. Its start refuses
// the way AudioCaptureTask's "Channel config not supported" branch fails.
package unnamed;

public final class NativeAudioCapture extends AudioCapture {
    private final int channels;

    public NativeAudioCapture(AudioConfig config) {
        this.channels = config.channels;
    }

    @Override
    public void start() {
        throw new IllegalStateException("Channel config not supported (" + channels + ") ");
    }

    @Override
    public void stop() {
    }

    @Override
    public int getBufferSize() {
        return 0;
    }

    @Override
    public int read(short[] samples) {
        return 0;
    }

    @Override
    public long getTimestamp() {
        return 0L;
    }
}
