/*
 * Pointer input handler that runs a gesture detector over the camera screen, passing it a
 * ComposableLambda4 built from the view model, the drag state and the gesture state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.camera.ui.CameraScreenViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public FloatValueState dragState;
    public ValueProvider2 gestureState;
    public CameraScreenViewModel viewModel;

    @Override
    public final Object invoke(GesturePointerScope pointerInputScope, Continuation2 continuation) {
        CameraScreenViewModel cameraScreenViewModel = this.viewModel;
        FloatValueState floatValueState = this.dragState;
        ValueProvider2 valueProvider2 = this.gestureState;
        Object result = androidx.compose.foundation.gestures.e.j(pointerInputScope, null, new ComposableLambda4(cameraScreenViewModel, floatValueState, valueProvider2), continuation, 7);
        // A suspended result is passed back unchanged so the coroutine can resume later; any other
        // outcome finishes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
