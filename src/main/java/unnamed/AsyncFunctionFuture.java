/*
 * Adapts an AsyncFunction to the superclass it extends. s applies the function to an input and
 * returns the future the function produces, and t passes such a future on to n. The constructor
 * forwards the source future and the function object unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.media3.common.VideoFrameProcessingException;

public final class AsyncFunctionFuture extends com.google.common.util.concurrent.c {
    public AsyncFunctionFuture(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }

    @Override
    public final Object s(Object obj, Object obj2) throws VideoFrameProcessingException {
        AsyncFunction asyncFunction = (AsyncFunction) obj;
        ListenableFuture listenableFutureApply = asyncFunction.apply(obj2);
        if (listenableFutureApply != null) {
            return listenableFutureApply;
        }
        // A null result is not returned as a future: it is reported with a message that includes
        // the function's string form, and the method then returns null.
        WarningLog.reportNullError(StringFormatter.format("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction));
        return null;
    }

    @Override
    public final void t(Object obj) {
        n((ListenableFuture) obj);
    }
}
