/*
 * Registers routes backed by a TransportManager on a Ktor Route, with caseIndex choosing the set:
 * index 0 adds /euler and /horizon, and any other index adds the larger set on the route's own
 * path and its children. Handlers receive the TransportManager held in cameraUi, which is read
 * into a local when invoke runs, so the field must be set before the builder is invoked. The
 * /prerecord subtree is delegated to GeneralRouteBuilder(5), which does not receive the
 * TransportManager.
 */
package com.obrodex.android.rest.routes;

import io.ktor.server.routing.RoutingContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.obrodex.android.blackmagiccam.ui.TransportManager;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;


public final class TransportRouteBuilder implements Function1 {
    /**
     * Public and set after construction; if it is left null, each handler that takes it is given
     * null.
     */
    public TransportManager cameraUi;
    /**
     * 0 selects /euler and /horizon; every other value selects the default set.
     */
    public final int caseIndex;

    public TransportRouteBuilder(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        Unit result = Unit.INSTANCE;
        TransportManager cameraUi = this.cameraUi;
        Route route = (Route) o;
        switch (caseIndex) {
            case 0:
                {
                    RoutingBuilderKt.get(route, "/euler", (ctx, c) -> MotionSensorRouteKt.motionSensorRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.get(route, "/horizon", (ctx, c) -> MotionHorizonRouteKt.motionHorizonRoute(ctx, cameraUi, c));
                    return result;
                }
            default:
                {
                    // GET and PUT with no path bind to the route's own path; every handler in this
                    // set except /doStillCapture and the /prerecord subtree is given the captured
                    // TransportManager.
                    RoutingBuilderKt.get(route, (ctx, c) -> TransportStatusRouteKt.transportStatusRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.put(route, (ctx, c) -> PutTransportModeRouteKt.putTransportModeRoute(ctx, cameraUi, c));
                    // /stop, /play and /record each take GET, PUT and POST, with every verb routed
                    // to its own handler function.
                    RoutingBuilderKt.get(route, "/stop", (ctx, c) -> GetTransportStopRouteKt.getTransportStopRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.put(route, "/stop", (ctx, c) -> PutTransportStopRouteKt.putTransportStopRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.post(route, "/stop", (ctx, c) -> TransportStopRouteKt.transportStopRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.get(route, "/play", (ctx, c) -> TransportPlayStateRouteKt.transportPlayStateRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.put(route, "/play", (ctx, c) -> TransportPlayRouteKt.transportPlayRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.post(route, "/play", (ctx, c) -> TransportPlayCommandRouteKt.transportPlayCommandRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.get(route, "/playback", (ctx, c) -> PlaybackStatusRouteKt.playbackStatusRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.put(route, "/playback", (ctx, c) -> PlaybackPositionRouteKt.playbackPositionRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.get(route, "/record", (ctx, c) -> RecordStatusRouteKt.recordStatusRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.put(route, "/record", (ctx, c) -> RecordTriggerRouteKt.recordTriggerRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.post(route, "/record", (ctx, c) -> TransportRecordRouteKt.transportRecordRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.get(route, "/clipIndex", (ctx, c) -> TransportClipIndexRouteKt.transportClipIndexRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.get(route, "/timecode", (ctx, c) -> TransportTimecodeRouteKt.transportTimecodeRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.get(route, "/timecode/source", (ctx, c) -> TransportTimecodeSourceRouteKt.transportTimecodeSourceRoute(ctx, cameraUi, c));
                    // Unlike its neighbours, this POST handler is given only the request context,
                    // not the TransportManager.
                    RoutingBuilderKt.post(route, "/doStillCapture", (ctx, c) -> TransportNotImplementedRouteKt.transportNotImplementedRoute(ctx, c));
                    // Nested here so that GeneralRouteBuilder's default case supplies GET and POST
                    // on /prerecord plus its /auto, /maxDuration and /supportedMaxDurations
                    // routes.
                    RoutingBuilderKt.route(route, "/prerecord", new GeneralRouteBuilder(5));
                    // /proxyRecording pairs a GET with a PUT, and both are given the captured
                    // TransportManager.
                    RoutingBuilderKt.get(route, "/proxyRecording", (ctx, c) -> GetProxyRecordingRouteKt.getProxyRecordingRoute(ctx, cameraUi, c));
                    RoutingBuilderKt.put(route, "/proxyRecording", (ctx, c) -> PutProxyRecordingRouteKt.putProxyRecordingRoute(ctx, cameraUi, c));
                    return result;
                }
        }
    }
}
