/*
 * Registers Ktor HTTP routes for slate data, binding each path to a handler that receives one
 * shared SlateModel. Ktor calls invoke with the Route being built, and the kind field picks the
 * paths to add. The kind 0 instance registers the top-level paths and builds two more instances
 * with the same model: kind 1 fills "/nextClip" and kind 2 fills the clip subtree. All three
 * levels therefore act on one model.
 */
package com.obrodex.android.rest.routes;

import io.ktor.server.routing.RoutingContext;
import kotlin.jvm.functions.Function1;
import com.obrodex.android.camera.model.SlateModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class SlateRoutes implements Function1 {
    // 0 registers the slate routes, 1 those under "/nextClip", any other value those under a clip path
    public final int kind;
    /**
     * Read into a local on each invoke and passed on to each nested instance; it must be assigned
     * before Ktor calls invoke.
     */
    public SlateModel slate;

    public SlateRoutes(int i) {
        this.kind = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Every lambda below closes over this local, so handlers keep the model present at
        // registration.
        SlateModel slateModel = this.slate;
        Unit unit = Unit.INSTANCE;
        Route route = (Route) obj;
        switch (this.kind) {
            case 0:
                route.getClass();
                SlateRoutes nextClipRoutes = new SlateRoutes(1);
                nextClipRoutes.slate = slateModel;
                // Each fence orders the model write ahead of handing the new builder to Ktor, so
                // the nested invoke sees the assigned model.
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/nextClip", nextClipRoutes);
                SlateRoutes clipRoutes = new SlateRoutes(2);
                clipRoutes.slate = slateModel;
                VarHandle.storeStoreFence();
                // The trailing {path...} segment captures all remaining segments, so a request to
                // /clips/cam1/a/b/c binds deviceName to "cam1" and path to the segments a, b and
                // c.
                RoutingBuilderKt.route(route, "/clips/{deviceName}/{path...}", clipRoutes);
                // These handler objects are constructed anew for each request, each wrapping the
                // shared model.
                RoutingBuilderKt.get(route, "takeAutoIncrement", (ctx, c) -> new SlateAutoIncrementGetHandler(slateModel).handle(ctx, c));
                RoutingBuilderKt.put(route, "/takeAutoIncrement", (ctx, c) -> new SlateAutoIncrementPostHandler(slateModel).handle(ctx, c));
                RoutingBuilderKt.get(route, "lastClip", (ctx, c) -> new SlateDataGetHandler(slateModel).handle(ctx, c));
                RoutingBuilderKt.put(route, "/lastClip", (ctx, c) -> HandleSlateUpdateKt.handleSlateUpdate(ctx, slateModel, c));
                RoutingBuilderKt.post(route, "/lastClip/resetProjectData",
                        (ctx, c) -> HandleUnimplementedSlateRouteKt.handleUnimplementedSlateRoute(ctx, slateModel, c));
                RoutingBuilderKt.post(route, "/lastClip/resetLensData", (ctx, c) -> HandleUnimplementedSlateRouteAltKt.handleUnimplementedSlateRouteAlt(ctx, slateModel, c));
                // Generic three-segment pattern: a request to /a/b/c binds target "a", category
                // "b" and property "c".
                RoutingBuilderKt.get(route, "/{target}/{category}/{property}",
                        (ctx, c) -> SlateRouteHandlerKt.handleSlateRequest(ctx, slateModel, c));
                RoutingBuilderKt.put(route, "/{target}/{category}/{property}",
                        (ctx, c) -> PutSlatePropertyKt.putSlateProperty(ctx, slateModel, c));
                return unit;
            case 1:
                route.getClass();
                // Get and put without a path answer "/nextClip" itself.
                RoutingBuilderKt.get(route, (ctx, c) -> RespondSlateKt.respondSlate(ctx, slateModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> PutSlateKt.putSlate(ctx, slateModel, c));
                RoutingBuilderKt.post(route, "/resetProjectData", (ctx, c) -> ClearSlateKt.clearSlate(ctx, slateModel, c));
                RoutingBuilderKt.post(route, "/resetLensData", (ctx, c) -> ResetSlateKt.resetSlate(ctx, slateModel, c));
                return unit;
            default:
                route.getClass();
                // Routes in this branch belong to the clip subtree; the put handler here is not
                // given the model.
                RoutingBuilderKt.get(route, (ctx, c) -> GetSlateKt.getSlate(ctx, slateModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> PutSlateKt.putSlate(ctx, c));
                RoutingBuilderKt.post(route, "/resetProjectData", (ctx, c) -> new SlateNotImplementedHandler(slateModel).handle(ctx, c));
                RoutingBuilderKt.post(route, "/resetLensData", (ctx, c) -> new SlateNotImplementedFallbackHandler(slateModel).handle(ctx, c));
                return unit;
        }
    }
}
