/*
 * Builds the camera-control part of a Ktor routing tree as a one-argument Kotlin function, which
 * Ktor calls with the Route to fill in. Each instance registers one block of routes chosen by
 * routeGroup. Group 0 creates child instances for the iris, zoom, focus, cameras and autofocus
 * subtrees, group 4 nests the active and auto groups, and group 9 nests the white balance, tint,
 * ND filter and shutter groups. Every child gets the parent's CameraModel before it is handed to
 * Ktor, and every handler lambda closes over that model. invoke reads the field once at the start,
 * so a later assignment never reaches routes that are already registered.
 */
package com.obrodex.android.rest.routes;

import io.ktor.server.routing.RoutingContext;
import kotlin.jvm.functions.Function1;
import com.obrodex.android.camera.model.CameraModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

/**
 * Implements Function1 so an instance can be passed straight to RoutingBuilderKt.route as the
 * block that builds a child route.
 */
public final class CameraRouteBuilder implements Function1 {
    // Selects which block of routes this builder registers.
    public final int routeGroup;
    /**
     * Shared model for every handler in this block; a parent copies its own value into each child
     * builder before registering that child.
     */
    public CameraModel cameraModel;

    /**
     * The number picks the switch arm in invoke: 0 to 12 select named blocks, and any other value,
     * including 13, falls to the shutter block.
     */
    public CameraRouteBuilder(int i) {
        this.routeGroup = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Group number for the iris subtree; the other children get literal numbers 2 to 7 and 10
        // to 13.
        final int irisGroup = 1;
        Unit unit = Unit.INSTANCE;
        // Copied into a local so each lambda captures the model as it stood when the routes were
        // built.
        final CameraModel cameraModel = this.cameraModel;
        // Ktor passes the Route being configured; any other argument type fails this cast with
        // ClassCastException.
        Route route = (Route) obj;
        switch (this.routeGroup) {
            // Camera root block. No arm here creates group 0, 8 or 9, so those groups are only
            // reached when the builder is constructed with that number directly.
            case 0:
                // Throws NullPointerException on a null route before anything is registered.
                route.getClass();
                CameraRouteBuilder cameraRouteBuilder = new CameraRouteBuilder(irisGroup);
                cameraRouteBuilder.cameraModel = cameraModel;
                // The store-store fence keeps the cameraModel write ordered before the builder is
                // published to the routing tree, so code that later runs the child block sees the
                // model.
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/iris", cameraRouteBuilder);
                CameraRouteBuilder cameraRouteBuilder2 = new CameraRouteBuilder(2);
                cameraRouteBuilder2.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/zoom", cameraRouteBuilder2);
                CameraRouteBuilder cameraRouteBuilder3 = new CameraRouteBuilder(3);
                cameraRouteBuilder3.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/focus", cameraRouteBuilder3);
                // Optical image stabilization has a single path, so its GET and PUT sit on this
                // level instead of in a child builder.
                RoutingBuilderKt.get(route, "/opticalImageStabilization", (ctx, c) -> OpticalImageStabilizationRouteKt.respondOpticalImageStabilization(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/opticalImageStabilization", (ctx, c) -> StabilizationModeRouteKt.setOpticalImageStabilization(ctx, cameraModel, c));
                CameraRouteBuilder cameraRouteBuilder4 = new CameraRouteBuilder(4);
                cameraRouteBuilder4.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/cameras", cameraRouteBuilder4);
                // Both verbs of /virtual answer without the model.
                RoutingBuilderKt.get(route, "/virtual", (ctx, c) -> NotImplementedLensHandler1Kt.notImplementedLens1(ctx, c));
                RoutingBuilderKt.put(route, "/virtual", (ctx, c) -> NotImplementedLensHandler2Kt.notImplementedLens2(ctx, c));
                CameraRouteBuilder cameraRouteBuilder5 = new CameraRouteBuilder(5);
                cameraRouteBuilder5.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                // The two-segment path is registered from the root rather than inside the /focus
                // block (group 3), and group 3 registers nothing for autoFocus.
                RoutingBuilderKt.route(route, "/focus/autoFocus", cameraRouteBuilder5);
                return unit;
            // Iris: GET and PUT on the /iris path itself read and set the aperture through the
            // model, and /description gives its details.
            case 1:
                route.getClass();
                // A get or put without a path string binds to the current route itself, here
                // /iris.
                RoutingBuilderKt.get(route, (ctx, c) -> LensApertureGetHandlerKt.getLensAperture(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> LensApertureSetHandlerKt.setLensAperture(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/description", (ctx, c) -> IrisDescriptionHandlerKt.getIrisDescription(ctx, cameraModel, c));
                return unit;
            // Zoom has the same shape as iris, but its /description answers through the
            // not-implemented handler.
            case 2:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> LensZoomGetHandlerKt.getLensZoom(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> LensZoomSetHandlerKt.setLensZoom(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/description", (ctx, c) -> NotImplementedHandlerKt.respondNotImplemented(ctx, cameraModel, c));
                return unit;
            // Focus: plain GET and PUT answer without the model. /doAutoFocus uses the same clear
            // handler as /focus/autoFocus/retrigger, and /description answers not implemented.
            case 3:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> LensNotImplementedRouteKt.handleLensNotImplemented(ctx, c));
                RoutingBuilderKt.put(route, (ctx, c) -> LensNotImplementedAltRouteKt.handleLensNotImplementedAlt(ctx, c));
                RoutingBuilderKt.put(route, "/doAutoFocus", (ctx, c) -> LensAutoFocusClearRouteKt.handleLensAutoFocusClear(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/description", (ctx, c) -> NotImplementedHandlerKt.respondNotImplemented(ctx, cameraModel, c));
                return unit;
            // /cameras lists cameras and nests /active as group 6 and /auto as group 7.
            case 4:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> LensCamerasRouteKt.respondLensCameras(ctx, cameraModel, c));
                CameraRouteBuilder cameraRouteBuilder6 = new CameraRouteBuilder(6);
                cameraRouteBuilder6.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/active", cameraRouteBuilder6);
                CameraRouteBuilder cameraRouteBuilder7 = new CameraRouteBuilder(7);
                cameraRouteBuilder7.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/auto", cameraRouteBuilder7);
                return unit;
            // Autofocus under /focus/autoFocus: status, description and target read or write the
            // model, while /trackFace and /detectedFaces answer not implemented without it.
            case 5:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> RespondAutoFocusStatusKt.respondAutoFocusStatus(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> UpdateAutoFocusStatusKt.updateAutoFocusStatus(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/description", (ctx, c) -> RespondAutoFocusDescriptionKt.respondAutoFocusDescription(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/target", (ctx, c) -> RespondAutoFocusTargetKt.respondAutoFocusTarget(ctx, cameraModel, c));
                // A PUT on /target goes to the lens autofocus handler, and a PUT on /retrigger
                // goes to the clear handler.
                RoutingBuilderKt.put(route, "/target", (ctx, c) -> LensAutoFocusRouteKt.handleLensAutoFocus(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/retrigger", (ctx, c) -> LensAutoFocusClearRouteKt.handleLensAutoFocusClear(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/trackFace", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                RoutingBuilderKt.get(route, "/detectedFaces", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                return unit;
            // /cameras/active reads the camera info or applies a lens request.
            case 6:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> LensCameraInfoRouteKt.respondLensCameraInfo(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> ReceiveLensRequestHandlerKt.receiveLensRequest(ctx, cameraModel, c));
                return unit;
            // /cameras/auto reads the lens mode or sets whether it is enabled.
            case 7:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> LensModeResponseHandlerKt.lensModeResponse(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> LensEnabledHandlerKt.setLensEnabled(ctx, cameraModel, c));
                return unit;
            // System block: product, codec, video format, generic format, audio codec and dynamic
            // range endpoints, all flat on the route the caller gives, with no child builders.
            case 8:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> RespondSystemSummaryKt.respondSystemSummary(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/product", (ctx, c) -> RespondProductInfoKt.respondProductInfo(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/supportedCodecFormats", (ctx, c) -> RespondCodecFormatsKt.respondCodecFormats(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/codecFormat", (ctx, c) -> RespondCodecFormatKt.respondCodecFormat(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/codecFormat", (ctx, c) -> ReceiveCodecFormatKt.receiveCodecFormat(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/videoFormat", (ctx, c) -> RespondVideoFormatKt.respondVideoFormat(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/videoFormat", (ctx, c) -> ReceiveVideoFormatKt.receiveVideoFormat(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/supportedVideoFormats", (ctx, c) -> RespondVideoFormatsKt.respondVideoFormats(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/supportedFormats", (ctx, c) -> RespondSupportedFormatsKt.respondSupportedFormats(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/format", (ctx, c) -> RespondSupportedFormatDataKt.respondSupportedFormatData(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/format", (ctx, c) -> ReceiveSupportedFormatDataKt.receiveSupportedFormatData(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/audioCodec", (ctx, c) -> RespondAudioCodecKt.respondAudioCodec(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/audioCodec", (ctx, c) -> ReceiveAudioCodecKt.receiveAudioCodec(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/dynamicRange", (ctx, c) -> GetDynamicRangeRouteKt.getDynamicRangeRoute(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/dynamicRange", (ctx, c) -> PutDynamicRangeRouteKt.putDynamicRangeRoute(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/supportedDynamicRanges", (ctx, c) -> GetSupportedDynamicRangesRouteKt.getSupportedDynamicRangesRoute(ctx, cameraModel, c));
                return unit;
            // Video block: ISO, gain, shutter lists, auto exposure and sharpening sit flat, plus
            // nested groups for white balance (10), tint (11), ND filter (12) and shutter (13).
            case 9:
                route.getClass();
                RoutingBuilderKt.get(route, "/iso", (ctx, c) -> VideoIsoRouteKt.videoIsoRoute(ctx, cameraModel, c));
                // The lambda builds a new handler object on each PUT request, bound to the
                // captured model.
                RoutingBuilderKt.put(route, "/iso", (ctx, c) -> new VideoRoutesIsoHandler(cameraModel).invoke(ctx, c));
                RoutingBuilderKt.get(route, "/supportedISOs", (ctx, c) -> VideoSupportedIsosRouteKt.videoSupportedIsosRoute(ctx, cameraModel, c));
                // GET /gain and GET /supportedGains answer not implemented, while PUT /gain
                // reaches the model.
                RoutingBuilderKt.get(route, "/gain", (ctx, c) -> VideoNotImplementedRouteKt.videoNotImplementedRoute(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/gain", (ctx, c) -> VideoGainRouteKt.videoGainRoute(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/supportedGains", (ctx, c) -> new VideoRoutesNotImplementedHandler(cameraModel).invoke(ctx, c));
                CameraRouteBuilder cameraRouteBuilder8 = new CameraRouteBuilder(10);
                cameraRouteBuilder8.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/whiteBalance", cameraRouteBuilder8);
                CameraRouteBuilder cameraRouteBuilder9 = new CameraRouteBuilder(11);
                cameraRouteBuilder9.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/whiteBalanceTint", cameraRouteBuilder9);
                CameraRouteBuilder cameraRouteBuilder10 = new CameraRouteBuilder(12);
                cameraRouteBuilder10.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/ndFilter", cameraRouteBuilder10);
                // The ND filter lists, display modes and selectability answer without the model.
                RoutingBuilderKt.get(route, "/supportedNDFilters", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                RoutingBuilderKt.get(route, "/supportedNDFilterDisplayModes", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                RoutingBuilderKt.get(route, "/ndFilterSelectable", (ctx, c) -> RespondNotImplementedKt.respondNotImplemented(ctx, c));
                // 13 has no case label, so this child runs the default arm, the shutter block.
                CameraRouteBuilder cameraRouteBuilder11 = new CameraRouteBuilder(13);
                cameraRouteBuilder11.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/shutter", cameraRouteBuilder11);
                RoutingBuilderKt.get(route, "/supportedShutters", (ctx, c) -> SupportedShuttersHandlerKt.handleSupportedShutters(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/flickerFreeShutters", (ctx, c) -> FlickerFreeShuttersRouteKt.flickerFreeShuttersRoute(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/autoExposure", (ctx, c) -> AutoExposureRouteKt.autoExposureRoute(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/autoExposure", (ctx, c) -> SetAutoExposureRouteKt.setAutoExposureRoute(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/detailSharpening", (ctx, c) -> DetailSharpeningRouteKt.detailSharpeningRoute(ctx, cameraModel, c));
                // The sharpening toggle builds a fresh handler per request, and the level can be
                // set but not read.
                RoutingBuilderKt.put(route, "/detailSharpening", (ctx, c) -> new VideoRoutesEnabledHandler(cameraModel).invoke(ctx, c));
                RoutingBuilderKt.get(route, "/detailSharpeningLevel", (ctx, c) -> new VideoRoutesNotImplementedHandler(cameraModel).invoke(ctx, c));
                RoutingBuilderKt.put(route, "/detailSharpeningLevel", (ctx, c) -> VideoSharpeningRouteKt.videoSharpeningRoute(ctx, cameraModel, c));
                return unit;
            // White balance: GET and PUT the value, GET /description, and PUT /doAuto to run the
            // reset handler.
            case 10:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> WhiteBalanceResponseKt.whiteBalanceResponse(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> SetWhiteBalanceRequestKt.setWhiteBalanceRequest(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/description", (ctx, c) -> WhiteBalanceDescriptionResponseKt.whiteBalanceDescriptionResponse(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/doAuto", (ctx, c) -> ResetWhiteBalanceResponseKt.resetWhiteBalanceResponse(ctx, cameraModel, c));
                return unit;
            // Tint: GET and PUT the value, and /description returns its range.
            case 11:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> WhiteBalanceTintGetHandlerKt.respondWhiteBalanceTint(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> WhiteBalanceTintPutHandlerKt.setWhiteBalanceTintFromRequest(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/description", (ctx, c) -> WhiteBalanceTintRangeGetHandlerKt.respondWhiteBalanceTintRange(ctx, cameraModel, c));
                return unit;
            // ND filter: the GETs on the path and on /displayMode answer not implemented, while
            // both PUTs pass the request to the model.
            case 12:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> NotImplementedResponseKt.notImplementedResponse(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> ReceiveNdFilterHandlerKt.receiveNdFilter(ctx, cameraModel, c));
                RoutingBuilderKt.get(route, "/displayMode", (ctx, c) -> NotImplementedHandlerKt.respondNotImplemented(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/displayMode", (ctx, c) -> ReceiveDisplayModeHandlerKt.receiveDisplayMode(ctx, cameraModel, c));
                return unit;
            // Shutter block for group 13. Any group number not listed, negative or above 13, also
            // lands here and registers the shutter routes.
            default:
                route.getClass();
                RoutingBuilderKt.get(route, (ctx, c) -> ShutterRouteKt.shutterRoute(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, (ctx, c) -> SetShutterHandlerKt.handleSetShutter(ctx, cameraModel, c));
                // /measurement reads the shutter measurement, and a PUT sets the shutter mode.
                RoutingBuilderKt.get(route, "/measurement", (ctx, c) -> ShutterMeasurementHandlerKt.handleShutterMeasurement(ctx, cameraModel, c));
                RoutingBuilderKt.put(route, "/measurement", (ctx, c) -> SetShutterModeHandlerKt.handleSetShutterMode(ctx, cameraModel, c));
                return unit;
        }
    }
}
