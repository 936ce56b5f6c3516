/*
 * Deferred supplier dispatching on kind: 0 calls c0 on source, 1 passes it as X509Certificate to
 * OpenSsl.b, any other kind as PemPrivateKey to OpenSsl.a. Source must match the kind's type, else
 * ClassCastException.
 */
package unnamed;

import io.netty.handler.ssl.OpenSsl;
import io.netty.handler.ssl.PemPrivateKey;

import java.security.cert.X509Certificate;
import java.util.function.Supplier;

public final class TlsSupplier implements Supplier {
   public final int kind;
   public Object source;

   public TlsSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch (kind) {
         case 0:
            return ((com.google.common.collect.j1)source).c0();
         case 1:
            return OpenSsl.b((X509Certificate)source);
         default:
            return OpenSsl.a((PemPrivateKey)source);
      }
   }
}
