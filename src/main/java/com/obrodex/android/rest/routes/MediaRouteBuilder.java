/*
 * Registers the media and storage REST routes as Ktor route blocks that all use one StorageModel.
 * Group 0 serves the working set, the active media and the slots, and nests group 1 under
 * /devices; group 1 nests group 2 under /{deviceName}. Several endpoints, including every route at
 * the device level, answer through the not-implemented handler without touching the model.
 */
package com.obrodex.android.rest.routes;

import io.ktor.server.routing.RoutingContext;
import kotlin.jvm.functions.Function1;
import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import com.obrodex.android.camera.model.StorageModel;
import kotlin.Unit;

public final class MediaRouteBuilder implements Function1 {
    // Selects which block of routes this builder registers.
    public final int routeGroup;
    /**
     * Model shared down the tree; each parent copies it into its child before registration.
     */
    public StorageModel mediaController;

    public MediaRouteBuilder(int i) {
        this.routeGroup = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // devicesGroup (1) builds the /devices level and deviceGroup (2) builds the per-device level.
        int deviceGroup = 2;
        int devicesGroup = 1;
        Unit unit = Unit.INSTANCE;
        // Captured once so every lambda uses the same model instance.
        StorageModel mediaController = this.mediaController;
        Route route = (Route) obj;
        switch (this.routeGroup) {
            case 0:
                route.getClass();
                RoutingBuilderKt.get(route, "/workingset", (ctx, c) -> MediaRoutesKt.respondMediaWorkingset(ctx, mediaController, c));
                RoutingBuilderKt.get(route, "/active", (ctx, c) -> MediaRoutesKt.respondActiveMedia(ctx, mediaController, c));
                RoutingBuilderKt.get(route, "/slots", (ctx, c) -> MediaRoutesKt.mediaNotImplemented(ctx, c));
                // PUT /active changes the active media through the model; GET /slots above answers
                // not implemented.
                RoutingBuilderKt.put(route, "/active", (ctx, c) -> MediaRoutesKt.putActiveMedia(ctx, mediaController, c));
                MediaRouteBuilder mediaRouteBuilder = new MediaRouteBuilder(devicesGroup);
                mediaRouteBuilder.mediaController = mediaController;
                // The fence orders the mediaController write before the builder is published to
                // Ktor.
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/devices", mediaRouteBuilder);
                return unit;
            case 1:
                route.getClass();
                RoutingBuilderKt.get(route, "/doformatSupportedFilesystems", (ctx, c) -> MediaRoutesKt.mediaNotImplemented(ctx, c));
                MediaRouteBuilder mediaRouteBuilder2 = new MediaRouteBuilder(deviceGroup);
                mediaRouteBuilder2.mediaController = mediaController;
                VarHandle.storeStoreFence();
                // {deviceName} is a path parameter matching one segment, so each device name
                // reaches the group 2 block.
                RoutingBuilderKt.route(route, "/{deviceName}", mediaRouteBuilder2);
                return unit;
            // Every group other than 0 and 1 builds the per-device block. Its plain GET and both
            // /doformat verbs answer not implemented.
            default:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> MediaRoutesKt.mediaNotImplemented(ctx, c));
                RoutingBuilderKt.get(route, "/doformat", (ctx, c) -> MediaRoutesKt.mediaNotImplemented(ctx, c));
                RoutingBuilderKt.put(route, "/doformat", (ctx, c) -> MediaRoutesKt.mediaNotImplemented(ctx, c));
                return unit;
        }
    }
}
