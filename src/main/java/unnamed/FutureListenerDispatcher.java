/*
 * Routes a completed Netty future to one of three static handlers chosen by variant, always
 * passing the completed future along. Variant 0 passes the target as a
 * MultithreadEventExecutorGroup, 1 as a Future, and any other value as a Promise. The target must
 * be set to an object of the matching type before the listener fires, or the cast throws
 * ClassCastException.
 */
package unnamed;

import io.netty.resolver.RoundRobinInetAddressResolver;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;
import io.netty.util.concurrent.MultithreadEventExecutorGroup;
import io.netty.util.concurrent.Promise;
import io.netty.util.concurrent.PromiseNotifier;

public final class FutureListenerDispatcher implements FutureListener {
    public final int variant;
    public Object target;

    public FutureListenerDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // io.netty.util.concurrent.GenericFutureListener
    public final void operationComplete(Future future) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                MultithreadEventExecutorGroup.d((MultithreadEventExecutorGroup) target, future);
                return;
            case 1:
                PromiseNotifier.a((Future) target, future);
                return;
            default:
                RoundRobinInetAddressResolver.d((Promise) target, future);
                return;
        }
    }
}
