/*
 * Builds the livestream and camera-level parts of the Ktor routing tree, with routeGroup choosing
 * one of three blocks. Group 0 nests group 1 under /0 and a LivestreamFileRouteBuilder under
 * /customPlatforms, and answers the platform lists itself. Group 1 serves the stream's stats,
 * start, stop, availability and active platform. Any other group serves camera-level routes such
 * as color bars, program feed and tally through the TransportManager, and hands the power and
 * motion sensor subtrees to other builders. invoke casts the untyped service field to
 * LiveStreamModel for groups 0 and 1 and to BatteryModel otherwise, so the caller must set the
 * matching type first.
 */
package com.obrodex.android.rest.routes;

import io.ktor.server.routing.RoutingContext;
import kotlin.jvm.functions.Function1;
import com.obrodex.android.blackmagiccam.ui.TransportManager;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import com.obrodex.android.camera.model.BatteryModel;
import com.obrodex.android.camera.model.LiveStreamModel;
import kotlin.Unit;

public final class ServiceRouteBuilder implements Function1 {
    // Selects which block of routes this builder registers.
    public final int routeGroup;
    /**
     * Holds a LiveStreamModel or a BatteryModel depending on routeGroup; a mismatch throws
     * ClassCastException when invoke runs.
     */
    public Object service;
    /**
     * Passed to the camera-level handlers and to /available; group 0 copies it into its group 1
     * child.
     */
    public TransportManager viewModel;

    public ServiceRouteBuilder(int i) {
        this.routeGroup = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Used as group number 0 for the LivestreamFileRouteBuilder and ControlRouteBuilder
        // children; for the file builder this selects its service-name and /{filename} block.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.routeGroup) {
            case 0:
                // The cast runs before the null check on the route, so a wrong service type fails
                // first.
                LiveStreamModel livestreamController = (LiveStreamModel) this.service;
                TransportManager transportManager = this.viewModel;
                Route route = (Route) obj;
                route.getClass();
                // Both fields are set on the child before the fence and before registration, so
                // the child's invoke sees them.
                ServiceRouteBuilder serviceRouteBuilder = new ServiceRouteBuilder(1);
                serviceRouteBuilder.service = livestreamController;
                serviceRouteBuilder.viewModel = transportManager;
                VarHandle.storeStoreFence();
                // The literal /0 segment is the only stream path this block registers.
                RoutingBuilderKt.route(route, "/0", serviceRouteBuilder);
                RoutingBuilderKt.get(route, "/platforms", (ctx, c) -> LivestreamPlatformsRouteKt.respondPlatformNames(ctx, livestreamController, c));
                // {platformName} is a path parameter that selects one platform.
                RoutingBuilderKt.get(route, "/platforms/{platformName}", (ctx, c) -> LivestreamPlatformDetailRouteKt.respondPlatformDetail(ctx, livestreamController, c));
                // The file builder gets only the livestream model, not the TransportManager.
                LivestreamFileRouteBuilder livestreamFileRouteBuilder = new LivestreamFileRouteBuilder(i);
                livestreamFileRouteBuilder.livestreamController = livestreamController;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/customPlatforms", livestreamFileRouteBuilder);
                return unit;
            case 1:
                LiveStreamModel livestreamController2 = (LiveStreamModel) this.service;
                TransportManager transportManager2 = this.viewModel;
                Route route2 = (Route) obj;
                route2.getClass();
                RoutingBuilderKt.get(route2, (ctx, c) -> LivestreamStatsRouteKt.livestreamStatsRoute(ctx, livestreamController2, c));
                RoutingBuilderKt.get(route2, "/start", (ctx, c) -> LivestreamStreamingRouteKt.livestreamStreamingRoute(ctx, livestreamController2, c));
                RoutingBuilderKt.put(route2, "/start", (ctx, c) -> LivestreamStartRouteKt.livestreamStartRoute(ctx, livestreamController2, c));
                RoutingBuilderKt.get(route2, "/stop", (ctx, c) -> LivestreamNotStreamingRouteKt.livestreamNotStreamingRoute(ctx, livestreamController2, c));
                RoutingBuilderKt.put(route2, "/stop", (ctx, c) -> LivestreamStopRouteKt.livestreamStopRoute(ctx, livestreamController2, c));
                // /available is the only group 1 route that also needs the TransportManager.
                RoutingBuilderKt.get(route2, "/available", (ctx, c) -> LivestreamAvailableRouteKt.livestreamAvailableRoute(ctx, transportManager2, livestreamController2, c));
                // PUT /activePlatform creates a platform through the model from the request.
                RoutingBuilderKt.get(route2, "/activePlatform", (ctx, c) -> LivestreamCurrentPlatformRouteKt.respondCurrentPlatform(ctx, livestreamController2, c));
                RoutingBuilderKt.put(route2, "/activePlatform", (ctx, c) -> LivestreamCreatePlatformRouteKt.createPlatform(ctx, livestreamController2, c));
                return unit;
            // Camera-level block for every group other than 0 and 1. Here the service must be a
            // BatteryModel, which only the power subtree receives.
            default:
                TransportManager transportManager3 = this.viewModel;
                BatteryModel controlPayload = (BatteryModel) this.service;
                Route route3 = (Route) obj;
                route3.getClass();
                RoutingBuilderKt.get(route3, "/colorBars", (ctx, c) -> ColorBarsRouteKt.colorBarsRoute(ctx, transportManager3, c));
                RoutingBuilderKt.put(route3, "/colorBars", (ctx, c) -> CameraEnabledRouteKt.cameraEnabledRoute(ctx, transportManager3, c));
                RoutingBuilderKt.get(route3, "/programFeedDisplay", (ctx, c) -> ProgramFeedRouteKt.programFeedRoute(ctx, transportManager3, c));
                RoutingBuilderKt.put(route3, "/programFeedDisplay", (ctx, c) -> CameraEnabledRouteBKt.cameraEnabledRouteB(ctx, transportManager3, c));
                // The tally GET and PUT each build a fresh handler object per request around the
                // TransportManager.
                RoutingBuilderKt.get(route3, "/tallyStatus", (ctx, c) -> new CameraTallyRoute(transportManager3).invoke(ctx, c));
                RoutingBuilderKt.put(route3, "/tallyStatus", (ctx, c) -> new CameraPreviewRoute(transportManager3).invoke(ctx, c));
                // The power routes go to a ControlRouteBuilder with group 0 and the battery model
                // as its payload.
                ControlRouteBuilder controlRouteBuilder = new ControlRouteBuilder(i);
                controlRouteBuilder.payload = controlPayload;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route3, "/power", controlRouteBuilder);
                RoutingBuilderKt.get(route3, "/timingReferenceLock", (ctx, c) -> CameraPreviewKt.handleCameraPreview(ctx, transportManager3, c));
                // /id, /call and /sensor/{index}/id answer not implemented for every verb
                // registered on them.
                RoutingBuilderKt.get(route3, "/id", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                RoutingBuilderKt.put(route3, "/id", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                RoutingBuilderKt.get(route3, "/call", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                RoutingBuilderKt.put(route3, "/call", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                RoutingBuilderKt.get(route3, "/sensor/{index}/id", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                // The motion sensor routes go to a TransportRouteBuilder with group 0, which gets
                // the TransportManager as cameraUi.
                TransportRouteBuilder transportRouteBuilder = new TransportRouteBuilder(0);
                transportRouteBuilder.cameraUi = transportManager3;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route3, "/motionSensor", transportRouteBuilder);
                return unit;
        }
    }
}
