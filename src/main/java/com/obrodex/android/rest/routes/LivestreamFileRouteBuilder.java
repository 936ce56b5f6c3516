package com.obrodex.android.rest.routes;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import unnamed.LivestreamController;
import unnamed.UnaryFunction;
import kotlin.Unit;

/**
 * Group 0 serves the /customPlatforms collection. Every other group serves a single {filename}
 * entry beneath it.
 */
public final class LivestreamFileRouteBuilder implements UnaryFunction {
    // Selects which block of routes this builder registers.
    public final int routeGroup;
    public LivestreamController livestreamController;

    public LivestreamFileRouteBuilder(int i) {
        this.routeGroup = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        int i = 1;
        Unit unit = Unit.INSTANCE;
        LivestreamController livestreamController = this.livestreamController;
        Route route = (Route) obj;
        switch (this.routeGroup) {
            case 0:
                // Throws NullPointerException on a null route before any registration.
                route.getClass();
                RoutingBuilderKt.get(route, new LivestreamRoutesKt$livestreamRoutes$1$4$1(livestreamController, null));
                // DELETE on the collection path itself, separate from the per-file DELETE below.
                RoutingBuilderKt.delete(route, new LivestreamRoutesKt$livestreamRoutes$1$4$2(livestreamController, null));
                LivestreamFileRouteBuilder livestreamFileRouteBuilder = new LivestreamFileRouteBuilder(i);
                livestreamFileRouteBuilder.livestreamController = livestreamController;
                // The livestreamController store is ordered before the child builder is handed to
                // Ktor.
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/{filename}", livestreamFileRouteBuilder);
                return unit;
            default:
                route.getClass();
                RoutingBuilderKt.get(route, new LivestreamRoutesKt$livestreamRoutes$1$4$3$1(livestreamController, null));
                RoutingBuilderKt.put(route, new LivestreamRoutesKt$livestreamRoutes$1$4$3$2(livestreamController, null));
                RoutingBuilderKt.delete(route, new LivestreamRoutesKt$livestreamRoutes$1$4$3$3(livestreamController, null));
                return unit;
        }
    }
}
