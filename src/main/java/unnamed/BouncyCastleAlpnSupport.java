/*
 * Reports whether BouncyCastle's JSSE provider can be loaded. For its SSL sockets it reads the
 * negotiated ALPN protocol and sets the protocols to offer. Availability is checked once in the
 * static initializer and cached in bouncyCastleAvailable, which isAvailable returns without
 * checking again.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;
import kotlinx.coroutines.BuildersKt;

/**
 * Uses BCJSSE to support ALPN; only usable when the BouncyCastle JSSE provider is on the classpath.
 */
public final class BouncyCastleAlpnSupport implements AlpnSupport {
    public static final AlpnSupportImpl alpnSupport = new AlpnSupportImpl();

    public static final boolean bouncyCastleAvailable;

    static {
        boolean available;
        try {
            // Passing false looks the class up without initializing it, so the check runs no
            // provider code; only a ClassNotFoundException marks the provider as unavailable.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false,
                    BuildersKt.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        bouncyCastleAvailable = available;
    }

    @Override
    public final boolean isAvailable() {
        return bouncyCastleAvailable;
    }

    @Override
    public final boolean supportsSocket(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public final String getAlpnProtocol(SSLSocket sslSocket) {
        // The cast needs a BCSSLSocket; any other SSLSocket fails here with a ClassCastException.
        String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // A null protocol and an empty one both come back as null, so callers see a single
        // "nothing negotiated" value.
        if (applicationProtocol != null && !applicationProtocol.equals("")) {
            return applicationProtocol;
        } else {
            return null;
        }
    }

    @Override
    public final void setAlpnProtocols(SSLSocket sslSocket, String protocolsString, List protocols) {
        // The socket's parameters are read and changed only when supportsSocket accepts the
        // socket; otherwise the call leaves the socket as it was.
        if (supportsSocket(sslSocket)) {
            BCSSLSocket bcSslSocket = (BCSSLSocket) sslSocket;
            BCSSLParameters bcSslParameters = bcSslSocket.getParameters();
            BootstrapCompanion platform = Bootstrap.instance;
            bcSslParameters.setApplicationProtocols((String[]) ProtocolLists.toProtocolNames(protocols).toArray(new String[0]));
            // The edited parameters take effect only once they are handed back through
            // setParameters.
            bcSslSocket.setParameters(bcSslParameters);
        }
    }
}
