package com.obrodex.android.rest.routes;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import unnamed.MediaController;
import unnamed.UnaryFunction;
import kotlin.Unit;

/**
 * Three nested levels: group 0 is the media root, 1 is the /devices level, and any other group is
 * a single {deviceName}.
 */
public final class MediaRouteBuilder implements UnaryFunction {
    // Selects which block of routes this builder registers.
    public final int routeGroup;
    public MediaController mediaController;

    public MediaRouteBuilder(int i) {
        this.routeGroup = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // i2 (1) builds the /devices level and i (2) builds the per-device level.
        int i = 2;
        int i2 = 1;
        Unit unit = Unit.INSTANCE;
        MediaController mediaController = this.mediaController;
        Route route = (Route) obj;
        switch (this.routeGroup) {
            case 0:
                route.getClass();
                RoutingBuilderKt.get(route, "/workingset", new MediaRoutesKt$mediaRoutes$1$1(mediaController, null));
                RoutingBuilderKt.get(route, "/active", new MediaRoutesKt$mediaRoutes$1$2(mediaController, null));
                RoutingBuilderKt.get(route, "/slots", new MediaRoutesKt$mediaRoutes$1$3(mediaController, null));
                RoutingBuilderKt.put(route, "/active", new MediaRoutesKt$mediaRoutes$1$4(mediaController, null));
                MediaRouteBuilder mediaRouteBuilder = new MediaRouteBuilder(i2);
                mediaRouteBuilder.mediaController = mediaController;
                // The controller store is ordered before the child reaches Ktor, so the nested
                // block sees it set.
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/devices", mediaRouteBuilder);
                return unit;
            case 1:
                route.getClass();
                // In Ktor matching, a literal segment outranks the {deviceName} parameter, so this
                // path is not read as a device name.
                RoutingBuilderKt.get(route, "/doformatSupportedFilesystems", new MediaRoutesKt$mediaRoutes$1$5$1(mediaController, null));
                MediaRouteBuilder mediaRouteBuilder2 = new MediaRouteBuilder(i);
                mediaRouteBuilder2.mediaController = mediaController;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/{deviceName}", mediaRouteBuilder2);
                return unit;
            default:
                route.getClass();
                // GET on the device path itself. /doformat takes both GET and PUT.
                RoutingBuilderKt.get(route, new MediaRoutesKt$mediaRoutes$1$5$2$1(mediaController, null));
                RoutingBuilderKt.get(route, "/doformat", new MediaRoutesKt$mediaRoutes$1$5$2$2(mediaController, null));
                RoutingBuilderKt.put(route, "/doformat", new MediaRoutesKt$mediaRoutes$1$5$2$3(mediaController, null));
                return unit;
        }
    }
}
