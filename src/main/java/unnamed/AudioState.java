/*
 * Mutable holder for three integer readings, each starting at 0, with value equality over all
 * three.
 */
package unnamed;

public final class AudioState {
	public int level = 0;

	public int peak = 0;

	public int peakHold = 0;

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;

		if (!(other instanceof AudioState)) return false;

		AudioState state = (AudioState) other;
		if (this.level != state.level) return false;
		if (this.peak != state.peak) return false;
		return this.peakHold == state.peakHold;
	}

	/**
	 * Folds the fields with multiplier 31: level 1, peak 2, peakHold 3 gives (31 + 2) * 31 + 3 =
	 * 1026, so changing a field after storing the object in a hash set changes its hash.
	 */
	@Override
	public final int hashCode() {
		int result = Integer.hashCode(this.level) * 31;
		result = (result + Integer.hashCode(this.peak)) * 31;
		return Integer.hashCode(this.peakHold) + result;
	}

	@Override
	public final String toString() {
		int level = this.level;
		int peak = this.peak;
		int peakHold = this.peakHold;
		return "AudioState(level=" + level + ", peak=" + peak + ", peakHold=" + peakHold + ")";
	}
}
