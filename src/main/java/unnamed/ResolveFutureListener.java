/*
 * Netty future listener that passes its resolver, promise, hostname and attempt number, plus the
 * completed future, to one of two static CompositeNameResolver callbacks: d for kind 0 and c for
 * any other kind. All four fields must be set before the future completes.
 */
package unnamed;

import io.netty.resolver.CompositeNameResolver;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;
import io.netty.util.concurrent.Promise;

public final class ResolveFutureListener implements FutureListener {

    public CompositeNameResolver resolver;

    public Promise promise;

    public String hostname;

    public int attempt;

    public final int kind;

    @Override
    public final void operationComplete(Future future) {

        switch (this.kind) {

            case 0:

                CompositeNameResolver.d(this.resolver, this.promise, this.hostname, this.attempt, future);

                return;

            default:

                CompositeNameResolver.c(this.resolver, this.promise, this.hostname, this.attempt, future);

                return;
        }
    }

    public ResolveFutureListener(int kind) {

        this.kind = kind;
    }
}
