/*
 * Holds one shared constant: a Result wrapping the coroutine COROUTINE_SUSPENDED marker.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class UndecidedHolder {
    public static final Object UNDECIDED = Result.constructor_impl(CoroutineSingletons.COROUTINE_SUSPENDED);
}
