/*
 * Holds a mutable audio format beside fixed stream parameters that exist only as constants in
 * hashCode and toString.
 */
package unnamed;

import com.obrodex.android.utils.entity.AudioFormat;

public final class LiveStreamConfig {

	public AudioFormat audioFormat;

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;

		if (!(other instanceof LiveStreamConfig)) return false;

		LiveStreamConfig liveStreamConfig = (LiveStreamConfig) other;
		// Formats are compared by reference and the fixed parameters never differ, so configs
		// holding the same format object are equal.
		if (this.audioFormat != liveStreamConfig.audioFormat) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Throws NullPointerException while audioFormat is null, unlike equals, and the five
		// constants add the same amount to every hash.
		int result1 = this.audioFormat.hashCode() * 31;
		int result2 = (Integer.hashCode(1) + result1) * 31;
		result2 = (Integer.hashCode(2) + result2) * 31;
		result2 = (Integer.hashCode(48000) + result2) * 31;
		result2 = (Integer.hashCode(32) + result2) * 31;
		return Integer.hashCode(24) + result2;
	}

	@Override
	public final String toString() {
		return "LiveStreamConfig(audioFormat=" + this.audioFormat + ", audioNumTracks=1, audioNumChannels=2, audioSampleRate=48000, audioBitDepth=32, videoFrameRate=24)";
	}
}
