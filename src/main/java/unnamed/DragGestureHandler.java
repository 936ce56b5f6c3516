/*
 * Builds the callbacks for a pointer-input gesture coroutine and hands them, together with the
 * scope and continuation, to `androidx.compose.foundation.gestures.e.i`. It builds three updater
 * objects that all hold the same `offsetState`, plus one `DragGestureCallback` that carries the
 * zoom state, the zoom limits, the slop and velocity settings and the three drag listeners. A
 * store-store fence follows each object's setup, so the callbacks are fully set up before that
 * call. The result of the call is forwarded as a suspension marker, or as `Unit` once it finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DragGestureHandler implements PointerInputEventHandler {
    /**
     * Shared with all three updaters created in `invoke`, so each of them writes the same state
     * object.
     */
    public final MutableState offsetState;
    public final MutableState zoomState;
    public final float minZoom;
    public final float maxZoom;
    public final float panSlop;
    public final float zoomSlop;
    public final float velocityThreshold;
    public final IntStateValue onDragStart;
    public final IntStateValue onDrag;
    public final IntStateValue onDragEnd;

    public DragGestureHandler(MutableState mutableState, MutableState mutableState2, float f, float f2, float f3, float f4, float f5, IntStateValue intStateValue, IntStateValue intStateValue2, IntStateValue intStateValue3) {
        this.offsetState = mutableState;
        this.zoomState = mutableState2;
        this.minZoom = f;
        this.maxZoom = f2;
        this.panSlop = f3;
        this.zoomSlop = f4;
        this.velocityThreshold = f5;
        this.onDragStart = intStateValue;
        this.onDrag = intStateValue2;
        this.onDragEnd = intStateValue3;
    }

    /**
     * Creates a fresh set of callbacks on every invocation, so no callback object is shared
     * between gesture sessions.
     */
    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        StateUpdater2 stateUpdater2 = new StateUpdater2(22);
        MutableState mutableState = this.offsetState;
        stateUpdater2.state = mutableState;
        // Orders the field store before any later store that publishes the object, so a reader
        // that sees the updater also sees its `state`.
        VarHandle.storeStoreFence();
        StateUpdater stateUpdater = new StateUpdater(24);
        stateUpdater.state = mutableState;
        VarHandle.storeStoreFence();
        StateUpdater stateUpdater3 = new StateUpdater(25);
        stateUpdater3.state = mutableState;
        VarHandle.storeStoreFence();
        // Receives every configuration field except `offsetState`, which reaches the gesture code
        // only through the three updaters.
        DragGestureCallback dragGestureCallback = new DragGestureCallback();
        dragGestureCallback.zoomState = this.zoomState;
        dragGestureCallback.minZoom = this.minZoom;
        dragGestureCallback.maxZoom = this.maxZoom;
        dragGestureCallback.panSlop = this.panSlop;
        dragGestureCallback.zoomSlop = this.zoomSlop;
        dragGestureCallback.velocityThreshold = this.velocityThreshold;
        dragGestureCallback.onDragStart = this.onDragStart;
        dragGestureCallback.onDrag = this.onDrag;
        dragGestureCallback.onDragEnd = this.onDragEnd;
        VarHandle.storeStoreFence();
        Object result = androidx.compose.foundation.gestures.e.i(pointerInputScope, stateUpdater2, stateUpdater, stateUpdater3, dragGestureCallback, continuation);
        // A suspended call must pass the marker up unchanged so the coroutine machinery can resume
        // this frame later; only a completed call yields `Unit`.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
