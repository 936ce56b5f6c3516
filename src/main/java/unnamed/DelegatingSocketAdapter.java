/*
 * Wraps a TLS socket adapter that is built on first use. Each call asks initDelegate for it, and
 * initDelegate lets the matcher create one the first time a matching socket arrives. Until then,
 * configuration is skipped and no protocol is reported.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements TlsSocketAdapter {
    public TlsSocketAdapter delegate;
    public PlatformMatcher matcher;

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        TlsSocketAdapter adapter = initDelegate(socket);
        if (adapter != null) {
            adapter.configureTls(socket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        TlsSocketAdapter adapter = initDelegate(socket);
        if (adapter == null) {
            return null;
        }
        return adapter.getSelectedProtocol(socket);
    }

    /**
     * Synchronized so that only one delegate is ever stored. Once it is set, it is returned for
     * every later socket without asking the matcher again.
     */
    public final synchronized TlsSocketAdapter initDelegate(SSLSocket socket) throws NoSuchMethodException {
        PlatformMatcher platformMatcher = this.matcher;
        if (this.delegate == null && platformMatcher.matches(socket)) {
            this.delegate = platformMatcher.create(socket);
        }
        return this.delegate;
    }

    @Override
    public final boolean isSupported() {
        // Reports support unconditionally; the matcher decides socket by socket.
        return true;
    }

    @Override
    public final boolean matches(SSLSocket socket) {
        return this.matcher.matches(socket);
    }
}
