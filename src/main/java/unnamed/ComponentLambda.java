/*
 * Holds the arguments of one of two composable calls so Compose can run it again as a (composer,
 * changed) function. Variant 0 calls FocusComponents.FocusArrowButton with content as its click
 * callback. Any other variant calls LabeledSwitchRows.LabeledSwitchRow with content as a String
 * label.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.FocusComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
	/**
	 * Fixed at construction. 0 picks the arrow button branch, and every other value picks the
	 * switch row.
	 */
	public final int variant;
	public Modifier modifier;
	public boolean enabled;
	public int count, padding, flags;
	public Object content;

	public ComponentLambda(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.variant) {
			case 0: {
				Modifier modifier = this.modifier;
				int count = this.count;
				int padding = this.padding;
				boolean enabled = this.enabled;
				Function0 onClick = (Function0) this.content;
				int flags = this.flags;
				((Integer) changed).intValue();
				// The stored flags get their lowest bit forced on before
				// ComposeHelpers.interleaveBits. In the switch row branch the padding field is
				// treated this way instead, and flags is passed as stored.
				FocusComponents.FocusArrowButton(count, padding, ComposeHelpers.interleaveBits(flags | 1), (Composer) composer, onClick, modifier, enabled);
				return Unit.INSTANCE;
			}
			default: {
				Modifier modifier = this.modifier;
				String label = (String) this.content;
				boolean enabled = this.enabled;
				int count = this.count;
				int padding = this.padding;
				int flags = this.flags;
				((Integer) changed).intValue();
				LabeledSwitchRows.LabeledSwitchRow(modifier, label, enabled, count, (Composer) composer, ComposeHelpers.interleaveBits(padding | 1), flags);
				return Unit.INSTANCE;
			}
		}
	}
}
