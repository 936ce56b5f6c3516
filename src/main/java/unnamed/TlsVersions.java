/*
 * Maps a Java TLS protocol name such as "TLSv1.2" to okhttp's TlsVersion. The hash switch narrows
 * the name to one candidate and equals confirms it.
 */
package unnamed;

import okhttp3.TlsVersion;

public final class TlsVersions {
    public static TlsVersion parseTlsVersion(String javaName) {
        // Null input throws NullPointerException here.
        javaName.getClass();
        switch (javaName.hashCode()) {
            case 79201641:
                if (javaName.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (javaName.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
            case -503070503:
                if (javaName.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (javaName.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (javaName.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
        }
        // Reached by any name other than the five listed, including different case such as
        // "tlsv1.2", since equals must match exactly.
        ThrowHelpers.illegalArgument("Unexpected TLS version: ".concat(javaName));
        return null;
    }
}
