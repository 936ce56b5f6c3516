/*
 * A two-argument Compose function object. Given a Composer, it calls DrawingState.draw with its
 * stored modifier, value supplier, four millisecond timing values, two text styles, action, alpha
 * and three composable lambdas.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrawingStateInvoker implements Function2 {
	public FloatSupplier valueSupplier;
	public androidx.compose.runtime.internal.ComposableLambda contentLambda;
	public TextStyle style2;
	/**
	 * The timing fields are declared in a different order from the one draw expects, so the call
	 * below fixes the order, not this declaration.
	 */
	public long startMs;
	public Function0 action;
	public androidx.compose.runtime.internal.ComposableLambda labelLambda;
	public long offsetMs;
	public long endMs;
	public long periodMs;
	public androidx.compose.runtime.internal.ComposableLambda iconLambda;
	public float alpha;
	public Modifier modifier;
	public TextStyle style1;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Modifier modifierObj = this.modifier;
		FloatSupplier valueSupplier = this.valueSupplier;
		long startMs = this.startMs;
		long endMs = this.endMs;
		long offsetMs = this.offsetMs;
		long periodMs = this.periodMs;
		androidx.compose.runtime.internal.ComposableLambda contentLambda = this.contentLambda;
		TextStyle style1 = this.style1;
		TextStyle style2 = this.style2;
		Function0 action = this.action;
		androidx.compose.runtime.internal.ComposableLambda labelLambda = this.labelLambda;
		androidx.compose.runtime.internal.ComposableLambda iconLambda = this.iconLambda;
		float alpha = this.alpha;

		int changedFlagsInt = ((Integer) obj2).intValue();
		Composer composerObj = (Composer) obj;

		// Arguments are positional: start, end, offset and period, then content, style1, style2,
		// action, label, icon and alpha. The last argument is the fixed flag value
		// interleaveBits(1).
		DrawingState.draw(
			modifierObj, valueSupplier, startMs, endMs, offsetMs, periodMs, contentLambda,
			style1, style2, action, labelLambda, iconLambda, alpha,
			composerObj,
			ComposeHelpers.interleaveBits(1)
		);

		return Unit.INSTANCE;
	}
}
