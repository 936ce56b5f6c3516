/*
 * The constructor rejects a null context or registry with NullPointerException and stores neither.
 */
package unnamed;

import android.content.Context;

public final class ThreadLocalContextHolder {
    static {
        new ThreadLocal<>();
    }

    public ThreadLocalContextHolder(Context context, NavigatorRegistry pProvider) {
        context.getClass();
        pProvider.getClass();
    }

}
