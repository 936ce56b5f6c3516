package com.obrodex.android.rest.routes;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import unnamed.UnaryFunction;
import unnamed.mz6;

/**
 * Registers one fixed group of routes on the Route it is applied to. caseIndex picks the group and
 * is set only at construction. Every handler here is built with null and receives no model.
 */
public final class GeneralRouteBuilder implements UnaryFunction {
    public final int caseIndex;

    public GeneralRouteBuilder(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        // Every branch returns this same value, so the result carries nothing for callers.
        mz6 result = mz6.a;
        Route route = (Route) o;
        // Any index outside 0 to 4 falls through to the prerecord group. A wrong index therefore
        // registers those routes silently instead of failing.
        switch (caseIndex) {
            case 0:
                {
                    RoutingBuilderKt.get(route, "/status", new AccessRoutesKt$accessRoutes$1$1(null));
                    RoutingBuilderKt.post(route, "/request", new AccessRoutesKt$accessRoutes$1$2(null));
                    RoutingBuilderKt.post(route, "/disconnect", new AccessRoutesKt$accessRoutes$1$3(null));
                    RoutingBuilderKt.post(route, "/heartbeat", new AccessRoutesKt$accessRoutes$1$4(null));
                    return result;
                }
            case 1:
                {
                    // Each color correction property has a GET to read it and a PUT to write it on
                    // the same path.
                    RoutingBuilderKt.get(route, "/lift", new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$1(null));
                    RoutingBuilderKt.put(route, "/lift", new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$2(null));
                    RoutingBuilderKt.get(route, "/gamma", new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$3(null));
                    RoutingBuilderKt.put(route, "/gamma", new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$4(null));
                    RoutingBuilderKt.get(route, "/gain", new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$5(null));
                    RoutingBuilderKt.put(route, "/gain", new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$6(null));
                    RoutingBuilderKt.get(route, "/offset", new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$7(null));
                    RoutingBuilderKt.put(route, "/offset", new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$8(null));
                    RoutingBuilderKt.get(route, "/contrast",
                            new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$9(null));
                    RoutingBuilderKt.put(route, "/contrast",
                            new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$10(null));
                    RoutingBuilderKt.get(route, "/color", new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$11(null));
                    RoutingBuilderKt.put(route, "/color", new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$12(null));
                    RoutingBuilderKt.get(route, "/lumaContribution",
                            new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$13(null));
                    RoutingBuilderKt.put(route, "/lumaContribution",
                            new ColorCorrectionRoutesKt$colorCorrectionRoutes$1$14(null));
                    return result;
                }
            case 2:
                {
                    RoutingBuilderKt.get(route, "/ilpd", new ImmersiveRoutesKt$immersiveRoutes$2$1(null));
                    return result;
                }
            case 3:
                {
                    RoutingBuilderKt.get(route, "/devices", new PanelRoutesKt$panelRoutes$1$1(null));
                    RoutingBuilderKt.get(route, "/devices/{name}/state", new PanelRoutesKt$panelRoutes$1$2(null));
                    RoutingBuilderKt.put(route, "/devices/{name}/state", new PanelRoutesKt$panelRoutes$1$3(null));
                    return result;
                }
            case 4:
                {
                    // Routes with no path attach to the enclosing route itself.
                    // ControlRouteBuilder applies this case under "/selection".
                    RoutingBuilderKt.get(route, new TimelineRoutesKt$timelineRoutes$1$7$1(null));
                    RoutingBuilderKt.put(route, new TimelineRoutesKt$timelineRoutes$1$7$2(null));
                    RoutingBuilderKt.delete(route, new TimelineRoutesKt$timelineRoutes$1$7$3(null));
                    return result;
                }
            default:
                {
                    // TransportRouteBuilder applies this branch under "/prerecord", so the bare
                    // get and post answer "/prerecord" itself.
                    RoutingBuilderKt.get(route, new TransportRoutesKt$transportRoutes$1$18$1(null));
                    RoutingBuilderKt.post(route, new TransportRoutesKt$transportRoutes$1$18$2(null));
                    RoutingBuilderKt.get(route, "/auto", new TransportRoutesKt$transportRoutes$1$18$3(null));
                    RoutingBuilderKt.put(route, "/auto", new TransportRoutesKt$transportRoutes$1$18$4(null));
                    RoutingBuilderKt.get(route, "/maxDuration", new TransportRoutesKt$transportRoutes$1$18$5(null));
                    RoutingBuilderKt.put(route, "/maxDuration", new TransportRoutesKt$transportRoutes$1$18$6(null));
                    RoutingBuilderKt.get(route, "/supportedMaxDurations",
                            new TransportRoutesKt$transportRoutes$1$18$7(null));
                    return result;
                }
        }
    }
}
