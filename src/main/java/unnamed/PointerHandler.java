/*
 * Provides twenty-two shared pointer-input handlers. Each handler's fixed index picks one of three
 * functions of the Compose foundation gestures package to call on the given scope, along with a
 * callback object chosen by the same index. Indexes 1, 3 and 18 do nothing. The continuation is
 * handed down so the call may suspend; a COROUTINE_SUSPENDED result is passed back unchanged, and
 * any other result is replaced by mz6.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Shared instances, one per index from 0 to 21. Several indexes behave identically yet are
     * separate objects, for example 0, 7, 9, 10, 16, 17, 19 and 20.
     */
    public final static PointerHandler pointerHandler0 = new PointerHandler(0);
    public final static PointerHandler pointerHandler1 = new PointerHandler(1);
    public final static PointerHandler pointerHandler2 = new PointerHandler(2);
    public final static PointerHandler pointerHandler3 = new PointerHandler(3);
    public final static PointerHandler pointerHandler4 = new PointerHandler(4);
    public final static PointerHandler pointerHandler5 = new PointerHandler(5);
    public final static PointerHandler pointerHandler6 = new PointerHandler(6);
    public final static PointerHandler pointerHandler7 = new PointerHandler(7);
    public final static PointerHandler pointerHandler8 = new PointerHandler(8);
    public final static PointerHandler pointerHandler9 = new PointerHandler(9);
    public final static PointerHandler pointerHandler10 = new PointerHandler(10);
    public final static PointerHandler pointerHandler11 = new PointerHandler(11);
    public final static PointerHandler pointerHandler12 = new PointerHandler(12);
    public final static PointerHandler pointerHandler13 = new PointerHandler(13);
    public final static PointerHandler pointerHandler14 = new PointerHandler(14);
    public final static PointerHandler pointerHandler15 = new PointerHandler(15);
    public final static PointerHandler pointerHandler16 = new PointerHandler(16);
    public final static PointerHandler pointerHandler17 = new PointerHandler(17);
    public final static PointerHandler pointerHandler18 = new PointerHandler(18);
    public final static PointerHandler pointerHandler19 = new PointerHandler(19);
    public final static PointerHandler pointerHandler20 = new PointerHandler(20);
    public final static PointerHandler pointerHandler21 = new PointerHandler(21);

    /**
     * Any int is accepted. Values 0 to 20 have their own case, and every other value, 21 included,
     * takes the default branch.
     */
    public PointerHandler(int i) {
        this.index = i;
    }
    /**
     * Read on every invoke and never changed after construction.
     */
    public final int index;

    @Override
    public final Object invoke(PointerScope scope, l11 continuation) {
        switch (this.index) {
            case 0: {
                // Indexes 0, 7, 9, 10, 16, 17, 19 and 20 all make this same t.e call with two
                // nulls, a TapCallbacks(16) and the trailing 7.
                Object result = androidx.compose.foundation.gestures.t.e(scope, null, null, new TapCallbacks(16), continuation, 7);
                // COROUTINE_SUSPENDED must go back unchanged so the caller suspends and is later
                // resumed through continuation; any finished result is discarded in favour of
                // mz6.a.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 1: {
                // Indexes 1, 3 and 18 return mz6.a at once, never touching scope or continuation.
                mz6 unit = mz6.a;
                return unit;
            }
            case 2: {
                // e.h gets one null where t.e gets two. Index 2 is the only case that passes a
                // PointerCallbacks.
                Object result = androidx.compose.foundation.gestures.e.h(scope, null, new PointerCallbacks(4), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 3: {
                mz6 unit = mz6.a;
                return unit;
            }
            case 4: {
                // Indexes 4, 5, 6 and 8 share this e.h form and differ only in the
                // GestureCallbacks argument: 7, 10, 11 and 14.
                Object result = androidx.compose.foundation.gestures.e.h(scope, null, new GestureCallbacks(7), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 5: {
                Object result = androidx.compose.foundation.gestures.e.h(scope, null, new GestureCallbacks(10), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 6: {
                Object result = androidx.compose.foundation.gestures.e.h(scope, null, new GestureCallbacks(11), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 7: {
                Object result = androidx.compose.foundation.gestures.t.e(scope, null, null, new TapCallbacks(16), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 8: {
                Object result = androidx.compose.foundation.gestures.e.h(scope, null, new GestureCallbacks(14), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 9: {
                Object result = androidx.compose.foundation.gestures.t.e(scope, null, null, new TapCallbacks(16), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 10: {
                Object result = androidx.compose.foundation.gestures.t.e(scope, null, null, new TapCallbacks(16), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 11: {
                // Index 11 is the only case that uses e.j; indexes 12 to 15 pass InputCallbacks 7
                // to 10 to e.h instead.
                Object result = androidx.compose.foundation.gestures.e.j(scope, null, new InputCallbacks(6), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 12: {
                Object result = androidx.compose.foundation.gestures.e.h(scope, null, new InputCallbacks(7), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 13: {
                Object result = androidx.compose.foundation.gestures.e.h(scope, null, new InputCallbacks(8), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 14: {
                Object result = androidx.compose.foundation.gestures.e.h(scope, null, new InputCallbacks(9), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 15: {
                Object result = androidx.compose.foundation.gestures.e.h(scope, null, new InputCallbacks(10), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 16: {
                Object result = androidx.compose.foundation.gestures.t.e(scope, null, null, new TapCallbacks(16), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 17: {
                Object result = androidx.compose.foundation.gestures.t.e(scope, null, null, new TapCallbacks(16), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 18: {
                mz6 unit = mz6.a;
                return unit;
            }
            case 19: {
                Object result = androidx.compose.foundation.gestures.t.e(scope, null, null, new TapCallbacks(16), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            case 20: {
                Object result = androidx.compose.foundation.gestures.t.e(scope, null, null, new TapCallbacks(16), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
            default: {
                // Reached by pointerHandler21 and by any out-of-range index given to the public
                // constructor; it is the only case with EventCallbacks.
                Object result = androidx.compose.foundation.gestures.e.h(scope, null, new EventCallbacks(22), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : mz6.a;
            }
        }
    }
}
