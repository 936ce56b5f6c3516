package com.obrodex.android.rest.routes;

import com.obrodex.android.camera.model.SettingsModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import unnamed.UnaryFunction;
import kotlin.Unit;

/**
 * Routing block handed to the Ktor route builders; kind decides which set of handlers invoke
 * registers on the Route it receives.
 */
public final class MonitoringRoutes implements UnaryFunction {
    // 0 registers the monitoring routes, any other value those under "/{displayName}"
    public final int kind;
    /**
     * Must be set before invoke runs, because every handler registered there is built from the
     * value held at that moment.
     */
    public SettingsModel monitoring;

    public MonitoringRoutes(int i) {
        this.kind = i;
    }

    /**
     * Registers handlers on the given Route and returns Unit; an argument that is not a Route
     * throws ClassCastException at the cast.
     */
    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        SettingsModel settingsModel = this.monitoring;
        Unit unit = Unit.INSTANCE;
        Route route = (Route) obj;
        switch (this.kind) {
            case 0:
                // Throws NullPointerException on a null route before any handler is registered.
                route.getClass();
                RoutingBuilderKt.get(route, "/display", new MonitoringRoutesKt$monitoringRoutes$1$1(settingsModel, null));
                // The "/{displayName}" subtree reuses this class with kind 1, which lands in the
                // default branch.
                MonitoringRoutes displayNameRoutes = new MonitoringRoutes(1);
                displayNameRoutes.monitoring = settingsModel;
                // The field is not final, so this fence keeps its store ahead of handing the child
                // block to route().
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/{displayName}", displayNameRoutes);
                RoutingBuilderKt.get(route, "/focusAssist", new MonitoringRoutesKt$monitoringRoutes$1$3(settingsModel, null));
                RoutingBuilderKt.put(route, "/focusAssist", new MonitoringRoutesKt$monitoringRoutes$1$4(settingsModel, null));
                RoutingBuilderKt.get(route, "/frameGuideRatio",
                        new MonitoringRoutesKt$monitoringRoutes$1$5(settingsModel, null));
                RoutingBuilderKt.put(route, "/frameGuideRatio",
                        new MonitoringRoutesKt$monitoringRoutes$1$6(settingsModel, null));
                RoutingBuilderKt.get(route, "/frameGuideRatio/presets",
                        new MonitoringRoutesKt$monitoringRoutes$1$7(settingsModel, null));
                RoutingBuilderKt.get(route, "/frameGrids", new MonitoringRoutesKt$monitoringRoutes$1$8(settingsModel, null));
                RoutingBuilderKt.put(route, "/frameGrids", new MonitoringRoutesKt$monitoringRoutes$1$9(settingsModel, null));
                RoutingBuilderKt.get(route, "/safeAreaPercent",
                        new MonitoringRoutesKt$monitoringRoutes$1$10(settingsModel, null));
                RoutingBuilderKt.put(route, "/safeAreaPercent",
                        new MonitoringRoutesKt$monitoringRoutes$1$11(settingsModel, null));
                RoutingBuilderKt.get(route, "/zebra", new MonitoringRoutesKt$monitoringRoutes$1$12(settingsModel, null));
                RoutingBuilderKt.put(route, "/zebra", new MonitoringRoutesKt$monitoringRoutes$1$13(settingsModel, null));
                // These brightness handlers take no settings model, unlike every other handler
                // here.
                RoutingBuilderKt.get(route, "/{displayName}/brightness",
                        new MonitoringRoutesKt$monitoringRoutes$1$14(null));
                RoutingBuilderKt.put(route, "/{displayName}/brightness",
                        new MonitoringRoutesKt$monitoringRoutes$1$15(null));
                return unit;
            // Paths here are relative to the enclosing "/{displayName}" route, so "/zebra" under a
            // display is separate from the top-level "/zebra".
            default:
                route.getClass();
                RoutingBuilderKt.get(route, "/cleanFeed", new MonitoringRoutesKt$monitoringRoutes$1$2$1(settingsModel, null));
                RoutingBuilderKt.put(route, "/cleanFeed", new MonitoringRoutesKt$monitoringRoutes$1$2$2(settingsModel, null));
                RoutingBuilderKt.get(route, "/displayLUT", new MonitoringRoutesKt$monitoringRoutes$1$2$3(settingsModel, null));
                RoutingBuilderKt.put(route, "/displayLUT", new MonitoringRoutesKt$monitoringRoutes$1$2$4(settingsModel, null));
                RoutingBuilderKt.get(route, "/zebra", new MonitoringRoutesKt$monitoringRoutes$1$2$5(settingsModel, null));
                RoutingBuilderKt.put(route, "/zebra", new MonitoringRoutesKt$monitoringRoutes$1$2$6(settingsModel, null));
                RoutingBuilderKt.get(route, "/focusAssist", new MonitoringRoutesKt$monitoringRoutes$1$2$7(settingsModel, null));
                RoutingBuilderKt.put(route, "/focusAssist", new MonitoringRoutesKt$monitoringRoutes$1$2$8(settingsModel, null));
                RoutingBuilderKt.get(route, "/frameGuide", new MonitoringRoutesKt$monitoringRoutes$1$2$9(settingsModel, null));
                RoutingBuilderKt.put(route, "/frameGuide", new MonitoringRoutesKt$monitoringRoutes$1$2$10(settingsModel, null));
                RoutingBuilderKt.get(route, "/frameGrids", new MonitoringRoutesKt$monitoringRoutes$1$2$11(settingsModel, null));
                RoutingBuilderKt.put(route, "/frameGrids", new MonitoringRoutesKt$monitoringRoutes$1$2$12(settingsModel, null));
                RoutingBuilderKt.get(route, "/safeArea", new MonitoringRoutesKt$monitoringRoutes$1$2$13(settingsModel, null));
                RoutingBuilderKt.put(route, "/safeArea", new MonitoringRoutesKt$monitoringRoutes$1$2$14(settingsModel, null));
                RoutingBuilderKt.get(route, "/falseColor", new MonitoringRoutesKt$monitoringRoutes$1$2$15(settingsModel, null));
                RoutingBuilderKt.put(route, "/falseColor", new MonitoringRoutesKt$monitoringRoutes$1$2$16(settingsModel, null));
                return unit;
        }
    }
}
