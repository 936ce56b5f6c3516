/*
 * Pointer input handler. On each invocation it wraps dragState and listState in three small lambda
 * objects. It hands them, with the pointer scope, to i.b as one suspend block, and reports whether
 * that call suspended.
 */
package com.obrodex.android.chat.ui.components.messageslist;

import androidx.compose.foundation.gestures.i;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import unnamed.LambdaSwitch;
import androidx.compose.runtime.MutableState;
import unnamed.PointerInputScope;
import unnamed.StateHolderLambda;
import unnamed.StateUpdater2;
import kotlin.Unit;

public final class RtlDragGestureHandler implements PointerInputEventHandler {
    public MutableState dragState;
    public MutableState listState;

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        MutableState mutableState = this.dragState;
        StateHolderLambda stateHolderLambda = new StateHolderLambda(8);
        stateHolderLambda.state = mutableState;
        // Each fence keeps the capture writes ordered before the object is passed on.
        VarHandle.storeStoreFence();

        MutableState mutableState2 = this.listState;
        StateUpdater2 stateUpdater2 = new StateUpdater2(5);
        stateUpdater2.state = mutableState2;
        VarHandle.storeStoreFence();

        LambdaSwitch lambdaSwitch = new LambdaSwitch(7);
        lambdaSwitch.capturedValue = pointerInputScope;
        lambdaSwitch.capturedOther = mutableState2;
        VarHandle.storeStoreFence();

        // The block built here receives all three wrappers. The continuation lets i.b suspend this
        // call.
        Object objB = i.b(pointerInputScope, new ChatMessagesListKt$handleHorizontalRtoLDragGestures$4(lambdaSwitch, stateUpdater2, stateHolderLambda, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (objB != coroutineSingletons) {
            objB = unit;
        }

        // Suspension is passed up as COROUTINE_SUSPENDED so the caller resumes later. Any other
        // result becomes Unit.
        if ((objB == coroutineSingletons ? objB : unit) == coroutineSingletons) {
            return objB;
        }
        return unit;
    }
}
