/*
 * Adapts TLS sockets to the Conscrypt provider. A static probe decides once whether Conscrypt can
 * be used, and isSupported reports that result. The protocol methods act only on sockets that
 * Conscrypt recognizes.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements PlatformAdapter {
    public static final boolean conscryptAvailable;
    public static final ConscryptSocketAdapterFactory fallbackPlatform;

    static {
        boolean available = false;
        fallbackPlatform = new ConscryptSocketAdapterFactory();
        try {
            // Passing false loads the class without initializing it. A missing class throws and
            // leaves the flag false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptSupport.isSupported()) {
                available = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        conscryptAvailable = available;
    }

    @Override // unnamed.PlatformAdapter
    public final boolean isSupported() {
        return conscryptAvailable;
    }

    @Override // unnamed.PlatformAdapter
    public final boolean isConscrypt(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override // unnamed.PlatformAdapter
    public final String getSelectedProtocol(SSLSocket socket) {
        // Non-Conscrypt sockets yield null rather than a negotiated protocol.
        if (isConscrypt(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }

    @Override // unnamed.PlatformAdapter
    public final void configureProtocols(SSLSocket socket, String host, List list) {
        // A null list fails here with NullPointerException, even when the socket is not a
        // Conscrypt one.
        list.getClass();
        if (isConscrypt(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            Dispatcher dispatcher = Bootstrap.instance;
            Conscrypt.setApplicationProtocols(socket, (String[]) UploadStatusMapper.copyOf(list).toArray(new String[0]));
        }
    }
}
