/*
 * Reads one value from a MutableOriginConnectionPoint on demand, and variant chooses which of
 * fourteen static accessors is called. Variants 3, 4, 5 and 7 box their int results with
 * Integer.valueOf, and the rest return the accessor's object as is. connectionPoint must be
 * assigned before invoke.
 */
package unnamed;

import io.ktor.server.plugins.MutableOriginConnectionPoint;
import kotlin.jvm.functions.Function0;

public final class OriginConnectionPointGetter implements Function0 {
    public final int variant;
    public MutableOriginConnectionPoint connectionPoint;

    public OriginConnectionPointGetter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MutableOriginConnectionPoint connectionPoint = this.connectionPoint;
        switch (variant) {
            case 0:
                return MutableOriginConnectionPoint.f(connectionPoint);
            case 1:
                return MutableOriginConnectionPoint.m(connectionPoint);
            case 2:
                return MutableOriginConnectionPoint.j(connectionPoint);
            case 3:
                return Integer.valueOf(MutableOriginConnectionPoint.a(connectionPoint));
            case 4:
                return Integer.valueOf(MutableOriginConnectionPoint.l(connectionPoint));
            case 5:
                return Integer.valueOf(MutableOriginConnectionPoint.k(connectionPoint));
            case 6:
                return MutableOriginConnectionPoint.i(connectionPoint);
            case 7:
                return Integer.valueOf(MutableOriginConnectionPoint.b(connectionPoint));
            case 8:
                return MutableOriginConnectionPoint.h(connectionPoint);
            case 9:
                return MutableOriginConnectionPoint.c(connectionPoint);
            case 10:
                return MutableOriginConnectionPoint.d(connectionPoint);
            case 11:
                return MutableOriginConnectionPoint.n(connectionPoint);
            case 12:
                return MutableOriginConnectionPoint.g(connectionPoint);
            // Variant 13, and any negative value or value above 13, lands here.
            default:
                return MutableOriginConnectionPoint.e(connectionPoint);
        }
    }
}
