/*
 * Socket-adapter factory that claims an SSLSocket only when Conscrypt is available and the socket
 * is a Conscrypt socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements PlatformMatcher {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // The availability flag is tested first, so Conscrypt.isConscrypt is never called while
        // that flag is false.
        return ConscryptPlatform.conscryptAvailable && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        // Each call returns a new ConscryptPlatform, whichever socket is passed.
        return new ConscryptPlatform();
    }
}
