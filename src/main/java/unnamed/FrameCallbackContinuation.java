/*
 * Bridges a Choreographer frame callback to a coroutine continuation. On each frame, block is
 * called with the frame time in nanoseconds, and its result, or any Throwable it throws as a
 * failure result, resumes the continuation. Both fields must be set before the callback is posted.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Result;

public final class FrameCallbackContinuation implements Choreographer.FrameCallback {
    public CoroutineContinuation continuation;
    public OneArgFunction block;

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        CoroutineContinuation continuation = this.continuation;
        OneArgFunction block = this.block;
        try {
            result = Result.constructor_impl(block.invoke(frameTimeNanos));
        } catch (Throwable t) {
            result = TextUtils2.failureResult(t);
        }
        continuation.resumeWith(result);
    }
}
