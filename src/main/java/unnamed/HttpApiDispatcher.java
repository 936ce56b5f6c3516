/*
 * A two-argument callback that draws HTTP server settings UI. Variant 0 calls HttpServerPanel and
 * any other variant calls HttpServerToggle. Each call passes target, the Composer from the first
 * argument and ComposeHelpers.interleaveBits(1), and the callback returns Unit.
 */
package unnamed;

import com.obrodex.android.settings.ui.category.httpapi.HttpApiPanelKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class HttpApiDispatcher implements BinaryFunction {
    public HttpServerState target;
    public final int variant;

    public HttpApiDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object varargs, Object count) {
        switch (this.variant) {
            case 0: {
                Unit b = Unit.INSTANCE;
                HttpServerState state = this.target;
                // The first argument must be a Composer and the second a non-null Integer; the
                // Integer's value is never used.
                Composer comp = (Composer) varargs;
                ((Integer) count).getClass();
                int hash = ComposeHelpers.interleaveBits(1);
                HttpApiPanelKt.HttpServerPanel(state, comp, hash);
                return b;
            }
            default: {
                Unit b = Unit.INSTANCE;
                HttpServerState state = this.target;
                Composer comp = (Composer) varargs;
                ((Integer) count).getClass();
                int hash = ComposeHelpers.interleaveBits(1);
                HttpApiPanelKt.HttpServerToggle(state, comp, hash);
                return b;
            }
        }
    }
}
