/*
 * Holds a modifier, a dispatcher function, a delay and two callbacks. When Compose invokes it with
 * a composer, it renders SelectionLayoutHelper.MediaPlayerOverlay with those held values and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopeInvoker implements Function2 {
    public Modifier state;
    public Function0 dispatcher;
    public long delay;
    public UnaryFunction onStart;
    public UnaryFunction onStop;

    @Override
    public Object invoke(Object p0, Object p1) {
        Modifier modifier2 = state;
        Function0 dispatcher = this.dispatcher;
        long delay = this.delay;
        UnaryFunction onStart = this.onStart;
        UnaryFunction onStop = this.onStop;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        SelectionLayoutHelper.MediaPlayerOverlay(
                modifier2, dispatcher, delay, onStart, onStop, composer,
                ComposeHelpers.interleaveBits(7));
        return Unit.INSTANCE;
    }
}
