/*
 * Pointer input handler for the camera screen. When isActive is false, it builds two GestureLambda
 * callbacks (kinds 4 and 5), both bound to the view model and the pointer scope, and passes them
 * to a Compose gestures helper. When isActive is true it returns Unit at once without attaching
 * anything.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final boolean isActive;
    public final CameraScreenViewModel state;

    public PointerInputHandler(boolean isActive, CameraScreenViewModel state) {
        this.isActive = isActive;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerScope scope, CoroutineContinuation continuation) {
        // Gestures are attached only when isActive is false.
        if (!this.isActive) {
            GestureLambda firstCallback = new GestureLambda(4);
            CameraScreenViewModel state = firstCallback.target = this.state;
            firstCallback.receiver = scope;
            // The fence keeps the captured field writes ordered before the callback is handed to
            // other code.
            VarHandle.storeStoreFence();
            GestureLambda secondCallback = new GestureLambda(5);
            secondCallback.target = state;
            secondCallback.receiver = scope;
            VarHandle.storeStoreFence();
            Object result = androidx.compose.foundation.gestures.t.e(scope, firstCallback, null, secondCallback, continuation, 5);
            // The suspension marker is returned unchanged so the coroutine can resume later. Any
            // other result ends in Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }
}
