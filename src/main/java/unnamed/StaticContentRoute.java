/*
 * Route configuration lambda whose flag and handler are set after construction; variant 0 passes
 * them with the Route to StaticContentKt.b, and any other variant passes them to
 * StaticContentKt.c.
 */
package unnamed;

import io.ktor.server.http.content.StaticContentKt;
import io.ktor.server.routing.Route;

public final class StaticContentRoute implements Lambda1 {
    public boolean flag;
    public Lambda2 handler;
    public final int variant;

    public StaticContentRoute(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return StaticContentKt.b(flag, handler, (Route) obj);

            default:
                return StaticContentKt.c(flag, handler, (Route) obj);
        }
    }
}
