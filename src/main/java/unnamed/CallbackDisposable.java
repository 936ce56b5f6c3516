/*
 * Holds a callback that invokeCallback runs until dispose clears it to null, after which
 * invokeCallback does nothing; fail rethrows the throwable it receives as the same object.
 */
package unnamed;

public final class CallbackDisposable extends HandlerBase {
    public da2 callback;

    public CallbackDisposable(da2 callback) {
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.callback = null;
    }

    @Override
    public final void fail(Throwable throwable) {
        try {
            throw throwable;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final void invokeCallback() {
        da2 cb = this.callback;
        if (cb != null) {
            cb.invoke();
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked throwable escapes unwrapped without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
