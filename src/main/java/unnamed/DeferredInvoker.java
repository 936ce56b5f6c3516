/*
 * Wraps one deferred call as a Function0, chosen by variant: 0 hands the CameraEvent in argument
 * to the CameraScreenViewModel in target and returns Unit, and any other value returns
 * WebSocketExtensionsConfig.b of target and argument.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;

import io.ktor.websocket.WebSocketExtensionFactory;
import io.ktor.websocket.WebSocketExtensionsConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    public final int variant;
    public Object argument;
    public Object target;

    public DeferredInvoker(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((CameraScreenViewModel) this.target).handleEvent((CameraEvent) this.argument);
                return Unit.INSTANCE;
            default:
                return WebSocketExtensionsConfig.b((WebSocketExtensionFactory) this.target, (UnaryFunction) this.argument);
        }
    }
}
