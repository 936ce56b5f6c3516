/*
 * ProxySelector that sends every non-null URI directly, returning a one-element list holding
 * Proxy.NO_PROXY. DEFAULT is a shared instance.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector DEFAULT = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException e) {
    }

    @Override
    public final List select(URI uri) {
        List result;
        // A null URI goes to ErrorUtils.fail, and if that call returns, select returns null.
        if(uri == null) {
            ErrorUtils.fail("uri must not be null");
            result = null;
        }
        else {
            result = ComposeUtils.singletonList(Proxy.NO_PROXY);
        }

        return result;
    }
}
