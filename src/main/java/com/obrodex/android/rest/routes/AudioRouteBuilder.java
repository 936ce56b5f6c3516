package com.obrodex.android.rest.routes;

import com.obrodex.android.camera.model.AudioMeteringModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import unnamed.UnaryFunction;
import unnamed.mz6;

/**
 * Builds audio routes around cameraModel. That field is mutable and must be assigned before invoke
 * runs, because each handler captures the value it holds at that moment.
 */
public final class AudioRouteBuilder implements UnaryFunction {
    public AudioMeteringModel cameraModel;
    public final int caseIndex;

    public AudioRouteBuilder(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        mz6 result = mz6.a;
        // Read once, so every handler in a branch shares the same model instance.
        AudioMeteringModel cameraModel = this.cameraModel;
        Route route = (Route) o;
        switch (caseIndex) {
            case 0:
                {
                    RoutingBuilderKt.get(route, "/channels", new AudioRoutesKt$audioRoutes$1$1(cameraModel, null));
                    RoutingBuilderKt.get(route, "/supportedInputs", new AudioRoutesKt$audioRoutes$1$2(cameraModel, null));
                    // The channel routes reuse this class through the default branch. The model is
                    // copied over because the new builder starts with it unset.
                    AudioRouteBuilder channelRoutes = new AudioRouteBuilder(1);
                    channelRoutes.cameraModel = cameraModel;
                    // Routes in the nested builder resolve under "/channel/{channelIndex}". Its
                    // "/supportedInputs" is therefore a different path from the top-level one.
                    RoutingBuilderKt.route(route, "/channel/{channelIndex}", channelRoutes);
                    return result;
                }
            // Any index other than 0 builds the per-channel routes.
            default:
                {
                    RoutingBuilderKt.get(route, "/input", new AudioRoutesKt$audioRoutes$1$3$1(cameraModel, null));
                    RoutingBuilderKt.put(route, "/input", new AudioRoutesKt$audioRoutes$1$3$2(cameraModel, null));
                    RoutingBuilderKt.get(route, "/input/description", new AudioRoutesKt$audioRoutes$1$3$3(cameraModel, null));
                    RoutingBuilderKt.get(route, "/supportedInputs", new AudioRoutesKt$audioRoutes$1$3$4(cameraModel, null));
                    RoutingBuilderKt.get(route, "/level", new AudioRoutesKt$audioRoutes$1$3$5(cameraModel, null));
                    RoutingBuilderKt.put(route, "/level", new AudioRoutesKt$audioRoutes$1$3$6(cameraModel, null));
                    RoutingBuilderKt.get(route, "/phantomPower", new AudioRoutesKt$audioRoutes$1$3$7(cameraModel, null));
                    RoutingBuilderKt.put(route, "/phantomPower", new AudioRoutesKt$audioRoutes$1$3$8(cameraModel, null));
                    RoutingBuilderKt.get(route, "/padding", new AudioRoutesKt$audioRoutes$1$3$9(cameraModel, null));
                    RoutingBuilderKt.put(route, "/padding", new AudioRoutesKt$audioRoutes$1$3$10(cameraModel, null));
                    RoutingBuilderKt.get(route, "/lowCutFilter", new AudioRoutesKt$audioRoutes$1$3$11(cameraModel, null));
                    RoutingBuilderKt.put(route, "/lowCutFilter", new AudioRoutesKt$audioRoutes$1$3$12(cameraModel, null));
                    RoutingBuilderKt.get(route, "/available", new AudioRoutesKt$audioRoutes$1$3$13(cameraModel, null));
                    return result;
                }
        }
    }
}
