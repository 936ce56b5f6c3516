package com.obrodex.android.rest.routes;

import com.obrodex.android.blackmagiccam.ui.TransportManager;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import unnamed.ControlPayload;
import unnamed.LivestreamController;
import unnamed.UnaryFunction;
import kotlin.Unit;

/**
 * Registers livestream routes for groups 0 and 1, and camera control routes for any other group.
 * The object expected in service depends on the group.
 */
public final class ServiceRouteBuilder implements UnaryFunction {
    // Selects which block of routes this builder registers.
    public final int routeGroup;
    /**
     * Must be a LivestreamController for groups 0 and 1 and a ControlPayload otherwise. A
     * mismatched object fails with ClassCastException when invoke runs.
     */
    public Object service;
    /**
     * Forwarded to the /0 block, where only /available reads it. The camera group passes it to
     * most handlers and to /motionSensor.
     */
    public TransportManager viewModel;

    public ServiceRouteBuilder(int i) {
        this.routeGroup = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Group 0 for both LivestreamFileRouteBuilder and ControlRouteBuilder below.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.routeGroup) {
            case 0:
                LivestreamController livestreamController = (LivestreamController) this.service;
                TransportManager transportManager = this.viewModel;
                Route route = (Route) obj;
                // Throws NullPointerException on a null route. The cast of service has already run
                // by this point.
                route.getClass();
                ServiceRouteBuilder serviceRouteBuilder = new ServiceRouteBuilder(1);
                serviceRouteBuilder.service = livestreamController;
                serviceRouteBuilder.viewModel = transportManager;
                // Both field stores are ordered before the child is handed to Ktor, so the nested
                // block sees both fields set. Each child below follows the same order.
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/0", serviceRouteBuilder);
                RoutingBuilderKt.get(route, "/platforms", new LivestreamRoutesKt$livestreamRoutes$1$2(livestreamController, null));
                // {platformName} is a path parameter. /platforms itself is a separate GET.
                RoutingBuilderKt.get(route, "/platforms/{platformName}", new LivestreamRoutesKt$livestreamRoutes$1$3(livestreamController, null));
                LivestreamFileRouteBuilder livestreamFileRouteBuilder = new LivestreamFileRouteBuilder(i);
                livestreamFileRouteBuilder.livestreamController = livestreamController;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/customPlatforms", livestreamFileRouteBuilder);
                return unit;
            case 1:
                LivestreamController livestreamController2 = (LivestreamController) this.service;
                TransportManager transportManager2 = this.viewModel;
                Route route2 = (Route) obj;
                route2.getClass();
                RoutingBuilderKt.get(route2, new LivestreamRoutesKt$livestreamRoutes$1$1$1(livestreamController2, null));
                RoutingBuilderKt.get(route2, "/start", new LivestreamRoutesKt$livestreamRoutes$1$1$2(livestreamController2, null));
                RoutingBuilderKt.put(route2, "/start", new LivestreamRoutesKt$livestreamRoutes$1$1$3(livestreamController2, null));
                RoutingBuilderKt.get(route2, "/stop", new LivestreamRoutesKt$livestreamRoutes$1$1$4(livestreamController2, null));
                RoutingBuilderKt.put(route2, "/stop", new LivestreamRoutesKt$livestreamRoutes$1$1$5(livestreamController2, null));
                // The only livestream handler that also needs the TransportManager.
                RoutingBuilderKt.get(route2, "/available", new LivestreamRoutesKt$livestreamRoutes$1$1$6(transportManager2, livestreamController2, null));
                RoutingBuilderKt.get(route2, "/activePlatform", new LivestreamRoutesKt$livestreamRoutes$1$1$7(livestreamController2, null));
                RoutingBuilderKt.put(route2, "/activePlatform", new LivestreamRoutesKt$livestreamRoutes$1$1$8(livestreamController2, null));
                return unit;
            // Any group other than 0 or 1 lands here and treats service as a ControlPayload, which
            // goes only to the /power block.
            default:
                TransportManager transportManager3 = this.viewModel;
                ControlPayload controlPayload = (ControlPayload) this.service;
                Route route3 = (Route) obj;
                route3.getClass();
                RoutingBuilderKt.get(route3, "/colorBars", new CameraRoutesKt$cameraRoutes$1$1(transportManager3, null));
                RoutingBuilderKt.put(route3, "/colorBars", new CameraRoutesKt$cameraRoutes$1$2(transportManager3, null));
                RoutingBuilderKt.get(route3, "/programFeedDisplay", new CameraRoutesKt$cameraRoutes$1$3(transportManager3, null));
                RoutingBuilderKt.put(route3, "/programFeedDisplay", new CameraRoutesKt$cameraRoutes$1$4(transportManager3, null));
                RoutingBuilderKt.get(route3, "/tallyStatus", new CameraRoutesKt$cameraRoutes$1$5(transportManager3, null));
                RoutingBuilderKt.put(route3, "/tallyStatus", new CameraRoutesKt$cameraRoutes$1$6(transportManager3, null));
                ControlRouteBuilder controlRouteBuilder = new ControlRouteBuilder(i);
                controlRouteBuilder.payload = controlPayload;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route3, "/power", controlRouteBuilder);
                RoutingBuilderKt.get(route3, "/timingReferenceLock", new CameraRoutesKt$cameraRoutes$1$8(transportManager3, null));
                // The /id, /call and sensor id handlers are constructed without the
                // TransportManager.
                RoutingBuilderKt.get(route3, "/id", new CameraRoutesKt$cameraRoutes$1$9(null));
                RoutingBuilderKt.put(route3, "/id", new CameraRoutesKt$cameraRoutes$1$10(null));
                RoutingBuilderKt.get(route3, "/call", new CameraRoutesKt$cameraRoutes$1$11(null));
                RoutingBuilderKt.put(route3, "/call", new CameraRoutesKt$cameraRoutes$1$12(null));
                RoutingBuilderKt.get(route3, "/sensor/{index}/id", new CameraRoutesKt$cameraRoutes$1$13(null));
                TransportRouteBuilder transportRouteBuilder = new TransportRouteBuilder(0);
                transportRouteBuilder.cameraUi = transportManager3;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route3, "/motionSensor", transportRouteBuilder);
                return unit;
        }
    }
}
