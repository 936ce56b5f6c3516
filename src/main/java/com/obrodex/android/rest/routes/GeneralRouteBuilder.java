/*
 * Registers Ktor routes that need no model. Unlike the sibling builders, GeneralRouteBuilder has
 * no payload field, so every handler receives only the request context and continuation. caseIndex
 * chooses among six sets: 0 for /status, /request, /disconnect and /heartbeat; 1 for seven get/put
 * property pairs; 2 for a single /ilpd GET; 3 for /devices routes; 4 for selection on the route's
 * own path; any other index for prerecord routes. ControlRouteBuilder nests index 4 under
 * /selection, and TransportRouteBuilder nests index 5 under /prerecord.
 */
package com.obrodex.android.rest.routes;

import io.ktor.server.routing.RoutingContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;


public final class GeneralRouteBuilder implements Function1 {
    /**
     * Fixed at construction; values outside 0 to 4 all fall through to the default set.
     */
    public final int caseIndex;

    public GeneralRouteBuilder(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        Unit result = Unit.INSTANCE;
        // The argument must be a Route, otherwise this cast throws ClassCastException.
        Route route = (Route) o;
        switch (caseIndex) {
            case 0:
                {
                    // Three of these four routes use POST; only /status is a GET.
                    RoutingBuilderKt.get(route, "/status", (ctx, c) -> AccessStatusResponseKt.respondAccessStatus(ctx, c));
                    RoutingBuilderKt.post(route, "/request", (ctx, c) -> AccessTokenResponseKt.respondAccessToken(ctx, c));
                    RoutingBuilderKt.post(route, "/disconnect", (ctx, c) -> AcceptedStatusResponseKt.respondAcceptedStatus(ctx, c));
                    RoutingBuilderKt.post(route, "/heartbeat", (ctx, c) -> OkStatusCodeResponseKt.respondOkStatusCode(ctx, c));
                    return result;
                }
            case 1:
                {
                    // Seven paths (lift, gamma, gain, offset, contrast, color and
                    // lumaContribution) each get a GET and a PUT, fourteen routes in all, and no
                    // handler here is passed a model.
                    RoutingBuilderKt.get(route, "/lift", (ctx, c) -> RespondNotImplemented1Kt.respondNotImplemented1(ctx, c));
                    RoutingBuilderKt.put(route, "/lift", (ctx, c) -> RespondNotImplemented2Kt.respondNotImplemented2(ctx, c));
                    RoutingBuilderKt.get(route, "/gamma", (ctx, c) -> RespondNotImplemented3Kt.respondNotImplemented3(ctx, c));
                    RoutingBuilderKt.put(route, "/gamma", (ctx, c) -> RespondNotImplemented4Kt.respondNotImplemented4(ctx, c));
                    RoutingBuilderKt.get(route, "/gain", (ctx, c) -> RespondNotImplemented5Kt.respondNotImplemented5(ctx, c));
                    RoutingBuilderKt.put(route, "/gain", (ctx, c) -> RespondNotImplemented6Kt.respondNotImplemented6(ctx, c));
                    RoutingBuilderKt.get(route, "/offset", (ctx, c) -> RespondNotImplemented7Kt.respondNotImplemented7(ctx, c));
                    RoutingBuilderKt.put(route, "/offset", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                    RoutingBuilderKt.get(route, "/contrast",
                            (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                    RoutingBuilderKt.put(route, "/contrast",
                            (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                    RoutingBuilderKt.get(route, "/color", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                    RoutingBuilderKt.put(route, "/color", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                    RoutingBuilderKt.get(route, "/lumaContribution",
                            (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                    RoutingBuilderKt.put(route, "/lumaContribution",
                            (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                    return result;
                }
            case 2:
                {
                    RoutingBuilderKt.get(route, "/ilpd", (ctx, c) -> ImmersiveRoutesKt.immersiveNotImplemented(ctx, c));
                    return result;
                }
            case 3:
                {
                    RoutingBuilderKt.get(route, "/devices", (ctx, c) -> PanelNotImplementedHandler1Kt.panelNotImplementedHandler1(ctx, c));
                    // {name} is a path parameter, so GET and PUT on /devices/deck/state use this
                    // one handler pair for any device name.
                    RoutingBuilderKt.get(route, "/devices/{name}/state", (ctx, c) -> PanelNotImplementedHandler2Kt.panelNotImplementedHandler2(ctx, c));
                    RoutingBuilderKt.put(route, "/devices/{name}/state", (ctx, c) -> PanelNotImplementedHandler3Kt.panelNotImplementedHandler3(ctx, c));
                    return result;
                }
            case 4:
                {
                    // GET, PUT and DELETE bind to the route's own path, which is /selection when
                    // nested by ControlRouteBuilder; each request builds a new route object with
                    // no arguments.
                    RoutingBuilderKt.get(route, (ctx, c) -> new GetTimelineSelectionRoute().invoke(ctx, c));
                    RoutingBuilderKt.put(route, (ctx, c) -> new PutTimelineSelectionRoute().invoke(ctx, c));
                    RoutingBuilderKt.delete(route, (ctx, c) -> new DeleteTimelineSelectionRoute().invoke(ctx, c));
                    return result;
                }
            // Reached with index 5 from TransportRouteBuilder; any other unhandled index also
            // lands here.
            default:
                {
                    // GET and POST on the route's own path, so when nested by
                    // TransportRouteBuilder they answer on /prerecord itself.
                    RoutingBuilderKt.get(route, (ctx, c) -> GetPrerecordRouteKt.getPrerecordRoute(ctx, c));
                    RoutingBuilderKt.post(route, (ctx, c) -> PostPrerecordRouteKt.postPrerecordRoute(ctx, c));
                    RoutingBuilderKt.get(route, "/auto", (ctx, c) -> NotImplementedRouteAltKt.notImplementedRouteAlt(ctx, c));
                    RoutingBuilderKt.put(route, "/auto", (ctx, c) -> NotImplementedRouteKt.notImplementedRoute(ctx, c));
                    // The GET and PUT on /maxDuration go to responders from different classes,
                    // NotImplementedRouteKt and RespondNotImplemented2Kt.
                    RoutingBuilderKt.get(route, "/maxDuration", (ctx, c) -> NotImplementedRouteKt.handleNotImplemented(ctx, c));
                    RoutingBuilderKt.put(route, "/maxDuration", (ctx, c) -> RespondNotImplemented2Kt.respondNotImplemented2(ctx, c));
                    RoutingBuilderKt.get(route, "/supportedMaxDurations",
                            (ctx, c) -> RespondNotImplemented3Kt.respondNotImplemented3(ctx, c));
                    return result;
                }
        }
    }
}
