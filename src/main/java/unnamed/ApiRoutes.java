/*
 * Builds the camera-control REST route tree for a Ktor server from the request models held by a
 * CameraControlServer. One class serves as two route-building lambdas, chosen by variant. Variant
 * 0 runs against the top-level Routing. It installs the documentation routes, then nests a
 * variant-1 instance under /control/api/v1. Any other variant runs against that nested Route and
 * attaches the event socket, the event list, the clips routes and one sub-route per API area, each
 * builder getting its model from the shared server object. services must be set before invoke, and
 * every model property read here must already be initialized, or the build stops partway with an
 * exception.
 */
package unnamed;

import com.obrodex.android.blackmagiccam.ui.TransportManager;
import com.obrodex.android.camera.model.AudioMeteringModel;
import com.obrodex.android.camera.model.BatteryModel;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.LiveStreamModel;
import com.obrodex.android.camera.model.PresetsModel;
import com.obrodex.android.camera.model.SettingsModel;
import com.obrodex.android.camera.model.SlateModel;
import com.obrodex.android.camera.model.StorageModel;
import com.obrodex.android.media.model.MediaModel;
import com.obrodex.android.rest.CameraControlServer;
import com.obrodex.android.rest.models.ImmersiveModel;
import com.obrodex.android.rest.routes.AudioRouteBuilder;
import com.obrodex.android.rest.routes.CameraRouteBuilder;
import com.obrodex.android.rest.routes.ControlRouteBuilder;
import com.obrodex.android.rest.routes.ControlRoutesInstaller;
import com.obrodex.android.rest.routes.GeneralRouteBuilder;
import com.obrodex.android.rest.routes.MediaRouteBuilder;
import com.obrodex.android.rest.routes.MonitoringRoutes;
import com.obrodex.android.rest.routes.PresetRoutes;
import com.obrodex.android.rest.routes.RouteRegistry;
import com.obrodex.android.rest.routes.ServiceRouteBuilder;
import com.obrodex.android.rest.routes.SlateRoutes;
import com.obrodex.android.rest.routes.TransportRouteBuilder;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.Routing;
import io.ktor.server.routing.RoutingBuilderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function1 so an instance can be passed straight to Ktor's route function as the block
 * that configures a route.
 */
public final class ApiRoutes implements Function1 {
    /**
     * Selects the branch invoke takes, and so the type commandType is cast to: 0 expects the
     * top-level Routing, any other value expects the versioned API Route.
     */
    public final int variant;
    /**
     * The source of every model handed to the route builders. It is read at the start of each
     * invoke, so it must be assigned after construction and before use; a null value fails at the
     * first field access.
     */
    public CameraControlServer services;

