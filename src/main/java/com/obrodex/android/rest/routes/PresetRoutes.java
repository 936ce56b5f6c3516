package com.obrodex.android.rest.routes;

import com.obrodex.android.camera.model.PresetsModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import unnamed.UnaryFunction;
import kotlin.Unit;

/**
 * Routing block for presets; kind 0 builds the top level and any other value the routes for a
 * single named preset.
 */
public final class PresetRoutes implements UnaryFunction {
    // 0 registers the preset routes, any other value those under "/{presetName}"
    public final int kind;
    public PresetsModel presets;

    public PresetRoutes(int i) {
        this.kind = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        PresetsModel presetsModel = this.presets;
        Unit unit = Unit.INSTANCE;
        Route route = (Route) obj;
        switch (this.kind) {
            case 0:
                route.getClass();
                // With no path argument, GET and POST bind to the enclosing route itself.
                RoutingBuilderKt.get(route, new PresetRoutesKt$presetRoutes$1$1(presetsModel, null));
                RoutingBuilderKt.post(route, new PresetRoutesKt$presetRoutes$1$2(presetsModel, null));
                RoutingBuilderKt.get(route, "/active", new PresetRoutesKt$presetRoutes$1$3(presetsModel, null));
                RoutingBuilderKt.put(route, "/active", new PresetRoutesKt$presetRoutes$1$4(presetsModel, null));
                // Kind 1 selects the default branch, which serves one preset.
                PresetRoutes presetNameRoutes = new PresetRoutes(1);
                presetNameRoutes.presets = presetsModel;
                // Keeps the store of presets ahead of publishing the child block, since that field
                // is not final.
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/{presetName}", presetNameRoutes);
                return unit;
            default:
                route.getClass();
                // GET, PUT and DELETE all bind to "/{presetName}" itself.
                RoutingBuilderKt.get(route, new PresetRoutesKt$presetRoutes$1$5$1(presetsModel, null));
                RoutingBuilderKt.put(route, new PresetRoutesKt$presetRoutes$1$5$2(presetsModel, null));
                RoutingBuilderKt.delete(route, new PresetRoutesKt$presetRoutes$1$5$3(presetsModel, null));
                return unit;
        }
    }
}
