/*
 * Registers Ktor HTTP routes for camera monitoring settings, binding each GET or PUT path to a
 * handler that receives one shared SettingsModel. An instance acts as a routing builder: Ktor
 * calls invoke with the Route being built, and the kind field selects which set of paths is added.
 * The kind 0 instance registers the global paths and creates a kind 1 instance, given the same
 * model, to fill the nested "/{displayName}" subtree. Both levels therefore read and write one
 * settings object, and the monitoring field must be assigned before Ktor calls invoke.
 */
package com.obrodex.android.rest.routes;

import io.ktor.server.routing.RoutingContext;
import kotlin.jvm.functions.Function1;
import com.obrodex.android.camera.model.SettingsModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class MonitoringRoutes implements Function1 {
    // 0 registers the monitoring routes, any other value those under "/{displayName}"
    public final int kind;
    /**
     * Not final, so it is set after construction; the kind 0 builder passes its own model to the
     * nested builder it creates.
     */
    public SettingsModel monitoring;

    public MonitoringRoutes(int i) {
        this.kind = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Read once into a local that every lambda below closes over, so handlers keep the model
        // present when routes were built even if the field is reassigned later; an unset field
        // gives handlers holding null.
        SettingsModel settingsModel = this.monitoring;
        Unit unit = Unit.INSTANCE;
        // Ktor passes the Route under construction; any other argument fails here with
        // ClassCastException.
        Route route = (Route) obj;
        switch (this.kind) {
            case 0:
                // Calling getClass throws NullPointerException before any route is added if the
                // route is null.
                route.getClass();
                RoutingBuilderKt.get(route, "/display", (ctx, c) -> GetDisplaysRouteKt.getDisplaysRoute(ctx, settingsModel, c));
                // Per-display routes come from a second instance of this class; with kind 1 it
                // takes the default branch. For a request to /cam1/cleanFeed below this route,
                // Ktor matches the nested subtree and the handler can read displayName as "cam1".
                MonitoringRoutes displayNameRoutes = new MonitoringRoutes(1);
                displayNameRoutes.monitoring = settingsModel;
                // Orders the write of the model field ahead of handing the instance to Ktor, so
                // code that later runs its invoke sees the assigned model rather than an unset
                // field.
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/{displayName}", displayNameRoutes);
                RoutingBuilderKt.get(route, "/focusAssist", (ctx, c) -> MonitoringGlobalFocusAssistKt.monitoringGlobalFocusAssist(ctx, settingsModel, c));
                RoutingBuilderKt.put(route, "/focusAssist", (ctx, c) -> PutFocusAssistConfigRouteKt.putFocusAssistConfigRoute(ctx, settingsModel, c));
                RoutingBuilderKt.get(route, "/frameGuideRatio",
                        (ctx, c) -> GetFrameGuideRatioRouteKt.getFrameGuideRatioRoute(ctx, settingsModel, c));
                RoutingBuilderKt.put(route, "/frameGuideRatio",
                        (ctx, c) -> PutFrameGuideRatioRouteKt.putFrameGuideRatioRoute(ctx, settingsModel, c));
                RoutingBuilderKt.get(route, "/frameGuideRatio/presets",
                        (ctx, c) -> GetFrameGuidePresetsRouteKt.getFrameGuidePresetsRoute(ctx, c));
                RoutingBuilderKt.get(route, "/frameGrids", (ctx, c) -> MonitoringFrameGridsGetHandlerKt.monitoringFrameGridsGetHandler(ctx, settingsModel, c));
                RoutingBuilderKt.put(route, "/frameGrids", (ctx, c) -> MonitoringFrameGridsPutHandlerKt.monitoringFrameGridsPutHandler(ctx, settingsModel, c));
                RoutingBuilderKt.get(route, "/safeAreaPercent",
                        (ctx, c) -> GetSafeAreaPercentRouteKt.getSafeAreaPercentRoute(ctx, settingsModel, c));
                RoutingBuilderKt.put(route, "/safeAreaPercent",
                        (ctx, c) -> PutSafeAreaPercentRouteKt.putSafeAreaPercentRoute(ctx, settingsModel, c));
                RoutingBuilderKt.get(route, "/zebra", (ctx, c) -> GetZebraSettingsRouteKt.getZebraSettingsRoute(ctx, settingsModel, c));
                RoutingBuilderKt.put(route, "/zebra", (ctx, c) -> ZebraRouteKt.zebraRoute(ctx, settingsModel, c));
                // Brightness uses the full parameterised path on this route instead of the nested
                // builder, and its handlers are not given the model.
                RoutingBuilderKt.get(route, "/{displayName}/brightness",
                        (ctx, c) -> GetDisplayBrightnessRouteKt.getDisplayBrightnessRoute(ctx, c));
                RoutingBuilderKt.put(route, "/{displayName}/brightness",
                        (ctx, c) -> PutDisplayBrightnessRouteKt.putDisplayBrightnessRoute(ctx, c));
                // Unit is returned because the Function1 contract expects a value and building
                // routes has no result.
                return unit;
            default:
                // Paths here resolve relative to "/{displayName}", so "/zebra" in this branch and
                // "/zebra" in the kind 0 branch are distinct endpoints with different handlers.
                route.getClass();
                RoutingBuilderKt.get(route, "/cleanFeed", (ctx, c) -> CleanFeedRouteKt.cleanFeedRoute(ctx, settingsModel, c));
                RoutingBuilderKt.put(route, "/cleanFeed", (ctx, c) -> HandleCleanFeedToggleKt.handleCleanFeedToggle(ctx, settingsModel, c));
                RoutingBuilderKt.get(route, "/displayLUT", (ctx, c) -> HandleDisplayLutKt.handleDisplayLut(ctx, settingsModel, c));
                RoutingBuilderKt.put(route, "/displayLUT", (ctx, c) -> SetDisplayLutRouteKt.setDisplayLutRoute(ctx, settingsModel, c));
                RoutingBuilderKt.get(route, "/zebra", (ctx, c) -> GetZebraRouteKt.getZebraRoute(ctx, settingsModel, c));
                RoutingBuilderKt.put(route, "/zebra", (ctx, c) -> SetZebraRouteKt.setZebraRoute(ctx, settingsModel, c));
                RoutingBuilderKt.get(route, "/focusAssist", (ctx, c) -> MonitoringFocusAssistKt.monitoringFocusAssist(ctx, settingsModel, c));
                RoutingBuilderKt.put(route, "/focusAssist", (ctx, c) -> MonitoringPutFocusAssistKt.monitoringPutFocusAssist(ctx, settingsModel, c));
                RoutingBuilderKt.get(route, "/frameGuide", (ctx, c) -> MonitoringFrameGuideKt.monitoringFrameGuide(ctx, settingsModel, c));
                RoutingBuilderKt.put(route, "/frameGuide", (ctx, c) -> FrameGuideToggleRouteKt.toggleFrameGuide(ctx, settingsModel, c));
                RoutingBuilderKt.get(route, "/frameGrids", (ctx, c) -> FrameGridsRouteKt.getFrameGrids(ctx, settingsModel, c));
                RoutingBuilderKt.put(route, "/frameGrids", (ctx, c) -> FrameGridsToggleRouteKt.toggleFrameGrids(ctx, settingsModel, c));
                // The safe-area handlers and the false-colour GET handler take the model before
                // the routing context, unlike the other handlers in this branch.
                RoutingBuilderKt.get(route, "/safeArea", (ctx, c) -> GetSafeAreaRouteKt.getSafeAreaRoute(settingsModel, ctx, c));
                RoutingBuilderKt.put(route, "/safeArea", (ctx, c) -> PutSafeAreaRouteKt.putSafeAreaRoute(settingsModel, ctx, c));
                RoutingBuilderKt.get(route, "/falseColor", (ctx, c) -> GetFalseColorRouteKt.getFalseColorRoute(settingsModel, ctx, c));
                RoutingBuilderKt.put(route, "/falseColor", (ctx, c) -> HandleFalseColorToggleKt.handleFalseColorToggle(ctx, settingsModel, c));
                return unit;
        }
    }
}
