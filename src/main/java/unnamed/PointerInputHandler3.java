/*
 * Pointer input handler whose behaviour is picked by kind at construction, with target holding the
 * object the gesture callbacks act on. Kinds 0 to 3 pass a CameraUiController into callback
 * objects handed to foundation gesture helpers, and any other kind wraps a Function0 action. Each
 * branch awaits its helper within the given pointer scope and continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PointerInputHandler3 implements PointerInputEventHandler {
    public Object target;
    public final int kind;


    public PointerInputHandler3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerScope pointerInputScope, ContinuationRef cc) {
        // target is cast according to kind, so it must hold a CameraUiController for kinds 0 to 3
        // and a Function0 otherwise, or the cast throws ClassCastException.
        int kind = this.kind;
        Object u = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                com.obrodex.android.camera.ui.CameraUiController controller = (com.obrodex.android.camera.ui.CameraUiController) target;
                // Kind 0 passes two CameraGestureCallback variants, 2 and 3, on either side of a
                // null slot, and both also receive the pointer scope.
                Object result = androidx.compose.foundation.gestures.t.e(pointerInputScope,
                        new CameraGestureCallback(controller, pointerInputScope, 2), null,
                        new CameraGestureCallback(controller, pointerInputScope, 3), cc, 5);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any other
                // result means the helper finished, and Unit is returned instead.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : u;
            }
            case 1: {
                com.obrodex.android.camera.ui.CameraUiController controller = (com.obrodex.android.camera.ui.CameraUiController) target;
                // Kind 1 fills only the last callback slot, with a CameraTapCallback.
                Object result = androidx.compose.foundation.gestures.t.e(pointerInputScope, null, null,
                        new CameraTapCallback(controller), cc, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : u;
            }
            case 2: {
                com.obrodex.android.camera.ui.CameraUiController controller = (com.obrodex.android.camera.ui.CameraUiController) target;
                // Kinds 2 and 3 share this helper call and differ only in the CameraDragCallback
                // variant, 3 or 4.
                Object result = androidx.compose.foundation.gestures.e.j(pointerInputScope, null,
                        new CameraDragCallback(controller, 3), cc, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : u;
            }
            case 3: {
                com.obrodex.android.camera.ui.CameraUiController controller = (com.obrodex.android.camera.ui.CameraUiController) target;
                Object result = androidx.compose.foundation.gestures.e.j(pointerInputScope, null,
                        new CameraDragCallback(controller, 4), cc, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : u;
            }
            default: {
                Function0 action = (Function0) target;
                // The default kind puts the Function0 into the same slot kind 1 uses, adapted
                // through SharedLambda variant 16.
                Object result = androidx.compose.foundation.gestures.t.e(pointerInputScope, null, null,
                        new SharedLambda(action, 16), cc, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : u;
            }
        }
    }
}
