package com.obrodex.android.rest.routes;

import com.obrodex.android.camera.model.CameraModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.lang.invoke.VarHandle;

import unnamed.UnaryFunction;
import kotlin.Unit;

/**
 * Registers one block of the camera REST tree, chosen by routeGroup. Only groups 0, 4 and 9 create
 * child builders here, and each child gets its own instance holding the same cameraModel, so every
 * handler in the tree shares one model.
 */
public final class CameraRouteBuilder implements UnaryFunction {
    // Selects which block of routes this builder registers.
    public final int routeGroup;
    /**
     * Assigned after construction and before invoke runs. invoke reads it once, so replacing it
     * later does not reach routes that are already registered.
     */
    public CameraModel cameraModel;

    public CameraRouteBuilder(int i) {
        this.routeGroup = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Group number for the /iris child. The other children pass literal numbers.
        final int i = 1;
        Unit unit = Unit.INSTANCE;
        // Read once so that this block and every child builder created below capture the same
        // instance.
        final CameraModel cameraModel = this.cameraModel;
        // Throws ClassCastException if the argument is not a Ktor Route.
        Route route = (Route) obj;
        // Group map: 0 is the lens root (/iris 1, /zoom 2, /focus 3, /cameras 4, /focus/autoFocus
        // 5). Group 4 holds /active 6 and /auto 7. Group 8 holds the system routes. Group 9 is the
        // video root (/whiteBalance 10, /whiteBalanceTint 11, /ndFilter 12, /shutter 13). Any
        // other value falls to default.
        switch (this.routeGroup) {
            case 0:
                // Throws NullPointerException when route is null, before any handler is
                // registered. The same guard opens every branch.
                route.getClass();
                CameraRouteBuilder cameraRouteBuilder = new CameraRouteBuilder(i);
                cameraRouteBuilder.cameraModel = cameraModel;
                // Keeps the cameraModel store ahead of the stores that hand the child builder to
                // Ktor, so a thread that later runs the child sees the field set. Every nested
                // builder below uses this set-then-fence order.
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
                // Optical image stabilization has no nested block. Its GET and PUT sit directly on
                // the lens root.
                RoutingBuilderKt.get(route, "/opticalImageStabilization", new LensRoutesKt$lensRoutes$1$4(cameraModel, null));
                RoutingBuilderKt.put(route, "/opticalImageStabilization", new LensRoutesKt$lensRoutes$1$5(cameraModel, null));
                CameraRouteBuilder cameraRouteBuilder4 = new CameraRouteBuilder(4);
                cameraRouteBuilder4.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/cameras", cameraRouteBuilder4);
                // Both /virtual handlers are constructed without the camera model.
                RoutingBuilderKt.get(route, "/virtual", new LensRoutesKt$lensRoutes$1$7(null));
                RoutingBuilderKt.put(route, "/virtual", new LensRoutesKt$lensRoutes$1$8(null));
                CameraRouteBuilder cameraRouteBuilder5 = new CameraRouteBuilder(5);
                cameraRouteBuilder5.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                // Registered from the lens root rather than inside the /focus block (group 3), so
                // the path repeats the /focus segment.
                RoutingBuilderKt.route(route, "/focus/autoFocus", cameraRouteBuilder5);
                return unit;
            case 1:
                route.getClass();
                // A handler registered without a path answers the block's own path, here /iris
                // itself. /description sits one level below it.
                RoutingBuilderKt.get(route, new LensRoutesKt$lensRoutes$1$1$1(cameraModel, null));
                RoutingBuilderKt.put(route, new LensRoutesKt$lensRoutes$1$1$2(cameraModel, null));
                RoutingBuilderKt.get(route, "/description", new LensRoutesKt$lensRoutes$1$1$3(cameraModel, null));
                return unit;
            case 2:
                route.getClass();
                RoutingBuilderKt.get(route, new LensRoutesKt$lensRoutes$1$2$1(cameraModel, null));
                RoutingBuilderKt.put(route, new LensRoutesKt$lensRoutes$1$2$2(cameraModel, null));
                RoutingBuilderKt.get(route, "/description", new LensRoutesKt$lensRoutes$1$2$3(cameraModel, null));
                return unit;
            case 3:
                route.getClass();
                RoutingBuilderKt.get(route, new LensRoutesKt$lensRoutes$1$3$1(cameraModel, null));
                RoutingBuilderKt.put(route, new LensRoutesKt$lensRoutes$1$3$2(cameraModel, null));
                RoutingBuilderKt.put(route, "/doAutoFocus", new LensRoutesKt$lensRoutes$1$3$3(cameraModel, null));
                RoutingBuilderKt.get(route, "/description", new LensRoutesKt$lensRoutes$1$3$4(cameraModel, null));
                return unit;
            // /cameras itself has only a GET. /active and /auto each get their own GET and PUT
            // block.
            case 4:
                route.getClass();
                RoutingBuilderKt.get(route, new LensRoutesKt$lensRoutes$1$6$1(cameraModel, null));
                CameraRouteBuilder cameraRouteBuilder6 = new CameraRouteBuilder(6);
                cameraRouteBuilder6.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/active", cameraRouteBuilder6);
                CameraRouteBuilder cameraRouteBuilder7 = new CameraRouteBuilder(7);
                cameraRouteBuilder7.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/auto", cameraRouteBuilder7);
                return unit;
            case 5:
                route.getClass();
                RoutingBuilderKt.get(route, new LensRoutesKt$lensRoutes$1$9$1(cameraModel, null));
                RoutingBuilderKt.put(route, new LensRoutesKt$lensRoutes$1$9$2(cameraModel, null));
                RoutingBuilderKt.get(route, "/description", new LensRoutesKt$lensRoutes$1$9$3(cameraModel, null));
                RoutingBuilderKt.get(route, "/target", new LensRoutesKt$lensRoutes$1$9$4(cameraModel, null));
                RoutingBuilderKt.put(route, "/target", new LensRoutesKt$lensRoutes$1$9$5(cameraModel, null));
                RoutingBuilderKt.put(route, "/retrigger", new LensRoutesKt$lensRoutes$1$9$6(cameraModel, null));
                // Face tracking and detected faces are constructed without the camera model,
                // unlike the other autofocus handlers.
                RoutingBuilderKt.put(route, "/trackFace", new LensRoutesKt$lensRoutes$1$9$7(null));
                RoutingBuilderKt.get(route, "/detectedFaces", new LensRoutesKt$lensRoutes$1$9$8(null));
                return unit;
            case 6:
                route.getClass();
                RoutingBuilderKt.get(route, new LensRoutesKt$lensRoutes$1$6$2$1(cameraModel, null));
                RoutingBuilderKt.put(route, new LensRoutesKt$lensRoutes$1$6$2$2(cameraModel, null));
                return unit;
            case 7:
                route.getClass();
                RoutingBuilderKt.get(route, new LensRoutesKt$lensRoutes$1$6$3$1(cameraModel, null));
                RoutingBuilderKt.put(route, new LensRoutesKt$lensRoutes$1$6$3$2(cameraModel, null));
                return unit;
            // The system block is flat and registers no nested builders.
            case 8:
                route.getClass();
                RoutingBuilderKt.get(route, new SystemRoutesKt$systemRoutes$1$1(cameraModel, null));
                RoutingBuilderKt.get(route, "/product", new SystemRoutesKt$systemRoutes$1$2(cameraModel, null));
                RoutingBuilderKt.get(route, "/supportedCodecFormats", new SystemRoutesKt$systemRoutes$1$3(cameraModel, null));
                RoutingBuilderKt.get(route, "/codecFormat", new SystemRoutesKt$systemRoutes$1$4(cameraModel, null));
                RoutingBuilderKt.put(route, "/codecFormat", new SystemRoutesKt$systemRoutes$1$5(cameraModel, null));
                RoutingBuilderKt.get(route, "/videoFormat", new SystemRoutesKt$systemRoutes$1$6(cameraModel, null));
                RoutingBuilderKt.put(route, "/videoFormat", new SystemRoutesKt$systemRoutes$1$7(cameraModel, null));
                RoutingBuilderKt.get(route, "/supportedVideoFormats", new SystemRoutesKt$systemRoutes$1$8(cameraModel, null));
                RoutingBuilderKt.get(route, "/supportedFormats", new SystemRoutesKt$systemRoutes$1$9(cameraModel, null));
                RoutingBuilderKt.get(route, "/format", new SystemRoutesKt$systemRoutes$1$10(cameraModel, null));
                RoutingBuilderKt.put(route, "/format", new SystemRoutesKt$systemRoutes$1$11(cameraModel, null));
                RoutingBuilderKt.get(route, "/audioCodec", new SystemRoutesKt$systemRoutes$1$12(cameraModel, null));
                RoutingBuilderKt.put(route, "/audioCodec", new SystemRoutesKt$systemRoutes$1$13(cameraModel, null));
                // The three dynamic range handlers are constructed without the camera model.
                RoutingBuilderKt.get(route, "/dynamicRange", new SystemRoutesKt$systemRoutes$1$14(null));
                RoutingBuilderKt.put(route, "/dynamicRange", new SystemRoutesKt$systemRoutes$1$15(null));
                RoutingBuilderKt.get(route, "/supportedDynamicRanges", new SystemRoutesKt$systemRoutes$1$16(null));
                return unit;
            // Video root. Controls that have their own description, mode or measurement routes
            // become nested blocks. The supported-value lists stay flat at this level, e.g.
            // /supportedShutters beside /shutter.
            case 9:
                route.getClass();
                RoutingBuilderKt.get(route, "/iso", new VideoRoutesKt$videoRoutes$1$1(cameraModel, null));
                RoutingBuilderKt.put(route, "/iso", new VideoRoutesKt$videoRoutes$1$2(cameraModel, null));
                RoutingBuilderKt.get(route, "/supportedISOs", new VideoRoutesKt$videoRoutes$1$3(cameraModel, null));
                RoutingBuilderKt.get(route, "/gain", new VideoRoutesKt$videoRoutes$1$4(cameraModel, null));
                RoutingBuilderKt.put(route, "/gain", new VideoRoutesKt$videoRoutes$1$5(cameraModel, null));
                RoutingBuilderKt.get(route, "/supportedGains", new VideoRoutesKt$videoRoutes$1$6(cameraModel, null));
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
                RoutingBuilderKt.get(route, "/supportedNDFilters", new VideoRoutesKt$videoRoutes$1$10(cameraModel, null));
                RoutingBuilderKt.get(route, "/supportedNDFilterDisplayModes", new VideoRoutesKt$videoRoutes$1$11(cameraModel, null));
                RoutingBuilderKt.get(route, "/ndFilterSelectable", new VideoRoutesKt$videoRoutes$1$12(cameraModel, null));
                CameraRouteBuilder cameraRouteBuilder11 = new CameraRouteBuilder(13);
                cameraRouteBuilder11.cameraModel = cameraModel;
                VarHandle.storeStoreFence();
                RoutingBuilderKt.route(route, "/shutter", cameraRouteBuilder11);
                RoutingBuilderKt.get(route, "/supportedShutters", new VideoRoutesKt$videoRoutes$1$14(cameraModel, null));
                RoutingBuilderKt.get(route, "/flickerFreeShutters", new VideoRoutesKt$videoRoutes$1$15(cameraModel, null));
                RoutingBuilderKt.get(route, "/autoExposure", new VideoRoutesKt$videoRoutes$1$16(cameraModel, null));
                RoutingBuilderKt.put(route, "/autoExposure", new VideoRoutesKt$videoRoutes$1$17(cameraModel, null));
                RoutingBuilderKt.get(route, "/detailSharpening", new VideoRoutesKt$videoRoutes$1$18(cameraModel, null));
                RoutingBuilderKt.put(route, "/detailSharpening", new VideoRoutesKt$videoRoutes$1$19(cameraModel, null));
                RoutingBuilderKt.get(route, "/detailSharpeningLevel", new VideoRoutesKt$videoRoutes$1$20(cameraModel, null));
                RoutingBuilderKt.put(route, "/detailSharpeningLevel", new VideoRoutesKt$videoRoutes$1$21(cameraModel, null));
                return unit;
            case 10:
                route.getClass();
                RoutingBuilderKt.get(route, new VideoRoutesKt$videoRoutes$1$7$1(cameraModel, null));
                RoutingBuilderKt.put(route, new VideoRoutesKt$videoRoutes$1$7$2(cameraModel, null));
                RoutingBuilderKt.get(route, "/description", new VideoRoutesKt$videoRoutes$1$7$3(cameraModel, null));
                // /doAuto exists only for white balance, not for tint.
                RoutingBuilderKt.put(route, "/doAuto", new VideoRoutesKt$videoRoutes$1$7$4(cameraModel, null));
                return unit;
            case 11:
                route.getClass();
                RoutingBuilderKt.get(route, new VideoRoutesKt$videoRoutes$1$8$1(cameraModel, null));
                RoutingBuilderKt.put(route, new VideoRoutesKt$videoRoutes$1$8$2(cameraModel, null));
                RoutingBuilderKt.get(route, "/description", new VideoRoutesKt$videoRoutes$1$8$3(cameraModel, null));
                return unit;
            case 12:
                route.getClass();
                RoutingBuilderKt.get(route, new VideoRoutesKt$videoRoutes$1$9$1(cameraModel, null));
                RoutingBuilderKt.put(route, new VideoRoutesKt$videoRoutes$1$9$2(cameraModel, null));
                RoutingBuilderKt.get(route, "/displayMode", new VideoRoutesKt$videoRoutes$1$9$3(cameraModel, null));
                RoutingBuilderKt.put(route, "/displayMode", new VideoRoutesKt$videoRoutes$1$9$4(cameraModel, null));
                return unit;
            // Reached by group 13 from /shutter. Any group outside 0 to 12 also lands here and
            // registers the shutter routes.
            default:
                route.getClass();
                RoutingBuilderKt.get(route, new VideoRoutesKt$videoRoutes$1$13$1(cameraModel, null));
                RoutingBuilderKt.put(route, new VideoRoutesKt$videoRoutes$1$13$2(cameraModel, null));
                RoutingBuilderKt.get(route, "/measurement", new VideoRoutesKt$videoRoutes$1$13$3(cameraModel, null));
                RoutingBuilderKt.put(route, "/measurement", new VideoRoutesKt$videoRoutes$1$13$4(cameraModel, null));
                return unit;
        }
    }
}
