/*
 * Compose lambda that, given a Composer as first argument, calls provider.b with callback, that
 * Composer and ComposeHelpers.interleaveBits(7), then returns Unit. The second argument is
 * ignored, and provider and callback must be assigned before invoking.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuInvoker implements Function2 {
	public androidx.compose.foundation.text.contextmenu.provider.a provider;
	public Function0 callback;
	public final int mode;
	
	public ContextMenuInvoker(int mode) {
		this.mode = mode;
	}
	
	@Override
	public final Object invoke(Object o1, Object o2) {
		switch (mode) {
			case 0 : {
				this.provider.b(this.callback, (Composer)o1, ComposeHelpers.interleaveBits(7));
				return Unit.INSTANCE;
			}
			default : {
				this.provider.b(this.callback, (Composer)o1, ComposeHelpers.interleaveBits(7));
				return Unit.INSTANCE;
			}
		}
	}
}
