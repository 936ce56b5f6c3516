/*
 * Registers REST endpoints backed by an AudioMeteringModel on a Ktor Route when an
 * AudioRouteBuilder is invoked as a route-building lambda. The caseIndex picks the set: index 0
 * adds /channels and /supportedInputs and nests a second builder with index 1 under
 * /channel/{channelIndex}, sharing the same model. Any other index adds the per-channel routes.
 * The model field must be set before invoke runs, because each handler lambda captures the value
 * read at that moment.
 */
package com.obrodex.android.rest.routes;

import io.ktor.server.routing.RoutingContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.obrodex.android.camera.model.AudioMeteringModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;


public final class AudioRouteBuilder implements Function1 {
    /**
     * If this is left null, every handler registered by invoke is given null.
     */
    public AudioMeteringModel cameraModel;
    public final int caseIndex;

    public AudioRouteBuilder(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        Unit result = Unit.INSTANCE;
        // Read once into a local that the lambdas capture, so reassigning the field after invoke
        // does not reach routes already registered.
        AudioMeteringModel cameraModel = this.cameraModel;
        Route route = (Route) o;
        switch (caseIndex) {
            case 0:
                {
                    // Each request builds a fresh handler around the captured model.
                    RoutingBuilderKt.get(route, "/channels", (ctx, c) -> new AudioChannelsHandler(cameraModel).handle(ctx, c));
                    RoutingBuilderKt.get(route, "/supportedInputs", (ctx, c) -> new AudioChannelListHandler(cameraModel).handle(ctx, c));
                    // Example: if route sits at path P, a GET on P/channel/2/level reaches the
                    // /level handler registered by this nested builder.
                    AudioRouteBuilder channelRoutes = new AudioRouteBuilder(1);
                    channelRoutes.cameraModel = cameraModel;
                    RoutingBuilderKt.route(route, "/channel/{channelIndex}", channelRoutes);
                    return result;
                }
            default:
                {
                    RoutingBuilderKt.get(route, "/input", (ctx, c) -> new ChannelInputHandler(cameraModel).handle(ctx, c));
                    RoutingBuilderKt.put(route, "/input", (ctx, c) -> SetAudioInputKt.setAudioInput(ctx, cameraModel, c));
                    RoutingBuilderKt.get(route, "/input/description", (ctx, c) -> GetAudioInputKt.getAudioInput(ctx, cameraModel, c));
                    // This is the same relative path as the index-0 /supportedInputs, but it
                    // resolves below /channel/{channelIndex}, so the two do not collide.
                    RoutingBuilderKt.get(route, "/supportedInputs", (ctx, c) -> GetAudioChannelInputsKt.getAudioChannelInputs(ctx, cameraModel, c));
                    RoutingBuilderKt.get(route, "/level", (ctx, c) -> ChannelLevelRouteKt.channelLevelRoute(ctx, cameraModel, c));
                    RoutingBuilderKt.put(route, "/level", (ctx, c) -> ChannelGainRouteKt.channelGainRoute(ctx, cameraModel, c));
                    RoutingBuilderKt.get(route, "/phantomPower", (ctx, c) -> ChannelPhantomPowerRouteKt.channelPhantomPowerRoute(ctx, cameraModel, c));
                    RoutingBuilderKt.put(route, "/phantomPower", (ctx, c) -> new AudioSetEnabledRoute(cameraModel).invoke(ctx, c));
                    RoutingBuilderKt.get(route, "/padding", (ctx, c) -> new AudioGetChannelPaddingRoute(cameraModel).invoke(ctx, c));
                    RoutingBuilderKt.put(route, "/padding", (ctx, c) -> new AudioSetEnabledRoute(cameraModel).invoke(ctx, c));
                    RoutingBuilderKt.get(route, "/lowCutFilter", (ctx, c) -> GetChannelLowCutFilterKt.getChannelLowCutFilter(ctx, cameraModel, c));
                    RoutingBuilderKt.put(route, "/lowCutFilter", (ctx, c) -> SetChannelLowCutFilterKt.setChannelLowCutFilter(ctx, cameraModel, c));
                    RoutingBuilderKt.get(route, "/available", (ctx, c) -> GetChannelAvailableKt.getChannelAvailable(ctx, cameraModel, c));
                    return result;
                }
        }
    }
}
