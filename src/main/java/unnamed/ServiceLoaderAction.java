/*
 * PrivilegedAction returning a ServiceLoader for LoadableService through loader; providers are
 * instantiated lazily as the loader is iterated.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {

    public ClassLoader loader;

    @Override
    public final Object run() {
        return ServiceLoader.load(LoadableService.class, this.loader);
    }
}
