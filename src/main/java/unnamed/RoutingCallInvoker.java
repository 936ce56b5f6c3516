/*
 * A Function0 that runs one of two static RoutingCall helpers on the stored call. Kind 0 selects
 * RoutingCall.b, and any other kind selects RoutingCall.a.
 */
package unnamed;

import io.ktor.server.routing.RoutingCall;
import kotlin.jvm.functions.Function0;

public final class RoutingCallInvoker implements Function0 {
   public RoutingCall call;
   public final int kind;

   public RoutingCallInvoker(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      RoutingCall call = this.call;
      switch (kind) {
         case 0:
            return RoutingCall.b(call);
         default:
            return RoutingCall.a(call);
      }
   }
}
