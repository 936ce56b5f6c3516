/*
 * Exposes a coroutines base class through ResultAwaiter; completeExceptionally wraps the throwable
 * in an ErrorResult and returns L's result.
 */
package unnamed

import kotlinx.coroutines.d

class CompletableResult : d(true),
    ResultAwaiter {
    init {
        H(null)
    }
    override suspend fun awaitValue(): Any? {
        return l()
    }
    fun completeExceptionally(exception: Throwable): Boolean {
        return L(
            ErrorResult(exception, false)
        )
    }

}
