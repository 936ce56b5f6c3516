/*
 * Creates the java.util.logging Logger for a class on first use only, through double-checked
 * locking on a private lock.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public final Object lock;
    public final String loggerName;
    public volatile Logger logger;

    public LazyLogger(Class clazz) {
        this.lock = new Object();
        this.loggerName = clazz.getName();
    }

    public final Logger getLogger() {
        Logger res = this.logger;
        // The fast path reads the volatile field without locking once the logger exists.
        if (res != null) {
            return res;
        } else {
            Object obj = this.lock;
            synchronized (obj) {
                // The check is repeated under the lock so concurrent first callers store one
                // logger.
                res = this.logger;
                if (res == null) {
                    res = Logger.getLogger(this.loggerName);
                    this.logger = res;
                }

                return res;
            }
        }
    }
}
