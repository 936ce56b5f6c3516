/*
 * Function1 whose mode, fixed at construction, selects what invoke does with its argument. Modes 0
 * to 3 treat the argument as a pointer change. They pass the callback either one axis of the
 * position change or the boxed offset, then consume the change. Mode 4 hands the callback and a
 * ServerConfigBuilder to an embedded-server helper. Modes 5 to 28 and the default hand the
 * callback and a Route to routing or static-content helpers. callback is a plain field, so it must
 * be assigned before invoke.
 */
package unnamed;

import io.ktor.server.application.ServerConfigBuilder;
import io.ktor.server.engine.EmbeddedServerKt;
import io.ktor.server.http.content.StaticContentKt;
import io.ktor.server.routing.RegexRoutingKt;
import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteDispatcher implements Function1
{
    /**
     * It is read on every call, so a null value fails in modes 0 to 3 when invoked.
     */
    public Function2 callback;
    public final int mode;

    public RouteDispatcher(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        // If the argument's type does not match what the mode expects, the cast below throws
        // ClassCastException.
        final Function2 callback = this.callback;
        switch (mode) {
            case 0: {
                // x component of the drag's position change
                final PointerInputChange change = (PointerInputChange)o;
                // The packed offset keeps x in the high 32 bits. A change of (3, -2) therefore
                // passes 3.0 to the callback.
                callback.invoke(change, Float.intBitsToFloat((int) (ComposeHelpers.positionChange(change, false) >> 32)));
                // Consuming the change after the callback stops other pointer handlers from acting
                // on the same movement.
                change.consume();
                return unit;
            }
            case 1: {
                final PointerInputChange change = (PointerInputChange)o;
                // Mode 1 passes both axes together as a boxed Offset instead of a single float.
                callback.invoke(change, Offset.box(ComposeHelpers.positionChange(change, false)));
                change.consume();
                return unit;
            }
            case 2: {
                // Mode 2 behaves exactly like mode 0 and passes the x component.
                final PointerInputChange change = (PointerInputChange)o;
                callback.invoke(change, Float.intBitsToFloat((int) (ComposeHelpers.positionChange(change, false) >> 32)));
                change.consume();
                return unit;
            }
            case 3: {
                // y component of the drag's position change
                final PointerInputChange change = (PointerInputChange)o;
                // The low 32 bits hold y, so a change of (3, -2) passes -2.0.
                callback.invoke(change, Float.intBitsToFloat((int) (ComposeHelpers.positionChange(change, false) & 0xffffffffL)));
                change.consume();
                return unit;
            }
            case 4:
                // Non-pointer modes return the helper's own result rather than Unit.
                return EmbeddedServerKt.d(callback, (ServerConfigBuilder)o);
            case 5:
                return RegexRoutingKt.g(callback, (Route)o);
            case 6:
                return RegexRoutingKt.b(callback, (Route)o);
            case 7:
                return RegexRoutingKt.d(callback, (Route)o);
            case 8:
                return RegexRoutingKt.h(callback, (Route)o);
            case 9:
                return RegexRoutingKt.c(callback, (Route)o);
            case 10:
                return RegexRoutingKt.f(callback, (Route)o);
            case 11:
                return RegexRoutingKt.a(callback, (Route)o);
            case 12:
                return RegexRoutingKt.e(callback, (Route)o);
            case 13:
                return RoutingBuilderKt.c(callback, (Route)o);
            case 14:
                return RoutingBuilderKt.k(callback, (Route)o);
            case 15:
                return RoutingBuilderKt.h(callback, (Route)o);
            case 16:
                return RoutingBuilderKt.d(callback, (Route)o);
            case 17:
                return RoutingBuilderKt.i(callback, (Route)o);
            case 18:
                return RoutingBuilderKt.b(callback, (Route)o);
            case 19:
                return RoutingBuilderKt.e(callback, (Route)o);
            case 20:
                return RoutingBuilderKt.a(callback, (Route)o);
            case 21:
                return RoutingBuilderKt.p(callback, (Route)o);
            case 22:
                return RoutingBuilderKt.o(callback, (Route)o);
            case 23:
                return RoutingBuilderKt.l(callback, (Route)o);
            case 24:
                return RoutingBuilderKt.j(callback, (Route)o);
            case 25:
                return RoutingBuilderKt.f(callback, (Route)o);
            case 26:
                return RoutingBuilderKt.g(callback, (Route)o);
            case 27:
                return RoutingBuilderKt.n(callback, (Route)o);
            case 28:
                return RoutingBuilderKt.m(callback, (Route)o);
            // Any mode above 28, and any negative mode, falls through to the static-content
            // helper.
            default:
                return StaticContentKt.d(callback, (Route)o);
        }
    }
}
