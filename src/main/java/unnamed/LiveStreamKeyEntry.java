/*
 * A single shared route entry whose instances all compare equal and share one fixed hash code.
 */
package unnamed;

public final class LiveStreamKeyEntry extends RouteBase {

	/**
	 * Created once with the route liveStreamKeyEntry and both -1 values passed through to
	 * RouteBase.
	 */
	public static final LiveStreamKeyEntry LIVE_STREAM_KEY_ENTRY = new LiveStreamKeyEntry("liveStreamKeyEntry", -1, -1);

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;

		if (!(other instanceof LiveStreamKeyEntry)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		return 2014764589;
	}

	@Override
	public final String toString() {
		return "LiveStreamKeyEntry";
	}

	public LiveStreamKeyEntry(String route, int first, int second) {
		super(route, first, second);
	}
}
