/*
 * Wraps an AudioTrack for 16-bit PCM playback, built from an AudioConfig's sample rate, channel
 * count and optional output device. The playback calls cast track to AudioTrack, while the
 * no-argument instance uses the same field to hold a format string set by setFormat. initialized
 * gates write2 and is set only once a preferred output device is given. close releases the track
 * and marks the instance released, after which writes are skipped.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;

public final class AudioTrackWriter {
    // Holds the AudioTrack, or the current format string for the no-argument instance.
    public Object track;
    public boolean initialized;
    public boolean released;
    /**
     * 0 for an instance built from an AudioConfig, 1 for the no-argument one; finalize closes
     * automatically only in mode 1.
     */
    public final int mode;

    public AudioTrackWriter() {
        mode = 1;
    }

    public AudioTrackWriter(AudioConfig audioConfig) {
        mode = 0;
        int sampleRate = audioConfig.sampleRate;
        int channels = audioConfig.channelCount;
        int channelConfig;
        switch (channels) {
            case 1:
                channelConfig = AudioFormat.CHANNEL_IN_MONO;
                break;
            case 2:
                channelConfig = AudioFormat.CHANNEL_IN_STEREO;
                break;
            // Any other count, such as 3, is rejected; if the helper returns, throw null raises a
            // NullPointerException instead.
            default:
                ThrowHelpers.illegalArgument("Only mono and stereo are supported. ");
                throw null;
        }
        switch (audioConfig.bitDepth) {
            case 16:
                break;
            default:
                ThrowHelpers.illegalArgument(CommonUtils.concatIntString(audioConfig.bitDepth, "Unsupported audio bit depth ("));
                throw null;
        }
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        AudioFormat audioFormat = new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(channels == 1 ? 4 : 12)
                .setSampleRate(sampleRate).build();
        AudioTrack audioTrack = new AudioTrack.Builder().setAudioFormat(audioFormat)
                .setBufferSizeInBytes(bufferSize)
                .build();
        track = audioTrack;
        AudioDeviceInfo preferredDevice = audioConfig.outputDevice;
        if (preferredDevice != null) {
            audioTrack.setPreferredDevice(preferredDevice);
            initialized = true;
        }
    }

    public void releaseTrack() {
        if (track instanceof AudioTrack) {
            ((AudioTrack) track).release();
        }
        // The AudioTrack is released whenever present, but the field and the flag are cleared only
        // when initialized was set.
        if (!initialized) {
            return;
        }
        initialized = false;
        track = null;
    }
    public void close() {
        releaseTrack();
        released = true;
    }

    public final void setVolume2(float volume) {
        ((AudioTrack) track).setVolume(volume);
    }

	public void setFormat(String format) {
		if ((String) track == format) {
			new StringBuilder(" same format (").append((String) track).append(" == ").append(format).append(")");
			return;
		}
		track = format;
	}

	public void setPreferredDevice2(AudioDeviceInfo selectedOutputDevice) {
		// A null device turns writing off until a non-null device is chosen again.
		initialized = selectedOutputDevice != null;
		((AudioTrack) track).setPreferredDevice(selectedOutputDevice);
	}

	public void play2() {
		((AudioTrack) track).play();
	}

	@Override
	public void finalize() throws Throwable {
        switch (mode) {
            case 1:
			if (!released) {
				close();
			}
			super.finalize();
			return;
            default:
			super.finalize();
			return;
        }
	}

	public void stop3() {
		((AudioTrack) track).stop();
	}

	/**
	 * Calls are dropped without notice before a device is set or after close.
	 */
	public void write2(short[] audioData, int offset) {
		if (initialized && !released) {
			((AudioTrack) track).write(audioData, 0, offset);
		}
	}
}
