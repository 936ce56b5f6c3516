/*
 * Registers the custom-platform routes of the livestream API as Ktor route blocks that share one
 * LiveStreamModel. Group 0 lists service names, deletes the custom services and nests group 1
 * under /{filename}, where one file can be read, uploaded or deleted. invoke reads the model field
 * once, so it must be set before Ktor calls the builder.
 */
package com.obrodex.android.rest.routes;

import io.ktor.server.routing.RoutingContext;
import kotlin.jvm.functions.Function1;
import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import com.obrodex.android.camera.model.LiveStreamModel;
import kotlin.Unit;

public final class LivestreamFileRouteBuilder implements Function1 {
    // Selects which block of routes this builder registers.
    public final int routeGroup;
    /**
     * Model shared with every handler; group 0 copies it into its group 1 child before registering
     * it.
     */
    public LiveStreamModel livestreamController;

    public LivestreamFileRouteBuilder(int i) {
        this.routeGroup = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Group number given to the per-file child builder.
        int fileGroup = 1;
        Unit unit = Unit.INSTANCE;
        // Captured into a local so handlers keep the model that was set when the routes were
        // built.
        LiveStreamModel livestreamController = this.livestreamController;
        Route route = (Route) obj;
        switch (this.routeGroup) {
            case 0:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> ServiceNamesRouteKt.respondServiceNames(ctx, livestreamController, c));
                // DELETE on the collection itself removes the custom services.
                RoutingBuilderKt.delete(route, (ctx, c) -> DeleteCustomServicesRouteKt.respondDeleteCustomServices(ctx, livestreamController, c));
                LivestreamFileRouteBuilder livestreamFileRouteBuilder = new LivestreamFileRouteBuilder(fileGroup);
                livestreamFileRouteBuilder.livestreamController = livestreamController;
                // The fence keeps the field write ordered before the child is handed to the
                // routing tree.
                VarHandle.storeStoreFence();
                // {filename} is a Ktor path parameter matching one segment under this route.
                RoutingBuilderKt.route(route, "/{filename}", livestreamFileRouteBuilder);
                return unit;
            // Every group other than 0 builds the per-file block: read as XML, upload with PUT,
            // remove with DELETE.
            default:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> ServiceXmlRouteKt.respondServiceXml(ctx, livestreamController, c));
                RoutingBuilderKt.put(route, (ctx, c) -> LivestreamRoutesKt.uploadLivestreamFile(ctx, livestreamController, c));
                RoutingBuilderKt.delete(route, (ctx, c) -> LivestreamRoutesKt.deleteLivestreamFile(ctx, livestreamController, c));
                return unit;
        }
    }
}
