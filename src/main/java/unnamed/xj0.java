package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class xj0 implements BoundedRange, Iterable, EntryMarker {
	public char endInclusive;
	public char start;
	public int step;

	static {
		new xj0('\u0001', '\u0000');
	}

	public xj0(char c, char c2) {
		this.start = c;
		this.endInclusive = (char) Checks.getProgressionLastElement(c, c2, 1);
		this.step = 1;
	}

	@Override
	public final boolean equals(Object obj) {
		char c = this.endInclusive;
		char c2 = this.start;
		if (obj instanceof xj0) {
			if (Intrinsics.compare(c2, c) > 0) {
				xj0 range = (xj0) obj;
				if (Intrinsics.compare(range.start, range.endInclusive) > 0) {
					return true;
				}
			}
			xj0 range2 = (xj0) obj;
			return c2 == range2.start && c == range2.endInclusive;
		}
		return false;
	}

	@Override
	public final Comparable getEndInclusive() {
		return this.endInclusive;
	}

	@Override
	public final Comparable getStart() {
		return this.start;
	}

	@Override
	public final int hashCode() {
		char c = this.start;
		char c2 = this.endInclusive;
		if (Intrinsics.compare(c, c2) > 0) {
			return -1;
		}
		return (c * 31) + c2;
	}

	@Override
	public final Iterator iterator() {
		char c = this.start;
		char c2 = this.endInclusive;
		int i = this.step;
		CharRangeIterator iterator = new CharRangeIterator();
		iterator.step = i;
		iterator.last = c2;
		boolean z = i > 0 ? Intrinsics.compare(c, c2) <= 0 : Intrinsics.compare(c, c2) >= 0;
		iterator.hasNext = z;
		iterator.next = !z ? c2 : c;
		VarHandle.storeStoreFence();
		return iterator;
	}

	@Override
	public final String toString() {
		return this.start + ".." + this.endInclusive;
	}
}