    /**
     * Stores only the variant; services stays null until the caller assigns it.
     */
    public ApiRoutes(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object commandType) {
        switch (variant) {
            case 0: {
                // Variant 0 must be given a Routing; a plain Route would fail this cast with
                // ClassCastException.
                Routing edsSdkRequests = (Routing) commandType;
                CameraControlServer server = services;
                // Documentation routes are added at the top level, outside /control/api/v1, and
                // use the server's context.
                ControlRoutesInstaller.installDocumentationRoutes(edsSdkRequests, server.context);
                // The nested block is a variant-1 instance sharing the same server, so both levels
                // read the same models. services is assigned before the route call because Ktor's
                // route runs the block immediately on the new child route.
                ApiRoutes lambdaExpressionRequests = new ApiRoutes(1);
                lambdaExpressionRequests.services = server;
                RoutingBuilderKt.route(edsSdkRequests, "/control/api/v1", lambdaExpressionRequests);
                return Unit.INSTANCE;
            }
            // Covers every variant other than 0, not only 1.
            default: {
                Route edsSdkRequests2 = (Route) commandType;
                CameraControlServer server = services;
                // The event socket gets the server's camera connection. The event list and clips
                // routes are registered directly on this route rather than under a sub-path.
                RouteRegistry.registerEventWebSocket(edsSdkRequests2, server.cameraConnection);
                RouteRegistry.registerEventListRoute(edsSdkRequests2);
                MediaModel layoutRequests = server.clipsRequests;
                // Each model is read and checked just before its builder. The Intrinsics call
                // throws an exception naming the property, so the throw null after it is never
                // reached. Routes already registered above stay in place and nothing after the
                // failing check is added.
                if (layoutRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clipsRequests");
                    throw null;
                }
                RouteRegistry.registerClipsRoutes(edsSdkRequests2, layoutRequests);
                // /livestreams needs two models, the live-stream model and the transport manager,
                // and both are checked before its builder is created.
                LiveStreamModel configurationRequests = server.liveStreamRequests;
                if (configurationRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("liveStreamRequests");
                    throw null;
                }
                LiveStreamModel advancedRequests = configurationRequests;
                TransportManager transportRequests = server.transportRequests;
                if (transportRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transportRequests");
                    throw null;
                }
                TransportManager transportManager = transportRequests;
                ServiceRouteBuilder serviceRouteBuilder = new ServiceRouteBuilder(0);
                serviceRouteBuilder.service = advancedRequests;
                serviceRouteBuilder.viewModel = transportManager;
                RoutingBuilderKt.route(edsSdkRequests2, "/livestreams", serviceRouteBuilder);
                // clipsRequests is read a second time here, so the clips routes above and /cloud
                // are fed from the same server property.
                MediaModel mediaRequests = server.clipsRequests;
                if (mediaRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clipsRequests");
                    throw null;
                }
                MediaModel eventRequests = mediaRequests;
                ControlRouteBuilder controlRouteBuilder = new ControlRouteBuilder(1);
                controlRouteBuilder.payload = eventRequests;
                RoutingBuilderKt.route(edsSdkRequests2, "/cloud", controlRouteBuilder);
                SettingsModel stateRequests = server.monitoringRequests;
                if (stateRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monitoringRequests");
                    throw null;
                }
                SettingsModel settingsRequests = stateRequests;
                MonitoringRoutes monitoringRoutes = new MonitoringRoutes(0);
                monitoringRoutes.monitoring = settingsRequests;
                RoutingBuilderKt.route(edsSdkRequests2, "/monitoring", monitoringRoutes);
                // The local named lensRequests here holds server.systemRequests, which backs
                // /system; the server's own lensRequests is read further down for /lens.
                CameraModel lensRequests = server.systemRequests;
                if (lensRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("systemRequests");
                    throw null;
                }
                CameraModel videoRequests = lensRequests;
                CameraRouteBuilder cameraRouteBuilder = new CameraRouteBuilder(8);
                cameraRouteBuilder.cameraModel = videoRequests;
                RoutingBuilderKt.route(edsSdkRequests2, "/system", cameraRouteBuilder);
                // transportRequests is read again, so /livestreams and /transports/0 use the same
                // TransportManager property; the index 0 is fixed in the path.
                TransportManager settingsRequests2 = server.transportRequests;
                if (settingsRequests2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transportRequests");
                    throw null;
                }
                TransportManager controlRequests = settingsRequests2;
                TransportRouteBuilder transportRouteBuilder = new TransportRouteBuilder(1);
                transportRouteBuilder.cameraUi = controlRequests;
                RoutingBuilderKt.route(edsSdkRequests2, "/transports/0", transportRouteBuilder);
                // /timelines/0 takes timelineRequests, a MediaModel separate from clipsRequests,
                // with ControlRouteBuilder argument 4 instead of the 1 used for /cloud.
                MediaModel mediaRequests2 = server.timelineRequests;
                if (mediaRequests2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timelineRequests");
                    throw null;
                }
                MediaModel timelineRequests = mediaRequests2;
                ControlRouteBuilder controlRouteBuilder2 = new ControlRouteBuilder(4);
                controlRouteBuilder2.payload = timelineRequests;
                RoutingBuilderKt.route(edsSdkRequests2, "/timelines/0", controlRouteBuilder2);
                // server.mediaRequests is a StorageModel, not the MediaModel used for clips, and
                // it is what backs /media.
                StorageModel deviceRequests = server.mediaRequests;
                if (deviceRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaRequests");
                    throw null;
                }
                StorageModel mediaModel = deviceRequests;
                MediaRouteBuilder cloudRequests = new MediaRouteBuilder(0);
                cloudRequests.mediaController = mediaModel;
                RoutingBuilderKt.route(edsSdkRequests2, "/media", cloudRequests);
                SlateModel lifFileRequests = server.slateRequests;
                if (lifFileRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("slateRequests");
                    throw null;
                }
                SlateModel slateModel = lifFileRequests;
                SlateRoutes slateRoutes = new SlateRoutes(0);
                slateRoutes.slate = slateModel;
                RoutingBuilderKt.route(edsSdkRequests2, "/slates", slateRoutes);
                PresetsModel lutRequests = server.presetsRequests;
                if (lutRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presetsRequests");
                    throw null;
                }
                PresetsModel settingRequests = lutRequests;
                PresetRoutes presetRoutes = new PresetRoutes(0);
                presetRoutes.presets = settingRequests;
                RoutingBuilderKt.route(edsSdkRequests2, "/presets", presetRoutes);
                AudioMeteringModel timelineRequests2 = server.audioRequests;
                if (timelineRequests2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioRequests");
                    throw null;
                }
                AudioMeteringModel audioMeteringModel = timelineRequests2;
                AudioRouteBuilder audioRouteBuilder = new AudioRouteBuilder(0);
                audioRouteBuilder.cameraModel = audioMeteringModel;
                RoutingBuilderKt.route(edsSdkRequests2, "/audio", audioRouteBuilder);
                // /lens, /video and /system all use CameraRouteBuilder over a CameraModel. They
                // differ only in which server property supplies the model and in the constructor
                // argument: 0 here, 9 for /video, 8 for /system.
                CameraModel scanModeOptions = server.lensRequests;
                if (scanModeOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lensRequests");
                    throw null;
                }
                CameraModel lensRequests2 = scanModeOptions;
                CameraRouteBuilder settingsRequests3 = new CameraRouteBuilder(0);
                settingsRequests3.cameraModel = lensRequests2;
                RoutingBuilderKt.route(edsSdkRequests2, "/lens", settingsRequests3);
                CameraModel optionRequests = server.videoRequests;
                if (optionRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoRequests");
                    throw null;
                }
                CameraModel lensRequests3 = optionRequests;
                CameraRouteBuilder videoRequests2 = new CameraRouteBuilder(9);
                videoRequests2.cameraModel = lensRequests3;
                RoutingBuilderKt.route(edsSdkRequests2, "/video", videoRequests2);
                // /camera combines the BatteryModel from powerRequests with the
                // cameraPreviewRequests TransportManager. powerRequests is checked first, so when
                // both are missing the exception names powerRequests.
                BatteryModel previewRequests = server.powerRequests;
                if (previewRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("powerRequests");
                    throw null;
                }
                TransportManager cameraPreviewRequests = server.cameraPreviewRequests;
                if (cameraPreviewRequests == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraPreviewRequests");
                    throw null;
                }
                TransportManager transportManager2 = cameraPreviewRequests;
                ServiceRouteBuilder telemetryRequests = new ServiceRouteBuilder(2);
                telemetryRequests.viewModel = transportManager2;
                telemetryRequests.service = previewRequests;
                RoutingBuilderKt.route(edsSdkRequests2, "/camera", telemetryRequests);
                ImmersiveModel controlRequests2 = server.immersiveRequests;
                if (controlRequests2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("immersiveRequests");
                    throw null;
                }
                ImmersiveModel immersiveModel = controlRequests2;
                ControlRouteBuilder controlRouteBuilder3 = new ControlRouteBuilder(3);
                controlRouteBuilder3.payload = immersiveModel;
                // {displayName} is a Ktor path parameter, so this sub-route captures one path
                // segment under /immersive/display under that parameter name.
                RoutingBuilderKt.route(edsSdkRequests2, "/immersive/display/{displayName}", controlRouteBuilder3);
                // The last four areas get builders with no server model, so no property is checked
                // for them. They are added only once every check above has passed.
                RoutingBuilderKt.route(edsSdkRequests2, "/immersive", new GeneralRouteBuilder(2));
                RoutingBuilderKt.route(edsSdkRequests2, "/colorCorrection", new GeneralRouteBuilder(1));
                RoutingBuilderKt.route(edsSdkRequests2, "/panel", new GeneralRouteBuilder(3));
                RoutingBuilderKt.route(edsSdkRequests2, "/access", new GeneralRouteBuilder(0));
                // Returns Unit to satisfy the Function1 result the routing DSL expects.
                return Unit.INSTANCE;
            }
        }
    }
}
