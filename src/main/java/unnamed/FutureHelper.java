/*
 * Updates two fields of a Guava abstract future while holding that future's own monitor.
 */
package unnamed;

import java.util.Set;

public final class FutureHelper extends SharedUtils {
    @Override
    public void attachFutures(com.google.common.util.concurrent.d abstractFuture, Set listeners) {
        synchronized(abstractFuture) {
            // y is set only while it is still null, so the first call wins and later values are
            // ignored.
            if (abstractFuture.y == null) {
                abstractFuture.y = listeners;
            }

        }
    }

    @Override
    public int getFutureFlags(com.google.common.util.concurrent.d abstractFuture) {
        synchronized (abstractFuture) {
            // Decrements z and returns the new value, e.g. 3 returns 2; each call changes z.
            --abstractFuture.z;
            return abstractFuture.z;
        }
    }
}
