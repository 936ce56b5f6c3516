/*
 * A two-argument Compose function object. It renders DelegateStateReader.SlidingPanel with its
 * stored state holders, content function, modifier, expanded flag, placement, dismiss callback and
 * visibility.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.layout.DelegateStateReader;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContainerLayoutInvoker implements Function2 {
	public boolean expanded;
	public boolean visible;
	public UnaryFunction content;
	public ContainerPlacement placement;
	public Modifier modifier;
	public Function0 onDismiss;
	/**
	 * state1 to state3 are passed positionally as the panel's first three arguments, so their
	 * order must match SlidingPanel's parameters.
	 */
	public ValueHolder state1;
	public ValueHolder state2;
	public ValueHolder state3;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ValueHolder state1 = this.state1;
		ValueHolder state2 = this.state2;
		ValueHolder state3 = this.state3;
		UnaryFunction content = this.content;
		Modifier modifier = this.modifier;
		boolean expanded = this.expanded;
		ContainerPlacement placement = this.placement;
		Function0 onDismiss = this.onDismiss;
		boolean visible = this.visible;
		int intValue = ((Integer) obj2).intValue();

		// The panel gets the Composer from the first argument and the fixed flag value
		// ComposeHelpers.interleaveBits(1).
		DelegateStateReader.SlidingPanel(state1, state2, state3, content, modifier, expanded, placement, onDismiss, visible, (Composer) obj, ComposeHelpers.interleaveBits(1));

		return Unit.INSTANCE;
	}
}
