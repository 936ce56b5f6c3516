/*
 * Pointer input handler whose kind selects between two gesture setups. Kind 0 runs press gesture
 * detection with a callback bound to a press state and a context. Kind 1 runs tap detection bound
 * to a camera screen view model unless a preview flag is set. Both return the suspension marker
 * when detection suspends, and the unit value otherwise.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.layout.DelegateStateReader;
import com.obrodex.android.ui.utils.LongPressGestures;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * The state stored in first is read later by invoke as a value provider for the preview flag.
     */
    public GestureInputHandler(MutableState mutableState, CameraScreenViewModel cameraScreenViewModel) {
        this.kind = 1;
        this.first = mutableState;
        this.second = cameraScreenViewModel;
    }

    /**
     * Leaves first and second null; they must be set to a press state and a context before invoke,
     * or case 0 hands nulls to the callback.
     */
    public GestureInputHandler() {
        this.kind = 0;
    }

    @Override
    public final Object invoke(PointerScope scope, kotlin.coroutines.Continuation continuation) {
        int i = this.kind;
        Object unit = UnitValue.instance;
        switch (i) {
            case 0: {
                PressState state = (PressState) this.first;
                Context context = (Context) this.second;
                GesturePressCallback callback = new GesturePressCallback(0);
                callback.state = state;
                callback.context = context;
                // The fence keeps the field stores above from being reordered after the later
                // store that hands the callback to other code.
                VarHandle.storeStoreFence();
                Object result = LongPressGestures.detectGestures(scope, callback, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default:
                // When the preview flag is set, no detector is started and unit is returned at
                // once. The two callbacks built otherwise differ only in their mode, 0 and 1.
                if (!DelegateStateReader.readPreviewFlag((ValueProvider2) this.first)) {
                    CameraScreenViewModel viewModel = (CameraScreenViewModel) this.second;
                    TapGestureCallback firstCallback = new TapGestureCallback(0);
                    firstCallback.owner = viewModel;
                    firstCallback.scope = scope;
                    VarHandle.storeStoreFence();
                    TapGestureCallback secondCallback = new TapGestureCallback(1);
                    secondCallback.owner = viewModel;
                    secondCallback.scope = scope;
                    VarHandle.storeStoreFence();
                    Object tapResult = androidx.compose.foundation.gestures.t.e(scope, firstCallback, null, secondCallback, continuation, 5);
                    if (tapResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        unit = tapResult;
                    }
                }
                return unit;
        }
    }
}
