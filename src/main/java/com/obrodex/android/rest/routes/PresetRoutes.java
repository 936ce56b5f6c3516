/*
 * Registers Ktor HTTP routes for presets, binding each one to a handler that receives one shared
 * PresetsModel. Ktor calls invoke with the Route being built, and the kind field picks which paths
 * are added. The kind 0 instance adds the collection and "/active" paths, then creates a kind 1
 * instance with the same model to fill "/{presetName}".
 */
package com.obrodex.android.rest.routes;

import io.ktor.server.routing.RoutingContext;
import kotlin.jvm.functions.Function1;
import com.obrodex.android.camera.model.PresetsModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class PresetRoutes implements Function1 {
    // 0 registers the preset routes, any other value those under "/{presetName}"
    public final int kind;
    public PresetsModel presets;

    public PresetRoutes(int i) {
        this.kind = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Captured once so every lambda below closes over the model present at registration,
        // including null if the field was never set.
        PresetsModel presetsModel = this.presets;
        Unit unit = Unit.INSTANCE;
        Route route = (Route) obj;
        switch (this.kind) {
            case 0:
                route.getClass();
                // Get and post without a path attach to the route this builder was given, so they
                // answer the collection path itself.
                RoutingBuilderKt.get(route, (ctx, c) -> PresetRoutesKt.respondPresetList(ctx, presetsModel, c));
                RoutingBuilderKt.post(route, (ctx, c) -> PresetRoutesKt.postPreset(ctx, presetsModel, c));
                RoutingBuilderKt.get(route, "/active", (ctx, c) -> PresetRoutesKt.respondActivePreset(ctx, presetsModel, c));
                RoutingBuilderKt.put(route, "/active", (ctx, c) -> PresetRoutesKt.putActivePreset(ctx, presetsModel, c));
                PresetRoutes presetNameRoutes = new PresetRoutes(1);
                presetNameRoutes.presets = presetsModel;
                // Orders the model assignment ahead of handing the nested builder to Ktor, so its
                // invoke sees the assigned model.
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/{presetName}", presetNameRoutes);
                return unit;
            default:
                route.getClass();
                // These paths sit under "/{presetName}": for a request to .../foo the get, put and
                // delete handlers read presetName as "foo".
                RoutingBuilderKt.get(route, (ctx, c) -> PresetRoutesKt.getPresetFile(ctx, presetsModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> PresetRoutesKt.putNewPreset(ctx, presetsModel, c));
                RoutingBuilderKt.delete(route, (ctx, c) -> PresetRoutesKt.deletePreset(ctx, presetsModel, c));
                return unit;
        }
    }
}
