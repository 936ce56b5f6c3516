/*
 * Stores the arguments of a text-drawing composable so Compose can call it again as a (composer,
 * changed) function. Variant 0 passes the content as a MediaUtils to Mp3Tables.composeContent. Any
 * other variant passes it as a String to Mp3Tables.composeText. Both branches pass the same eleven
 * stored fields in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecompositionBlock implements Function2 {
	public final int variant;
	/**
	 * Its type depends on variant: a MediaUtils for 0 and a String otherwise. The wrong type
	 * throws ClassCastException in invoke.
	 */
	public Object content;
	public TextEllipsizer hrState;
	public Modifier modifier;
	public long elapsed, spacing, timestamp;
	/**
	 * The three change bitmasks are forwarded differently. The first gets its lowest bit forced on
	 * and goes through ComposeHelpers.interleaveBits, the second goes through interleaveBits
	 * unchanged, and the third is passed as stored.
	 */
	public int changedFlags, changedFlags2, changedFlags3;
	public int widthDp, heightDp, leftPad, topPad;
	public UnaryFunction slideOffset;
	public FontWeight spec;

	public RecompositionBlock(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Unit unit = Unit.INSTANCE;
		switch (this.variant) {
			case 0: {
				MediaUtils mediaUtils = (MediaUtils) this.content;
				long elapsed = this.elapsed;
				Modifier modifier = this.modifier;
				FontWeight spec = this.spec;
				long spacing = this.spacing;
				int widthDp = this.widthDp;
				int heightDp = this.heightDp;
				int leftPad = this.leftPad;
				int topPad = this.topPad;
				long timestamp = this.timestamp;
				TextEllipsizer hrState = this.hrState;
				UnaryFunction slideOffset = this.slideOffset;
				int changedFlags = this.changedFlags;
				int changedFlags2 = this.changedFlags2;
				int changedFlags3 = this.changedFlags3;
				((Integer) changed).intValue();
				// The caller's changed argument is unboxed and discarded, so only the stored
				// bitmasks reach the composable.
				Mp3Tables.composeContent(mediaUtils, elapsed, modifier, spec, spacing, widthDp, heightDp, leftPad, topPad, timestamp, hrState, slideOffset, (Composer) composer, ComposeHelpers.interleaveBits(changedFlags | 1), ComposeHelpers.interleaveBits(changedFlags2), changedFlags3);
				return unit;
			}
			default: {
				String text = (String) this.content;
				long elapsed = this.elapsed;
				Modifier modifier = this.modifier;
				FontWeight spec = this.spec;
				long spacing = this.spacing;
				int widthDp = this.widthDp;
				int heightDp = this.heightDp;
				int leftPad = this.leftPad;
				int topPad = this.topPad;
				long timestamp = this.timestamp;
				TextEllipsizer hrState = this.hrState;
				UnaryFunction slideOffset = this.slideOffset;
				int changedFlags = this.changedFlags;
				int changedFlags2 = this.changedFlags2;
				int changedFlags3 = this.changedFlags3;
				((Integer) changed).intValue();
				Mp3Tables.composeText(text, elapsed, modifier, spec, spacing, widthDp, heightDp, leftPad, topPad, timestamp, hrState, slideOffset, (Composer) composer, ComposeHelpers.interleaveBits(changedFlags | 1), ComposeHelpers.interleaveBits(changedFlags2), changedFlags3);
				return unit;
			}
		}
	}
}
