/*
 * createPath wraps a new android Path in a PathWrapper. fail always throws IllegalStateException.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {
    public static final PathWrapper createPath() {
        return new PathWrapper(new Path());
    }

    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}
