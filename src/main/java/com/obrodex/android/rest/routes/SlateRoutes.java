package com.obrodex.android.rest.routes;

import com.obrodex.android.camera.model.SlateModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import unnamed.UnaryFunction;
import kotlin.Unit;

/**
 * Routing block for slate data; each child subtree gets its own instance so that its kind stays
 * fixed.
 */
public final class SlateRoutes implements UnaryFunction {
    // 0 registers the slate routes, 1 those under "/nextClip", any other value those under a clip path
    public final int kind;
    public SlateModel slate;

    public SlateRoutes(int i) {
        this.kind = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        SlateModel slateModel = this.slate;
        Unit unit = Unit.INSTANCE;
        Route route = (Route) obj;
        switch (this.kind) {
            case 0:
                route.getClass();
                // Both child blocks share the same slateModel and differ only in kind.
                SlateRoutes nextClipRoutes = new SlateRoutes(1);
                nextClipRoutes.slate = slateModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/nextClip", nextClipRoutes);
                SlateRoutes clipRoutes = new SlateRoutes(2);
                clipRoutes.slate = slateModel;
                // Each child is published separately, so each needs its own fence after its field
                // store.
                VarHandle.storeStoreFence();
                // "{path...}" matches all remaining segments, so a clip path may contain slashes.
                RoutingBuilderKt.route(route, "/clips/{deviceName}/{path...}", clipRoutes);
                RoutingBuilderKt.get(route, "takeAutoIncrement", new SlateRoutesKt$slateRoutes$1$3(slateModel, null));
                RoutingBuilderKt.put(route, "/takeAutoIncrement", new SlateRoutesKt$slateRoutes$1$4(slateModel, null));
                RoutingBuilderKt.get(route, "lastClip", new SlateRoutesKt$slateRoutes$1$5(slateModel, null));
                RoutingBuilderKt.put(route, "/lastClip", new SlateRoutesKt$slateRoutes$1$6(slateModel, null));
                RoutingBuilderKt.post(route, "/lastClip/resetProjectData",
                        new SlateRoutesKt$slateRoutes$1$7(slateModel, null));
                RoutingBuilderKt.post(route, "/lastClip/resetLensData", new SlateRoutesKt$slateRoutes$1$8(slateModel, null));
                // Generic three-segment path; target, category and property arrive as path
                // parameters.
                RoutingBuilderKt.get(route, "/{target}/{category}/{property}",
                        new SlateRoutesKt$slateRoutes$1$9(slateModel, null));
                RoutingBuilderKt.put(route, "/{target}/{category}/{property}",
                        new SlateRoutesKt$slateRoutes$1$10(slateModel, null));
                return unit;
            case 1:
                route.getClass();
                // No path argument: GET and PUT bind to "/nextClip" itself.
                RoutingBuilderKt.get(route, new SlateRoutesKt$slateRoutes$1$1$1(slateModel, null));
                RoutingBuilderKt.put(route, new SlateRoutesKt$slateRoutes$1$1$2(slateModel, null));
                RoutingBuilderKt.post(route, "/resetProjectData", new SlateRoutesKt$slateRoutes$1$1$3(slateModel, null));
                RoutingBuilderKt.post(route, "/resetLensData", new SlateRoutesKt$slateRoutes$1$1$4(slateModel, null));
                return unit;
            default:
                // Same shape as the "/nextClip" branch, but bound to a single clip's path with
                // deviceName and path as parameters.
                route.getClass();
                RoutingBuilderKt.get(route, new SlateRoutesKt$slateRoutes$1$2$1(slateModel, null));
                RoutingBuilderKt.put(route, new SlateRoutesKt$slateRoutes$1$2$2(slateModel, null));
                RoutingBuilderKt.post(route, "/resetProjectData", new SlateRoutesKt$slateRoutes$1$2$3(slateModel, null));
                RoutingBuilderKt.post(route, "/resetLensData", new SlateRoutesKt$slateRoutes$1$2$4(slateModel, null));
                return unit;
        }
    }
}
