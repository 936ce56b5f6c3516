/*
 * Implements a Compose pointer-input handler whose behaviour is fixed by the variant chosen at
 * construction. Each invoke builds a fresh callback object for that variant, stores the shared
 * source into it, and passes it with the pointer scope and continuation to one of two gesture
 * helpers from the Compose foundation gestures package. What comes back is relayed only when it is
 * the coroutine suspension marker; otherwise the value held in unit is returned.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GestureHandlerAdapter implements PointerInputEventHandler {

    /**
     * Variants 0, 2 and 4 go to e.h with a second callback and the constant 5; variant 3, variant
     * 1 and any other value go to t.e with two nulls and the constant 7.
     */
    public final int variant;
    /**
     * Left null by the single-argument constructor, in which case every callback is given a null
     * capture.
     */
    public df4 source;

    public GestureHandlerAdapter(int variant) {
        this.variant = variant;
    }

    public GestureHandlerAdapter(df4 source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(q05 pointerInputScope, l11 continuation) {
        Object unit = mz6.a;
        switch (variant) {
            case 0:
                StateHolderLambda gestureScopeLambda = new StateHolderLambda(24);
                gestureScopeLambda.captured = source;
                // The store-store fence keeps the write to captured from being reordered after
                // later stores that hand the callback object on.
                VarHandle.storeStoreFence();
                Object invoke = androidx.compose.foundation.gestures.e.h(pointerInputScope, gestureScopeLambda, new DragCallback(12), continuation, 5);
                // Passing the suspension marker back lets the calling coroutine suspend; any other
                // result is replaced by unit.
                return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : unit;
            case 1:
                StateUpdater2 stateUpdater2 = new StateUpdater2(13);
                stateUpdater2.captured = source;
                VarHandle.storeStoreFence();
                Object invoke2 = androidx.compose.foundation.gestures.t.e(pointerInputScope, null, null, stateUpdater2, continuation, 7);
                return invoke2 == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke2 : unit;
            case 2:
                StateHolderLambda gestureScopeLambda2 = new StateHolderLambda(25);
                gestureScopeLambda2.captured = source;
                VarHandle.storeStoreFence();
                Object invoke3 = androidx.compose.foundation.gestures.e.h(pointerInputScope, gestureScopeLambda2, new DragCallback(13), continuation, 5);
                return invoke3 == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke3 : unit;
            case 3:
                StateUpdater2 stateUpdater2Second = new StateUpdater2(14);
                stateUpdater2Second.captured = source;
                VarHandle.storeStoreFence();
                Object invoke4 = androidx.compose.foundation.gestures.t.e(pointerInputScope, null, null, stateUpdater2Second, continuation, 7);
                return invoke4 == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke4 : unit;
            case 4:
                StateValueReader stateValueReader = new StateValueReader(2);
                stateValueReader.captured = source;
                VarHandle.storeStoreFence();
                Object invoke5 = androidx.compose.foundation.gestures.e.h(pointerInputScope, stateValueReader, new FlingCallback(16), continuation, 5);
                return invoke5 == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke5 : unit;
            default:
                ElementCollection elementCollection = new ElementCollection(8);
                elementCollection.captured = source;
                VarHandle.storeStoreFence();
                Object invoke6 = androidx.compose.foundation.gestures.t.e(pointerInputScope, null, null, elementCollection, continuation, 7);
                return invoke6 == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke6 : unit;
        }
    }
}
