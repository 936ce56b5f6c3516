package com.obrodex.android.rest.routes;

import com.obrodex.android.blackmagiccam.ui.TransportManager;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import unnamed.UnaryFunction;
import unnamed.mz6;

/**
 * Builds camera orientation or transport routes around cameraUi. Assign cameraUi before invoke
 * runs, because each handler captures it at that moment.
 */
public final class TransportRouteBuilder implements UnaryFunction {
    public TransportManager cameraUi;
    public final int caseIndex;

    public TransportRouteBuilder(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        mz6 result = mz6.a;
        TransportManager cameraUi = this.cameraUi;
        Route route = (Route) o;
        switch (caseIndex) {
            // Index 0 serves the orientation reads; every other index builds the transport group.
            case 0:
                {
                    RoutingBuilderKt.get(route, "/euler", new CameraRoutesKt$cameraRoutes$1$14$1(cameraUi, null));
                    RoutingBuilderKt.get(route, "/horizon", new CameraRoutesKt$cameraRoutes$1$14$2(cameraUi, null));
                    return result;
                }
            default:
                {
                    // The bare get and put answer the enclosing route's own path.
                    RoutingBuilderKt.get(route, new TransportRoutesKt$transportRoutes$1$1(cameraUi, null));
                    RoutingBuilderKt.put(route, new TransportRoutesKt$transportRoutes$1$2(cameraUi, null));
                    // stop, play and record each accept GET, PUT and POST. Each verb is bound to
                    // its own handler, so changing one leaves the other two as they are.
                    RoutingBuilderKt.get(route, "/stop", new TransportRoutesKt$transportRoutes$1$3(cameraUi, null));
                    RoutingBuilderKt.put(route, "/stop", new TransportRoutesKt$transportRoutes$1$4(cameraUi, null));
                    RoutingBuilderKt.post(route, "/stop", new TransportRoutesKt$transportRoutes$1$5(cameraUi, null));
                    RoutingBuilderKt.get(route, "/play", new TransportRoutesKt$transportRoutes$1$6(cameraUi, null));
                    RoutingBuilderKt.put(route, "/play", new TransportRoutesKt$transportRoutes$1$7(cameraUi, null));
                    RoutingBuilderKt.post(route, "/play", new TransportRoutesKt$transportRoutes$1$8(cameraUi, null));
                    RoutingBuilderKt.get(route, "/playback", new TransportRoutesKt$transportRoutes$1$9(cameraUi, null));
                    RoutingBuilderKt.put(route, "/playback", new TransportRoutesKt$transportRoutes$1$10(cameraUi, null));
                    RoutingBuilderKt.get(route, "/record", new TransportRoutesKt$transportRoutes$1$11(cameraUi, null));
                    RoutingBuilderKt.put(route, "/record", new TransportRoutesKt$transportRoutes$1$12(cameraUi, null));
                    RoutingBuilderKt.post(route, "/record", new TransportRoutesKt$transportRoutes$1$13(cameraUi, null));
                    RoutingBuilderKt.get(route, "/clipIndex", new TransportRoutesKt$transportRoutes$1$14(cameraUi, null));
                    RoutingBuilderKt.get(route, "/timecode", new TransportRoutesKt$transportRoutes$1$15(cameraUi, null));
                    RoutingBuilderKt.get(route, "/timecode/source", new TransportRoutesKt$transportRoutes$1$16(cameraUi, null));
                    // This handler is built with null rather than cameraUi.
                    RoutingBuilderKt.post(route, "/doStillCapture", new TransportRoutesKt$transportRoutes$1$17(null));
                    // Index 5 reaches GeneralRouteBuilder's default branch, which holds the
                    // prerecord routes, only because it lies outside 0 to 4.
                    RoutingBuilderKt.route(route, "/prerecord", new GeneralRouteBuilder(5));
                    RoutingBuilderKt.get(route, "/proxyRecording", new TransportRoutesKt$transportRoutes$1$19(cameraUi, null));
                    RoutingBuilderKt.put(route, "/proxyRecording", new TransportRoutesKt$transportRoutes$1$20(cameraUi, null));
                    return result;
                }
        }
    }
}
