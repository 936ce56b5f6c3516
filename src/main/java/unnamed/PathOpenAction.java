package unnamed;

import io.netty.util.internal.PlatformDependent;

import java.nio.file.Path;
import java.security.PrivilegedAction;
import java.util.Set;

/**
 * PrivilegedAction whose run passes the stored path, options and fileName to PlatformDependent.a
 * and returns that result unchanged.
 */
public final class PathOpenAction implements PrivilegedAction {
    @Override
    public final Object run() {
        return PlatformDependent.a(path, options, fileName);
    }

    public Path path;
    public Set options;
    public String fileName;
}
