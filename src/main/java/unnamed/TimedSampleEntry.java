/*
 * Groups byte cursors under one timestamp and orders entries by it. setInitialSample checks that
 * the time is set and the list is empty before storing the first cursor.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedSampleEntry implements Comparable {
	public final ArrayList items = new ArrayList();
	public long timeUs = -9223372036854775807L;

	public final void setInitialSample(long j, ByteCursor byteCursor) {
		tz4.r(j != -9223372036854775807L);
		ArrayList arrayList = this.items;
		tz4.C(arrayList.isEmpty());
		this.timeUs = j;
		arrayList.add(byteCursor);
	}

	@Override
	public final int compareTo(Object obj) {
		return Long.compare(this.timeUs, ((TimedSampleEntry) obj).timeUs);
	}
}
