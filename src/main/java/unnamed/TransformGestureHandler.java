/*
 * Pointer input handler that, on each invocation, builds four fresh callback objects from its
 * captured fields and passes them to androidx.compose.foundation.gestures.e.i together with the
 * pointer scope and continuation. Three of them share scrollAnchor, and a SourceScreenListener
 * carries dragAnchor, the five floats and the two IntStateValue hooks. Nothing is kept between
 * invocations apart from the final fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class TransformGestureHandler
        implements PointerInputEventHandler {
    public final State scrollAnchor;
    public final State dragAnchor;
    public final float panThreshold;
    public final float zoomThreshold;
    public final float rotationThreshold;
    public final float velocityThreshold;
    public final float flingThreshold;
    public final IntStateValue onStart;
    public final IntStateValue onEnd;

    public TransformGestureHandler(
            State scrollAnchor,
            State dragAnchor,
            float panThreshold,
            float zoomThreshold,
            float rotationThreshold,
            float velocityThreshold,
            float flingThreshold,
            IntStateValue onStart,
            IntStateValue onEnd) {
        this.scrollAnchor = scrollAnchor;
        this.dragAnchor = dragAnchor;
        this.panThreshold = panThreshold;
        this.zoomThreshold = zoomThreshold;
        this.rotationThreshold = rotationThreshold;
        this.velocityThreshold = velocityThreshold;
        this.flingThreshold = flingThreshold;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        // A TransformHelper and two AttachTarget instances differ only in their constructor
        // arguments (22, 10 and 11) and all receive the same scrollAnchor state.
        TransformHelper transformer = new TransformHelper(22);
        State scrollKey = this.scrollAnchor;
        transformer.state = scrollKey;
        // Each fence makes the state write visible before the object is passed on.
        VarHandle.storeStoreFence();
        AttachTarget targetV10 = new AttachTarget(10);
        targetV10.state = scrollKey;
        VarHandle.storeStoreFence();
        AttachTarget targetV11 = new AttachTarget(11);
        targetV11.state = scrollKey;
        VarHandle.storeStoreFence();
        SourceScreenListener complexTarget = new SourceScreenListener();
        // The values land on differently named fields: panThreshold goes to screenTag,
        // zoomThreshold to clearQueue, rotationThreshold to duration, velocityThreshold to
        // callbackHandler, flingThreshold to delayMs, onStart to attachedFragment and onEnd to
        // isExiting.
        complexTarget.sourceState = this.dragAnchor;
        complexTarget.screenTag = this.panThreshold;
        complexTarget.clearQueue = this.zoomThreshold;
        complexTarget.duration = this.rotationThreshold;
        complexTarget.callbackHandler = this.velocityThreshold;
        complexTarget.delayMs = this.flingThreshold;
        complexTarget.attachedFragment = this.onStart;
        complexTarget.isExiting = this.onEnd;
        VarHandle.storeStoreFence();
        Object result = androidx.compose.foundation.gestures.e.i(pointerScope, transformer, targetV10, targetV11, complexTarget, continuation);
        // Kotlin coroutine convention: COROUTINE_SUSPENDED must be returned as is so the call
        // resumes later; any other result means it has finished and is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
