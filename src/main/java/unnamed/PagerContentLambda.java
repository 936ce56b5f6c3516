/*
 * Holds pager arguments in public fields. When invoked with an mw0 composer and an Integer, it
 * passes them in a fixed order to androidx.compose.foundation.pager.b.a, then returns mz6.a.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;

public final class PagerContentLambda implements ta2 {
	/**
	 * Field names do not match the values they carry. The argument order in invoke, not the names,
	 * decides where each value lands, starting with the Modifier held in itemWidth.
	 */
	public PageLayout pageSpacing;
	public UnaryFunction beyondViewportPageCount;
	public PagerAlignment pageContent;
	public PagerDimension pageNestedScrollConnection;
	public androidx.compose.runtime.internal.ComposableLambda contentLambda;
	public int $changed;
	public int $changed1;
	public Modifier itemWidth;
	public androidx.compose.foundation.pager.d itemHeight;
	public xs4 slotIndex;
	public Orientation positionProvider;
	public androidx.compose.foundation.gestures.snapping.a height;
	public boolean handle;
	public androidx.compose.foundation.c tile;
	public int key;
	public PagerDimension sides;

	@Override
	public final Object invoke(Object p1, Object p2) {
		Modifier mod = this.itemWidth;
		androidx.compose.foundation.pager.d provider = this.itemHeight;
		xs4 padding = this.slotIndex;
		Orientation gravity = this.positionProvider;
		androidx.compose.foundation.gestures.snapping.a adapter = this.height;
		boolean owner = this.handle;
		androidx.compose.foundation.c scope = this.tile;
		int bitfield = this.key;
		PagerDimension host = this.sides;
		PageLayout target = this.pageSpacing;
		UnaryFunction handler = this.beyondViewportPageCount;
		PagerAlignment listener = this.pageContent;
		PagerDimension count = this.pageNestedScrollConnection;
		androidx.compose.runtime.internal.ComposableLambda serializer = this.contentLambda;
		int scale = this.$changed;
		int index = this.$changed1;
		mw0 offset = (mw0) p1;
		((Integer) p2).getClass();
		// $changed has its lowest bit forced on before interleaveBits, so 4 goes in as 5, while
		// $changed1 goes through interleaveBits without that bit.
		androidx.compose.foundation.pager.b.a(mod, provider, padding, gravity, adapter, owner, scope, bitfield, host, target, handler, listener, count, serializer, offset, ComposeHelpers.interleaveBits(scale | 1), ComposeHelpers.interleaveBits(index));
		return mz6.a;
	}
}
